/*
 * Wraps the account endpoints in promises. Most functions build an ApiRequestOptions for
 * requestMarketApi, await the JSON data, and turn it into a typed result by stringifying and
 * reparsing it with a TypeToken. Password login, SMS login and registration share
 * parseLoginResult, which also saves the session. Profile calls refresh the local user cache
 * through setStoredUser, and calls that return a token replace the stored one through setToken.
 * File upload skips requestMarketApi and unpacks the response envelope itself.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uts.*
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess

// 账号接口：登录/注册/验证码/密码/资料/注销/服务开通

fun parseLoginResult(data: UTSJSONObject): LoginResult {
    // The round trip turns loose JSON into a typed LoginResult. A null result or an empty token
    // throws 登录失败 before saveLoginResult, so a failed login never overwrites the stored session.
    val res = JSON.parse<LoginResult>(JSON.stringify(data), object : TypeToken<LoginResult>() {}.type)
    if (res == null || res.token.length == 0) {
        throw UTSError("登录失败")
    }
    saveLoginResult(res)
    return res
}

fun login(account: String, password: String): UTSPromise<LoginResult> {
    return wrapUTSPromise(suspend {
        // needAuth is false because no token exists yet. Any rejection from requestMarketApi
        // rejects this promise before parseLoginResult runs.
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/auth/login", method = "POST", body = _uO("account" to account, "password" to password), needAuth = false)))
        parseLoginResult(data)
    })
}

fun loginWithSms(p: LoginWithSmsParams): UTSPromise<LoginResult> {
    return wrapUTSPromise(suspend {
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/auth/login/sms", method = "POST", body = _uO("phone" to p.phone, "smsSessionKey" to p.smsSessionKey, "smsCode" to p.smsCode), needAuth = false)))
        parseLoginResult(data)
    })
}

fun register(p: RegisterParams): UTSPromise<LoginResult> {
    return wrapUTSPromise(suspend {
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/auth/register", method = "POST", body = _uO("userId" to p.userId, "password" to p.password, "smsSessionKey" to p.smsSessionKey, "smsCode" to p.smsCode, "name" to p.name), needAuth = false)))
        parseLoginResult(data)
    })
}

/** purpose: login / register / reset / pay */
fun requestSmsCode(phone: String, purpose: String): UTSPromise<RegisterSmsSendResult> {
    return wrapUTSPromise(suspend {
        // Only the "pay" purpose is sent with needAuth, matching its use for a signed-in account's
        // pay password; the other purposes are requested without a token.
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/auth/sms/send", method = "POST", body = _uO("phone" to phone, "purpose" to purpose), needAuth = purpose == "pay")))
        JSON.parse<RegisterSmsSendResult>(JSON.stringify(data), object : TypeToken<RegisterSmsSendResult>() {}.type)!!
    })
}

fun sendLoginSmsCode(phone: String): UTSPromise<RegisterSmsSendResult> {
    return requestSmsCode(phone, "login")
}

fun sendRegisterSmsCode(phone: String): UTSPromise<RegisterSmsSendResult> {
    return requestSmsCode(phone, "register")
}

fun sendResetPasswordSmsCode(phone: String): UTSPromise<RegisterSmsSendResult> {
    return requestSmsCode(phone, "reset")
}

/** 设置支付密码用的验证码（发到账号手机号） */
fun sendSmsCode(phone: String): UTSPromise<Any?> {
    return wrapUTSPromise(suspend {
        // Resolves with the same RegisterSmsSendResult, typed as Any?.
        val res: Any? = await(requestSmsCode(phone, "pay"))
        res
    })
}

fun resetLoginPassword(p: ResetPasswordParams): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/auth/password/reset", method = "POST", body = _uO("phone" to p.phone, "password" to p.password, "smsSessionKey" to p.smsSessionKey, "smsCode" to p.smsCode), needAuth = false)))
        Unit
    })
}

fun setPayPassword(smsCode: String, pwd: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/user/pay-password", method = "POST", body = _uO("smsCode" to smsCode, "password" to pwd), needAuth = true)))
        Unit
    })
}

fun fetchCurrentUser(): UTSPromise<BaseUser> {
    return wrapUTSPromise(suspend {
        // Same endpoint as syncCurrentUser, but leaves the local user cache untouched.
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/user/me", method = "GET", needAuth = true)))
        JSON.parse<BaseUser>(JSON.stringify(data), object : TypeToken<BaseUser>() {}.type)!!
    })
}

