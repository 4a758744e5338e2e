/*
 * Runs the profile-information page: setup builds reactive state, computed display and style
 * values, and async handlers, then returns a render closure that reads them. On load, once
 * requireLoginRedirect passes, loadProfile fills the stored* fields, first from getStoredUser and
 * then from fetchCurrentUser, and then awaits loadAuthStatus for identity state. onShow repeats
 * only that status fetch, and only once a user is present. The stored* refs hold the last
 * confirmed values, while nickname and avatarUrl are what the page shows and edits; canSave
 * compares the two. Saving a nickname and replacing the avatar both go through updateUserInfo and
 * copy its response back into both sets.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.charAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.repeat
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * A Page subclass whose behaviour sits entirely in the companion's setup function and static
 * options; the constructor only forwards the instance and renderer to Page.
 */
open class GenPagesProfileInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesProfileInfo) -> Any? = fun(__props): Any? {
            // The result is asserted non-null, so setup must run while the framework has a current
            // component instance, or this line throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileInfo
            val _cache = __ins.renderCache
            // Every style computed below reads theme.value, so a change to the theme tokens
            // recomputes them and the page rerenders with the new colours.
            val theme = useThemeTokens()
            // ── State ──────────────────────────────────────────
            val user = ref<BaseUser?>(null)
            // The stored* refs keep the last values learned from the local cache, the server or
            // the identity service. nickname and avatarUrl, further down, are the values on
            // screen, and nickname is bound to the input field.
            val storedNickname = ref("")
            val storedAvatar = ref("")
            val storedPhone = ref("")
            val storedRealName = ref("")
            val storedIdCard = ref("")
            // Set only by loadAuthStatus, from the trimmed zslNftKey, and cleared when that call
            // fails.
            val chainAddress = ref("")
            // Compared against "verified" and "pending" throughout; any other string, including
            // the initial "none", gets the neutral colour and no pill.
            val identityStatus = ref("none")
            val nickname = ref("")
            val avatarUrl = ref("")
            // Set by onLoad when the login check fails and by loadProfile when loading fails. The
            // signed-out view shows it in place of its default prompt.
            val loadErr = ref("")
            // These flags guard onSave and onChangeAvatar, so a second tap while a request is
            // running returns early.
            val saving = ref(false)
            val avatarUploading = ref(false)
            // ── Computed styles ──
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgPage)
            }
            )
            val textMainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMain)
            }
            )
            val softTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textSoft)
            }
            )
            // Only the top border is coloured because each cell after the first draws a top rule
            // as its separator; info-cell--first sets that width to 0.
            val borderTopStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("borderTopColor" to theme.value.borderCard)
            }
            )
            val avatarOuterStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("borderColor" to theme.value.borderCard)
            }
            )
            val avatarPlaceholderStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgSoft)
            }
            )
            val avatarPlaceholderTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.primary)
            }
            )
            val primaryPillStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.primary, "borderColor" to theme.value.primary)
            }
            )
            val onPrimaryPillTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.onPrimary)
            }
            )
            // The pending pill keeps a soft background with a brand-accent outline, matching the
            // accent text drawn inside it.
            val pendingPillStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgSoft, "borderColor" to theme.value.brandAccent)
            }
            )
            val brandAccentTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.brandAccent)
            }
            )
            // Colours the real-name, ID-card and status values: primary when verified, brand
            // accent when pending, soft text otherwise.
            val identityValueStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                if (identityStatus.value == "verified") {
                    return _uO("color" to theme.value.primary)
                }
                if (identityStatus.value == "pending") {
                    return _uO("color" to theme.value.brandAccent)
                }
                return _uO("color" to theme.value.textSoft)
            }
            )
            // ── Computed display values ──────────────────────
            val displayName = computed<String>(fun(): String {
                // The live input comes first, so the name under the avatar follows typing. It
                // falls back to the stored nickname and then to a fixed label.
                if (nickname.value.length > 0) {
                    return nickname.value
                }
                if (storedNickname.value.length > 0) {
                    return storedNickname.value
                }
                return "用户"
            }
            )
            val avatarInitial = computed<String>(fun(): String {
                // Takes the first character of displayName; for example, "Ann" gives "A".
                val name = displayName.value
                return if (name.length > 0) {
                    name.charAt(0)
                } else {
                    "U"
                }
            }
            )
            // True as soon as any phone string is stored. Only the cached user or an 11-digit
            // numeric userId supplies one.
            val hasPhone = computed<Boolean>(fun(): Boolean {
                return storedPhone.value.length > 0
            }
            )
            val identityLabel = computed<String>(fun(): String {
                if (identityStatus.value == "verified") {
                    return "已完成"
                }
                if (identityStatus.value == "pending") {
                    return "等待审核"
                }
                // Statuses other than verified and pending, including "none", get their text from
                // identityDisplayStatusLabel.
                return identityDisplayStatusLabel(identityStatus.value)
            }
            )
            // A whitespace-only address counts as empty and shows a dash.
            val chainDisplay = computed<String>(fun(): String {
                val a = chainAddress.value.trim()
                return if (a.length > 0) {
                    a
                } else {
                    "—"
                }
            }
            )
            val maskedPhone = computed<String>(fun(): String {
                val p = storedPhone.value
                // Strings shorter than 7 characters are shown unmasked.
                if (p.length < 7) {
                    return p
                }
                // Keeps the first 3 and last 4 characters: "13800138000" becomes "138****8000".
                return p.substring(0, 3) + "****" + p.substring(p.length - 4)
            }
            )
            val maskedRealName = computed<String>(fun(): String {
                val r = storedRealName.value
                // An empty name shows the not-verified label, and a one-character name is shown as
                // is.
                if (r.length <= 1) {
                    return if (r.length == 0) {
                        "未认证"
                    } else {
                        r
                    }
                }
                // The first character is followed by one middle dot per remaining character, so a
                // three-character name shows its first character and two dots.
                return r.charAt(0) + "·".repeat(r.length - 1)
            }
            )
            val maskedIdCard = computed<String>(fun(): String {
                val id = storedIdCard.value
                // An ID shorter than 6 characters shows the not-verified label.
                if (id.length < 6) {
                    return "未认证"
                }
                // An 18-character ID keeps its first 3 and last 4 characters with eight asterisks
                // between them, giving 15 characters.
                return id.substring(0, 3) + "********" + id.substring(id.length - 4)
            }
            )
            val canSave = computed<Boolean>(fun(): Boolean {
                // Both sides are compared after trimming the input. With a stored nickname of
                // "Ann", typing " Ann " gives false and "Anna" gives true; an empty or blank field
                // is always false.
                return nickname.value.trim().length > 0 && nickname.value.trim() != storedNickname.value
            }
            )
            // ── Functions ────────────────────────────────────
            fun onNicknameInput(e: UniInputEvent) {
                // A null event value becomes an empty string, which makes canSave false.
                nickname.value = e.detail.value ?: ""
            }
            fun goLogin() {
                // The button in the signed-out view calls this.
                uni_navigateTo(NavigateToOptions(url = "/pages/login/index"))
            }
            fun goIdentity() {
                // Opens identity verification in identity mode; when this page is shown again,
                // onShow refreshes the status.
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/identity-verify?mode=identity"))
            }
            fun changePhone() {
                // The phone cell only shows a toast; it makes no request and does no navigation.
                uni_showToast(ShowToastOptions(title = "换绑手机需验证码，暂未开放", icon = "none"))
            }

            fun isAllDigitsStr(s: String): Boolean {
                // An empty string is rejected, so an empty userId is never taken as a phone
                // number.
                if (s.length == 0) {
                    return false
                }
                var i: Number = 0
                while(i < s.length){
                    val c = s.charAt(i)
                    // Single-character strings are compared lexicographically against "0" and "9";
                    // "138a" stops at "a" and returns false.
                    if (c < "0" || c > "9") {
                        return false
                    }
                    i++
                }
                return true
            }

            fun onChangeAvatar(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Does nothing before the profile has loaded or while an upload is running.
                    if (avatarUploading.value || user.value == null) {
                        return@w
                    }
                    try {
                        val picked = await(pickWalletOpenImage())
                        val paths = picked.tempFilePaths
                        // A cancelled or empty pick returns before the flag and the loading mask
                        // are set.
                        if (paths == null || numberEquals(paths.length, 0)) {
                            return@w
                        }
                        // Only the first selected file is uploaded.
                        val filePath = paths[0]
                        avatarUploading.value = true
                        uni_showLoading(ShowLoadingOptions(title = "上传中…", mask = true))
                        // The uploaded URL goes to updateUserInfo with a null nickname, so only
                        // the avatar is patched.
                        val newUrl = await(uploadAvatarImage(filePath))
                        val updated = await(updateUserInfo(UpdateUserPatch(
                            nickname = null,
                            avatar = newUrl
                        )))
                        // The avatar returned by the server, not newUrl, becomes both the stored
                        // and the shown value.
                        storedAvatar.value = updated.avatar
                        avatarUrl.value = updated.avatar
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "头像已更新", icon = "success"))
                    }
                    catch (e: Exception) {
                        // Failures from the picker, the upload and the update all land here.
                        // hideLoading runs even if the mask was never shown, and the exception
                        // message is shown when there is one.
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = e.message ?: "更新失败", icon = "none"))
                    }
                    finally {
                        // Runs on every exit path, including the early return after an empty pick.
                        avatarUploading.value = false
                    }
                })
            }

            fun onSave(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The same condition disables the save button; it is checked again here when
                    // the handler runs.
                    if (!canSave.value || saving.value) {
                        return@w
                    }
                    // The trimmed value is what gets sent, so " Ann " saves as "Ann".
                    val trimmed = nickname.value.trim()
                    if (trimmed.length == 0) {
                        uni_showToast(ShowToastOptions(title = "请填写昵称", icon = "none"))
                        return@w
                    }
                    saving.value = true
                    try {
                        // A null avatar leaves the avatar unchanged; only the nickname is patched.
                        val updated = await(updateUserInfo(UpdateUserPatch(
                            nickname = trimmed,
                            avatar = null
                        )))
                        // Copying the response into both refs makes canSave false until the user
                        // edits again.
                        storedNickname.value = updated.nickname
                        nickname.value = updated.nickname
                        uni_showToast(ShowToastOptions(title = "保存成功", icon = "success"))
                        // Navigation runs 500 ms later, so the success toast stays visible for
                        // that span before navigateBackOrHome is called.
                        setTimeout(fun() {
                            navigateBackOrHome()
                        }
                        , 500)
                    }
                    catch (e: Throwable) {
                        // Any Throwable shows the same fixed message. Unlike the avatar path, the
                        // error text is not displayed.
                        uni_showToast(ShowToastOptions(title = "保存失败", icon = "none"))
                    }
                    finally {
                        // Cleared on success and on failure, so the button re-enables either way.
                        saving.value = false
                    }
                })
            }

            fun loadAuthStatus(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // onShow calls this function on its own, so identity state can refresh
                        // without reloading the profile.
                        val res = await(fetchIdentityDisplayStatus())
                        identityStatus.value = res.status
                        // Name and ID card are overwritten only with non-empty values, so a blank
                        // response keeps what loadProfile set. The chain address is always
                        // replaced.
                        res.user.let { u ->
                            if (u.realName.length > 0) {
                                storedRealName.value = u.realName
                            }
                            if (u.realIdCard.length > 0) {
                                storedIdCard.value = u.realIdCard
                            }
                            chainAddress.value = u.zslNftKey.trim()
                        }
                    }
                    catch (e: Exception) {
                        // A failure resets the status and the address but leaves the name and ID
                        // card as they were.
                        identityStatus.value = "none"
                        chainAddress.value = ""
                    }
                })
            }

            fun loadProfile(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Clears any earlier error before the new attempt.
                    loadErr.value = ""
                    try {
                        // The cached user fills the page before the network call, including the
                        // phone, which the server response supplies only through userId.
                        getStoredUser()?.let { local ->
                            storedNickname.value = local.nickname
                            storedAvatar.value = local.avatar
                            storedPhone.value = local.phone
                            storedRealName.value = local.realName
                            nickname.value = local.nickname
                            avatarUrl.value = local.avatar
                        }
                        // If this throws, user stays null, and the page keeps the signed-out view
                        // with loadErr set.
                        val u = await(fetchCurrentUser())
                        user.value = u
                        // When the server name is empty, realName becomes the stored nickname.
                        storedNickname.value = if (u.name.length > 0) {
                            u.name
                        } else {
                            u.realName
                        }
                        storedAvatar.value = u.avatar
                        storedRealName.value = u.realName
                        storedIdCard.value = u.realIdCard
                        // An 11-digit numeric user id is treated as the phone number
                        if (u.userId.length == 11 && isAllDigitsStr(u.userId)) {
                            storedPhone.value = u.userId
                        }
                        // The editable fields are filled only while still empty, so a nickname
                        // from the cache or already typed is not replaced by the server value.
                        if (nickname.value.length == 0) {
                            nickname.value = storedNickname.value
                        }
                        if (avatarUrl.value.length == 0) {
                            avatarUrl.value = storedAvatar.value
                        }
                        // Awaited so identity state is set before loadProfile resolves;
                        // loadAuthStatus catches its own Exceptions.
                        await(loadAuthStatus())
                    }
                    catch (e: Throwable) {
                        loadErr.value = "加载失败，请稍后重试"
                    }
                })
            }
            // ── Lifecycle ─────────────────────────────────────
            onLoad(fun(_options: OnLoadOptions) {
                // When requireLoginRedirect returns false, the profile is not fetched and loadErr
                // carries the login prompt.
                if (!requireLoginRedirect("/pages/profile/info")) {
                    loadErr.value = "请先登录"
                    return
                }
                loadProfile()
            }
            )
            onShow(fun() {
                // user is set only after fetchCurrentUser succeeds, so this refresh runs only on
                // shows after a successful load.
                if (user.value != null) {
                    loadAuthStatus()
                }
            }
            )
            // The render closure reruns whenever a ref or computed value it reads changes. A null
            // user picks the signed-out view; otherwise the profile body is drawn.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                return _cE("view", _uM("class" to "info-page", "style" to _nS(pageStyle.value)), _uA(_cV(_component_TabPageHeader, _uM("title" to "个人信息")), _cE("scroll-view", _uM("direction" to "vertical", "class" to "info-scroll", "show-scrollbar" to false), _uA(if (user.value == null) {
                    // Shows loadErr when it is set, otherwise the default login prompt.
                    _cE("view", _uM("key" to 0, "class" to "info-state"), _uA(_cE("text", _uM("class" to "info-state-text", "style" to _nS(softTextStyle.value)), _tD(if (loadErr.value.length > 0) {
                        loadErr.value
                    } else {
                        "请先登录"
                    }), 5), if (loadErr.value.length == 0) {
                        // The login button appears only while loadErr is empty, so it is hidden
                        // once onLoad or loadProfile has set an error.
                        _cV(_component_AppButton, _uM("key" to 0, "label" to "去登录", "variant" to "primary", "block" to "", "pill" to "", "onClick" to ::goLogin))
                    } else {
                        _cC("v-if", true)
                    }))
                } else {
                    _cE("view", _uM("key" to 1, "class" to "info-body"), _uA(_cV(_component_SectionCard, _uM("padding" to "compact", "no-margin-top" to true, "class" to "info-avatar-card"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // A tap anywhere in the avatar block starts onChangeAvatar. The image
                        // shows when avatarUrl is non-empty; otherwise the initial letter shows on
                        // the placeholder.
                        return _uA(_cE("view", _uM("class" to "info-avatar-center", "onClick" to ::onChangeAvatar), _uA(_cE("view", _uM("class" to "info-avatar-outer", "style" to _nS(avatarOuterStyle.value)), _uA(if (avatarUrl.value.length > 0) {
                            _cE("image", _uM("key" to 0, "class" to "info-avatar-img", "src" to avatarUrl.value, "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "info-avatar-placeholder", "style" to _nS(avatarPlaceholderStyle.value)), _uA(_cE("text", _uM("class" to "info-avatar-placeholder-txt", "style" to _nS(avatarPlaceholderTextStyle.value)), _tD(avatarInitial.value), 5)), 4)
                        }), 4), _cE("text", _uM("class" to "info-avatar-name", "max-lines" to 1, "style" to _nS(textMainStyle.value)), _tD(displayName.value), 5), _cE("text", _uM("class" to "info-avatar-hint", "style" to _nS(softTextStyle.value)), "点击更换头像", 4))))
                    }), "_" to 1)), _cV(_component_SectionCard, _uM("padding" to "none", "class" to "info-section"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The nickname input is bound to nickname through onNicknameInput, and a
                        // tap on the phone row goes to changePhone.
                        return _uA(_cE("view", _uM("class" to "info-section-header"), _uA(_cV(_component_SectionHeader, _uM("title" to "基本信息", "show-line" to true, "inset" to true)))), _cE("view", _uM("class" to "info-cell info-cell--first"), _uA(_cE("text", _uM("class" to "info-cell-lab", "style" to _nS(textMainStyle.value)), "昵称", 4), _cE("view", _uM("class" to "info-cell-rt"), _uA(_cE("input", _uM("class" to "info-cell-inp", "type" to "text", "placeholder" to "请输入昵称", "value" to nickname.value, "onInput" to ::onNicknameInput), null, 40, _uA(
                            "value"
                        )))))), _cE("view", _uM("class" to "info-cell", "style" to _nS(borderTopStyle.value), "onClick" to ::changePhone), _uA(_cE("text", _uM("class" to "info-cell-lab", "style" to _nS(textMainStyle.value)), "手机号", 4), _cE("view", _uM("class" to "info-cell-rt"), _uA(if (isTrue(hasPhone.value)) {
                            // The phone pill depends only on hasPhone, not on identityStatus.
                            _cE("view", _uM("key" to 0, "class" to "info-pill", "style" to _nS(primaryPillStyle.value)), _uA(_cE("text", _uM("class" to "info-pill-txt", "style" to _nS(onPrimaryPillTextStyle.value)), "已认证", 4)), 4)
                        } else {
                            _cC("v-if", true)
                        }, _cE("text", _uM("class" to "info-cell-val", "style" to _nS(softTextStyle.value)), _tD(maskedPhone.value), 5)))), 4), _cE("view", _uM("class" to "info-cell", "style" to _nS(borderTopStyle.value)), _uA(_cE("text", _uM("class" to "info-cell-lab", "style" to _nS(textMainStyle.value)), "真实姓名", 4), _cE("view", _uM("class" to "info-cell-rt"), _uA(if (identityStatus.value == "verified") {
                            _cE("view", _uM("key" to 0, "class" to "info-pill", "style" to _nS(primaryPillStyle.value)), _uA(_cE("text", _uM("class" to "info-pill-txt", "style" to _nS(onPrimaryPillTextStyle.value)), "已认证", 4)), 4)
                        } else {
                            if (identityStatus.value == "pending") {
                                _cE("view", _uM("key" to 1, "class" to "info-pill", "style" to _nS(pendingPillStyle.value)), _uA(_cE("text", _uM("class" to "info-pill-txt", "style" to _nS(brandAccentTextStyle.value)), "审核中", 4)), 4)
                            } else {
                                _cC("v-if", true)
                            }
                        }, _cE("text", _uM("class" to "info-cell-val", "style" to _nS(identityValueStyle.value)), _tD(maskedRealName.value), 5)))), 4), _cE("view", _uM("class" to "info-cell", "style" to _nS(borderTopStyle.value)), _uA(_cE("text", _uM("class" to "info-cell-lab", "style" to _nS(textMainStyle.value)), "身份证", 4), _cE("view", _uM("class" to "info-cell-rt"), _uA(if (identityStatus.value == "verified") {
                            _cE("view", _uM("key" to 0, "class" to "info-pill", "style" to _nS(primaryPillStyle.value)), _uA(_cE("text", _uM("class" to "info-pill-txt", "style" to _nS(onPrimaryPillTextStyle.value)), "已认证", 4)), 4)
                        } else {
                            if (identityStatus.value == "pending") {
                                _cE("view", _uM("key" to 1, "class" to "info-pill", "style" to _nS(pendingPillStyle.value)), _uA(_cE("text", _uM("class" to "info-pill-txt", "style" to _nS(brandAccentTextStyle.value)), "审核中", 4)), 4)
                            } else {
                                _cC("v-if", true)
                            }
                        }, _cE("text", _uM("class" to "info-cell-val", "style" to _nS(identityValueStyle.value)), _tD(maskedIdCard.value), 5)))), 4))
                    }), "_" to 1)), _cV(_component_SectionCard, _uM("padding" to "none", "class" to "info-section"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The status row opens identity verification, and the authorisation row
                        // shows chainDisplay. The save button below is disabled by the same
                        // canSave and saving check that onSave makes, and its label changes while
                        // saving.
                        return _uA(_cE("view", _uM("class" to "info-section-header"), _uA(_cV(_component_SectionHeader, _uM("title" to "认证状态", "show-line" to true, "inset" to true)))), _cE("view", _uM("class" to "info-cell info-cell--first", "onClick" to ::goIdentity), _uA(_cE("text", _uM("class" to "info-cell-lab", "style" to _nS(textMainStyle.value)), "实名认证", 4), _cE("view", _uM("class" to "info-cell-rt"), _uA(_cE("text", _uM("class" to "info-cell-val", "style" to _nS(identityValueStyle.value)), _tD(identityLabel.value), 5), _cE("text", _uM("class" to "info-cell-chevron", "style" to _nS(softTextStyle.value)), "›", 4))))), _cE("view", _uM("class" to "info-cell", "style" to _nS(borderTopStyle.value)), _uA(_cE("text", _uM("class" to "info-cell-lab", "style" to _nS(textMainStyle.value)), "授权标识", 4), _cE("text", _uM("class" to "info-chain-addr", "style" to _nS(softTextStyle.value)), _tD(chainDisplay.value), 5)), 4))
                    }), "_" to 1)), _cE("view", _uM("class" to "info-save-wrap"), _uA(_cV(_component_AppButton, _uM("variant" to "primary", "block" to true, "disabled" to (!canSave.value || saving.value), "label" to (if (saving.value) {
                        "保存中…"
                    } else {
                        "保存"
                    }), "onClick" to ::onSave), null, 8, _uA(
                        "disabled",
                        "label"
                    ))))))
                }))), 4)
            }
        }
        /**
         * The page declares no props, emits, injections or local components; these options are all
         * empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built from styles0 on first access and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps each class used in the render tree to its style properties. The radius of
                // 999 on the 76 and 74 sized avatar boxes exceeds half their width, which makes
                // them circles.
                return _uM("info-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "info-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "info-state" to _pS(_uM("paddingTop" to 80, "paddingRight" to 32, "paddingBottom" to 80, "paddingLeft" to 32, "alignItems" to "center")), "info-state-text" to _pS(_uM("fontSize" to 14, "marginBottom" to 16)), "info-body" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16)), "info-avatar-card" to _pS(_uM("marginTop" to 4)), "info-avatar-center" to _pS(_uM("alignItems" to "center", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 2, "paddingLeft" to 0)), "info-avatar-outer" to _pS(_uM("width" to 76, "height" to 76, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 10)), "info-avatar-img" to _pS(_uM("width" to 74, "height" to 74, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "info-avatar-placeholder" to _pS(_uM("width" to 74, "height" to 74, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "alignItems" to "center", "justifyContent" to "center")), "info-avatar-placeholder-txt" to _pS(_uM("fontSize" to 30, "fontWeight" to 600)), "info-avatar-name" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "marginBottom" to 4, "textOverflow" to "ellipsis")), "info-avatar-hint" to _pS(_uM("fontSize" to 12)), "info-section" to _pS(_uM("marginTop" to 12)), "info-section-header" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "info-cell" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 14, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid", "minHeight" to 48)), "info-cell--first" to _pS(_uM("borderTopWidth" to 0)), "info-cell-lab" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "width" to 80, "flexShrink" to 0, "marginRight" to 12)), "info-cell-rt" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end")), "info-cell-inp" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "textAlign" to "right", "height" to 22)), "info-cell-val" to _pS(_uM("fontSize" to 14, "textAlign" to "right", "flexShrink" to 1)), "info-cell-chevron" to _pS(_uM("fontSize" to 18, "marginLeft" to 6, "flexShrink" to 0)), "info-chain-addr" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "lineHeight" to "18px", "textAlign" to "right")), "info-pill" to _pS(_uM("paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 8, "flexShrink" to 0)), "info-pill-txt" to _pS(_uM("fontSize" to 11)), "info-save-wrap" to _pS(_uM("marginTop" to 24, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)))
            }
    }
}
