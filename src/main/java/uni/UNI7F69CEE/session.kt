/*
 * Keeps the login state in local storage: the token, the cached user and the URL to return to
 * after login. isLoggedIn decodes the JWT payload locally to check its expiry.
 * requireLoginRedirect stores the target URL and opens the login page.
 * postLoginNavigateAfterSuccess later saves the token and either sends the user to service
 * activation or consumes that URL. The SMS helpers share one interval timer through Ref values.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.*
import io.dcloud.uts.gson.reflect.TypeToken

// 登录态：token 与用户缓存（设置页“清除缓存”保留这两个键）
val TOKEN_STORAGE_KEY = "cdcee_token"
val USER_STORAGE_KEY = "cdcee_user"
// 登录后回跳地址
val LOGIN_REDIRECT_STORAGE_KEY = "cdcee_login_redirect"

/** 更新用户资料；为 null 的字段不提交 */
open class UpdateUserPatch(
    open var nickname: String? = null,
    open var avatar: String? = null
) : UTSObject()

fun getToken(): String {
    val v = uni_getStorageSync(TOKEN_STORAGE_KEY)
    /**
     * A missing or non-string value gives "", which isLoggedIn treats as logged out.
     */
    return if (v is String) v else ""
}

fun setToken(token: String) {
    uni_setStorageSync(TOKEN_STORAGE_KEY, token)
}

/** 有 token 且未过期 */
fun isLoggedIn(): Boolean {
    val token = getToken()
    if (token.length == 0) {
        return false
    }
    val exp = decodeJwtPayload(token)?.exp
    // exp is in seconds and is scaled to milliseconds to compare with Date.now(). With exp=1000,
    // the token counts as expired after 1,000,000 ms. A payload without exp, or one that cannot be
    // decoded, never expires here.
    return exp == null || exp.toDouble() * 1000 > Date.now().toDouble()
}

fun getStoredUser(): StoredUser? {
    val raw = uni_getStorageSync(USER_STORAGE_KEY)
    if (raw !is String || raw.length == 0) {
        return null
    }
    try {
        // A stored value that is not valid JSON is treated as no user instead of throwing.
        return JSON.parse<StoredUser>(raw, object : TypeToken<StoredUser>() {}.type)
    } catch (e: Throwable) {
        return null
    }
}

fun setStoredUser(user: StoredUser) {
    uni_setStorageSync(USER_STORAGE_KEY, JSON.stringify(user))
}

/** 登录/注册成功：保存 token 与用户 */
fun saveLoginResult(res: LoginResult) {
    setToken(res.token)
    setStoredUser(res.user)
}

/** 仅清本地登录态与按用户缓存的数据 */
fun logout() {
    uni_removeStorageSync(TOKEN_STORAGE_KEY)
    uni_removeStorageSync(USER_STORAGE_KEY)
    // Clears the count caches so the next login starts empty.
    clearProfileCaches()
}

fun setLoginRedirectAfter(url: String) {
    uni_setStorageSync(LOGIN_REDIRECT_STORAGE_KEY, url)
}

/** 读出并清除登录后回跳地址 */
fun consumeLoginRedirectAfter(): String? {
    val v = uni_getStorageSync(LOGIN_REDIRECT_STORAGE_KEY)
    // The key is removed before the value is checked, so a redirect is used at most once.
    uni_removeStorageSync(LOGIN_REDIRECT_STORAGE_KEY)
    return if (v is String && v.length > 0) v else null
}

/** 未登录：记下 redirectUrl 并打开登录页，返回 false；已登录返回 true */
fun requireLoginRedirect(redirectUrl: String): Boolean {
    if (isLoggedIn()) {
        return true
    }
    setLoginRedirectAfter(redirectUrl)
    uni_navigateTo(NavigateToOptions(url = "/pages/login/index"))
    return false
}

/** redirectTo 打不开 tab 页，失败时改用 switchTab */
fun openAfterLogin(url: String, clearStack: Boolean) {
    if (clearStack) {
        uni_reLaunch(ReLaunchOptions(url = url))
        return
    }
    uni_redirectTo(RedirectToOptions(url = url, fail = fun(_: RedirectToFail) {
        // The query part is dropped, so "/pages/index/index?x=1" switches to "/pages/index/index".
        uni_switchTab(SwitchTabOptions(url = url.split("?")[0]))
    }))
}

/**
 * 保存 token，延时后跳转：token 尚未开通本应用的服务时先去开通页（开通页再消费回跳地址），
 * 否则去登录前记下的页面，没有则回首页。
 */
fun postLoginNavigateAfterSuccess(token: String, opts: PostLoginNavigateOptions?) {
    setToken(token)
    val clearStack = opts?.clearStack == true
    // The token is saved synchronously, so isLoggedIn is already true while the delay runs.
    setTimeout(fun() {
        val payload = decodeJwtPayload(token)
        val field = payload?.serviceField ?: ""
        val activated = payload?.activatedFields ?: _uA<String>()
        // A token without a service field, or one that cannot be decoded, skips activation. On the
        // activation path the stored redirect is left in place.
        if (field.length > 0 && !activated.includes(field)) {
            openAfterLogin("/pages/service/activate", clearStack)
            return
        }
        openAfterLogin(consumeLoginRedirectAfter() ?: "/pages/index/index", clearStack)
    }, opts?.delayMs ?: 0)
}

/** 解出 JWT 的 payload（base64url），格式不对返回 null */
fun decodeJwtPayload(token: String): JwtPayload? {
    val parts = token.split(".")
    if (parts.length != 3) {
        return null
    }
    try {
        // "=" padding is stripped because the URL decoder accepts unpadded input. A bad base64 or
        // JSON payload ends up in the catch.
        val json = String(java.util.Base64.getUrlDecoder().decode(parts[1].replace("=", "")), Charsets.UTF_8)
        return JSON.parse<JwtPayload>(json, object : TypeToken<JwtPayload>() {}.type)
    } catch (e: Throwable) {
        return null
    }
}

/** 11 位、以 1 开头的纯数字手机号 */
fun isPhoneOk(phone: String): Boolean {
    val p = phone.trim()
    // This means "1" followed by ten ASCII digits, checked after trimming.
    return p.length == 11 && p.startsWith("1") && p.all { it in '0'..'9' }
}

/** 登录密码至少 8 位 */
fun isLoginPasswordOk(pwd: String): Boolean {
    return pwd.length >= 8
}

/** 倒计时：countdown 从 seconds 每秒减一，到 0 停止；计时器 id 存入 timer */
fun startSmsCountdown(timer: Ref<Number>, countdown: Ref<Number>, seconds: Number) {
    clearSmsTimer(timer)
    countdown.value = seconds
    timer.value = setInterval(fun() {
        // With seconds=3, the ticks go 3→2, then 2→1, and on the third tick it sets 0 and stops.
        if (countdown.value <= 1) {
            countdown.value = 0
            clearSmsTimer(timer)
            return
        }
        countdown.value = countdown.value - 1
    }, 1000)
}

fun clearSmsTimer(timer: Ref<Number>) {
    // A value of 0 means no timer, so timer ids are assumed to be positive.
    if (timer.value > 0) {
        clearInterval(timer.value)
    }
    timer.value = 0
}
