/*
 * Lets a signed-in user bind a bank card through the payment channel on a form page. The page
 * looks up each typed card number after a 400 ms pause and shows the bank and card type it
 * returns. It checks the number against the user's already-bound cards and picks the wallet to
 * bind to when the page loads. Submitting validates the form, posts one binding request and, when
 * the channel returns a transaction number, opens the verification page with that number and the
 * wallet's account id. All state lives in refs created once in `setup`; the render function only
 * reads them, and the input handlers write them.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour is built entirely in the companion `setup` function and whose
 * layout rules sit in the companion `styles` map.
 */
open class GenPagesProfileBankCardAdd : Page {
    /**
     * Passes the framework's internal instance and renderer straight to `Page`; the class adds no
     * instance state of its own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileBankCardAdd) -> Any? = fun(__props: GenPagesProfileBankCardAdd): Any? {
            // `setup` runs inside component creation, so a current instance exists; the proxy cast
            // is what `onSubmit` and the render function are bound against.
            val _instance = getCurrentInstance()!!
            val __ins = _instance.proxy as GenPagesProfileBankCardAdd
            val __restoreNodeCaches = _instance.renderCache
            // Picker entries in display order: the picker reports a position,
            // `credentialTypeIndex` stores it, and the `value` string at that position is what
            // `validate` checks and what is sent as `credential_type`.
            val credentialOptions: UTSArray<CredentialTypeOption> = _uA(
                CredentialTypeOption(label = "身份证", value = "0"),
                CredentialTypeOption(label = "户口簿", value = "1"),
                CredentialTypeOption(label = "护照", value = "2"),
                CredentialTypeOption(label = "军官证", value = "3"),
                CredentialTypeOption(label = "士兵证", value = "4"),
                CredentialTypeOption(label = "港澳居民来往内地通行证", value = "5"),
                CredentialTypeOption(label = "台湾同胞来往内地通行证", value = "6"),
                CredentialTypeOption(label = "临时身份证", value = "7"),
                CredentialTypeOption(label = "外国人居留证", value = "8"),
                CredentialTypeOption(label = "警官证", value = "9"),
                CredentialTypeOption(label = "其他证件", value = "X")
            )
            // Fixed for the page's lifetime: when false the form and footer are never rendered,
            // `onSubmit` returns at once and `onLoad`/`onShow` skip every network call.
            val useBasePayment = USE_BASE_PAYMENT
            // Shortest digit-only card number that triggers a lookup, the bound-card check, the
            // recognition area and a pass in `validate`.
            val minDigits: Number = CARD_LOOKUP_MIN_DIGITS
            // Sent unchanged as `bank_account_type` on every binding request.
            val CHANNEL_BANK_ACCOUNT_TYPE = "11"
            // Sent unchanged as `binding_way` on every binding request.
            val CHANNEL_BINDING_WAY = "10"
            // Raw text of the card input, which may hold spaces or other non-digits; every check
            // reads the filtered `cardDigits` instead.
            val cardNumber = ref("")
            val holderName = ref("")
            val phone = ref("")
            val credentialNumber = ref("")
            // Position in `credentialOptions`, starting at the first entry; only
            // `onCredentialTypeChange` changes it, and only to a position inside the array.
            val credentialTypeIndex = ref<Number>(0)
            // Latest lookup result for the current digits; the card-number watcher clears it on
            // every edit, so a non-null value always belongs to the digits now shown.
            val lookupResult = ref<CardLookupResult?>(null)
            // Message shown when the lookup for the current digits failed; empty otherwise.
            val lookupError = ref("")
            // True from the moment enough digits are typed until the lookup for those same digits
            // settles; it also disables the submit button.
            val lookupLoading = ref(false)
            // Wallet picked by `loadWalletForBinding` in `onLoad`; it stays null until that call
            // resolves, and `onSubmit` refuses to proceed while it is null.
            val resolvedWallet = ref<WalletItem?>(null)
            // Cards already bound to the active wallet; it is reloaded on load and on every show,
            // and reset to empty if the fetch fails.
            val boundCards = ref<UTSArray<BankCardItem>>(UTSArray())
            // Guards against double submission and switches the button label while a binding
            // request is in flight.
            val submitting = ref(false)
            val themeTokens = useThemeTokens()
            // Every style below is computed from the theme tokens, so switching theme restyles the
            // page without re-running `setup`.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            })
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            })
            val textMutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            })
            val priceDownStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.priceDown)
            })
            val inputStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain, "backgroundColor" to themeTokens.value.bgInput, "borderColor" to themeTokens.value.borderCard)
            })
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgCard, "borderTopColor" to themeTokens.value.borderCard)
            })
            val primaryStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.primary)
            })
            // Built from the fixed option list; the picker uses it as its range and the picker
            // text shows the entry at `credentialTypeIndex`.
            val credentialLabels = computed(fun(): UTSArray<String> {
                val labels = UTSArray<String>()
                var ci: Number = 0
                while(ci < credentialOptions.length){
                    labels.push(credentialOptions[ci].label)
                    ci++
                }
                return labels
            })
            // Ignores a missing, non-numeric or out-of-range value, so `credentialTypeIndex` can
            // always index `credentialOptions` and `credentialLabels`.
            val onCredentialTypeChange = fun(event: UniPickerChangeEvent?){
                val rawValue = event?.detail?.value
                if (rawValue == null) {
                    return
                }
                // Turns the reported value into a string before parsing, so a numeric value of 2
                // ends up as 2 and a non-number gives NaN, which the next check rejects.
                val parsed = parseInt("" + rawValue.toString(10), 10)
                if (isNaN(parsed)) {
                    return
                }
                // With 11 options, 0 to 10 are accepted; 11 or -1 leave the current choice as it
                // was.
                if (parsed < 0 || parsed >= credentialOptions.length) {
                    return
                }
                credentialTypeIndex.value = parsed
            }
            // Keeps only the characters "0" to "9" in their order, e.g. "6222 0212-34" gives
            // "622202123" padded as typed; an empty string gives an empty string.
            fun onlyDigits(value: String): String {
                var result = ""
                var i: Number = 0
                while(i < value.length){
                    val ch = value.charAt(i)
                    if (ch >= "0" && ch <= "9") {
                        result += ch
                    }
                    i++
                }
                return result
            }
            // Digit-only form of the card input; the lookup, the bound check, validation and the
            // request body all use this rather than the raw text.
            val cardDigits = computed(fun(): String {
                return onlyDigits(cardNumber.value)
            })
            // Falls back from bank name to issuer label to bank code, each trimmed; a result with
            // bank name "  " and issuer label "X" shows "X". With no result it is empty.
            val bankName = computed(fun(): String {
                val r = lookupResult.value ?: return ""
                val fromName = r.bankName.trim()
                if (fromName.length > 0) {
                    return fromName
                }
                val fromLabel = r.issuerLabel.trim()
                if (fromLabel.length > 0) {
                    return fromLabel
                }
                return r.bankCode.trim()
            })
            // Prefers the readable card-type label and falls back to the raw card-type code, both
            // trimmed.
            val cardTypeLabel = computed(fun(): String {
                val r = lookupResult.value ?: return ""
                val label = r.cardTypeLabel.trim()
                if (label.length > 0) {
                    return label
                }
                return r.cardType.trim()
            })
            // True when the typed digits exactly match the digits of some bound card's account
            // number; numbers shorter than `minDigits` never count as bound, so a partial entry
            // shows no warning.
            val isBound = computed(fun(): Boolean {
                val digits = cardDigits.value
                if (digits.length < minDigits) {
                    return false
                }
                var i: Number = 0
                while(i < boundCards.value.length){
                    val number = onlyDigits(boundCards.value[i].bankAccountNumber)
                    // Bound numbers are filtered with `onlyDigits` too, so a stored "6222 0212"
                    // matches a typed "62220212".
                    if (number.length >= digits.length && number == digits) {
                        return true
                    }
                    i++
                }
                return false
            })
            // Non-empty only when the card is already bound; `validate` returns this same text, so
            // the inline hint and the toast read alike.
            val boundHint = computed(fun(): String {
                if (!isBound.value) {
                    return ""
                }
                return "该卡号已绑定，请勿重复添加"
            })
            // The button stays disabled while submitting or looking up, with no result or an empty
            // bank code, or for a card that is already bound; `onSubmit` still runs `validate`
            // because the other fields are not checked here.
            val submitDisabled = computed(fun(): Boolean {
                if (submitting.value || lookupLoading.value) {
                    return true
                }
                val r = lookupResult.value ?: return true
                if (r.bankCode.trim().length == 0) {
                    return true
                }
                return isBound.value
            })
            // Shows the error's own message when it contains either of the two phrases tested
            // below; any other failure, or one with no message, gets the generic unsupported-card
            // text.
            fun cardLookupFailureHint(error: Exception): String {
                val message = error.message ?: ""
                if (isTruthy(message.includes("网络")) || isTruthy(message.includes("请先登录"))) {
                    return message
                }
                return "暂不支持该种银行卡"
            }
            // Applies a lookup result only if the digits it was started for are still the current
            // digits, so a slow reply for an older number never overwrites a newer one.
            fun runCardLookup(digits: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val result = await(lookupPaymentCardMeta(digits))
                        // For example, a lookup started for "62220212" that returns after the user
                        // typed one more digit is dropped here; the watcher already cleared the
                        // result for the new number.
                        if (digits != cardDigits.value) {
                            return@w
                        }
                        lookupResult.value = result
                        lookupError.value = ""
                    } catch (error: Exception) {
                        // A failure for stale digits is dropped too, so an old error cannot
                        // replace the state of the current number.
                        if (digits != cardDigits.value) {
                            return@w
                        }
                        lookupResult.value = null
                        lookupError.value = cardLookupFailureHint(error)
                    } finally {
                        // The loading flag belongs to the current digits; if they changed, the
                        // newer watcher run has set it, and clearing it here would hide that run's
                        // loading state.
                        if (digits == cardDigits.value) {
                            lookupLoading.value = false
                        }
                    }
                })
            }
            // Debounce the lookup; a result is only applied if the digits are still current.
            watch(cardNumber, fun(){
                // Each edit first drops the previous result and error, so what is shown never
                // belongs to another number even for a moment.
                lookupResult.value = null
                lookupError.value = ""
                val digits = cardDigits.value
                // Below the minimum there is nothing to look up, so loading is cleared at once;
                // any earlier timer or lookup will find its digits stale and do nothing.
                if (digits.length < minDigits) {
                    lookupLoading.value = false
                    return
                }
                // Loading is shown straight away rather than after the 400 ms delay, so the button
                // is disabled during the wait.
                lookupLoading.value = true
                setTimeout(fun(){
                    // Typing "1234" and then "12345" within 400 ms schedules two timers; the first
                    // sees "12345" is current, not "1234", and skips, so only the last value is
                    // looked up.
                    if (cardDigits.value == digits) {
                        runCardLookup(digits)
                    }
                }, 400)
            })
            // The promise always resolves: on failure the list becomes empty, which makes
            // `isBound` false for every number.
            fun loadBoundCards(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        boundCards.value = await(fetchActiveWalletBankCards(null))
                    } catch (_error: Exception) {
                        boundCards.value = UTSArray()
                    }
                })
            }
            // Builds a minimal wallet from the stored user when the wallet list cannot be used; it
            // returns null when no user is stored or both phone and id are blank.
            fun fallbackWalletFromSession(): WalletItem? {
                val user = getStoredUser()
                if (user == null) {
                    return null
                }
                val phone = user.phone.trim()
                val userId = user.id.trim()
                var accountId = userId
                // The phone, when present, wins over the user id as account id: phone "" and id
                // "42" gives "42", phone "138..." gives the phone.
                if (phone.length > 0) {
                    accountId = phone
                }
                if (accountId.length == 0) {
                    return null
                }
                // Only the account id and the phone argument carry user data; the bound-card list
                // is empty.
                return WalletItem(0, accountId, "cpcn", 0, 0, 0, true, "", "", phone, "", "", "", UTSArray<BankCardItem>())
            }
            // Resolves to the first listed wallet, or to the session fallback when listing fails
            // or returns no wallets; it never rejects from these paths.
            fun loadWalletForBinding(): UTSPromise<WalletItem?> {
                return wrapUTSPromise(suspend w@{
                    var wallets: UTSArray<WalletItem>
                    try {
                        wallets = await(listWallets(null))
                    } catch (_error: Exception) {
                        // A failed listing does not stop the page; the stored-user fallback is
                        // tried instead.
                        return@w fallbackWalletFromSession()
                    }
                    try {
                        if (wallets.length > 0) {
                            return@w wallets[0]
                        }
                    } catch (_error_1: Exception) {}
                    // Reached when the list is empty; the fallback may itself be null, in which
                    // case submitting shows the open-a-wallet toast.
                    return@w fallbackWalletFromSession()
                })
            }
            // Returns the first failing rule's message in a fixed order (name, card length,
            // lookup, bound, card type, phone, credential) or an empty string when all pass;
            // `onSubmit` treats any non-empty result as a stop.
            fun validate(): String {
                if (holderName.value.trim().length == 0) {
                    return "请输入持卡人姓名"
                }
                // The message includes the same minimum used elsewhere, built from `minDigits` so
                // the text follows the value.
                if (cardDigits.value.length < minDigits) {
                    return "请输入至少 " + minDigits.toString(10) + " 位银行卡号"
                }
                val r = lookupResult.value
                // A lookup that returned but has a blank bank code counts as not recognised, since
                // `bank_id` in the request comes from that code.
                if (r == null || r.bankCode.trim().length == 0) {
                    return "请等待卡号识别完成或检查卡号是否正确"
                }
                if (isBound.value) {
                    return boundHint.value
                }
                // The channel card type is derived from the lookup's card type; an empty mapping
                // means the channel has no matching type, and the request cannot be built.
                val bankCardType = bankCardTypeChannelFromBinCardType(r.cardType)
                if (bankCardType.length == 0) {
                    return "未能识别卡类型，请核对卡号或联系客服"
                }
                val phoneDigits = phone.value.trim()
                // The phone must be exactly 11 characters after trimming and start with "1":
                // "13800000000" passes, "2380000000" fails on both length and first digit.
                if (phoneDigits.length != 11 || phoneDigits.charAt(0) != "1") {
                    return "请输入 11 位银行预留手机号"
                }
                if (credentialNumber.value.trim().length == 0) {
                    return "请输入证件号码"
                }
                // `credentialTypeIndex` is kept in range by the picker handler, so this lookup
                // always finds an option.
                val credentialType = credentialOptions[credentialTypeIndex.value].value
                // Only the options with values "0" and "7" have a length rule, 18 characters after
                // trimming; other credential types need just a non-blank number.
                if ((credentialType == "0" || credentialType == "7") && credentialNumber.value.trim().length != 18) {
                    return "身份证/临时身份证需为 18 位合法号码"
                }
                return ""
            }
            // Stops early, in order, when payments are off, a request is in flight, the user is
            // signed out, no wallet was resolved or validation fails; only then is the request
            // built and sent.
            fun onSubmit(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Also blocks a second tap during the short window before the button's
                    // disabled state re-renders.
                    if (!useBasePayment || submitting.value) {
                        return@w
                    }
                    if (!isLoggedIn()) {
                        showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                        return@w
                    }
                    if (resolvedWallet.value == null) {
                        showToast(ShowToastOptions(title = "请先开通钱包", icon = "none"))
                        return@w
                    }
                    val error = validate()
                    if (error.length > 0) {
                        showToast(ShowToastOptions(title = error, icon = "none"))
                        return@w
                    }
                    // `validate` has just returned empty, which requires a non-null result with a
                    // bank code, so the result is present here.
                    val r = lookupResult.value!!
                    // Repeats the mapping `validate` already checked, because the value is needed
                    // for the request body.
                    val bankCardType = bankCardTypeChannelFromBinCardType(r.cardType)
                    if (bankCardType.length == 0) {
                        showToast(ShowToastOptions(title = "未能识别卡类型", icon = "none"))
                        return@w
                    }
                    // Text fields are trimmed and the card number is sent as digits only; the
                    // credential type is the option value, not the label shown.
                    val body = _uO()
                    body["bank_account_name"] = holderName.value.trim()
                    body["bank_account_number"] = cardDigits.value
                    body["bank_phone_number"] = phone.value.trim()
                    body["bank_id"] = r.bankCode.trim()
                    body["bank_account_type"] = CHANNEL_BANK_ACCOUNT_TYPE
                    body["bank_card_type"] = bankCardType
                    body["binding_way"] = CHANNEL_BINDING_WAY
                    body["credential_type"] = credentialOptions[credentialTypeIndex.value].value
                    body["credential_number"] = credentialNumber.value.trim()
                    // Fixed values sent with every request, alongside the two channel constants.
                    body["sms_verification"] = "YES"
                    body["operation_flag"] = "10"
                    // Set only after all checks pass, so a rejected form never leaves the button
                    // in the submitting state.
                    submitting.value = true
                    try {
                        val result = await(paymentBinding(body))
                        val txNumber = result.tx_number.trim()
                        // Only a non-blank transaction number lets the flow continue to
                        // verification; a blank one shows a retry toast and stays on this page.
                        if (txNumber.length != 0) {
                            // The wallet was checked non-null at the start of this call, and
                            // nothing in this page clears it afterwards.
                            val accountId = walletAccountOrUserId(resolvedWallet.value!!)
                            // Both query values are URL-encoded, so characters such as "&" or "="
                            // in either value cannot split the query string.
                            navigateTo(NavigateToOptions(url = "/pages/profile/bank-card-verify?tx_number=" + encodeURIComponent(txNumber) + "&account_id=" + encodeURIComponent(accountId)))
                        } else {
                            showToast(ShowToastOptions(title = "绑卡已受理但未返回 tx_number，请稍后重试", icon = "none"))
                        }
                    } catch (error_2: Exception) {
                        // Shows the error's own message and falls back to a generic failure text
                        // when the error has none.
                        showToast(ShowToastOptions(title = error_2.message ?: "绑卡提交失败", icon = "none"))
                    } finally {
                        // Cleared in every outcome, including a failed request, so the button
                        // becomes usable again.
                        submitting.value = false
                    }
                })
            }
            onLoad(fun(_options: OnLoadOptions){
                // Returns early when the login check says no, so a signed-out user triggers no
                // payment calls; the path given is this page's own route.
                if (!requireLoginRedirect("/pages/profile/bank-card-add")) {
                    return
                }
                if (!useBasePayment) {
                    return
                }
                // Started without waiting; it runs in parallel with the wallet lookup, and each
                // writes its own ref when done.
                loadBoundCards()
                // Stores whatever wallet, or null, the loader settles on; the trailing handlers
                // leave nothing pending on the chain.
                loadWalletForBinding().then(fun(wallet: WalletItem?){
                    resolvedWallet.value = wallet
                }
                ).then(fun(_response: Unit){}
                , fun(_error_2: Any?){}
                )
            }
            )
            // Runs on every show, including returning from another page, so `isBound` reflects
            // cards bound since the page was first loaded.
            onShow(fun(){
                if (useBasePayment && isLoggedIn()) {
                    loadBoundCards()
                }
            }
            )
            // Render function called on every reactive change; it reads the refs and computed
            // values above, and the only writes are those of the input handlers.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppField = resolveEasyComponent("AppField", GenComponentsUiAppFieldClass)
                val _component_picker = resolveComponent("picker")
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // With payments off, only the notice is rendered in the body and the footer button
                // is left out.
                return _cE("view", _uM("class" to "bca-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "添加银行卡")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "bca-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "bca-body"), _uA(
                            if (isTrue(!unref(useBasePayment))) {
                                _cE("view", _uM("key" to 0, "class" to "bca-state"), _uA(
                                    _cE("text", _uM("class" to "bca-state-text", "style" to _nS(textMutedStyle.value)), "当前未启用基座支付，无法在线绑卡。", 4 /* STYLE */)
                                ))
                            } else {
                                // Payments enabled: five section cards make up the form, followed
                                // by a spacer that keeps the last card clear of the footer.
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("text", _uM("class" to "bca-lead", "style" to _nS(textMutedStyle.value)), "请填写本人银行卡，信息仅用于支付渠道签约与核验。", 4 /* STYLE */)
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_SectionHeader, _uM("title" to "银行卡", "variant" to "form", "show-line" to false)),
                                            _cV(_component_AppField, _uM("label" to "卡号"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("input", _uM("class" to "bca-input", "modelValue" to cardNumber.value, "onInput" to fun(event: UniInputEvent){
                                                        // Stores the raw input, which triggers the
                                                        // card-number watcher and so the debounced lookup.
                                                        cardNumber.value = event.detail.value
                                                    }
                                                    , "type" to "number", "maxlength" to "23", "placeholder" to "请输入银行卡号", "style" to _nS(inputStyle.value)), null, 44, _uA(
                                                        "modelValue",
                                                        "onInput"
                                                    ))
                                                )
                                            }
                                            ), "_" to 1)),
                                            if (cardDigits.value.length >= unref(minDigits)) {
                                                // The recognition area appears only once enough
                                                // digits are typed, the same threshold the watcher
                                                // uses to start a lookup.
                                                _cE("view", _uM("key" to 0, "class" to "bca-recognize"), _uA(
                                                    if (isTrue(lookupLoading.value)) {
                                                        // Loading takes priority over a result or an error;
                                                        // since the watcher clears both on each edit, at
                                                        // most one of these three states has content at a
                                                        // time.
                                                        _cE("view", _uM("key" to 0, "class" to "bca-recognize-row"), _uA(
                                                            _cE("text", _uM("class" to "bca-recognize-loading", "style" to _nS(textMutedStyle.value)), "正在识别…", 4 /* STYLE */)
                                                        ))
                                                    } else if (lookupResult.value != null) {
                                                        _cE("view", _uM("key" to 1, "class" to "bca-recognize-block"), _uA(
                                                            _cE("view", _uM("class" to "bca-recognize-row"), _uA(
                                                                _cE("text", _uM("class" to "bca-recognize-label", "style" to _nS(textMutedStyle.value)), "发卡行", 4 /* STYLE */),
                                                                _cE("text", _uM("class" to "bca-recognize-value", "style" to _nS(textMainStyle.value)), _tD(bankName.value), 5 /* TEXT, STYLE */)
                                                            )),
                                                            _cE("view", _uM("class" to "bca-recognize-row"), _uA(
                                                                _cE("text", _uM("class" to "bca-recognize-label", "style" to _nS(textMutedStyle.value)), "卡类型", 4 /* STYLE */),
                                                                _cE("text", _uM("class" to "bca-recognize-value", "style" to _nS(textMainStyle.value)), _tD(cardTypeLabel.value), 5 /* TEXT, STYLE */)
                                                            ))
                                                        ))
                                                    } else if (lookupError.value.length > 0) {
                                                        // Shown only when there is no result and the lookup
                                                        // for the current digits failed.
                                                        _cE("text", _uM("key" to 2, "class" to "bca-recognize-error", "style" to _nS(priceDownStyle.value)), _tD(lookupError.value), 5 /* TEXT, STYLE */)
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    if (boundHint.value.length > 0) {
                                                        // The bound-card warning is independent of the
                                                        // lookup state and can appear under a recognised
                                                        // bank.
                                                        _cE("text", _uM("key" to 3, "class" to "bca-recognize-error", "style" to _nS(priceDownStyle.value)), _tD(boundHint.value), 5 /* TEXT, STYLE */)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_SectionHeader, _uM("title" to "持卡人", "variant" to "form", "show-line" to false)),
                                            _cV(_component_AppField, _uM("label" to "姓名"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("input", _uM("class" to "bca-input", "modelValue" to holderName.value, "onInput" to fun(event: UniInputEvent){
                                                        holderName.value = event.detail.value
                                                    }
                                                    , "type" to "text", "placeholder" to "与银行预留一致", "style" to _nS(inputStyle.value)), null, 44, _uA(
                                                        "modelValue",
                                                        "onInput"
                                                    ))
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cV(_component_AppField, _uM("label" to "银行预留手机"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("input", _uM("class" to "bca-input", "modelValue" to phone.value, "onInput" to fun(event: UniInputEvent){
                                                        phone.value = event.detail.value
                                                    }
                                                    , "type" to "number", "maxlength" to "11", "placeholder" to "用于接收短信验证码", "style" to _nS(inputStyle.value)), null, 44, _uA(
                                                        "modelValue",
                                                        "onInput"
                                                    ))
                                                )
                                            }
                                            ), "_" to 1))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_SectionHeader, _uM("title" to "实名信息", "variant" to "form", "show-line" to false)),
                                            _cV(_component_AppField, _uM("label" to "证件类型"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The picker receives positions from
                                                // `credentialLabels`, and `onCredentialTypeChange`
                                                // maps the chosen position back to
                                                // `credentialTypeIndex`.
                                                return _uA(
                                                    _cV(_component_picker, _uM("mode" to "selector", "range" to credentialLabels.value, "value" to credentialTypeIndex.value, "onChange" to onCredentialTypeChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("view", _uM("class" to "bca-picker"), _uA(
                                                                _cE("text", _uM("class" to "bca-picker-text", "style" to _nS(textMainStyle.value)), _tD(credentialLabels.value[credentialTypeIndex.value]), 5 /* TEXT, STYLE */),
                                                                _cE("text", _uM("class" to "bca-picker-arrow", "style" to _nS(textMutedStyle.value)), "›", 4 /* STYLE */)
                                                            ))
                                                        )
                                                    }
                                                    ), "_" to 1), 8, _uA(
                                                        "range",
                                                        "value"
                                                    ))
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cV(_component_AppField, _uM("label" to "证件号码"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("input", _uM("class" to "bca-input", "modelValue" to credentialNumber.value, "onInput" to fun(event: UniInputEvent){
                                                        credentialNumber.value = event.detail.value
                                                    }
                                                    , "type" to "text", "placeholder" to "与实名信息一致", "style" to _nS(inputStyle.value)), null, 44, _uA(
                                                        "modelValue",
                                                        "onInput"
                                                    ))
                                                )
                                            }
                                            ), "_" to 1))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "bca-tip-row"), _uA(
                                                _cE("view", _uM("class" to "bca-tip-dot", "style" to _nS(primaryStyle.value)), null, 4 /* STYLE */),
                                                _cE("text", _uM("class" to "bca-tip-text", "style" to _nS(textMutedStyle.value)), "请使用本人借记卡或信用卡，勿使用他人卡片。", 4 /* STYLE */)
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cE("view", _uM("class" to "bca-scroll-tail"))
                                ), 64 /* STABLE_FRAGMENT */)
                            }
                        ))
                    )),
                    if (isTrue(unref(useBasePayment))) {
                        // The button's label and disabled state follow `submitting` and
                        // `submitDisabled`, and taps go to `onSubmit` on this page instance.
                        _cE("view", _uM("key" to 0, "class" to "bca-footer", "style" to _nS(cardStyle.value)), _uA(
                            _cV(_component_AppButton, _uM("label" to (if (submitting.value) {
                                "提交中…"
                            } else {
                                "下一步"
                            }
                            ), "variant" to "primary", "block" to true, "pill" to true, "disabled" to submitDisabled.value, "onClick" to ::onSubmit), null, 8, _uA(
                                "label",
                                "disabled"
                            ))
                        ), 4 /* STYLE */)
                    } else {
                        _cC("v-if", true)
                    }
                ), 4 /* STYLE */)
            }
        }
        // Normalised once, on first use, from the single raw style map below.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names match those used in the render function; lengths are plain numbers
                // except where a unit string is given.
                return _uM("bca-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "bca-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "bca-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "bca-state" to _pS(_uM("paddingTop" to 32, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16, "alignItems" to "center")), "bca-state-text" to _pS(_uM("fontSize" to 14)), "bca-lead" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px")), "bca-input" to _pS(_uM("fontSize" to 14, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "bca-recognize" to _pS(_uM("paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)), "bca-recognize-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 4)), "bca-recognize-label" to _pS(_uM("fontSize" to 12, "width" to 64)), "bca-recognize-value" to _pS(_uM("fontSize" to 13, "fontWeight" to 600, "marginLeft" to 8)), "bca-recognize-loading" to _pS(_uM("fontSize" to 12)), "bca-recognize-error" to _pS(_uM("fontSize" to 12, "marginTop" to 4)), "bca-picker" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "bca-picker-text" to _pS(_uM("fontSize" to 14)), "bca-picker-arrow" to _pS(_uM("fontSize" to 14, "marginLeft" to 6)), "bca-tip-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start")), "bca-tip-dot" to _pS(_uM("width" to 4, "height" to 4, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginTop" to 8, "marginRight" to 8)), "bca-tip-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 13, "lineHeight" to "20px")), "bca-scroll-tail" to _pS(_uM("height" to 88)), "bca-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")))
            }
        // Component options with no props, emits, injections or registered components; child
        // components are resolved by name inside the render function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
