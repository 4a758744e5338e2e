/*
 * Runs a wallet withdrawal page. The user types an amount, picks an arrival option and a bank
 * card, then confirms with a payment password in a modal before the request is sent. Setup keeps
 * all state in refs, and computed values turn the typed amount into yuan truncated to cents, a
 * fee, and the summary texts. onLoad seeds the built-in arrival options, then starts loading
 * withdraw settings and bank cards side by side. onConfirmTap validates and opens the modal, and
 * confirmPayPwd submits and redirects to the wallet page, with the submitting flag blocking
 * re-entry.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.isTruthy
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose companion object holds the setup function, the style table and the component
 * options that the framework reads; the constructor only forwards the instance and renderer to
 * Page.
 */
open class GenPagesProfileWithdraw : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Setup runs once per page instance. Every ref, computed value and handler below lives in
        // this closure, and the returned render function reads those refs, so changing any of them
        // re-renders the view.
        var setup: (__props: GenPagesProfileWithdraw) -> Any? = fun(__props: GenPagesProfileWithdraw): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileWithdraw
            val _cache = __ins.renderCache
            // Route of this page. requireLoginRedirect receives it both on load and when the
            // confirm tap finds the user logged out.
            val WITHDRAW_PATH = "/pages/profile/withdraw"
            // Raw text of the amount input, written on every input event; amountNumber is the
            // parsed, cent-truncated view of it.
            val amountInput = ref("")
            val payPwd = ref("")
            val submitting = ref(false)
            // Balance and minimum arrive as strings from getWithdrawInfo; until loadInfo finishes,
            // the page shows and validates against these defaults.
            val availableText = ref("0.00")
            val minWithdrawText = ref("0.01")
            // Fee settings from the server: a fixed fee in cents, a rate in basis points (divided
            // by 10000 in feeAmount) and a service-money string. feeAmount reaches them only when
            // the selected arrival option yields no fee.
            val withdrawFeeFixedCents = ref<Number>(0)
            val withdrawFeeBps = ref<Number>(0)
            val withdrawServiceMoney = ref("")
            // Starts at "10", the type of the first built-in arrival option, so that option is
            // highlighted once onLoad seeds the list.
            val selectedArrivalType = ref("10")
            val arrivalOptions = ref<UTSArray<ArrivalOption>>(UTSArray())
            val bankList = ref<UTSArray<BankRow__1>>(UTSArray())
            // 0 means no card is chosen. loadBankList sets a real id when cards exist, and
            // onConfirmTap refuses to go on while it is 0.
            val selectedBankId = ref<Number>(0)
            val showPayPwd = ref(false)
            // Amount string frozen at confirm time. confirmPayPwd submits this value rather than
            // rereading amountInput, and payHintText shows it as the modal title.
            val pendingMoneyText = ref("")
            val themeTokens = useThemeTokens()
            // Page colours come from the shared theme mode ref; every other style below is built
            // from the themeTokens colours and recomputes when the tokens change.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            })
            val textMutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            })
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            })
            val brandAccentStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.brandAccent)
            })
            val primaryStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.primary)
            })
            val priceDownStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.priceDown)
            })
            val textMainStyle2 = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            })
            val primaryTextBgStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.primary, "backgroundColor" to themeTokens.value.bgElevatedSoft)
            })
            val primaryBgStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.primary)
            })
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgCard, "borderTopColor" to themeTokens.value.borderCard)
            })
            val dividerStyle = computed(fun(): UTSJSONObject {
                return _uO("borderTopColor" to themeTokens.value.divider)
            })
            // Title for the password modal: the frozen amount when one is pending, otherwise a
            // plain password prompt. Whitespace-only text counts as empty.
            val payHintText = computed(fun(): String {
                val s = pendingMoneyText.value.trim()
                if (s.length > 0) {
                    return "提现 ¥" + s
                }
                return "请输入支付密码"
            })
            // The style helpers below take z as the selected flag. A selected arrival row gets the
            // primary border and a soft elevated background, and an unselected one gets the card
            // border on the input background.
            fun arrivalItemStyleFn(z: Boolean): UTSJSONObject {
                return _uO("borderColor" to (if (z) {
                    themeTokens.value.primary
                } else {
                    themeTokens.value.borderCard
                }), "backgroundColor" to (if (z) {
                    themeTokens.value.bgElevatedSoft
                } else {
                    themeTokens.value.bgInput
                }))
            }
            val arrivalItemStyle = ::arrivalItemStyleFn
            // Outer radio ring: the border colour follows the selection, and the fill is always
            // the card background.
            fun radioStyleFn(z: Boolean): UTSJSONObject {
                return _uO("borderColor" to (if (z) {
                    themeTokens.value.primary
                } else {
                    themeTokens.value.borderCard
                }), "backgroundColor" to themeTokens.value.bgCard)
            }
            val radioStyle = ::radioStyleFn
            // Inner radio dot: primary colour when selected, transparent otherwise, so only the
            // ring shows.
            fun radioInnerStyleFn(z: Boolean): UTSJSONObject {
                return _uO("backgroundColor" to (if (z) {
                    themeTokens.value.primary
                } else {
                    "transparent"
                }))
            }
            val radioInnerStyle = ::radioInnerStyleFn
            // Same pattern as the arrival row, except that an unselected bank row sits on the card
            // background instead of the input background.
            fun bankItemStyleFn(z: Boolean): UTSJSONObject {
                return _uO("borderColor" to (if (z) {
                    themeTokens.value.primary
                } else {
                    themeTokens.value.borderCard
                }), "backgroundColor" to (if (z) {
                    themeTokens.value.bgElevatedSoft
                } else {
                    themeTokens.value.bgCard
                }))
            }
            val bankItemStyle = ::bankItemStyleFn
            // Built-in arrival options with types "10" and "20". A fresh array is built on each
            // call, so every assignment of the fallback gets its own list.
            fun fallbackArrivalOptionsFn(): UTSArray<ArrivalOption> {
                val options = UTSArray<ArrivalOption>()
                options.push(ArrivalOption("10", "普通到账", 20, 100, "1-3 个工作日", "0.20"))
                options.push(ArrivalOption("20", "快速到账", 30, 20, "较普通到账更快", "0.30"))
                return options
            }
            val fallbackArrivalOptions = ::fallbackArrivalOptionsFn
            // Cents to a two-decimal yuan string; for example 150 gives "1.50" and 5 gives "0.05".
            fun yuanDisplayFn(number: Number): String {
                return (number / 100.0).toFixed(2)
            }
            val yuanDisplay = ::yuanDisplayFn
            // A positive personal fee wins, and the enterprise fee is used only when the personal
            // fee is zero or below. A null option gives 0, which sends feeAmount and selectAll on
            // to their other rules.
            fun optionFeeCentsFn(option: ArrivalOption?): Number {
                if (option == null) {
                    return 0
                }
                if (option.personalFeeCents > 0) {
                    return option.personalFeeCents
                }
                return option.enterpriseFeeCents
            }
            val optionFeeCents = ::optionFeeCentsFn
            // Selected option, or the first one when nothing matches
            fun findSelectedArrivalFn(): ArrivalOption? {
                var number: Number = 0
                while (number < arrivalOptions.value.length) {
                    if (arrivalOptions.value[number].arrivalType == selectedArrivalType.value) {
                        return arrivalOptions.value[number]
                    }
                    number++
                }
                // If no type matches, the fee and hint come from the first option while no radio
                // in the list shows as selected, because the render compares each type with
                // selectedArrivalType.
                if (arrivalOptions.value.length > 0) {
                    return arrivalOptions.value[0]
                }
                return null
            }
            val findSelectedArrival = ::findSelectedArrivalFn
            // Parses the trimmed input. Empty or non-numeric text gives NaN, which the isFinite
            // test turns into 0, and zero or negative values also give 0.
            val amountNumber = computed(fun(): Number {
                val n = parseFloat(amountInput.value.trim())
                if (isTruthy(UTSNumber.isFinite(n)) && n > 0) {
                    // Rounds to thousandths first, so float noise cannot drop a cent, then
                    // truncates to cents. For "12.345": 12345, then 1234.5, floored to 1234,
                    // giving 12.34. "0.009" becomes 0, which leaves canSubmit false.
                    return Math.floor(Math.round(n * 1000) / 10) / 100
                }
                return 0
            })
            // Fee in yuan: option fee, else fixed fee plus bps, else service money, else 0.5% of the amount
            val feeAmount = computed(fun(): Number {
                val amount = amountNumber.value
                // No fee is charged or shown for a zero amount, so the fee row reads "0.00" until
                // a valid amount is typed.
                if (amount <= 0) {
                    return 0
                }
                val sel = findSelectedArrival()
                // Once onLoad has seeded the list, findSelectedArrival returns an option, so this
                // per-option fee decides whenever that option has a positive fee. It is a flat
                // charge that does not scale with the amount.
                val actualFen = optionFeeCents(sel)
                if (actualFen > 0) {
                    return actualFen / 100.0
                }
                val fixedC = withdrawFeeFixedCents.value
                if (fixedC > 0) {
                    // Fixed cents plus a proportional part. With 100 fixed cents, 50 bps and an
                    // amount of 200: 1.00 + 200 × 50 / 10000 = 2.00.
                    return fixedC / 100.0 + amount * withdrawFeeBps.value / 10000.0
                }
                if (withdrawServiceMoney.value.length > 0) {
                    // The service-money string is used as a flat yuan fee only when it parses to a
                    // finite positive number; otherwise control drops to the last rule.
                    val sm = parseFloat(withdrawServiceMoney.value)
                    if (isTruthy(UTSNumber.isFinite(sm)) && sm > 0) {
                        return sm
                    }
                }
                // Last rule: floor(amount × 0.5) / 100. For 200 that is 100 / 100 = 1.00, and for
                // 0.50 it is floor(0.25) = 0, so no fee.
                return Math.floor(amount * 0.5) / 100
            })
            val feeText = computed(fun(): String {
                return feeAmount.value.toFixed(2)
            })
            // The bank-card row shows the amount itself. The fee is added to the balance deduction
            // instead of being taken from what arrives.
            val receiveText = computed(fun(): String {
                if (amountNumber.value > 0) {
                    return amountNumber.value.toFixed(2)
                }
                return "0.00"
            })
            // Total taken from the balance: for an amount of 100 and a fee of 0.30 this shows
            // "100.30".
            val deductText = computed(fun(): String {
                val amount = amountNumber.value
                if (amount > 0) {
                    return (amount + feeAmount.value).toFixed(2)
                }
                return "0.00"
            })
            // Uses the selected option's estimate text when it is non-empty, otherwise a generic
            // note about channel processing time.
            val arrivalDesc = computed(fun(): String {
                val sel = findSelectedArrival()
                if (sel != null && sel.estimatedMessage.length > 0) {
                    return sel.estimatedMessage
                }
                return "以支付渠道实际处理时间为准"
            })
            // With a selected option, shows its personal and enterprise fees in yuan. Without one,
            // it describes the fixed fee and the bps rate; for example 50 bps appears as "0.50%".
            // When neither is positive it shows a generic note.
            val feeSummary = computed(fun(): String {
                val sel = findSelectedArrival()
                if (sel != null) {
                    return sel.name + "：个人 ¥" + yuanDisplay(sel.personalFeeCents) + "/笔，企业 ¥" + yuanDisplay(sel.enterpriseFeeCents) + "/笔"
                }
                val fixedC = withdrawFeeFixedCents.value
                val bps = withdrawFeeBps.value
                if (fixedC <= 0 && bps <= 0) {
                    return "提现手续费以渠道或运营配置为准"
                }
                val parts = UTSArray<String>()
                if (fixedC > 0) {
                    parts.push("每笔固定 ¥" + yuanDisplay(fixedC))
                }
                if (bps > 0) {
                    parts.push("另加 " + (bps / 100.0).toFixed(2) + "%")
                }
                return "提现手续费：" + parts.join("，")
            })
            // Only disables the button for a running submit or a non-positive amount. The minimum,
            // balance, card and signing checks happen in onConfirmTap, which can then explain the
            // problem with a toast.
            val canSubmit = computed(fun(): Boolean {
                if (submitting.value) {
                    return false
                }
                return amountNumber.value > 0
            })
            // Balance as a number, or 0 when the text does not parse or is not positive;
            // onConfirmTap and selectAll both treat 0 as having no balance figure.
            val availableNumber = computed(fun(): Number {
                val n = parseFloat(availableText.value)
                if (isTruthy(UTSNumber.isFinite(n)) && n > 0) {
                    return n
                }
                return 0
            })
            // Changing the type recomputes the fee, the description, the summary and the
            // highlighted row through the computed values that read it.
            fun onSelectArrivalFn(type: String) {
                selectedArrivalType.value = type
            }
            val onSelectArrival = ::onSelectArrivalFn
            fun onSelectBankFn(id: Number) {
                selectedBankId.value = id
            }
            val onSelectBank = ::onSelectBankFn
            // Fills the input with the largest amount for the current option. A zero balance
            // clears the input, so amountNumber falls back to 0.
            fun selectAllFn() {
                val balance = availableNumber.value
                if (balance <= 0) {
                    amountInput.value = ""
                    return
                }
                val sel = findSelectedArrival()
                val actualFen = optionFeeCents(sel)
                if (actualFen > 0) {
                    // Subtracts the option fee, rounds to thousandths and truncates to cents. A
                    // balance of 100 with a 30-cent fee gives 99.70. A balance of 0.20 with that
                    // fee goes negative, and Math.max turns it into "0.00".
                    amountInput.value = Math.max(0, Math.floor(Math.round((balance - actualFen / 100.0) * 1000) / 10) / 100).toFixed(2)
                    return
                }
                // Without an option fee the whole balance is entered. If feeAmount then finds a
                // fee from another rule, onConfirmTap's balance comparison decides whether this
                // amount can be submitted.
                amountInput.value = balance.toFixed(2)
            }
            val selectAll = ::selectAllFn
            // Opens the card management page on top of this one, so returning lands back here.
            fun goBankCardsFn() {
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/bank-cards"))
            }
            val goBankCards = ::goBankCardsFn
            // Fetches withdraw settings and copies them into the refs. Any failure is caught, so
            // the returned promise settles normally and the page keeps the built-in options while
            // a toast shows the error message.
            fun loadInfoFn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val info = getWithdrawInfo().await()
                        availableText.value = info.canWithdraw
                        minWithdrawText.value = info.minWithdraw
                        withdrawFeeFixedCents.value = info.withdrawFeeFixedCents
                        withdrawFeeBps.value = info.withdrawFeeBps
                        withdrawServiceMoney.value = info.withdrawServiceMoney
                        // onLoad has already seeded the options, so this only refills the list
                        // when it is empty at this point.
                        if (numberEquals(arrivalOptions.value.length, 0)) {
                            arrivalOptions.value = fallbackArrivalOptions()
                        }
                    }
                    catch (e: Exception) {
                        arrivalOptions.value = fallbackArrivalOptions()
                        uni_showToast(ShowToastOptions(title = e.message ?: "加载失败", icon = "none"))
                    }
                })
            }
            val loadInfo = ::loadInfoFn
            fun loadBankListFn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val cards = fetchActiveWalletBankCards(null).await()
                        val rows = UTSArray<BankRow__1>()
                        var i: Number = 0
                        while (i < cards.length) {
                            val c = cards[i]
                            val bind = c.bindingTxSn.trim()
                            // A card counts as signed when it has a non-blank binding serial, when
                            // its status is "active" in any letter case, or when its status is
                            // blank. Only signed cards pass onConfirmTap.
                            rows.push(BankRow__1(c.id, resolveBankDisplayName(c), maskCardNo(c.bankAccountNumber), c.isDefault, bind.length > 0 || c.status.trim().toLowerCase() == "active" || c.status.trim().length == 0, bind))
                            i++
                        }
                        bankList.value = rows
                        // Picks the first card flagged as default. If none is flagged, the first
                        // card is chosen, and with no cards the id stays 0.
                        var preset: Number = 0
                        var k: Number = 0
                        while (k < rows.length) {
                            if (rows[k].isDefault) {
                                preset = rows[k].id
                                break
                            }
                            k++
                        }
                        selectedBankId.value = if (numberEquals(preset, 0) && rows.length > 0) {
                            rows[0].id
                        } else {
                            preset
                        }
                    }
                    catch (e: Exception) {
                        // On failure the list is emptied and the choice reset to 0, which shows
                        // the empty state and blocks the confirm step.
                        bankList.value = UTSArray()
                        selectedBankId.value = 0
                    }
                })
            }
            val loadBankList = ::loadBankListFn
            // Checks run in this order: re-entry, login, wallet readiness, amount, minimum,
            // balance coverage, card choice, card signing. The first failure returns, usually with
            // a toast, and only full success opens the password modal.
            fun onConfirmTapFn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!canSubmit.value || submitting.value) {
                        return@w
                    }
                    if (!isLoggedIn()) {
                        requireLoginRedirect(WITHDRAW_PATH)
                        return@w
                    }
                    // A not-ready wallet returns quietly here, with no toast from this page.
                    val ready = ensureWalletReadyForPay().await()
                    if (!ready) {
                        return@w
                    }
                    val amount = amountNumber.value
                    if (amount <= 0) {
                        uni_showToast(ShowToastOptions(title = "请输入提现金额", icon = "none"))
                        return@w
                    }
                    // The minimum applies only when its text parses to a finite positive number;
                    // 0.01 against an amount of 0.005 cannot arise, because such an amount is
                    // already 0.
                    val minW = parseFloat(minWithdrawText.value)
                    if (isTruthy(UTSNumber.isFinite(minW)) && minW > 0 && amount < minW) {
                        uni_showToast(ShowToastOptions(title = "提现金额不能低于 ¥" + minW.toFixed(2), icon = "none"))
                        return@w
                    }
                    val balanceMax = availableNumber.value
                    val fee = feeAmount.value
                    // Only a positive balance is compared. The 1e-9 margin absorbs float noise;
                    // for example 99.7 + 0.3 may come out slightly above 100 and would otherwise
                    // be rejected.
                    if (balanceMax > 0 && amount + fee > balanceMax + 1.0E-9) {
                        uni_showToast(ShowToastOptions(title = "可用余额需覆盖到账 ¥" + amount.toFixed(2) + " 与手续费 ¥" + fee.toFixed(2), icon = "none"))
                        return@w
                    }
                    if (numberEquals(selectedBankId.value, 0)) {
                        uni_showToast(ShowToastOptions(title = "请选择提现银行卡", icon = "none"))
                        return@w
                    }
                    // Looks up the chosen card's signed flag. If the id is no longer in the list,
                    // signedOk stays false and the card is rejected.
                    var signedOk = false
                    var ki: Number = 0
                    while (ki < bankList.value.length) {
                        if (numberEquals(bankList.value[ki].id, selectedBankId.value)) {
                            signedOk = bankList.value[ki].signed
                            break
                        }
                        ki++
                    }
                    if (!signedOk) {
                        uni_showToast(ShowToastOptions(title = "该卡未完成渠道签约，请重新选择或绑卡", icon = "none"))
                        return@w
                    }
                    // Freezes the amount and clears any old password before showing the modal, so
                    // later edits to the input cannot change what is submitted.
                    pendingMoneyText.value = amount.toFixed(2)
                    payPwd.value = ""
                    showPayPwd.value = true
                })
            }
            val onConfirmTap = ::onConfirmTapFn
            fun onPayPwdUpdateFn(value: String) {
                payPwd.value = value
            }
            val onPayPwdUpdate = ::onPayPwdUpdateFn
            // Ignored while a submit is running, so cancel cannot hide the modal mid-request.
            // Otherwise it hides the modal and clears the password and frozen amount.
            fun closePayPwdFn() {
                if (submitting.value) {
                    return
                }
                showPayPwd.value = false
                payPwd.value = ""
                pendingMoneyText.value = ""
            }
            val closePayPwd = ::closePayPwdFn
            // Submits the withdrawal once the password is entered. It runs only from the modal,
            // after onConfirmTap has frozen the amount and checked the card.
            fun confirmPayPwdFn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting.value) {
                        return@w
                    }
                    // Only a trimmed length of at least 6 is required here; longer input passes
                    // this check and is sent trimmed.
                    if (payPwd.value.trim().length < 6) {
                        uni_showToast(ShowToastOptions(title = "请输入 6 位支付密码", icon = "none"))
                        return@w
                    }
                    // Wallet readiness is checked again because time may have passed while the
                    // modal was open. On failure submitting is cleared first, so the modal closes.
                    // From here until the finally block, confirm, cancel and the tap handler all
                    // return early.
                    submitting.value = true
                    val ensured = ensureWalletReadyForPay().await()
                    if (!ensured) {
                        submitting.value = false
                        closePayPwd()
                        return@w
                    }
                    try {
                        // Binding serial of the chosen card. It stays an empty string if the card
                        // is no longer in the list when the password is confirmed.
                        var bSn = ""
                        var j: Number = 0
                        while (j < bankList.value.length) {
                            if (numberEquals(bankList.value[j].id, selectedBankId.value)) {
                                bSn = bankList.value[j].bindingTxSn
                                break
                            }
                            j++
                        }
                        // Sends the frozen amount string, the trimmed password, the current
                        // arrival type and the serial. A rejected promise lands in the catch block
                        // below.
                        submitWithdraw(pendingMoneyText.value, payPwd.value.trim(), selectedArrivalType.value, bSn).await()
                        uni_showToast(ShowToastOptions(title = "提现申请已提交", icon = "success"))
                        // Resets the modal state directly instead of calling closePayPwd, because
                        // submitting is still true here and closePayPwd would return without doing
                        // anything.
                        showPayPwd.value = false
                        payPwd.value = ""
                        pendingMoneyText.value = ""
                        // The redirect to the wallet page runs 800 ms after the success toast
                        // call, and it replaces this page instead of stacking on it.
                        setTimeout(fun() {
                            uni_redirectTo(RedirectToOptions(url = "/pages/profile/wallet"))
                        }, 800)
                    }
                    catch (e: Exception) {
                        // On failure the modal stays open with the password kept, and the finally
                        // block re-enables confirm, so the user can retry or cancel.
                        uni_showToast(ShowToastOptions(title = e.message ?: "提现失败", icon = "none"))
                    }
                    finally {
                        submitting.value = false
                    }
                })
            }
            val confirmPayPwd = ::confirmPayPwdFn
            // Stops when requireLoginRedirect returns false. Otherwise it seeds the built-in
            // options and starts both loads without awaiting them, so they may finish in either
            // order.
            onLoad(fun(options: OnLoadOptions) {
                if (!requireLoginRedirect(WITHDRAW_PATH)) {
                    return
                }
                arrivalOptions.value = fallbackArrivalOptions()
                loadInfo()
                loadBankList()
            })
            // Render function, run on each reactive change. It resolves the child components, then
            // builds the page from the refs and computed values above.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppField = resolveEasyComponent("AppField", GenComponentsUiAppFieldClass)
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_PayPasswordModal = resolveEasyComponent("PayPasswordModal", GenComponentsUiPayPasswordModalClass)
                // Root layout: a header, a scrolling body of section cards, a footer button and
                // the password modal. The button is disabled by !canSubmit and shows a busy label
                // while submitting. The modal is bound to showPayPwd, payPwd, payHintText and
                // submitting, and forwards its update, cancel and confirm events to the handlers
                // above.
                return _cE("view", _uM("class" to "wd-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "账户提现")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "wd-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "wd-body"), _uA(
                            _cV(_component_SectionCard, _uM("no-margin-top" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("text", _uM("class" to "wd-label", "style" to _nS(textMutedStyle.value)), "可用余额（可全部提现）", 4),
                                    _cE("text", _uM("class" to "wd-avail", "style" to _nS(brandAccentStyle.value)), "¥" + _tD(availableText.value), 5)
                                )
                            }), "_" to 1)),
                            _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_SectionHeader, _uM("title" to "提现金额", "variant" to "form", "show-line" to false)),
                                    _cV(_component_AppField, _uM("label" to "金额"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("input", _uM("class" to "wd-input", "modelValue" to amountInput.value, "onInput" to fun(event: UniInputEvent) {
                                                amountInput.value = event.detail.value
                                            }, "type" to "digit", "placeholder" to "请输入提现金额", "style" to _nS(textMainStyle2.value)), null, 44, _uA(
                                                "modelValue",
                                                "onInput"
                                            ))
                                        )
                                    }), "_" to 1)),
                                    _cE("view", _uM("class" to "wd-all-row"), _uA(
                                        _cE("text", _uM("class" to "wd-all", "style" to _nS(primaryStyle.value), "onClick" to selectAll), "全部提现", 4)
                                    )),
                                    _cE("view", _uM("class" to "wd-meta", "style" to _nS(dividerStyle.value)), _uA(
                                        _cE("view", _uM("class" to "wd-meta-row"), _uA(
                                            _cE("text", _uM("class" to "wd-meta-label", "style" to _nS(textMutedStyle.value)), "手续费：", 4),
                                            _cE("text", _uM("class" to "wd-meta-value", "style" to _nS(textMainStyle.value)), "¥" + _tD(feeText.value), 5)
                                        )),
                                        _cE("view", _uM("class" to "wd-meta-row"), _uA(
                                            _cE("text", _uM("class" to "wd-meta-label", "style" to _nS(textMutedStyle.value)), "到账银行卡：", 4),
                                            _cE("text", _uM("class" to "wd-meta-value wd-meta-value--hl", "style" to _nS(brandAccentStyle.value)), "¥" + _tD(receiveText.value), 5)
                                        )),
                                        _cE("view", _uM("class" to "wd-meta-row"), _uA(
                                            _cE("text", _uM("class" to "wd-meta-label", "style" to _nS(textMutedStyle.value)), "余额将扣减：", 4),
                                            _cE("text", _uM("class" to "wd-meta-value", "style" to _nS(textMainStyle.value)), "¥" + _tD(deductText.value), 5)
                                        )),
                                        _cE("view", _uM("class" to "wd-meta-row"), _uA(
                                            _cE("text", _uM("class" to "wd-meta-label", "style" to _nS(textMutedStyle.value)), "最低提现：", 4),
                                            _cE("text", _uM("class" to "wd-meta-value", "style" to _nS(textMainStyle.value)), "¥" + _tD(minWithdrawText.value), 5)
                                        ))
                                    ), 4)
                                )
                            }), "_" to 1)),
                            if (arrivalOptions.value.length > 0) {
                                _cV(_component_SectionCard, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "到账方式", "variant" to "form", "show-line" to false)),
                                        _cE(Fragment, null, RenderHelpers.renderList(arrivalOptions.value, fun(option, key, index, cached): Any {
                                            // Rows are keyed by arrivalType, and tapping a row
                                            // selects its type; the selected flag passed to the
                                            // style helpers comes from comparing the row's type
                                            // with selectedArrivalType.
                                            return _cE("view", _uM("key" to option.arrivalType, "class" to "wd-arrival", "style" to _nS(arrivalItemStyle(option.arrivalType === selectedArrivalType.value)), "onClick" to fun() {
                                                onSelectArrival(option.arrivalType)
                                            }), _uA(
                                                _cE("view", _uM("class" to "wd-radio", "style" to _nS(radioStyle(option.arrivalType === selectedArrivalType.value))), _uA(
                                                    _cE("view", _uM("class" to "wd-radio-inner", "style" to _nS(radioInnerStyle(option.arrivalType === selectedArrivalType.value))), null, 4)
                                                ), 4),
                                                _cE("view", _uM("class" to "wd-arrival-main"), _uA(
                                                    _cE("text", _uM("class" to "wd-arrival-name", "max-lines" to 1, "style" to _nS(textMainStyle.value)), _tD(option.name), 5),
                                                    if (option.estimatedMessage.length > 0) {
                                                        _cE("text", _uM("key" to 0, "class" to "wd-arrival-desc", "style" to _nS(textMutedStyle.value)), _tD(option.estimatedMessage), 5)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                )),
                                                _cE("text", _uM("class" to "wd-arrival-fee", "style" to _nS(textMutedStyle.value)), "手续费 ¥" + _tD(option.feeYuanDisplay) + "/笔", 5)
                                            ), 12, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    )
                                }), "_" to 1))
                            } else {
                                _cC("v-if", true)
                            },
                            _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_SectionHeader, _uM("title" to "提现银行卡", "variant" to "form", "show-line" to false)),
                                    if (numberEquals(bankList.value.length, 0)) {
                                        _cV(_component_AppEmptyState, _uM("key" to 0, "title" to "暂无可用银行卡", "subtitle" to "请先绑定并激活银行卡后再提现", "action-label" to "去银行卡管理", "onAction" to goBankCards))
                                    } else {
                                        _cE("view", _uM("key" to 1), _uA(
                                            _cE("text", _uM("class" to "wd-bank-hint", "style" to _nS(textMutedStyle.value)), "请选择到账银行卡", 4),
                                            _cE(Fragment, null, RenderHelpers.renderList(bankList.value, fun(row, key, index, cached): Any {
                                                // Rows are keyed by card id, and the selected flag
                                                // comes from numberEquals against selectedBankId.
                                                return _cE("view", _uM("key" to row.id, "class" to "wd-bank-item", "style" to _nS(bankItemStyle(numberEquals(row.id, selectedBankId.value))), "onClick" to fun() {
                                                    onSelectBank(row.id)
                                                }), _uA(
                                                    _cE("view", _uM("class" to "wd-radio", "style" to _nS(radioStyle(numberEquals(row.id, selectedBankId.value)))), _uA(
                                                        _cE("view", _uM("class" to "wd-radio-inner", "style" to _nS(radioInnerStyle(numberEquals(row.id, selectedBankId.value)))), null, 4)
                                                    ), 4),
                                                    _cE("view", _uM("class" to "wd-bank-main"), _uA(
                                                        _cE("view", _uM("class" to "wd-bank-name-row"), _uA(
                                                            _cE("text", _uM("class" to "wd-bank-name", "max-lines" to 1, "style" to _nS(textMainStyle.value)), _tD(row.bankName), 5),
                                                            if (isTrue(row.isDefault)) {
                                                                _cE("text", _uM("key" to 0, "class" to "wd-bank-tag", "style" to _nS(primaryTextBgStyle.value)), "默认", 4)
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        )),
                                                        _cE("text", _uM("class" to "wd-bank-card-no", "style" to _nS(textMutedStyle.value)), _tD(row.cardNoMasked), 5),
                                                        if (isTrue(!row.signed)) {
                                                            _cE("text", _uM("key" to 0, "class" to "wd-bank-warn", "style" to _nS(priceDownStyle.value)), "未完成渠道签约，无法用于提现", 4)
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    ))
                                                ), 12, _uA(
                                                    "onClick"
                                                ))
                                            }), 128)
                                        ))
                                    }
                                )
                            }), "_" to 1)),
                            _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The two limit tips are fixed text that no check in this page
                                // enforces; the fee tip and the arrival-time tip come from
                                // feeSummary and arrivalDesc.
                                return _uA(
                                    _cV(_component_SectionHeader, _uM("title" to "温馨提示", "variant" to "form", "show-line" to false)),
                                    _cE("view", _uM("class" to "wd-tips"), _uA(
                                        _cE("view", _uM("class" to "wd-tips-item"), _uA(
                                            _cE("view", _uM("class" to "wd-tips-dot", "style" to _nS(primaryBgStyle.value)), null, 4),
                                            _cE("text", _uM("class" to "wd-tips-text", "style" to _nS(textMutedStyle.value)), "单笔提现限额：¥1 - ¥50,000", 4)
                                        )),
                                        _cE("view", _uM("class" to "wd-tips-item"), _uA(
                                            _cE("view", _uM("class" to "wd-tips-dot", "style" to _nS(primaryBgStyle.value)), null, 4),
                                            _cE("text", _uM("class" to "wd-tips-text", "style" to _nS(textMutedStyle.value)), "每日提现限额：¥100,000", 4)
                                        )),
                                        _cE("view", _uM("class" to "wd-tips-item"), _uA(
                                            _cE("view", _uM("class" to "wd-tips-dot", "style" to _nS(primaryBgStyle.value)), null, 4),
                                            _cE("text", _uM("class" to "wd-tips-text", "style" to _nS(textMutedStyle.value)), _tD(feeSummary.value), 5)
                                        )),
                                        _cE("view", _uM("class" to "wd-tips-item"), _uA(
                                            _cE("view", _uM("class" to "wd-tips-dot", "style" to _nS(primaryBgStyle.value)), null, 4),
                                            _cE("text", _uM("class" to "wd-tips-text", "style" to _nS(textMutedStyle.value)), "预计到账时间：" + _tD(arrivalDesc.value), 5)
                                        ))
                                    ))
                                )
                            }), "_" to 1)),
                            _cE("view", _uM("class" to "wd-scroll-tail"))
                        ))
                    )),
                    _cE("view", _uM("class" to "wd-footer", "style" to _nS(cardStyle.value)), _uA(
                        _cV(_component_AppButton, _uM("label" to if (submitting.value) {
                            "提交中…"
                        } else {
                            "确认提现"
                        }, "variant" to "primary", "block" to "", "pill" to true, "disabled" to !canSubmit.value, "onClick" to onConfirmTap), null, 8, _uA(
                            "label",
                            "disabled"
                        ))
                    ), 4),
                    _cV(_component_PayPasswordModal, _uM("visible" to showPayPwd.value, "password" to payPwd.value, "title" to payHintText.value, "confirming" to submitting.value, "onUpdate:password" to onPayPwdUpdate, "onCancel" to closePayPwd, "onConfirm" to confirmPayPwd), null, 8, _uA(
                        "visible",
                        "password",
                        "title",
                        "confirming"
                    ))
                ), 4)
            }
        }
        // Built once, on first access, by passing the raw table through _nCS.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Getter that builds a fresh style map on each call; the lazy styles above reads it only
        // once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps each wd- class name used by the render function to its style properties.
                return _uM(
                    "wd-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "wd-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "wd-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)),
                    "wd-label" to _pS(_uM("fontSize" to 13, "marginBottom" to 8)),
                    "wd-avail" to _pS(_uM("fontSize" to 28, "fontWeight" to 700)),
                    "wd-input" to _pS(_uM("fontSize" to 14, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "wd-all-row" to _pS(_uM("marginTop" to 8, "alignItems" to "flex-end", "flexDirection" to "row", "justifyContent" to "flex-end")),
                    "wd-all" to _pS(_uM("fontSize" to 13, "paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "wd-meta" to _pS(_uM("marginTop" to 12, "borderTopWidth" to 1, "borderTopStyle" to "solid", "paddingTop" to 12)),
                    "wd-meta-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 6)),
                    "wd-meta-label" to _pS(_uM("fontSize" to 12)),
                    "wd-meta-value" to _pS(_uM("fontSize" to 12)),
                    "wd-meta-value--hl" to _pS(_uM("fontWeight" to 600)),
                    "wd-arrival" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginTop" to 8)),
                    "wd-arrival-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 12)),
                    "wd-arrival-name" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 4, "lineHeight" to "20px", "textOverflow" to "ellipsis")),
                    "wd-arrival-desc" to _pS(_uM("fontSize" to 12)),
                    "wd-arrival-fee" to _pS(_uM("fontSize" to 12, "width" to 120, "textAlign" to "right")),
                    "wd-radio" to _pS(_uM("width" to 18, "height" to 18, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center")),
                    "wd-radio-inner" to _pS(_uM("width" to 10, "height" to 10, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)),
                    "wd-bank-hint" to _pS(_uM("fontSize" to 12, "marginBottom" to 8)),
                    "wd-bank-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginTop" to 8)),
                    "wd-bank-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 12)),
                    "wd-bank-name-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "wd-bank-name" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "lineHeight" to "20px", "textOverflow" to "ellipsis")),
                    "wd-bank-tag" to _pS(_uM("fontSize" to 11, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "wd-bank-card-no" to _pS(_uM("fontSize" to 12, "marginTop" to 4)),
                    "wd-bank-warn" to _pS(_uM("fontSize" to 11, "marginTop" to 4)),
                    "wd-tips" to _pS(_uM("paddingTop" to 4)),
                    "wd-tips-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 10)),
                    "wd-tips-dot" to _pS(_uM("width" to 6, "height" to 6, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "marginTop" to 7, "marginRight" to 8)),
                    "wd-tips-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "lineHeight" to "18px")),
                    "wd-scroll-tail" to _pS(_uM("height" to 88)),
                    "wd-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid"))
                )
            }
        // Component options for the framework: attributes are inherited, and no props, emits,
        // injections or locally registered components are declared, since children are resolved at
        // render time.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
