package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.toString
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1

/**
 * Page for one product's detail. All of its markup is built by the companion render function
 * below, which receives every ref, computed value and handler as a parameter.
 */
open class GenPagesProductDetail : Page {
    companion object {
        /**
         * Renders the product detail page: top bar, hero, base info, body sections
         * (or the loading skeleton / empty state) and the footer actions.
         */
        private fun setupLambda116Lambda115(pageStyle: ComputedRef<UTSJSONObject>, onBack: KFunction<Unit>, product: Ref<ProductDetail?>, heroImages: ComputedRef<UTSArray<String>>, heroStyle: ComputedRef<UTSJSONObject>, heroCover: ComputedRef<String>, baseStyle: ComputedRef<UTSJSONObject>, textStyle: ComputedRef<UTSJSONObject>, tagsText: ComputedRef<String>, tagStyle: ComputedRef<UTSJSONObject>, investable: ComputedRef<Boolean>, useActiveBadge: ComputedRef<Boolean>, activeBadgeStyle: ComputedRef<UTSJSONObject>, inactiveBadgeStyle: ComputedRef<UTSJSONObject>, badgeText: ComputedRef<String>, mutedStyle: ComputedRef<UTSJSONObject>, hintText: ComputedRef<String>, formatPrice: KFunction1<Number, String>, priceValue: ComputedRef<Number>, valueStyle: ComputedRef<UTSJSONObject>, canNegotiate: ComputedRef<Boolean>, priceText: ComputedRef<String>, originalPriceText: ComputedRef<String>, typeTagText: ComputedRef<String>, isPreview: ComputedRef<Boolean>, canPurchase: ComputedRef<Boolean>, richSegments: ComputedRef<UTSArray<ProductRichSegment>>, mediaUrls: ComputedRef<UTSArray<String>>, detailRemark: ComputedRef<String>, similarProducts: Ref<UTSArray<HomeProductRow>>, relatedAlbums: Ref<UTSArray<RelatedAlbumResolved>>, relatedActivities: Ref<UTSArray<RelatedActivityResolved>>, loading: Ref<Boolean>, skeletonStyle: ComputedRef<UTSJSONObject>, skeletonSectionStyle: ComputedRef<UTSJSONObject>, footerStyle: ComputedRef<UTSJSONObject>, onSupport: KFunction<Unit>, tokens: ComputedRef<PixsoHomeTokens>, onFavorite: KFunction<UTSPromise<Unit>>, favorited: Ref<Boolean>, ctaLabel: ComputedRef<String>, ctaEnabled: ComputedRef<Boolean>, onCta: KFunction<UTSPromise<Unit>>, stepNumStyle: ComputedRef<UTSJSONObject>, specNames: Ref<UTSArray<String>>, specValueStyleA: ComputedRef<UTSJSONObject>, specValueStyleB: ComputedRef<UTSJSONObject>, onSpecSelect: KFunction<Unit>, licenseMapper: KFunction<UTSJSONObject>, licenseText: Ref<String>, licenseMapperB: KFunction<UTSJSONObject>, licenseStyle: ComputedRef<UTSJSONObject>, formatText: KFunction<String>, onLicenseTap: KFunction<Unit>, priceStyle: ComputedRef<UTSJSONObject>, depositCents: Ref<Number>, onDepositTap: KFunction<Unit>, legalText1: ComputedRef<String>, legalText2: ComputedRef<String>, legalText3: ComputedRef<String>, legalText4: ComputedRef<String>, legalFlag: ComputedRef<Boolean>, legalText5: ComputedRef<String>, legalText6: ComputedRef<String>, legalFlag2: ComputedRef<Boolean>, legalText7: ComputedRef<String>, legalText8: ComputedRef<String>, legalText9: ComputedRef<String>, legalText10: ComputedRef<String>, legalList: ComputedRef<UTSArray<String>>, legalList2: ComputedRef<UTSArray<String>>, legalText11: ComputedRef<String>, legalSegments: ComputedRef<UTSArray<ProductRichSegment>>, legalFlag3: ComputedRef<Boolean>, legalText12: ComputedRef<String>, legalList3: ComputedRef<UTSArray<String>>, legalText13: ComputedRef<String>, legalStyle: ComputedRef<UTSJSONObject>, onLegalA: KFunction<Boolean>, onLegalB: KFunction<String>, hasSimilar: ComputedRef<Boolean>, gridRows: ComputedRef<UTSArray<UTSArray<HomeProductRow>>>, cardLayout: Ref<HomePixsoCardLayout>, hasAlbums: ComputedRef<Boolean>, onSimilarTap: KFunction<Unit>, albumStyle: ComputedRef<UTSJSONObject>, albumLayout: Ref<HomePixsoAlbumLayout>, onAlbumTap: KFunction<Unit>, activityStyle: ComputedRef<UTSJSONObject>, activityStyle2: ComputedRef<UTSJSONObject>, onActivityTap: KFunction<Unit>): Any {
            // Child components are resolved on every render call. The easy-component class is
            // passed along with the tag name, so resolving does not depend on a global
            // registration lookup.
            val detailHeroTopBar = resolveEasyComponent("DetailHeroTopBar", GenComponentsUiDetailHeroTopBarClass)
            val sectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
            val sectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
            val videoComponent = resolveComponent("video")
            val richTextComponent = resolveComponent("rich-text")
            val productCard = resolveEasyComponent("HomePixsoProductCard", GenComponentsUiHomePixsoProductCardClass)
            val albumCard = resolveEasyComponent("HomePixsoAlbumCard", GenComponentsUiHomePixsoAlbumCardClass)
            val appIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
            val appButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
            // The root has three children in fixed order: the top bar, one of three mutually
            // exclusive middle branches, and the footer. The trailing 4 is Vue's STYLE patch flag,
            // because only the inline style of the root is dynamic.
            return _cE("view", _uM("class" to "pd-page", "style" to _nS(pageStyle.value)), _uA(
                _cV(detailHeroTopBar, _uM("onBack" to onBack)),
                if (product.value != null) {
                    // Content is shown whenever a product is present, even while loading is true,
                    // so a reload keeps the old content instead of flashing the skeleton. Every
                    // product.value!! read inside this branch depends on this null check.
                    _cE("scroll-view", _uM("key" to 0, "direction" to "vertical", "class" to "pd-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "pd-content"), _uA(
                            if (heroImages.value.length > 1) {
                                // Autoplay advances every 4000 ms, and circular makes the last
                                // slide wrap back to the first. Keys 0 and 1 on the two hero
                                // branches stop the renderer from patching the swiper into the
                                // plain view when the image count crosses 1.
                                _cE("swiper", _uM("key" to 0, "class" to "pd-hero", "style" to _nS(heroStyle.value), "autoplay" to true, "interval" to 4000, "circular" to true, "indicator-dots" to true), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(heroImages.value, fun(src, index, __index, _cached): Any {
                                        // Slides are keyed by position, so reordering heroImages
                                        // re-renders slides rather than moving them.
                                        return _cE("swiper-item", _uM("key" to index), _uA(
                                            _cE("image", _uM("class" to "pd-hero-img", "style" to _nS(heroStyle.value), "src" to src, "mode" to "aspectFill"), null, 12, _uA(
                                                "src"
                                            ))
                                        ))
                                    }), 128)
                                ), 4)
                            } else {
                                // The same heroStyle is applied to both the container and the
                                // image, so the image fills the hero box exactly.
                                _cE("view", _uM("key" to 1, "class" to "pd-hero", "style" to _nS(heroStyle.value)), _uA(
                                    _cE("image", _uM("class" to "pd-hero-img", "style" to _nS(heroStyle.value), "src" to heroCover.value, "mode" to "aspectFill"), null, 12, _uA(
                                        "src"
                                    ))
                                ), 4)
                            },
                            _cE("view", _uM("class" to "pd-base", "style" to _nS(baseStyle.value)), _uA(
                                _cE("text", _uM("class" to "pd-name", "max-lines" to 2, "style" to _nS(textStyle.value)), _tD(product.value!!.name), 5),
                                if (tagsText.value.length > 0) {
                                    // Keys 0 to 4 are unique across the optional children of
                                    // pd-base. The three price variants (1, 2, 3) must not share a
                                    // key, or switching variants would patch one layout into
                                    // another.
                                    _cE("view", _uM("key" to 0, "class" to "pd-tag-row"), _uA(
                                        _cE("text", _uM("class" to "pd-tag", "style" to _nS(tagStyle.value)), _tD(tagsText.value), 5)
                                    ))
                                } else {
                                    // A false v-if branch leaves a comment node, so sibling
                                    // positions stay stable for the patcher.
                                    _cC("v-if", true)
                                },
                                if (isTrue(investable.value)) {
                                    _cE("view", _uM("key" to 1, "class" to "pd-invest-status"), _uA(
                                        _cE("view", _uM("class" to "pd-invest-badge", "style" to _nS(if (useActiveBadge.value) {
                                            activeBadgeStyle.value
                                        } else {
                                            inactiveBadgeStyle.value
                                        })), _uA(
                                            _cE("text", _uM("class" to "pd-invest-badge-text"), _tD(badgeText.value), 1)
                                        ), 4),
                                        _cE("text", _uM("class" to "pd-invest-hint", "style" to _nS(mutedStyle.value)), _tD(hintText.value), 5),
                                        _cE("view", _uM("class" to "pd-info-row"), _uA(
                                            _cE("text", _uM("class" to "pd-info-label", "style" to _nS(mutedStyle.value)), "项目融资金额", 4),
                                            _cE("text", _uM("class" to "pd-info-value", "style" to _nS(textStyle.value)), "¥" + _tD(formatPrice(priceValue.value)), 5)
                                        )),
                                        if (product.value!!.depositCents > 0) {
                                            _cE("view", _uM("key" to 0, "class" to "pd-info-row"), _uA(
                                                _cE("text", _uM("class" to "pd-info-label", "style" to _nS(mutedStyle.value)), "保证金（本次支付·可退）", 4),
                                                _cE("text", _uM("class" to "pd-info-value", "style" to _nS(valueStyle.value)), "¥" + _tD(formatPrice(product.value!!.depositCents)), 5)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                } else if (isTrue(canNegotiate.value)) {
                                    _cE("view", _uM("key" to 2, "class" to "pd-negotiate"), _uA(
                                        _cE("text", _uM("class" to "pd-negotiate-title", "style" to _nS(valueStyle.value)), "面议", 4),
                                        _cE("text", _uM("class" to "pd-negotiate-sub", "style" to _nS(mutedStyle.value)), "请联系客服沟通项目详情", 4)
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 3, "class" to "pd-price-row"), _uA(
                                        _cE("text", _uM("class" to "pd-price", "style" to _nS(valueStyle.value)), _tD(priceText.value), 5),
                                        if (originalPriceText.value.length > 0) {
                                            _cE("text", _uM("key" to 0, "class" to "pd-original-price", "style" to _nS(mutedStyle.value)), "原价 " + _tD(originalPriceText.value), 5)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (typeTagText.value.length > 0) {
                                            _cE("text", _uM("key" to 1, "class" to "pd-type-tag", "style" to _nS(tagStyle.value)), _tD(typeTagText.value), 5)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                },
                                if (isTrue(!isPreview.value)) {
                                    _cE("view", _uM("key" to 4, "class" to "pd-meta-row"), _uA(
                                        _cE("text", _uM("class" to "pd-meta", "style" to _nS(mutedStyle.value)), "销量 " + _tD(product.value!!.salesCount), 5),
                                        _cE("text", _uM("class" to "pd-meta", "style" to _nS(mutedStyle.value)), "余量 " + _tD(product.value!!.remainingQuantity), 5),
                                        _cE("text", _uM("class" to "pd-meta", "style" to _nS(mutedStyle.value)), "可售 " + _tD(product.value!!.sellableQuantity), 5)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4),
                            _cE("view", _uM("class" to "pd-body"), _uA(
                                if (isTrue(investable.value)) {
                                    _cV(sectionCard, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(sectionHeader, _uM("title" to "购买流程")),
                                            _cE("view", _uM("class" to "pd-invest-step pd-invest-step--active"), _uA(
                                                _cE("text", _uM("class" to "pd-invest-step-num", "style" to _nS(stepNumStyle.value)), "1", 4),
                                                _cE("view", _uM("class" to "pd-invest-step-body"), _uA(
                                                    _cE("text", _uM("class" to "pd-invest-step-title", "style" to _nS(textStyle.value)), "冻结保证金", 4),
                                                    _cE("text", _uM("class" to "pd-invest-step-desc", "style" to _nS(mutedStyle.value)), "在 App 内完成保证金支付以锁定意向；项目款支付后可申请退还", 4)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "pd-invest-step"), _uA(
                                                _cE("text", _uM("class" to "pd-invest-step-num", "style" to _nS(mutedStyle.value)), "2", 4),
                                                _cE("view", _uM("class" to "pd-invest-step-body"), _uA(
                                                    _cE("text", _uM("class" to "pd-invest-step-title", "style" to _nS(textStyle.value)), "线下沟通签约", 4),
                                                    _cE("text", _uM("class" to "pd-invest-step-desc", "style" to _nS(mutedStyle.value)), "平台或项目方与您线下完成协议签署；完成后开放项目款支付", 4)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "pd-invest-step"), _uA(
                                                _cE("text", _uM("class" to "pd-invest-step-num", "style" to _nS(mutedStyle.value)), "3", 4),
                                                _cE("view", _uM("class" to "pd-invest-step-body"), _uA(
                                                    _cE("text", _uM("class" to "pd-invest-step-title", "style" to _nS(textStyle.value)), "支付项目款", 4),
                                                    _cE("text", _uM("class" to "pd-invest-step-desc", "style" to _nS(mutedStyle.value)), "签约完成后，在订单详情支付剩余项目款（含平台服务费）", 4)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "pd-invest-step"), _uA(
                                                _cE("text", _uM("class" to "pd-invest-step-num", "style" to _nS(mutedStyle.value)), "4", 4),
                                                _cE("view", _uM("class" to "pd-invest-step-body"), _uA(
                                                    _cE("text", _uM("class" to "pd-invest-step-title", "style" to _nS(textStyle.value)), "成功 / 线下行权", 4),
                                                    _cE("text", _uM("class" to "pd-invest-step-desc", "style" to _nS(mutedStyle.value)), "款项结清后生成持仓，后续权益请按约定线下办理行权", 4)
                                                ))
                                            )),
                                            if (product.value!!.platformFeeBps > 0) {
                                                _cE("view", _uM("key" to 0, "class" to "pd-info-row"), _uA(
                                                    _cE("text", _uM("class" to "pd-info-label", "style" to _nS(mutedStyle.value)), "平台服务费（尾款预估）", 4),
                                                    _cE("text", _uM("class" to "pd-info-value", "style" to _nS(textStyle.value)), _tD(product.value!!.platformFeeBps / 100) + "%", 5)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(!isPreview.value && product.value!!.specList.length > 0)) {
                                    _cV(sectionCard, _uM("key" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(sectionHeader, _uM("title" to "规格")),
                                            _cE(Fragment, null, RenderHelpers.renderList(product.value!!.specList, fun(spec, specIndex, __specIndex, _specCached): Any {
                                                return _cE("view", _uM("key" to specIndex, "class" to "pd-spec-row"), _uA(
                                                    _cE("text", _uM("class" to "pd-spec-label", "style" to _nS(mutedStyle.value)), _tD(spec.name), 5),
                                                    _cE("view", _uM("class" to "pd-spec-values"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(spec.values, fun(specValue, valueIndex, __valueIndex, _valueCached): Any {
                                                            // Each value chip gets its group's specIndex
                                                            // together with its own valueIndex, so selection can
                                                            // be tracked per spec group.
                                                            return setupLambda116Lambda115Lambda89Lambda88Lambda87(specNames, specIndex, specValueStyleA, specValueStyleB, stepNumStyle, textStyle, onSpecSelect, specValue, valueIndex, __valueIndex, _valueCached)
                                                        }), 128)
                                                    ))
                                                ))
                                            }), 128)
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(canPurchase.value)) {
                                    _cV(sectionCard, _uM("key" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(sectionHeader, _uM("title" to "授权方式")),
                                            _cE(Fragment, null, RenderHelpers.renderList(product.value!!.marketLicensePrices, fun(licenseRow, licenseIndex, __licenseIndex, _licenseCached): Any {
                                                return setupLambda116Lambda115Lambda92Lambda91(licenseMapper, licenseText, licenseMapperB, licenseStyle, textStyle, formatText, valueStyle, formatPrice, onLicenseTap, licenseRow, licenseIndex, __licenseIndex, _licenseCached)
                                            }), 128)
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(!isPreview.value)) {
                                    // These slot bodies are built in separate helpers, but they
                                    // still run inside this render pass and read the same refs.
                                    _cV(sectionCard, _uM("key" to 3), _uM("default" to withSlotCtx({
                                        setupLambda116Lambda115Lambda95(sectionHeader, priceStyle, textStyle, depositCents, onDepositTap)
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(!isPreview.value)) {
                                    _cV(sectionCard, _uM("key" to 4), _uM("default" to withSlotCtx({
                                        setupLambda116Lambda115Lambda98(sectionHeader, legalText1, mutedStyle, textStyle, legalText2, legalText3, legalText4, legalFlag, legalText5, legalText6, legalFlag2, legalText7, legalText8, legalText9, legalText10, legalList, legalList2, legalText11, tagStyle)
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cV(sectionCard, null, _uM("default" to withSlotCtx({
                                    setupLambda116Lambda115Lambda101(sectionHeader, legalSegments, legalFlag3, legalText12, richTextComponent, legalList3, legalText13, legalStyle, mutedStyle, videoComponent, onLegalA, onLegalB)
                                }), "_" to 1)),
                                if (isTrue(richSegments.value.length > 0 || mediaUrls.value.length > 0 || detailRemark.value.length > 0)) {
                                    _cV(sectionCard, _uM("key" to 5), _uM("default" to withSlotCtx({
                                        setupLambda116Lambda115Lambda104(sectionHeader, richSegments, hasSimilar, detailRemark, richTextComponent, mediaUrls, videoComponent, onLegalA, legalStyle, onLegalB)
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (similarProducts.value.length > 0) {
                                    _cV(sectionCard, _uM("key" to 6), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(sectionHeader, _uM("title" to "类似商品")),
                                            _cE("text", _uM("class" to "pd-count", "style" to _nS(mutedStyle.value)), "共 " + _tD(similarProducts.value.length) + " 件", 5),
                                            _cE("view", _uM("class" to "pd-grid"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(gridRows.value, fun(gridRow, rowIndex, __rowIndex, _rowCached): Any {
                                                    // Row keys are "rprow-" plus the base-10 row index,
                                                    // for example "rprow-0" and "rprow-1". They stay
                                                    // unique within this grid only.
                                                    return _cE("view", _uM("key" to ("rprow-" + rowIndex.toString(10)), "class" to "pd-grid-row"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(gridRow, fun(item, itemIndex, __itemIndex, _itemCached): Any {
                                                            // The card helper gets rowIndex and the whole
                                                            // gridRow as well as the item, so its output can
                                                            // depend on the item's position in the row.
                                                            return setupLambda116Lambda115Lambda108Lambda107Lambda106(rowIndex, gridRow, productCard, cardLayout, hasAlbums, onSimilarTap, item, itemIndex, __itemIndex, _itemCached)
                                                        }), 128)
                                                    ))
                                                }), 128)
                                            ))
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (relatedAlbums.value.length > 0) {
                                    // Albums and activities scroll horizontally in a single row.
                                    // Their counts come from the same arrays that are rendered.
                                    _cV(sectionCard, _uM("key" to 7), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(sectionHeader, _uM("title" to "关联专辑")),
                                            _cE("text", _uM("class" to "pd-count", "style" to _nS(mutedStyle.value)), "共 " + _tD(relatedAlbums.value.length) + " 个", 5),
                                            _cE("scroll-view", _uM("direction" to "horizontal", "class" to "pd-hscroll", "show-scrollbar" to false), _uA(
                                                _cE("view", _uM("class" to "pd-hscroll-row"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(relatedAlbums.value, fun(album, albumIndex, __albumIndex, _albumCached): Any {
                                                        return setupLambda116Lambda115Lambda111Lambda110(albumStyle, albumCard, albumLayout, onAlbumTap, album, albumIndex, __albumIndex, _albumCached)
                                                    }), 128)
                                                ))
                                            ))
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (relatedActivities.value.length > 0) {
                                    _cV(sectionCard, _uM("key" to 8), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(sectionHeader, _uM("title" to "关联活动")),
                                            _cE("text", _uM("class" to "pd-count", "style" to _nS(mutedStyle.value)), "共 " + _tD(relatedActivities.value.length) + " 个", 5),
                                            _cE("scroll-view", _uM("direction" to "horizontal", "class" to "pd-hscroll", "show-scrollbar" to false), _uA(
                                                _cE("view", _uM("class" to "pd-hscroll-row"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(relatedActivities.value, fun(activity, activityIndex, __activityIndex, _activityCached): Any {
                                                        return setupLambda116Lambda115Lambda114Lambda113(activityStyle, activityStyle2, stepNumStyle, textStyle, mutedStyle, onActivityTap, activity, activityIndex, __activityIndex, _activityCached)
                                                    }), 128)
                                                ))
                                            ))
                                        )
                                    }), "_" to 1))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "pd-scroll-tail"))
                        ))
                    ))
                } else if (isTrue(loading.value)) {
                    // The skeleton shows only when there is no product and loading is true. It
                    // reuses pageStyle, heroStyle and baseStyle so its boxes line up with the real
                    // layout.
                    _cE("view", _uM("key" to 1, "class" to "pd-skeleton", "style" to _nS(pageStyle.value)), _uA(
                        _cE("view", _uM("class" to "pd-sk-hero", "style" to _nS(_uA(
                            skeletonStyle.value,
                            heroStyle.value
                        ))), null, 4),
                        _cE("view", _uM("class" to "pd-sk-base", "style" to _nS(baseStyle.value)), _uA(
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--lg", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--md", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--sm", "style" to _nS(skeletonStyle.value)), null, 4)
                        ), 4),
                        _cE("view", _uM("class" to "pd-sk-section", "style" to _nS(skeletonSectionStyle.value)), _uA(
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--md", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--full", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--full", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--full", "style" to _nS(skeletonStyle.value)), null, 4)
                        ), 4),
                        _cE("view", _uM("class" to "pd-sk-section", "style" to _nS(skeletonSectionStyle.value)), _uA(
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--md", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--full", "style" to _nS(skeletonStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pd-sk-line pd-sk-line--full", "style" to _nS(skeletonStyle.value)), null, 4)
                        ), 4)
                    ), 4)
                } else {
                    // With no product and loading false, this message is the final state. This
                    // covers a failed or empty fetch that leaves product null.
                    _cE("view", _uM("key" to 2, "class" to "pd-state"), _uA(
                        _cE("text", _uM("class" to "pd-state-text", "style" to _nS(mutedStyle.value)), "商品不存在", 4)
                    ))
                },
                if (product.value != null) {
                    // The footer follows the same product null check as the content. Key 3 keeps
                    // it distinct from the middle branches, which use keys 0 to 2.
                    _cE("view", _uM("key" to 3, "class" to "pd-footer", "style" to _nS(footerStyle.value)), _uA(
                        _cE("view", _uM("class" to "pd-footer-side"), _uA(
                            _cE("view", _uM("class" to "pd-footer-side-btn", "onClick" to onSupport), _uA(
                                _cV(appIcon, _uM("name" to "phone", "size" to 20, "color" to tokens.value.textMuted, "noMargin" to true), null, 8, _uA(
                                    "color"
                                )),
                                _cE("text", _uM("class" to "pd-footer-side-label", "style" to _nS(mutedStyle.value)), "客服", 4)
                            )),
                            _cE("view", _uM("class" to "pd-footer-side-btn", "onClick" to onFavorite), _uA(
                                _cV(appIcon, _uM("name" to if (favorited.value) {
                                    "heart-filled"
                                } else {
                                    "heart"
                                }, "size" to 20, "color" to if (favorited.value) {
                                    // The accent color marks the favorited state, and the muted
                                    // color is used otherwise.
                                    tokens.value.accent
                                } else {
                                    tokens.value.textMuted
                                }, "noMargin" to true), null, 8, _uA(
                                    "name",
                                    "color"
                                )),
                                _cE("text", _uM("class" to "pd-footer-side-label", "style" to _nS(mutedStyle.value)), _tD(if (favorited.value) {
                                    "已收藏"
                                } else {
                                    "收藏"
                                }), 5)
                            ))
                        )),
                        if (isTrue(!canNegotiate.value)) {
                            // The CTA is left out entirely for negotiable products rather than
                            // being disabled. For other products it stays visible but is disabled
                            // while ctaEnabled is false. Label and disabled are the only dynamic
                            // props, as the PROPS flag 8 and its list declare.
                            _cE("view", _uM("key" to 0, "class" to "pd-footer-cta"), _uA(
                                _cV(appButton, _uM("label" to ctaLabel.value, "variant" to "primary", "block" to true, "pill" to true, "disabled" to !ctaEnabled.value, "onClick" to onCta), null, 8, _uA(
                                    "label",
                                    "disabled"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            ), 4)
        }
    }
}
