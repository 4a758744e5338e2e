/*
 * Renders the profile tab page. It shows a guest sign-in screen when no session is stored, and
 * otherwise a header with the user card, a wallet panel and two menu lists. The companion's setup
 * creates reactive refs for login state, the user, identity status, badge counts, wallet status
 * and balance. It derives display text and theme-driven style objects from those refs with
 * computed, and returns a render function that reads them. Each time the page is shown, onShow
 * re-reads the login state and then either starts the refresh chain in refreshProfileTab or resets
 * the badge and status refs. The helpers below take the refs as parameters, write their results
 * back into them, and send protected taps through requireLogin before navigating.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives in the companion. setup builds the state and the render
 * function, and styles supplies the class rules that the render tree refers to by name.
 */
open class GenPagesProfileIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(index: GenPagesProfileIndex): Any {
            // The !! throws when there is no current component instance, so this lambda only works
            // when it is called while the page is being set up.
            var __temp = getCurrentInstance()!!
            var _ctx = __temp.proxy as GenPagesProfileIndex
            var _cache = __temp.renderCache
            // Seeded synchronously from locally stored data so the first render already picks the
            // right branch. onShow overwrites both values each time the page appears.
            val loggedIn = ref(isLoggedIn())
            val storedUser = ref(getStoredUser())
            // Cached value used as the base offset for the header and guest paddings, so content
            // starts below the status bar.
            val statusBarHeight = ref(getCachedStatusBarHeight())
            // Starts as "none" and stays so until refreshIdentityAndBadges succeeds. onShow forces
            // it back to "none" for guests.
            val identityStatus = ref("none")
            // Badge count for the order shortcut. Zero means orderText shows no suffix.
            val pendingOrderCount = ref<Number>(0)
            // Read by rebuildMenus, which appends the count to the exercise entry only when it is
            // above zero.
            val exercisePendingCount = ref<Number>(0)
            // The initial menus are the unbadged base lists. rebuildMenus replaces both arrays
            // after every badge refresh and after every guest reset.
            val copyrightMenus = ref(getCopyrightPartyMenus())
            val tradeMenus = ref(getTradeManageMenus())
            // Kept in cents and only turned into display text by balanceText, so no formatted
            // string is stored in state.
            val walletAvailableCents = ref<Number>(0)
            val holdingsCount = ref<Number>(0)
            // Drives the wallet panel. "disabled" shows the stopped notice; "not_opened",
            // "pending_enrollment" and "processing" show the opening call to action; anything
            // else, including the initial "normal", shows the balance tiles and shortcuts. Only
            // loadAssetStats and the guest reset in onShow write it.
            val walletStatus = ref("normal")
            // The render tree checks "disabled" first, so this value only decides between the
            // opening call to action and the normal asset panel.
            val walletCtaVisible = computed(fun(): Boolean {
                return walletStatus.value == "not_opened" || walletStatus.value == "pending_enrollment" || walletStatus.value == "processing"
            }
            )
            // Title, hint and button text share the same branching. "pending_enrollment" and
            // "processing" get their own wording, and every other status falls through to the
            // not-opened wording. loadAssetStats maps an open state of "processing" onto
            // "pending_enrollment". The "processing" wording therefore appears only when the
            // summary reports it and the open-state lookup either fails or returns a state not in
            // its list.
            val walletCtaTitle = computed(fun(): String {
                if (walletStatus.value == "pending_enrollment") {
                    return "待完成签约"
                }
                if (walletStatus.value == "processing") {
                    return "开户处理中"
                }
                return "开通钱包"
            }
            )
            val walletCtaHint = computed(fun(): String {
                if (walletStatus.value == "pending_enrollment") {
                    return "开户已受理，请完成中金协议签署后使用钱包"
                }
                if (walletStatus.value == "processing") {
                    return "正在处理开户，请稍后查看"
                }
                return "开通后可充值、提现与支付"
            }
            )
            // Passed as the label prop of WalletOpenCta. The whole wallet-open view, not this
            // button, carries the goWalletOpenAction tap handler.
            val walletCtaButton = computed(fun(): String {
                if (walletStatus.value == "pending_enrollment") {
                    return "继续签约"
                }
                if (walletStatus.value == "processing") {
                    return "查看进度"
                }
                return "立即开通"
            }
            )
            // formatPriceYuan receives the raw cent amount. The render tree prepends the "¥" sign
            // to this text itself.
            val balanceText = computed(fun(): String {
                return formatPriceYuan(walletAvailableCents.value)
            }
            )
            // Radix 10 keeps the count as plain decimal digits; for example, 12 becomes "12".
            val holdingsText = computed(fun(): String {
                return "" + holdingsCount.value.toString(10)
            }
            )
            // Example: a pending count of 2 gives "订单·待付2", while zero or a negative count gives
            // the plain label.
            val orderText = computed(fun(): String {
                val count = pendingOrderCount.value
                if (count > 0) {
                    return "订单·待付" + count.toString(10)
                }
                return "订单"
            }
            )
            // Every colour in the style computeds below comes from this token set, chosen by the
            // current theme mode read through .value. Because that read happens inside computed,
            // the styles follow the mode whenever the value is reactive.
            val tokens = computed(fun(): PixsoHomeTokens {
                return getPixsoHomeTokens(getThemeModeRef().value)
            }
            )
            // Empty when no user is stored. The render tree treats an empty URL as "no avatar" and
            // draws the silhouette instead.
            val avatarUrl = computed(fun(): String {
                val user = storedUser.value ?: return ""
                return user.avatar
            }
            )
            // Fallback order: the guest prompt, then the nickname, then a masked id when the id is
            // exactly 11 characters, then the raw id, then a generic label. Example: id
            // "12345678901" keeps its first three and last four characters and becomes
            // "123****8901".
            val nicknameText = computed(fun(): String {
                if (!loggedIn.value) {
                    return "点击登录"
                }
                val user = storedUser.value
                if (user != null && user.nickname.length > 0) {
                    return user.nickname
                }
                if (user != null && user.id.length == 11) {
                    return user.id.substring(0, 3) + "****" + user.id.substring(7)
                }
                if (user != null && user.id.length > 0) {
                    return user.id
                }
                return "我的账户"
            }
            )
            // Guests get a fixed prompt. Logged-in users get identityDisplayStatusLabel of the
            // status string, which stays "none" until an identity fetch succeeds.
            val identityLabel = computed(fun(): String {
                if (!loggedIn.value) {
                    return "登录后查看"
                }
                return identityDisplayStatusLabel(identityStatus.value)
            }
            )
            // Binds this page's refs into rebuildMenus so it can be passed as a no-argument
            // callback to onShow and to refreshIdentityAndBadges.
            val rebuildMenusAction = fun() {
                rebuildMenus(exercisePendingCount, copyrightMenus, tradeMenus, identityStatus)
            }
            // Each style computed below returns a new style object built from tokens. Several
            // produce the same map (the muted, tag and text-main variants), and each is bound to a
            // different part of the template.
            val nameStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain, "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 600)
            }
            )
            val mutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            val subStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textSub)
            }
            )
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain)
            }
            )
            // Top padding is the status bar height plus HEADER_PAD_BELOW_STATUS, turned into a px
            // string. The left and right padding both use AUTH_SIDE_PAD.
            val headerPadStyle = computed(fun(): UTSJSONObject {
                val top = statusBarHeight.value + HEADER_PAD_BELOW_STATUS
                return _uO("paddingTop" to (top.toString(10) + "px"), "paddingLeft" to (AUTH_SIDE_PAD.toString(10) + "px"), "paddingRight" to (AUTH_SIDE_PAD.toString(10) + "px"))
            }
            )
            // Guest-screen padding with a 24-unit gap under the status bar; for example, a status
            // bar height of 24 gives "48px".
            val topPadStyle = computed(fun(): UTSJSONObject {
                return _uO("paddingTop" to ((statusBarHeight.value + 24).toString(10) + "px"))
            }
            )
            val pageStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.pageBg, "flex" to 1)
            }
            )
            val pageBgStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.pageBg)
            }
            )
            // Colours the decorative blob prof-blob--a in both branches, with a stronger tint in
            // dark mode. holdingsIconBg does the same for prof-blob--b.
            val walletIconBg = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to if (getThemeModeRef().value == "dark") "rgba(240,138,74,0.18)" else "rgba(224,90,32,0.16)")
            }
            )
            val holdingsIconBg = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to if (getThemeModeRef().value == "dark") "rgba(45,92,80,0.35)" else "rgba(45,92,80,0.12)")
            }
            )
            val mainTitleStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain, "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 600)
            }
            )
            val mutedStyle2 = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            val footerMutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            val accentStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.accent, "fontWeight" to "600")
            }
            )
            val cardBgStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.cardBg)
            }
            )
            val brandStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.brandAccent)
            }
            )
            val mutedStyle3 = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            val dividerStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.divider)
            }
            )
            val tagStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.tagBg)
            }
            )
            val gridCardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.sectionBg)
            }
            )
            val tagStyle2 = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.tagBg)
            }
            )
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("borderColor" to tokens.value.cardBorder, "backgroundColor" to tokens.value.cardBg)
            }
            )
            // Fills the default-avatar silhouette: onPrimary in dark mode, accent otherwise.
            val buttonStyle = computed(fun(): UTSJSONObject {
                if (getThemeModeRef().value == "dark") {
                    return _uO("backgroundColor" to tokens.value.onPrimary)
                }
                return _uO("backgroundColor" to tokens.value.accent)
            }
            )
            val tagStyle3 = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.tagBg)
            }
            )
            // Plain colour strings rather than style objects, because AppIcon takes its colour as
            // a prop.
            val textMainColor = computed(fun(): String {
                return tokens.value.textMain
            }
            )
            val textMainColor2 = computed(fun(): String {
                return tokens.value.textMain
            }
            )
            // Reserves space at the bottom of each scroll area so the last row can scroll clear of
            // the tab bar. For example, an occupied height of 60 gives "76px".
            val scrollTailStyle = computed(fun(): UTSJSONObject {
                return _uO("height" to ((homePixsoTabBarOccupyHeight() + 16).toString(10) + "px"))
            }
            )
            val serifTitleStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain, "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
            }
            )
            val accentBgStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.accent)
            }
            )
            val bodyStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain, "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
            }
            )
            val mutedStyle4 = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            val rowDividerStyle = computed(fun(): UTSJSONObject {
                return _uO("borderBottomColor" to tokens.value.divider)
            }
            )
            // Login and registration both record this page's path through setLoginRedirectAfter
            // before navigating.
            val goLoginAction = fun() {
                goLoginFromProfile("/pages/profile/index")
            }
            // The same ref object as storedUser under another name, so writes through either one
            // update the same state.
            val storedUserRef = storedUser
            val onUserCardClickAction = fun() {
                onUserCardClick(loggedIn, goLoginAction)
            }
            val goRegisterAction = fun() {
                goRegisterFromGuest("/pages/profile/index")
            }
            val onSettingsAction = fun() {
                onSettings()
            }
            // Reads loggedIn at call time, not when the closure is created, so a login state
            // refreshed by a later onShow is seen by every navigation action below.
            val requireLoginAction = fun(): Boolean {
                return requireLogin(loggedIn, goLoginAction)
            }
            val goWalletAction = fun() {
                goWallet(requireLoginAction)
            }
            val goWalletOpenAction = fun(): UTSPromise<Unit> {
                return goWalletOpen(requireLoginAction)
            }
            val goHoldingsAction = fun() {
                goHoldings(requireLoginAction)
            }
            val goOrderListAction = fun() {
                goOrderList(requireLoginAction)
            }
            val goFavoritesAction = fun() {
                goFavorites(requireLoginAction)
            }
            // Passes the tapped entry through unchanged, so onMore can choose between that entry's
            // url and its label.
            val onMoreAction = fun(entry: ProfileMenuEntry) {
                onMore(requireLoginAction, entry)
            }
            // These actions bind the refs into the top-level helpers and form a chain.
            // refreshProfileTabAction calls loadAssetStatsAction, refreshUserAction and
            // refreshIdentityAction. loadAssetStatsAction in turn receives
            // refreshHoldingsCountAction as its holdings fetcher.
            val refreshHoldingsCountAction = fun(): UTSPromise<Unit> {
                return refreshHoldingsCount(holdingsCount)
            }
            val loadAssetStatsAction = fun(force: Boolean): UTSPromise<Unit> {
                return loadAssetStats(walletAvailableCents, walletStatus, holdingsCount, force, refreshHoldingsCountAction)
            }
            val refreshIdentityAction = fun(): UTSPromise<Unit> {
                return refreshIdentityAndBadges(identityStatus, storedUserRef, pendingOrderCount, exercisePendingCount, rebuildMenusAction)
            }
            val refreshUserAction = fun(): UTSPromise<Unit> {
                return refreshUser(storedUserRef)
            }
            val refreshProfileTabAction = fun(force: Boolean): UTSPromise<Unit> {
                return refreshProfileTab(force, loadAssetStatsAction, refreshUserAction, refreshIdentityAction)
            }
            // Another alias of the walletStatus ref, used by the guest reset in onShow.
            val walletStatusRef = walletStatus
            // Runs every time the page becomes visible, so state is re-read on each visit rather
            // than kept from the last one.
            onShow(fun() {
                refreshSystemInfoIfChanged()
                ensureCustomTabBar()
                // Login state and the user are re-read from storage before choosing a path, so a
                // logout made elsewhere switches the page to the guest branch on the next show.
                loggedIn.value = isLoggedIn()
                storedUserRef.value = getStoredUser()
                if (loggedIn.value) {
                    // force=false lets shouldRefreshProfileSummary decide whether a refresh is
                    // due. The returned promise is not awaited, so the page renders the stored
                    // values while the requests run.
                    refreshProfileTabAction(false)
                } else {
                    // The guest reset clears identity, both badges and wallet status, then
                    // rebuilds the menus without badges. Balance and holdings count keep their old
                    // values, but the guest branch never displays them.
                    identityStatus.value = "none"
                    pendingOrderCount.value = 0
                    exercisePendingCount.value = 0
                    walletStatusRef.value = "normal"
                    rebuildMenusAction()
                }
            }
            )
            // Render function run by the framework. On each run it resolves the four child
            // components by name and appends HomePixsoTabBar with active-id "profile" after
            // whichever branch is shown.
            return fun(): Any? {
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_AppIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                val _component_WalletOpenCta = resolveEasyComponent("WalletOpenCta", GenComponentsUiWalletOpenCtaClass)
                val _component_HomePixsoTabBar = resolveEasyComponent("HomePixsoTabBar", GenComponentsUiHomePixsoTabBarClass)
                return _cE("view", _uM("class" to "prof-page", "style" to _nS(pageStyle.value)), _uA(
                    if (isTrue(!loggedIn.value)) {
                        _cE("view", _uM("key" to 0, "class" to "prof-guest-page", "style" to _nS(pageBgStyle.value)), _uA(
                            _cE("view", _uM("class" to "prof-blob prof-blob--a", "style" to _nS(walletIconBg.value)), null, 4),
                            _cE("view", _uM("class" to "prof-blob prof-blob--b", "style" to _nS(holdingsIconBg.value)), null, 4),
                            _cE("scroll-view", _uM("class" to "prof-guest-scroll", "direction" to "vertical", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "prof-guest-inner", "style" to _nS(topPadStyle.value)), _uA(
                                    _cE("view", _uM("class" to "prof-guest-logo-wrap"), _uA(
                                        _cE("image", _uM("class" to "prof-guest-logo", "src" to "/static/brand/logo.png", "mode" to "aspectFit")),
                                    )),
                                    _cE("text", _uM("class" to "prof-guest-title", "style" to _nS(mainTitleStyle.value)), "探索应用", 4),
                                    _cE("text", _uM("class" to "prof-guest-desc", "style" to _nS(mutedStyle2.value)), "登录后即可浏览文化好物、管理资产与订单，开启属于你的成交之旅。", 4),
                                    _cV(_component_AppButton, _uM("label" to "开始探索", "variant" to "primary", "block" to true, "pill" to true, "onClick" to onUserCardClickAction)),
                                    _cE("view", _uM("class" to "prof-guest-footer", "onClick" to goRegisterAction), _uA(
                                        _cE("text", _uM("class" to "prof-guest-footer-muted", "style" to _nS(footerMutedStyle.value)), "还没有账号？", 4),
                                        _cE("text", _uM("class" to "prof-guest-footer-link", "style" to _nS(accentStyle.value)), "去注册", 4),
                                    )),
                                    _cE("view", _uM("class" to "prof-scroll-tail", "style" to _nS(scrollTailStyle.value)), null, 4),
                                ), 4),
                            )),
                        ), 4)
                    } else {
                        // Logged-in layout: a fixed top area with blobs, the user card and the
                        // wallet panel, followed by a vertical scroll-view holding the two menu
                        // cards and the tail spacer. The settings button sits inside the user card
                        // row, so its handler is wrapped with the stop modifier. Without it, the
                        // same tap would also reach onUserCardClickAction and open the profile
                        // info page.
                        _cE(Fragment, _uM("key" to 1), _uA(
                            _cE("view", _uM("class" to "prof-top"), _uA(
                                _cE("view", _uM("class" to "prof-blob prof-blob--a", "style" to _nS(walletIconBg.value)), null, 4),
                                _cE("view", _uM("class" to "prof-blob prof-blob--b", "style" to _nS(holdingsIconBg.value)), null, 4),
                                _cE("view", _uM("class" to "prof-stage", "style" to _nS(headerPadStyle.value)), _uA(
                                    _cE("view", _uM("class" to "prof-user", "onClick" to onUserCardClickAction), _uA(
                                        _cE("view", _uM("class" to "prof-avatar-outer", "style" to _nS(cardStyle.value)), _uA(
                                            if (avatarUrl.value.length > 0) {
                                                // Shown only when avatarUrl is non-empty. src is
                                                // listed as a dynamic prop because it changes with
                                                // the stored user.
                                                _cE("image", _uM("key" to 0, "class" to "prof-avatar-img", "src" to avatarUrl.value, "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                ))
                                            } else {
                                                // Silhouette made of a round head view and a body
                                                // view, both filled through buttonStyle.
                                                _cE("view", _uM("key" to 1, "class" to "prof-avatar-guest"), _uA(
                                                    _cE("view", _uM("class" to "prof-avatar-guest-head", "style" to _nS(buttonStyle.value)), null, 4),
                                                    _cE("view", _uM("class" to "prof-avatar-guest-body", "style" to _nS(buttonStyle.value)), null, 4),
                                                ))
                                            },
                                        ), 4),
                                        _cE("view", _uM("class" to "prof-user-info"), _uA(
                                            _cE("view", _uM("class" to "prof-name-row"), _uA(
                                                _cE("text", _uM("class" to "prof-nickname", "max-lines" to 1, "style" to _nS(nameStyle.value)), _tD(nicknameText.value), 5),
                                                _cE("text", _uM("class" to "prof-user-chevron", "style" to _nS(subStyle.value)), "›", 4),
                                            )),
                                            _cE("view", _uM("class" to "prof-tag", "style" to _nS(tagStyle3.value)), _uA(
                                                _cV(_component_AppIcon, _uM("name" to "medal", "size" to 12, "color" to textMainColor.value, "no-margin" to true), null, 8, _uA(
                                                    "color"
                                                )),
                                                _cE("text", _uM("class" to "prof-tag-text", "style" to _nS(mutedStyle.value)), _tD(identityLabel.value), 5),
                                            ), 4),
                                        )),
                                        _cE("view", _uM("class" to "prof-hero-icon-btn", "style" to _nS(tagStyle.value), "onClick" to withModifiers(onSettingsAction, _uA(
                                            "stop"
                                        ))), _uA(
                                            _cV(_component_AppIcon, _uM("name" to "settings", "size" to 16, "color" to textMainColor.value, "no-margin" to true), null, 8, _uA(
                                                "color"
                                            )),
                                        ), 4),
                                    )),
                                    _cE("view", _uM("class" to "prof-hero-panel", "style" to _nS(cardBgStyle.value)), _uA(
                                        if (walletStatus.value == "disabled") {
                                            _cE("view", _uM("key" to 0, "class" to "prof-wallet-open"), _uA(
                                                _cE("text", _uM("class" to "prof-wallet-open-title", "style" to _nS(nameStyle.value)), "钱包已停用", 4),
                                                _cE("text", _uM("class" to "prof-wallet-open-sub", "style" to _nS(mutedStyle.value)), "该账户钱包已被停用，暂无法使用充值、提现等功能，请联系客服或稍后再试", 4),
                                            ))
                                        } else {
                                            // For the three opening statuses the whole panel is
                                            // tappable and calls goWalletOpenAction.
                                            if (isTrue(walletCtaVisible.value)) {
                                                _cE("view", _uM("key" to 1, "class" to "prof-wallet-open", "onClick" to goWalletOpenAction), _uA(
                                                    _cE("text", _uM("class" to "prof-wallet-open-title", "style" to _nS(nameStyle.value)), _tD(walletCtaTitle.value), 5),
                                                    _cE("text", _uM("class" to "prof-wallet-open-sub", "style" to _nS(mutedStyle.value)), _tD(walletCtaHint.value), 5),
                                                    _cV(_component_WalletOpenCta, _uM("label" to walletCtaButton.value, "block" to true), null, 8, _uA(
                                                        "label"
                                                    )),
                                                ))
                                            } else {
                                                // Any other status, including "normal" and values
                                                // the summary returns that this page does not list,
                                                // shows the balance and holdings tiles plus the
                                                // order, favourites and wallet shortcuts. The
                                                // balance tile and the wallet shortcut both call
                                                // goWalletAction.
                                                _cE(Fragment, _uM("key" to 2), _uA(
                                                    _cE("view", _uM("class" to "prof-asset-tiles"), _uA(
                                                        _cE("view", _uM("class" to "prof-asset-tile", "onClick" to goWalletAction), _uA(
                                                            _cE("text", _uM("class" to "prof-asset-tile-value", "style" to _nS(brandStyle.value)), "¥" + _tD(balanceText.value), 5),
                                                            _cE("text", _uM("class" to "prof-asset-tile-label", "style" to _nS(mutedStyle3.value)), "钱包余额", 4),
                                                        )),
                                                        _cE("view", _uM("class" to "prof-asset-tile-sep", "style" to _nS(dividerStyle.value)), null, 4),
                                                        _cE("view", _uM("class" to "prof-asset-tile", "onClick" to goHoldingsAction), _uA(
                                                            _cE("text", _uM("class" to "prof-asset-tile-value", "style" to _nS(brandStyle.value)), _tD(holdingsText.value), 5),
                                                            _cE("text", _uM("class" to "prof-asset-tile-label", "style" to _nS(mutedStyle3.value)), "我的资产", 4),
                                                        )),
                                                    )),
                                                    _cE("view", _uM("class" to "prof-hero-panel-line", "style" to _nS(dividerStyle.value)), null, 4),
                                                    _cE("view", _uM("class" to "prof-quick-row prof-quick-row--inpanel"), _uA(
                                                        _cE("view", _uM("class" to "prof-quick-item", "onClick" to goOrderListAction), _uA(
                                                            _cV(_component_AppIcon, _uM("name" to "order", "size" to 18, "color" to textMainColor.value, "no-margin" to true), null, 8, _uA(
                                                                "color"
                                                            )),
                                                            _cE("text", _uM("class" to "prof-quick-label", "style" to _nS(textMainStyle.value)), _tD(orderText.value), 5),
                                                        )),
                                                        _cE("view", _uM("class" to "prof-quick-item", "onClick" to goFavoritesAction), _uA(
                                                            _cV(_component_AppIcon, _uM("name" to "star", "size" to 18, "color" to textMainColor.value, "no-margin" to true), null, 8, _uA(
                                                                "color"
                                                            )),
                                                            _cE("text", _uM("class" to "prof-quick-label", "style" to _nS(textMainStyle.value)), "收藏", 4),
                                                        )),
                                                        _cE("view", _uM("class" to "prof-quick-item", "onClick" to goWalletAction), _uA(
                                                            _cV(_component_AppIcon, _uM("name" to "wallet", "size" to 18, "color" to textMainColor.value, "no-margin" to true), null, 8, _uA(
                                                                "color"
                                                            )),
                                                            _cE("text", _uM("class" to "prof-quick-label", "style" to _nS(textMainStyle.value)), "钱包", 4),
                                                        )),
                                                    )),
                                                ), 64)
                                            }
                                        },
                                    ), 4),
                                ), 4),
                            )),
                            _cE("scroll-view", _uM("direction" to "vertical", "class" to "prof-scroll", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "prof-content"), _uA(
                                    _cE("view", _uM("class" to "prof-grid-card", "style" to _nS(gridCardStyle.value)), _uA(
                                        _cE("view", _uM("class" to "prof-grid-head"), _uA(
                                            _cE("view", _uM("class" to "prof-grid-head-left"), _uA(
                                                _cE("view", _uM("class" to "prof-grid-head-bar", "style" to _nS(accentBgStyle.value)), null, 4),
                                                _cE("text", _uM("class" to "prof-grid-head-title", "style" to _nS(serifTitleStyle.value)), "版权方服务", 4),
                                            )),
                                        )),
                                        _cE(Fragment, null, RenderHelpers.renderList(copyrightMenus.value, fun(entry, idx, __index, _cached): Any {
                                            // Each menu row is keyed by entry.key, so rows keep
                                            // their identity when rebuildMenus swaps in relabelled
                                            // entries. Only the last row drops the bordered class
                                            // and the divider style. For example, with three
                                            // entries, indexes 0 and 1 get a bottom border and
                                            // index 2 does not.
                                            return _cE("view", _uM("key" to entry.key, "class" to _nC(_uA(
                                                "prof-menu-row",
                                                if (numberEquals(idx, copyrightMenus.value.length - 1)) {
                                                    ""
                                                } else {
                                                    "prof-menu-row--bordered"
                                                },
                                            )), "style" to _nS(if (numberEquals(idx, copyrightMenus.value.length - 1)) {
                                                // Empty style map for the last row, so no border
                                                // colour is set where no border is drawn.
                                                _uM<String, Any?>()
                                            } else {
                                                rowDividerStyle.value
                                            }), "onClick" to fun() {
                                                // Each row's closure captures its own entry, so
                                                // every row opens its own target.
                                                onMoreAction(entry)
                                            }), _uA(
                                                _cE("view", _uM("class" to "prof-menu-icon", "style" to _nS(tagStyle2.value)), _uA(
                                                    _cV(_component_AppIcon, _uM("name" to entry.icon, "size" to 18, "color" to textMainColor2.value, "no-margin" to true), null, 8, _uA(
                                                        "name",
                                                        "color"
                                                    )),
                                                ), 4),
                                                _cE("text", _uM("class" to "prof-menu-label", "style" to _nS(bodyStyle.value)), _tD(entry.label), 5),
                                                _cE("text", _uM("class" to "prof-menu-arrow", "style" to _nS(mutedStyle4.value)), "›", 4),
                                            ), 14, _uA(
                                                "onClick"
                                            ))
                                        }), 128),
                                    ), 4),
                                    _cE("view", _uM("class" to "prof-grid-card", "style" to _nS(gridCardStyle.value)), _uA(
                                        _cE("view", _uM("class" to "prof-grid-head"), _uA(
                                            _cE("view", _uM("class" to "prof-grid-head-left"), _uA(
                                                _cE("view", _uM("class" to "prof-grid-head-bar", "style" to _nS(accentBgStyle.value)), null, 4),
                                                _cE("text", _uM("class" to "prof-grid-head-title", "style" to _nS(serifTitleStyle.value)), "交易管理", 4),
                                            )),
                                        )),
                                        _cE(Fragment, null, RenderHelpers.renderList(tradeMenus.value, fun(entry, idx, __index, _cached): Any {
                                            return _cE("view", _uM("key" to entry.key, "class" to _nC(_uA(
                                                "prof-menu-row",
                                                if (numberEquals(idx, tradeMenus.value.length - 1)) {
                                                    ""
                                                } else {
                                                    "prof-menu-row--bordered"
                                                },
                                            )), "style" to _nS(if (numberEquals(idx, tradeMenus.value.length - 1)) {
                                                _uM<String, Any?>()
                                            } else {
                                                rowDividerStyle.value
                                            }), "onClick" to fun() {
                                                onMoreAction(entry)
                                            }), _uA(
                                                _cE("view", _uM("class" to "prof-menu-icon", "style" to _nS(tagStyle2.value)), _uA(
                                                    _cV(_component_AppIcon, _uM("name" to entry.icon, "size" to 18, "color" to textMainColor2.value, "no-margin" to true), null, 8, _uA(
                                                        "name",
                                                        "color"
                                                    )),
                                                ), 4),
                                                _cE("text", _uM("class" to "prof-menu-label", "style" to _nS(bodyStyle.value)), _tD(entry.label), 5),
                                                _cE("text", _uM("class" to "prof-menu-arrow", "style" to _nS(mutedStyle4.value)), "›", 4),
                                            ), 14, _uA(
                                                "onClick"
                                            ))
                                        }), 128),
                                    ), 4),
                                    _cE("view", _uM("class" to "prof-scroll-tail", "style" to _nS(scrollTailStyle.value)), null, 4),
                                )),
                            )),
                        ), 64)
                    },
                    _cV(_component_HomePixsoTabBar, _uM("active-id" to "profile")),
                ), 4)
            }
        }
        /**
         * Rebuilds both lists from fresh base menus on each call instead of editing the current
         * arrays, so earlier badge text never piles up. Only two entries can change. "exercise"
         * gains the pending count when it is above zero (3 gives "行权审核·待审3"), and "identity" is
         * relabelled while the status is "pending". Changed entries are new ProfileMenuEntry
         * objects with the same key, icon and url, and all other entries are the base objects as
         * returned.
         */
        fun rebuildMenus(
            exercisePendingCount: Ref<Number>,
            copyrightMenus: Ref<UTSArray<ProfileMenuEntry>>,
            tradeMenus: Ref<UTSArray<ProfileMenuEntry>>,
            identityStatus: Ref<String>,
        ) {
            val baseCopyright = getCopyrightPartyMenus()
            val baseTrade = getTradeManageMenus()
            val pendingExercise = exercisePendingCount.value
            copyrightMenus.value = baseCopyright.map(fun(entry): ProfileMenuEntry {
                if (entry.key == "exercise" && pendingExercise > 0) {
                    return ProfileMenuEntry(entry.key, "行权审核·待审" + pendingExercise.toString(10), entry.icon, entry.url)
                }
                return entry
            }
            )
            tradeMenus.value = baseTrade.map(fun(entry): ProfileMenuEntry {
                if (entry.key == "identity" && identityStatus.value == "pending") {
                    return ProfileMenuEntry(entry.key, "实名认证·审核中", entry.icon, entry.url)
                }
                return entry
            }
            )
        }
        /**
         * Records the redirect path, then opens the login page. onUserCardClick and requireLogin
         * receive this as a callback with the profile path already bound.
         */
        fun goLoginFromProfile(redirect: String) {
            setLoginRedirectAfter(redirect)
            navigateTo(NavigateToOptions(url = "/pages/login/index"))
        }
        /**
         * Guests are sent to login; logged-in users open the profile info page.
         */
        fun onUserCardClick(loggedIn: Ref<Boolean>, goLoginFromProfile: () -> Unit) {
            if (!loggedIn.value) {
                goLoginFromProfile()
                return
            }
            navigateTo(NavigateToOptions(url = "/pages/profile/info"))
        }
        /**
         * Like goLoginFromProfile, but opens the registration page after recording the redirect.
         */
        fun goRegisterFromGuest(redirect: String) {
            setLoginRedirectAfter(redirect)
            navigateTo(NavigateToOptions(url = "/pages/login/register"))
        }
        fun onSettings() {
            navigateTo(NavigateToOptions(url = "/pages/profile/settings"))
        }
        /**
         * Gate for every protected navigation. For a guest it shows a toast, starts the login flow
         * and returns false so the caller stops. Otherwise it returns true and has no side
         * effects.
         */
        fun requireLogin(loggedIn: Ref<Boolean>, goLoginFromProfile: () -> Unit): Boolean {
            if (!loggedIn.value) {
                showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                goLoginFromProfile()
                return false
            }
            return true
        }
        /**
         * goWallet, goHoldings, goOrderList and goFavorites all follow this shape: stop when
         * requireLogin returns false, otherwise navigate to a fixed page.
         */
        fun goWallet(requireLogin: () -> Boolean) {
            if (!requireLogin()) {
                return
            }
            navigateTo(NavigateToOptions(url = "/pages/profile/wallet"))
        }
        /**
         * Async wallet-open route. After the login gate it fetches the open status and lets
         * navigateWalletByOpenStatus handle it. If that call resolves to true, the work is done
         * and nothing else happens.
         */
        fun goWalletOpen(requireLogin: () -> Boolean): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (!requireLogin()) {
                    return@w
                }
                try {
                    // getWalletOpenStatus is also called by loadAssetStats. Here its result goes
                    // straight to navigateWalletByOpenStatus without being normalized.
                    val status = await(getWalletOpenStatus())
                    if (await(navigateWalletByOpenStatus(status))) {
                        return@w
                    }
                }
                 catch (e: Exception) {
                }
                // Reached both when navigateWalletByOpenStatus returns false and when either await
                // throws, since the catch above swallows the error. Either way, the
                // identity-verify page opens with mode=wallet.
                navigateTo(NavigateToOptions(url = "/pages/profile/identity-verify?mode=wallet"))
            })
        }
        fun goHoldings(requireLogin: () -> Boolean) {
            if (!requireLogin()) {
                return
            }
            navigateTo(NavigateToOptions(url = "/pages/profile/virtual"))
        }
        fun goOrderList(requireLogin: () -> Boolean) {
            if (!requireLogin()) {
                return
            }
            navigateTo(NavigateToOptions(url = "/pages/order/list"))
        }
        fun goFavorites(requireLogin: () -> Boolean) {
            if (!requireLogin()) {
                return
            }
            navigateTo(NavigateToOptions(url = "/pages/profile/favorites"))
        }
        /**
         * After the login gate, a menu row with a non-empty url navigates there. A row with an
         * empty url only shows its own label in a toast.
         */
        fun onMore(requireLogin: () -> Boolean, entry: ProfileMenuEntry) {
            if (!requireLogin()) {
                return
            }
            if (entry.url.length > 0) {
                navigateTo(NavigateToOptions(url = entry.url))
                return
            }
            showToast(ShowToastOptions(title = entry.label, icon = "none"))
        }
        /**
         * Fetches the count, stores it in the ref and caches it through markHoldingsCount. On
         * failure the ref is set to 0 only when getCachedHoldingsCount is negative, which this
         * code treats as "nothing cached". With a cached count, the ref keeps the value
         * loadAssetStats already copied from the cache.
         */
        fun refreshHoldingsCount(holdingsCount: Ref<Number>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                try {
                    val count = await(countMySecondaryMarketHoldings())
                    holdingsCount.value = count
                    markHoldingsCount(count)
                }
                 catch (e: Exception) {
                    if (getCachedHoldingsCount() < 0) {
                        holdingsCount.value = 0
                    }
                }
            })
        }
        /**
         * Both promises are created before either is awaited, so the summary and open-status
         * requests are in flight together. The summary sets the balance and status, falling back
         * to 0 and "not_opened" on failure. The open state then overrides the status when it is
         * one of the listed values. Finally the cached holdings count is shown if present, and a
         * refresh is started, without waiting for it, when forced or when nothing is cached.
         */
        fun loadAssetStats(
            walletAvailableCents: Ref<Number>,
            walletStatus: Ref<String>,
            holdingsCount: Ref<Number>,
            force: Boolean,
            refreshHoldingsCount: () -> UTSPromise<Unit>,
        ): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val summaryPromise = fetchWalletSummaryWithStatus()
                val openStatusPromise = getWalletOpenStatus()
                try {
                    val data = await(summaryPromise)
                    // The summary's status survives only when the open-state step below does not
                    // override it.
                    walletAvailableCents.value = data.availableCents
                    walletStatus.value = data.status
                }
                 catch (e: Exception) {
                    walletAvailableCents.value = 0
                    walletStatus.value = "not_opened"
                }
                // The account-opening state overrides the status reported by the summary.
                try {
                    val openSt = await(openStatusPromise)
                    // Trimmed so values with surrounding whitespace still match. "processing" is
                    // folded into "pending_enrollment". Any other value, or a failed lookup,
                    // leaves the status the summary step set.
                    val normalized = openSt.open_state.trim()
                    when (normalized) {
                        "opened" -> {
                            walletStatus.value = "normal"
                        }
                        "pending_enrollment", "processing" -> {
                            walletStatus.value = "pending_enrollment"
                        }
                        "not_opened" -> {
                            walletStatus.value = "not_opened"
                        }
                    }
                }
                 catch (e: Exception) {
                }
                // Example: a cached 5 without force shows 5 and makes no request. A cached -1
                // leaves the current value and calls refreshHoldingsCount. With force and a cached
                // 5, the page shows 5 and still refreshes.
                val cachedCount = getCachedHoldingsCount()
                if (cachedCount >= 0) {
                    holdingsCount.value = cachedCount
                }
                if (force || cachedCount < 0) {
                    refreshHoldingsCount()
                }
            })
        }
        /**
         * Three independent try blocks, so a failing identity, order or exercise lookup does not
         * stop the others. Each failure resets only its own ref: identity to "none", counts to 0.
         * rebuildMenus runs last so the menu labels reflect all three results.
         */
        fun refreshIdentityAndBadges(
            identityStatus: Ref<String>,
            storedUser: Ref<StoredUser?>,
            pendingOrderCount: Ref<Number>,
            exercisePendingCount: Ref<Number>,
            rebuildMenus: () -> Unit,
        ): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                try {
                    val status = await(fetchIdentityDisplayStatus())
                    identityStatus.value = status.status
                    // The stored user is re-read from storage only after a successful identity
                    // fetch.
                    storedUser.value = getStoredUser()
                }
                 catch (e: Exception) {
                    identityStatus.value = "none"
                }
                try {
                    // A non-negative cached pending-payment count is used as is. Otherwise the
                    // orders are counted with the argument 100, and the result is cached through
                    // markPendingPaymentCount so later shows can skip the request.
                    val pendingCount = getCachedPendingPaymentCount()
                    if (pendingCount >= 0) {
                        pendingOrderCount.value = pendingCount
                    } else {
                        val counted = await(countPendingPaymentOrders(100))
                        pendingOrderCount.value = counted
                        markPendingPaymentCount(counted)
                    }
                }
                 catch (e: Exception) {
                    pendingOrderCount.value = 0
                }
                try {
                    // The awaited summary value is stored directly as the exercise badge count
                    // that rebuildMenus reads.
                    exercisePendingCount.value = await(getExerciseReviewSummary())
                }
                 catch (e: Exception) {
                    exercisePendingCount.value = 0
                }
                rebuildMenus()
            })
        }
        /**
         * Replaces the stored user with the result of syncCurrentUser. Errors are swallowed, so
         * the previous user stays on screen.
         */
        fun refreshUser(storedUser: Ref<StoredUser?>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                try {
                    val user = await(syncCurrentUser())
                    storedUser.value = user
                }
                 catch (e: Exception) {
                }
            })
        }
        /**
         * Does nothing when shouldRefreshProfileSummary(force) returns false. markProfileRefreshed
         * is called only after the badge refresh has finished and is skipped if that await throws;
         * it does not wait for the asset stats or the user sync.
         */
        fun refreshProfileTab(
            force: Boolean,
            loadAssetStats: (force: Boolean) -> UTSPromise<Unit>,
            refreshUser: () -> UTSPromise<Unit>,
            refreshIdentityAndBadges: () -> UTSPromise<Unit>,
        ): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (!shouldRefreshProfileSummary(force)) {
                    return@w
                }
                // Asset stats and the user sync run in the background; only the badges are awaited.
                loadAssetStats(force)
                refreshUser()
                await(refreshIdentityAndBadges())
                markProfileRefreshed()
            })
        }
        /**
         * Built once on first access: _nCS normalizes the list holding styles0, and the lazy
         * delegate keeps the result for later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every access, which is why styles caches it. A radius of
         * 999 turns the blobs, avatar and silhouette parts into circles or capsules. The negative
         * top offsets place the blobs partly above the header.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("prof-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "prof-blob" to _pS(_uM("position" to "absolute")), "prof-blob--a" to _pS(_uM("width" to 420, "height" to 380, "left" to -48, "top" to -180, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "prof-blob--b" to _pS(_uM("width" to 300, "height" to 300, "left" to 200, "top" to -140, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "prof-guest-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "overflow" to "hidden")), "prof-guest-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "rgba(0,0,0,0)")), "prof-guest-inner" to _pS(_uM("alignItems" to "center", "paddingLeft" to 32, "paddingRight" to 32, "width" to "100%")), "prof-guest-logo-wrap" to _pS(_uM("width" to 120, "height" to 120, "alignItems" to "center", "justifyContent" to "center", "marginTop" to 48, "marginBottom" to 28)), "prof-guest-logo" to _pS(_uM("width" to 120, "height" to 120)), "prof-guest-title" to _pS(_uM("fontSize" to 20, "lineHeight" to "28px", "textAlign" to "center", "marginBottom" to 12)), "prof-guest-desc" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "textAlign" to "center", "marginBottom" to 36, "width" to "100%")), "prof-guest-footer" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "marginTop" to 20, "marginBottom" to 8)), "prof-guest-footer-muted" to _pS(_uM("fontSize" to 13)), "prof-guest-footer-link" to _pS(_uM("fontSize" to 13, "marginLeft" to 4)), "prof-top" to _pS(_uM("position" to "relative", "overflow" to "hidden", "width" to "100%", "paddingBottom" to 4)), "prof-stage" to _pS(_uM("position" to "relative", "width" to "100%", "alignItems" to "flex-start")), "prof-hero-icon-btn" to _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0, "marginLeft" to 8)), "prof-user" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "width" to "100%", "marginTop" to 0, "marginBottom" to 12, "position" to "relative")), "prof-avatar-outer" to _pS(_uM("width" to 56, "height" to 56, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center", "overflow" to "hidden", "marginRight" to 12, "flexShrink" to 0)), "prof-avatar-img" to _pS(_uM("width" to 54, "height" to 54, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "prof-avatar-guest" to _pS(_uM("width" to 54, "height" to 54, "alignItems" to "center", "justifyContent" to "flex-end", "overflow" to "hidden")), "prof-avatar-guest-head" to _pS(_uM("width" to 18, "height" to 18, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "marginBottom" to 4)), "prof-avatar-guest-body" to _pS(_uM("width" to 34, "height" to 22, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "prof-user-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center")), "prof-name-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "prof-user-chevron" to _pS(_uM("fontSize" to 20, "lineHeight" to "24px", "marginLeft" to 4, "flexShrink" to 0)), "prof-nickname" to _pS(_uM("fontSize" to 18, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 600, "textOverflow" to "ellipsis", "flexShrink" to 1)), "prof-tag" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 6, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignSelf" to "flex-start")), "prof-tag-text" to _pS(_uM("fontSize" to 10, "fontWeight" to 600, "lineHeight" to "16px", "marginLeft" to 4)), "prof-hero-panel" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 4, "paddingBottom" to 6, "marginBottom" to 4, "position" to "relative")), "prof-hero-panel-line" to _pS(_uM("height" to 1, "marginLeft" to 16, "marginRight" to 16)), "prof-quick-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8)), "prof-quick-row--inpanel" to _pS(_uM("paddingTop" to 4, "paddingBottom" to 2)), "prof-quick-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "prof-quick-label" to _pS(_uM("fontSize" to 11, "fontWeight" to 600, "marginTop" to 4, "lineHeight" to "16px")), "prof-asset-tiles" to _pS(_uM("flexDirection" to "row", "alignItems" to "stretch")), "prof-asset-tile" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 12, "paddingRight" to 8, "paddingBottom" to 12, "paddingLeft" to 8)), "prof-asset-tile-sep" to _pS(_uM("width" to 1, "alignSelf" to "stretch", "marginTop" to 10, "marginBottom" to 10)), "prof-asset-tile-value" to _pS(_uM("fontSize" to 20, "fontWeight" to 700)), "prof-asset-tile-label" to _pS(_uM("fontSize" to 11, "marginTop" to 4)), "prof-wallet-open" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "alignItems" to "stretch")), "prof-wallet-open-title" to _pS(_uM("fontSize" to 16, "lineHeight" to "22px")), "prof-wallet-open-sub" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "marginTop" to 6, "marginBottom" to 14)), "prof-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "prof-content" to _pS(_uM("width" to "100%", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "prof-grid-card" to _pS(_uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "marginTop" to 12)), "prof-grid-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 14)), "prof-grid-head-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "prof-grid-head-bar" to _pS(_uM("width" to 4, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 8)), "prof-grid-head-title" to _pS(_uM("fontSize" to 16, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "prof-menu-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0)), "prof-menu-row--bordered" to _pS(_uM("borderBottomWidth" to 1, "borderBottomStyle" to "solid")), "prof-menu-icon" to _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "marginRight" to 12, "flexShrink" to 0)), "prof-menu-label" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "prof-menu-arrow" to _pS(_uM("fontSize" to 18)), "prof-scroll-tail" to _pS(_uM("width" to "100%")))
            }
        /**
         * Component options for the page: attributes are inherited, and there are no injections,
         * emits, props or registered components. Child components are resolved by name inside the
         * render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
