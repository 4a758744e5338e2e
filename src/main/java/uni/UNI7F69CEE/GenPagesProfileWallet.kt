/*
 * Drives a wallet page whose state all lives in refs inside the setup closure. onLoad checks login
 * and records an optional "action" page option, and each onShow reloads the wallet summary, the
 * active bank cards and the recent balance logs in parallel. The render function reads those refs
 * through computed values. blockedReason decides whether goRecharge and goWithdraw navigate or
 * show a prompt. After both the wallet and card loads settle, consumePendingAction replays a
 * recorded "recharge" or "withdraw" action through those same gated methods.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose behaviour comes entirely from the companion's setup function and style tables;
 * the constructor only forwards to Page.
 */
open class GenPagesProfileWallet : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
  }
  companion object {
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    var setup = fun(__props: GenPagesProfileWallet): Any {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesProfileWallet
      val _cache = __ins.renderCache
      // Amounts are held in cents and are only turned into display text through formatPriceYuan in
      // balanceText and lockedText.
      val balanceCents = ref<Number>(0)
      val lockedCents = ref<Number>(0)
      // Starts as "normal", so before the first load finishes the balance card is shown with zero
      // amounts rather than the open-wallet prompt.
      val walletStatus = ref("normal")
      val bankList = ref(UTSArray<BankRow>())
      // Holds whatever list the last loadRecentLogs call returned, or an empty array if it failed.
      val recentLogs = ref(UTSArray<BalanceLogItem>())
      // Set by onLoad and cleared by consumePendingAction, so a recorded action is replayed at
      // most once.
      val pendingAction = ref("")
      val themeTokens = useThemeTokens()
      // Reads the theme mode ref inside the computed so the page background follows theme changes.
      val pageStyle = computed(fun(): UTSJSONObject {
        val t = getThemeModeRef()
        return themeToPageStyle(t.value)
      }
)
      val textMainStyle = computed(fun(): UTSJSONObject {
        return _uO("color" to themeTokens.value.textMain)
      }
)
      val textMutedStyle = computed(fun(): UTSJSONObject {
        return _uO("color" to themeTokens.value.textMuted)
      }
)
      val brandAccentStyle = computed(fun(): UTSJSONObject {
        return _uO("color" to themeTokens.value.brandAccent)
      }
)
      val priceDownStyle = computed(fun(): UTSJSONObject {
        return _uO("color" to themeTokens.value.priceDown)
      }
)
      val primaryStyle = computed(fun(): UTSJSONObject {
        return _uO("color" to themeTokens.value.primary, "backgroundColor" to themeTokens.value.bgElevatedSoft)
      }
)
      val dividerStyle = computed(fun(): UTSJSONObject {
        return _uO("borderBottomColor" to themeTokens.value.divider)
      }
)
      // An empty style object, given to the last log row so it gets no divider colour.
      val emptyStyle = computed(fun(): UTSJSONObject {
        return _uO()
      }
)
      // Three statuses count as not opened; any of them swaps the balance card for the open-wallet
      // prompt and makes blockedReason "not_opened".
      val notOpened = computed(fun(): Boolean {
        return walletStatus.value == "not_opened" || walletStatus.value == "pending_enrollment" || walletStatus.value == "processing"
      }
)
      val disabled = computed(fun(): Boolean {
        return walletStatus.value == "disabled"
      }
)
      val hasBankCards = computed(fun(): Boolean {
        return bankList.value.length > 0
      }
)
      // Empty when recharge and withdraw are allowed
      val blockedReason = computed(fun(): String {
        // The checks run in priority order: not opened, then disabled, then missing cards. For
        // example, status "disabled" with no bank cards yields "disabled", not "no_bank_card".
        if (notOpened.value) {
          return "not_opened"
        }
        if (disabled.value) {
          return "disabled"
        }
        if (!hasBankCards.value) {
          return "no_bank_card"
        }
        return ""
      }
)
      val balanceText = computed(fun(): String {
        return formatPriceYuan(balanceCents.value)
      }
)
      val lockedText = computed(fun(): String {
        return formatPriceYuan(lockedCents.value)
      }
)
      // A zero amount takes the primaryLight colour, the same as a credit; only negative amounts
      // use priceDown.
      fun logAmountStyle(item: BalanceLogItem): UTSJSONObject {
        return _uO("color" to if (item.amountSigned >= 0) {
          themeTokens.value.primaryLight
        } else {
          themeTokens.value.priceDown
        }
        )
      }
      fun loadWallet(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          try {
            val status = await(fetchWalletSummaryWithStatus())
            // Shows availableCents when it is above zero and falls back to balanceCents otherwise.
            // For example, available 0 with balance 1500 stores 1500.
            balanceCents.value = if (status.availableCents > 0) {
              status.availableCents
            } else {
              status.balanceCents
            }
            lockedCents.value = status.lockedCents
            walletStatus.value = status.status
          }
           catch (e: Exception) {
            // On failure the status becomes "not_opened" and locked is zeroed, but balanceCents
            // keeps its old value; the balance card is hidden in that state anyway.
            walletStatus.value = "not_opened"
            lockedCents.value = 0
          }
        }
)
      }
      fun loadBankCards(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          try {
            // Converts each card into a BankRow in list order, with the display name resolved and
            // the account number masked before it reaches the template.
            val list = await(fetchActiveWalletBankCards(null))
            val rows = UTSArray<BankRow>()
            var i: Number = 0
            while(i < list.length){
              val item = list[i]
              rows.push(BankRow(id = item.id, bankName = resolveBankDisplayName(item), cardNoMasked = maskCardNo(item.bankAccountNumber), isDefault = item.isDefault))
              i++
            }
            bankList.value = rows
          }
           catch (e: Exception) {
            // A failed card load empties the list, so blockedReason becomes "no_bank_card" unless
            // the wallet is also not opened or disabled.
            bankList.value = UTSArray()
          }
        }
)
      }
      fun loadRecentLogs(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          try {
            // The result's list replaces the recent rows wholesale; on error the section falls
            // back to its empty state.
            val result = await(listBalanceLogs(1, 5))
            recentLogs.value = result.list
          }
           catch (e: Exception) {
            recentLogs.value = UTSArray()
          }
        }
)
      }
      fun openLog(item: BalanceLogItem) {
        // Stores the whole item in storage under BALANCE_TX_DETAIL_KEY before navigating, and
        // passes the id in base 10 in the URL.
        setStorageSync(BALANCE_TX_DETAIL_KEY, balanceLogItemToJson(item))
        navigateTo(NavigateToOptions(url = ("/pages/profile/transaction-detail?id=" + item.id.toString(10))))
      }
      fun goWalletOpen() {
        navigateTo(NavigateToOptions(url = "/pages/profile/wallet-open"))
      }
      fun toastWalletActionBlocked() {
        val reason = blockedReason.value
        if (reason == "not_opened") {
          // The modal only navigates when the user confirms; cancelling closes it with no further
          // action.
          showModal(ShowModalOptions(title = "请先开通钱包", content = "充值/提现前需开通支付钱包", cancelText = "取消", confirmText = "去开通", success = fun(res: ShowModalSuccess){
            if (res.confirm) {
              navigateTo(NavigateToOptions(url = "/pages/profile/wallet-open"))
            }
          }
))
          return
        }
        // An empty reason matches none of these branches, so calling this while unblocked does
        // nothing.
        if (reason == "disabled") {
          showToast(ShowToastOptions(title = "钱包已停用", icon = "none"))
          return
        }
        if (reason == "no_bank_card") {
          showToast(ShowToastOptions(title = "请先绑定银行卡", icon = "none"))
        }
      }
      fun goRecharge() {
        // When blocked, shows the matching message and stops. For "no_bank_card" it also opens the
        // bank-card page after 400 ms, so the toast appears before the page changes.
        if (blockedReason.value.length > 0) {
          toastWalletActionBlocked()
          if (blockedReason.value == "no_bank_card") {
            setTimeout(fun(){
              navigateTo(NavigateToOptions(url = "/pages/profile/bank-cards"))
            }
, 400)
          }
          return
        }
        navigateTo(NavigateToOptions(url = "/pages/profile/recharge"))
      }
      fun goWithdraw() {
        // Uses the same gating as goRecharge; the only difference is the final destination.
        if (blockedReason.value.length > 0) {
          toastWalletActionBlocked()
          if (blockedReason.value == "no_bank_card") {
            setTimeout(fun(){
              navigateTo(NavigateToOptions(url = "/pages/profile/bank-cards"))
            }
, 400)
          }
          return
        }
        navigateTo(NavigateToOptions(url = "/pages/profile/withdraw"))
      }
      fun goTransactions() {
        navigateTo(NavigateToOptions(url = "/pages/profile/transactions"))
      }
      fun goBankCards() {
        navigateTo(NavigateToOptions(url = "/pages/profile/bank-cards"))
      }
      // Runs the action passed in the page options once, then clears it
      fun consumePendingAction() {
        // The trimmed action is cleared before it is used, so a later onShow cannot replay it.
        val action = pendingAction.value.trim()
        pendingAction.value = ""
        if (action.length == 0) {
          return
        }
        // The action passes through goRecharge rather than navigating directly, so a blocked
        // wallet still gets the normal prompt.
        if (action == "recharge") {
          // onShow calls this only after loadWallet and loadBankCards finish, so goRecharge
          // checks the loaded state after 200 ms.
          setTimeout(fun(){
            goRecharge()
          }
, 200)
          return
        }
        // Any non-empty action other than "recharge" or "withdraw" is dropped without effect.
        if (action == "withdraw") {
          setTimeout(fun(){
            goWithdraw()
          }
, 200)
          return
        }
      }
      onLoad(fun(options: OnLoadOptions) {
        // When the login check fails, the action option is not recorded, so it is lost.
        if (!requireLoginRedirect("/pages/profile/wallet")) {
          return
        }
        val actionRef = options.get("action")
        if (actionRef != null) {
          // Concatenating with an empty string turns whatever value the option holds into a string
          // before trimming.
          pendingAction.value = ("" + actionRef).trim()
        }
      }
      )
      onShow(fun() {
        // Runs on every show, so returning from the bank-card or recharge pages refreshes all
        // three sections; a logged-out user is redirected and nothing loads.
        if (!isLoggedIn()) {
          requireLoginRedirect("/pages/profile/wallet")
          return
        }
        // The three loads run side by side. Each catches its own error, so one failure leaves the
        // other two sections intact. The pending action waits for the wallet and bank card loads.
        val walletLoad = loadWallet()
        val cardsLoad = loadBankCards()
        // Not awaited, because the pending action depends only on the wallet status and the bank
        // cards.
        loadRecentLogs()
        wrapUTSPromise(suspend w@{
          await(walletLoad)
          await(cardsLoad)
          consumePendingAction()
        })
      }
      )
      // Render function; it is re-evaluated when any ref or computed value it reads changes.
      return fun(): Any? {
        val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
        val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
        val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
        val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
        val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
        return _cE("view", _uM("class" to "wal-page", "style" to _nS(pageStyle.value)), _uA(
          _cV(_component_TabPageHeader, _uM("title" to "我的钱包")),
          _cE("scroll-view", _uM("direction" to "vertical", "class" to "wal-scroll", "show-scrollbar" to false), _uA(
            _cE("view", _uM("class" to "wal-body"), _uA(
              if (isTrue(notOpened.value)) {
                // The two SectionCard branches carry different keys so switching between the open
                // prompt and the balance card replaces the node rather than reusing it.
                _cV(_component_SectionCard, _uM("key" to 0, "no-margin-top" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                  return _uA(
                    _cE("text", _uM("class" to "wal-cta-title", "style" to _nS(textMainStyle.value)), "钱包尚未开通", 4),
                    _cE("text", _uM("class" to "wal-cta-desc", "style" to _nS(textMutedStyle.value)), "开通钱包后可使用充值、提现、余额支付等功能", 4),
                    _cV(_component_AppButton, _uM("label" to "立即开通", "variant" to "primary", "block" to true, "pill" to true, "onClick" to ::goWalletOpen))
                  )
                }
), "_" to 1))
              } else {
                _cV(_component_SectionCard, _uM("key" to 1, "no-margin-top" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                  return _uA(
                    _cE("text", _uM("class" to "wal-label", "style" to _nS(textMutedStyle.value)), "可用余额（元）", 4),
                    _cE("text", _uM("class" to "wal-amount", "style" to _nS(brandAccentStyle.value)), "¥" + _tD(balanceText.value), 5),
                    if (lockedText.value != "0.00") {
                      _cE("view", _uM("key" to 0, "class" to "wal-locked-row"), _uA(
                        _cE("text", _uM("class" to "wal-locked-label", "style" to _nS(textMutedStyle.value)), "冻结：", 4),
                        _cE("text", _uM("class" to "wal-locked-val", "style" to _nS(textMutedStyle.value)), "¥" + _tD(lockedText.value), 5)
                      ))
                    } else {
                      _cC("v-if", true)
                    }
,
                    _cE("view", _uM("class" to "wal-cta-row"), _uA(
                      _cE("view", _uM("class" to "wal-cta-cell"), _uA(
                        _cV(_component_AppButton, _uM("label" to "账户充值", "variant" to "primary", "block" to "", "pill" to "", "onClick" to ::goRecharge))
                      )),
                      _cE("view", _uM("class" to "wal-cta-cell wal-cta-cell--last"), _uA(
                        _cV(_component_AppButton, _uM("label" to "账户提现", "variant" to "outline", "block" to "", "pill" to "", "onClick" to ::goWithdraw))
                      ))
                    )),
                    if (isTrue(disabled.value)) {
                      _cE("text", _uM("key" to 1, "class" to "wal-warn", "style" to _nS(priceDownStyle.value)), "钱包已停用，暂无法使用充值、提现等功能", 4)
                    } else {
                      _cC("v-if", true)
                    }
                  )
                }
), "_" to 1))
              }
,
              _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                  _cV(_component_SectionHeader, _uM("title" to "我的银行卡", "show-more" to true, "onMore" to ::goBankCards)),
                  if (bankList.value.length == 0) {
                    _cV(_component_AppEmptyState, _uM("key" to 0, "title" to "暂无可用银行卡", "subtitle" to "添加并激活后，将显示在此", "action-label" to "去添加", "onAction" to ::goBankCards))
                  } else {
                    _cE("view", _uM("key" to 1, "class" to "wal-bank-row", "onClick" to ::goBankCards), _uA(
                      _cE("view", _uM("class" to "wal-bank-main"), _uA(
                        _cE("view", _uM("class" to "wal-bank-name-row"), _uA(
                          _cE("text", _uM("class" to "wal-bank-name", "max-lines" to 1, "style" to _nS(textMainStyle.value)), _tD(bankList.value[0].bankName), 5),
                          if (isTrue(bankList.value[0].isDefault)) {
                            _cE("text", _uM("key" to 0, "class" to "wal-bank-tag", "style" to _nS(primaryStyle.value)), "默认", 4)
                          } else {
                            _cC("v-if", true)
                          }
                        )),
                        _cE("text", _uM("class" to "wal-bank-card-no", "style" to _nS(textMutedStyle.value)), _tD(bankList.value[0].cardNoMasked), 5)
                      )),
                      if (bankList.value.length > 1) {
                        _cE("text", _uM("key" to 0, "class" to "wal-bank-more", "style" to _nS(textMutedStyle.value)), "+" + _tD(bankList.value.length - 1), 5)
                      } else {
                        _cC("v-if", true)
                      }
                    ))
                  }
                )
              }
), "_" to 1)),
              _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                  _cV(_component_SectionHeader, _uM("title" to "最近流水", "show-more" to true, "onMore" to ::goTransactions)),
                  if (recentLogs.value.length == 0) {
                    _cV(_component_AppEmptyState, _uM("key" to 0, "title" to "暂无交易记录"))
                  } else {
                    _cE("view", _uM("key" to 1), _uA(
                      _cE(Fragment, null, RenderHelpers.renderList(recentLogs.value, fun(item, index, __index, _cached): Any {
                        // Every row except the last gets the divider colour. With five logs,
                        // indexes 0 to 3 get dividerStyle and index 4 gets emptyStyle.
                        return _cE("view", _uM("key" to item.id, "class" to "wal-mini-row", "style" to _nS(if (index < recentLogs.value.length - 1) {
                          dividerStyle.value
                        } else {
                          emptyStyle.value
                        }
), "onClick" to fun(){
                          openLog(item)
                        }
), _uA(
                          _cE("view", _uM("class" to "wal-mini-meta"), _uA(
                            _cE("text", _uM("class" to "wal-mini-title", "max-lines" to 1, "style" to _nS(textMainStyle.value)), _tD(item.typeName), 5),
                            _cE("text", _uM("class" to "wal-mini-sub", "style" to _nS(textMutedStyle.value)), _tD(item.txTime), 5)
                          )),
                          _cE("text", _uM("class" to "wal-mini-amount", "style" to _nS(logAmountStyle(item))), _tD(item.amountSignedLabel), 5)
                        ), 12, _uA(
                          "onClick"
                        ))
                      }
), 128)
                    ))
                  }
                )
              }
), "_" to 1)),
              _cE("view", _uM("class" to "wal-scroll-tail"))
            ))
          ))
        ), 4)
      }
    }
    /**
     * Normalized once on first access from the styles0 table.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(styles0))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // wal-cta-cell gives each button cell an equal flex share with an 8 px right margin, and
        // wal-cta-cell--last removes that margin from the second cell so the two buttons fill the
        // row with one gap between them.
        return _uM("wal-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "wal-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "wal-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "wal-cta-title" to _pS(_uM("fontSize" to 18, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "marginBottom" to 8)), "wal-cta-desc" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "marginBottom" to 16)), "wal-label" to _pS(_uM("fontSize" to 13, "marginBottom" to 8)), "wal-amount" to _pS(_uM("fontSize" to 28, "fontWeight" to 700)), "wal-locked-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 6)), "wal-locked-label" to _pS(_uM("fontSize" to 12)), "wal-locked-val" to _pS(_uM("fontSize" to 12)), "wal-cta-row" to _pS(_uM("flexDirection" to "row", "marginTop" to 16)), "wal-cta-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8)), "wal-cta-cell--last" to _pS(_uM("marginRight" to 0)),
          "wal-warn" to _pS(_uM("fontSize" to 12, "marginTop" to 10)),
          "wal-bank-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
          "wal-bank-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)),
          "wal-bank-name-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 4)),
          "wal-bank-name" to _pS(_uM("fontSize" to 14, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "lineHeight" to "20px", "textOverflow" to "ellipsis")),
          "wal-bank-tag" to _pS(_uM("fontSize" to 11, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginLeft" to 8)),
          "wal-bank-card-no" to _pS(_uM("fontSize" to 13)),
          "wal-bank-more" to _pS(_uM("fontSize" to 13, "paddingLeft" to 8)),
          "wal-mini-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid")),
          "wal-mini-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)),
          "wal-mini-title" to _pS(_uM("fontSize" to 14, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "marginBottom" to 2, "lineHeight" to "20px", "textOverflow" to "ellipsis")),
          "wal-mini-sub" to _pS(_uM("fontSize" to 12)),
          "wal-mini-amount" to _pS(_uM("fontSize" to 14, "fontWeight" to 600)),
          "wal-scroll-tail" to _pS(_uM("height" to 16))
        )
      }
    /**
     * The page declares no injections, emits, props or locally registered components; child
     * components are resolved by name inside the render function.
     */
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