/** 拉取 /me 并刷新本地用户缓存 */
fun syncCurrentUser(): UTSPromise<StoredUser?> {
    return wrapUTSPromise(suspend {
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/user/me", method = "GET", needAuth = true)))
        val user = JSON.parse<StoredUser>(JSON.stringify(data), object : TypeToken<StoredUser>() {}.type)
        // The cache is updated only when a user was parsed; a null parse resolves null and keeps
        // the old cache.
        if (user != null) {
            setStoredUser(user)
        }
        user
    })
}

fun updateUserInfo(patch: UpdateUserPatch): UTSPromise<StoredUser> {
    return wrapUTSPromise(suspend {
        // Only fields set on the patch are sent, so a null nickname leaves the server value alone;
        // with both fields null the PUT carries an empty object. The returned user replaces the
        // cache.
        val body = _uO()
        if (patch.nickname != null) {
            body["nickname"] = patch.nickname
        }
        if (patch.avatar != null) {
            body["avatar"] = patch.avatar
        }
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/user/me", method = "PUT", body = body, needAuth = true)))
        val user = JSON.parse<StoredUser>(JSON.stringify(data), object : TypeToken<StoredUser>() {}.type)!!
        setStoredUser(user)
        user
    })
}

/** 上传本地文件（multipart，字段 file），解出返回信封里的 data */
fun uploadMarketFile(path: String, filePath: String): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve, reject) {
        val header = _uO()
        val token = getToken()
        // The Authorization header is added only when a token is stored; with an empty token the
        // upload goes without it.
        if (token.length > 0) {
            header["Authorization"] = "Bearer " + token
        }
        uni_uploadFile(UploadFileOptions(url = getMarketApiBase() + path, filePath = filePath, name = "file", header = header, success = fun(res: UploadFileSuccess) {
            // An unparseable body, or one that is not a JSON object, becomes null here and falls
            // into the rejection below.
            val json = try {
                JSON.parse(res.data) as? UTSJSONObject
            } catch (e: Throwable) {
                null
            }
            val message = json?.getString("message") ?: ""
            val code = json?.getNumber("code")
            // Any one of these rejects: HTTP 400 or above, no JSON object, or a nonzero code.
            // {"code":40001,"message":"x"} rejects with "x", and a 500 with no message rejects
            // with 上传失败. A missing code counts as success.
            if (res.statusCode >= 400 || json == null || (code != null && code.toDouble() != 0.0)) {
                reject(UTSError(if (message.length > 0) message else "上传失败"))
                return
            }
            val data = json.get("data")
            // A data field that is not an object resolves as an empty object, so callers can still
            // call getString on it.
            resolve(if (data is UTSJSONObject) data else UTSJSONObject())
        }, fail = fun(err: UploadFileFail) {
            reject(UTSError("网络异常：" + err.errMsg))
        }))
    })
}

/** 上传本地图片作头像，返回可访问的地址 */
fun uploadAvatarImage(filePath: String): UTSPromise<String> {
    return wrapUTSPromise(suspend {
        val data = await(uploadMarketFile("/api/v1/user/avatar", filePath))
        val url = data.getString("url") ?: ""
        if (url.length == 0) {
            throw UTSError("上传失败")
        }
        url
    })
}

fun deleteAccount(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/user/me", method = "DELETE", needAuth = true)))
        Unit
    })
}

/** 换一个新 token */
fun refreshToken(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/auth/refresh", method = "POST", needAuth = true)))
        // When the answer carries no token, the stored one is kept unchanged.
        val token = data.getString("token") ?: ""
        if (token.length > 0) {
            setToken(token)
        }
    })
}

/** 为当前 token 开通本应用的服务，换回带开通记录的 token */
fun ensureServiceActivated(opts: ServiceActivationOptions?): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // The token comes from opts or from storage, and the service field from opts or from that
        // token's payload. The request is skipped only when the field is non-empty and already
        // listed in activatedFields. Otherwise the activate call is made and any returned token
        // replaces the stored one.
        val token = opts?.token ?: getToken()
        val payload = decodeJwtPayload(token)
        val field = opts?.serviceField ?: payload?.serviceField ?: ""
        if (field.length > 0 && payload?.activatedFields?.contains(field) == true) {
            return@w
        }
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/auth/service/activate", method = "POST", body = _uO("serviceField" to field), needAuth = true)))
        val next = data.getString("token") ?: ""
        if (next.length > 0) {
            setToken(next)
        }
    })
}
