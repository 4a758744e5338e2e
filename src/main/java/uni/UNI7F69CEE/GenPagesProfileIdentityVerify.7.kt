package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.reflect.KFunction

class GenPagesProfileIdentityVerify : Page {
    companion object {
        // Renders the page: the header, then either the wallet-opening form or the identity
        // verification part (status card when verified/pending, upload form otherwise).
        private fun renderPage(
            pageStyle: ComputedRef<UTSJSONObject>,
            pageTitle: ComputedRef<String>,
            authMode: Ref<String>,
            introTitleStyle: ComputedRef<UTSJSONObject>,
            subTextStyle: ComputedRef<UTSJSONObject>,
            walletSubmitting: Ref<Boolean>,
            submitOpenWallet: KFunction<UTSPromise<Unit>>,
            status: Ref<String>,
            reviewSubmitting: Ref<Boolean>,
            submitReview: KFunction<UTSPromise<Unit>>,
            walletAccount: Ref<String>,
            fieldStyle: ComputedRef<UTSJSONObject>,
            draftName: Ref<String>,
            draftNumber: Ref<String>,
            draftRegion: Ref<String>,
            regionOptions: Ref<UTSArray<BaseRegionItem>>,
            regionLabels: ComputedRef<UTSArray<String>>,
            regionIndex: Ref<Number>,
            onRegionChange: KFunction<UTSPromise<Unit>>,
            dirtyAddress: Ref<Boolean>,
            pickerStyle: ComputedRef<UTSJSONObject>,
            addressErr: ComputedRef<String>,
            cityOptions: Ref<UTSArray<BaseRegionItem>>,
            cityLabels: ComputedRef<UTSArray<String>>,
            cityIndex: Ref<Number>,
            onCityChange: KFunction<UTSPromise<Unit>>,
            cityText: ComputedRef<String>,
            pickerLabel: ComputedRef<String>,
            streetOptions: Ref<UTSArray<BaseRegionItem>>,
            streetLabels: ComputedRef<UTSArray<String>>,
            streetIndex: Ref<Number>,
            onStreetChange: KFunction<Unit>,
            streetText: ComputedRef<String>,
            zipErr: ComputedRef<String>,
            formatZip: KFunction<String>,
            zipDraft: Ref<String>,
            onZipInput: KFunction<Unit>,
            formatPhone: KFunction<String>,
            phoneDraft: Ref<String>,
            onPhoneInput: KFunction<Unit>,
            phoneStyle: ComputedRef<UTSJSONObject>,
            onEmailInput: KFunction<Unit>,
            emailStyle: ComputedRef<UTSJSONObject>,
            emailValid: Ref<Boolean>,
            emailHint: ComputedRef<String>,
            hasVerified: Ref<Boolean>,
            photoBoxStyle: ComputedRef<UTSJSONObject>,
            pickFrontPhoto: KFunction<UTSPromise<Unit>>,
            frontPhotoUrl: Ref<String>,
            pickBackPhoto: KFunction<UTSPromise<Unit>>,
            backPhotoUrl: Ref<String>,
            payPassword: Ref<String>,
            payPasswordConfirm: Ref<String>,
            statusCardStyle: ComputedRef<UTSJSONObject>,
            statusBadgeStyle: ComputedRef<UTSJSONObject>,
            maskedName: Ref<String>,
            maskedNumber: Ref<String>,
            statusText: ComputedRef<String>,
            openAppointment: KFunction<Unit>
        ): Any {
            // All components are resolved on each render, before the tree is built. "picker" is
            // looked up by name only, while the others are bound directly to their classes.
            val pageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
            val sectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
            val appField = resolveEasyComponent("AppField", GenComponentsUiAppFieldClass)
            val picker = resolveComponent("picker")
            val sectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
            val appButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
            // Flag 4 on the root means only its style is patched; the class stays fixed. The
            // header's flag 8 lists only "title", so any newly bound header prop must be added to
            // that list or it will not update.
            return _cE("view", _uM("class" to "iv-page", "style" to _nS(pageStyle.value)), _uA(
                _cV(pageHeader, _uM("title" to pageTitle.value), null, 8, _uA("title")),
                if (authMode.value == "wallet") {
                    // The two scroll views carry keys 0 and 1, so switching authMode replaces the
                    // whole view instead of patching one form into the other. Only "wallet" shows
                    // the wallet form; any other value, including an empty string, shows the
                    // verification branch.
                    _cE("scroll-view", _uM("key" to 0, "direction" to "vertical", "class" to "iv-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "iv-body"), _uA(
                            _cE("text", _uM("class" to "iv-intro-title", "style" to _nS(introTitleStyle.value)), "开通钱包", 4),
                            _cE("text", _uM("class" to "iv-intro-sub", "style" to _nS(subTextStyle.value)), "请填写开户信息并设置 6 位支付密码，提交后完成签约即可使用钱包。", 4),
                            _cV(sectionCard, null, _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Refs are passed rather than their values, so the slot reads
                                    // .value while it renders and stays reactive. "_" to 1 marks
                                    // each slot as stable.
                                    return renderWalletFormSlot(sectionHeader, appField, walletAccount, fieldStyle, draftName, draftNumber, draftRegion, regionOptions, picker, regionLabels, regionIndex, onRegionChange, subTextStyle, dirtyAddress, pickerStyle, addressErr, cityOptions, cityLabels, cityIndex, onCityChange, cityText, pickerLabel, streetOptions, streetLabels, streetIndex, onStreetChange, streetText, zipErr, formatZip, zipDraft, onZipInput, formatPhone, phoneDraft, onPhoneInput, phoneStyle, onEmailInput, emailStyle, emailValid, emailHint)
                                }),
                                "_" to 1
                            )),
                            _cV(sectionCard, null, _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The hint uses flag 5 (text plus style) because its text
                                    // changes with hasVerified. An unverified user sees only the
                                    // size and clarity rule.
                                    return _uA(
                                        _cV(sectionHeader, _uM("title" to "身份证照片", "variant" to "form", "show-line" to false)),
                                        _cE("text", _uM("class" to "iv-verified-hint", "style" to _nS(subTextStyle.value)), "单张不超过 1.8MB；四角完整、信息清晰。${_tD(if (hasVerified.value) "已实名用户可重新上传或使用历史照片。" else "")}", 5),
                                        _cE("view", _uM("class" to "iv-photo-row"), _uA(
                                            _cE("view", _uM("class" to "iv-photo-box", "style" to _nS(photoBoxStyle.value), "onClick" to pickFrontPhoto), _uA(
                                                if (frontPhotoUrl.value.length > 0) {
                                                    // An empty URL means no front photo is chosen yet.
                                                    // The image and the placeholder use different keys,
                                                    // so the node is replaced when a photo arrives. Flag
                                                    // 8 with ["src"] makes src the only prop patched on
                                                    // update.
                                                    _cE("image", _uM("key" to 0, "class" to "iv-photo-img", "src" to frontPhotoUrl.value, "mode" to "aspectFill"), null, 8, _uA("src"))
                                                } else {
                                                    _cE("text", _uM("key" to 1, "class" to "iv-photo-ph", "style" to _nS(subTextStyle.value)), "身份证正面", 4)
                                                }
                                            ), 4),
                                            _cE("view", _uM("class" to "iv-photo-box", "style" to _nS(photoBoxStyle.value), "onClick" to pickBackPhoto), _uA(
                                                if (backPhotoUrl.value.length > 0) {
                                                    // The same rule applies to the back photo. An empty
                                                    // backPhotoUrl shows the placeholder text instead of
                                                    // an image.
                                                    _cE("image", _uM("key" to 0, "class" to "iv-photo-img", "src" to backPhotoUrl.value, "mode" to "aspectFill"), null, 8, _uA("src"))
                                                } else {
                                                    _cE("text", _uM("key" to 1, "class" to "iv-photo-ph", "style" to _nS(subTextStyle.value)), "身份证反面", 4)
                                                }
                                            ), 4)
                                        ))
                                    )
                                }),
                                "_" to 1
                            )),
                            _cV(sectionCard, null, _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The submit button after this card is passed disabled and
                                    // relabelled while walletSubmitting is true. Its flag 8 lists
                                    // "label" and "disabled" as the only props patched on update.
                                    return renderWalletPasswordSlot(sectionHeader, appField, payPassword, fieldStyle, payPasswordConfirm)
                                }),
                                "_" to 1
                            )),
                            _cV(appButton, _uM(
                                "label" to if (walletSubmitting.value) "提交中…" else "提交开户",
                                "variant" to "primary",
                                "block" to "",
                                "disabled" to walletSubmitting.value,
                                "onClick" to submitOpenWallet
                            ), null, 8, _uA("label", "disabled")),
                            _cE("view", _uM("class" to "iv-tail"))
                        ))
                    ))
                } else {
                    _cE("scroll-view", _uM("key" to 1, "direction" to "vertical", "class" to "iv-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "iv-body"), _uA(
                            if (isTrue(status.value == "verified" || status.value == "pending")) {
                                // Only "verified" and "pending" show the status card. Any other
                                // status, including an empty string, shows the upload form so the
                                // user can submit again. Key 0 here pairs with key 1 on the
                                // fragment below, so the two are never patched into each other.
                                _cV(sectionCard, _uM("key" to 0), _uM(
                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return renderStatusSlot(status, statusCardStyle, statusBadgeStyle, introTitleStyle, subTextStyle, maskedName, maskedNumber, statusText, appButton, openAppointment)
                                    }),
                                    "_" to 1
                                ))
                            } else {
                                // Flag 64 marks this fragment as stable, so its children keep a
                                // fixed order and count. A conditional child added here needs its
                                // own keyed wrapper.
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    _cE("text", _uM("class" to "iv-intro-title", "style" to _nS(introTitleStyle.value)), "实名认证", 4),
                                    _cE("text", _uM("class" to "iv-intro-sub", "style" to _nS(subTextStyle.value)), "请确保证件四角完整，信息清晰可辨，您的个人信息将受到严格保护，仅用于身份验证。", 4),
                                    _cV(sectionCard, null, _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(sectionHeader, _uM("title" to "上传证件", "variant" to "form", "show-line" to false)),
                                                _cE("view", _uM("class" to "iv-photo-row"), _uA(
                                                    _cE("view", _uM("class" to "iv-photo-box", "style" to _nS(photoBoxStyle.value), "onClick" to pickFrontPhoto), _uA(
                                                        if (frontPhotoUrl.value.length > 0) {
                                                            // This repeats the wallet branch's photo boxes. Both
                                                            // forms share pickFrontPhoto, pickBackPhoto and the
                                                            // two URLs, so a photo picked in one mode also shows
                                                            // in the other.
                                                            _cE("image", _uM("key" to 0, "class" to "iv-photo-img", "src" to frontPhotoUrl.value, "mode" to "aspectFill"), null, 8, _uA("src"))
                                                        } else {
                                                            _cE("text", _uM("key" to 1, "class" to "iv-photo-ph", "style" to _nS(subTextStyle.value)), "身份证正面", 4)
                                                        }
                                                    ), 4),
                                                    _cE("view", _uM("class" to "iv-photo-box", "style" to _nS(photoBoxStyle.value), "onClick" to pickBackPhoto), _uA(
                                                        if (backPhotoUrl.value.length > 0) {
                                                            _cE("image", _uM("key" to 0, "class" to "iv-photo-img", "src" to backPhotoUrl.value, "mode" to "aspectFill"), null, 8, _uA("src"))
                                                        } else {
                                                            _cE("text", _uM("key" to 1, "class" to "iv-photo-ph", "style" to _nS(subTextStyle.value)), "身份证反面", 4)
                                                        }
                                                    ), 4)
                                                ))
                                            )
                                        }),
                                        "_" to 1
                                    )),
                                    _cV(sectionCard, null, _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The review button that follows works the same way
                                            // with reviewSubmitting. It is passed disabled and
                                            // shows "提交中…" while a review submission is in
                                            // progress.
                                            return renderReviewFieldsSlot(sectionHeader, appField, draftName, fieldStyle, draftNumber)
                                        }),
                                        "_" to 1
                                    )),
                                    _cV(appButton, _uM(
                                        "label" to if (reviewSubmitting.value) "提交中…" else "提交审核",
                                        "variant" to "primary",
                                        "block" to "",
                                        "disabled" to reviewSubmitting.value,
                                        "onClick" to submitReview
                                    ), null, 8, _uA("label", "disabled")),
                                    _cE("view", _uM("class" to "iv-tail"))
                                ), 64)
                            }
                        ))
                    ))
                }
            ), 4)
        }
    }
}
