/*
 * Android payment entry points: each pay function wraps a CPCNPay launch in a UTSPromise and
 * rejects when no Activity is available, the SDK returns false, or the call throws. The Alipay
 * path shares alipayResolve and alipaySettled with AlipayCallbackBridge, so whichever side settles
 * first wins.
 */
package uts.sdk.modules.cpcnCpcnpay

import com.cpcn.cpcn_pay_sdk.CPCNPay

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise

/**
 * Resolver of the latest Alipay promise. Each requestAlipayPay call overwrites it, so only one
 * Alipay payment is tracked at a time.
 */
var alipayResolve: ((CpcnNativePayResult) -> Unit)? = null

// Set once the pending Alipay promise has been resolved, so later callbacks are ignored.
var alipaySettled: Boolean = false

val registerWechat = fun(appId: String, universalLink: String): Boolean {
    return false
}

val requestWechatPay = fun(appId: String, authCode: String): UTSPromise<CpcnNativePayResult> {
    return UTSPromise({ resolve, reject ->
        try {
            val activity = UTSAndroid.getUniActivity()
            if (activity == null) {
                reject(UTSError("微信调起失败：无法获取当前 Activity"))
                return@UTSPromise
            }
            val ok = CPCNPay.weixinPay(activity, appId, authCode)
            if (!ok) {
                reject(UTSError("中金 SDK weixinPay 返回 false（appId=" + appId + "，authCode 长度=" + authCode.length + "）"))
                return@UTSPromise
            }
            // Resolves as soon as the SDK call returns true, so this reports only that WeChat was
            // launched, not the payment outcome.
            resolve(CpcnNativePayResult(success = true, cancelled = false, message = "微信已调起", invoked = true))
        }
        catch (e: Exception) {
            reject(UTSError("微信调起异常：" + (e.message ?: e)))
        }
    })
}

val requestAlipayPay = fun(appId: String, authCode: String): UTSPromise<CpcnNativePayResult> {
    return UTSPromise({ resolve, reject ->
        try {
            val activity = UTSAndroid.getUniActivity()
            if (activity == null) {
                reject(UTSError("支付宝调起失败：无法获取当前 Activity"))
                return@UTSPromise
            }
            // Set before zhifubaoPay so that a callback delivered during that call finds the
            // resolver and a cleared flag.
            alipayResolve = resolve
            alipaySettled = false
            val okStart = CPCNPay.zhifubaoPay(activity, appId, AlipayCallbackBridge())
            if (!okStart) {
                alipayResolve = null
                reject(UTSError("中金 SDK zhifubaoPay 返回 false（参数/初始化失败）"))
                return@UTSPromise
            }
            // Skipped if the bridge already settled during zhifubaoPay. Otherwise it resolves with
            // a launched-only result and marks the promise settled, so any later callback is
            // ignored.
            if (!alipaySettled) {
                alipaySettled = true
                resolve(CpcnNativePayResult(success = true, cancelled = false, message = "支付宝已调起", invoked = true))
            }
        }
        catch (e: Exception) {
            // Cleared so that a late callback cannot resolve a promise that has already been
            // rejected.
            alipayResolve = null
            reject(UTSError("支付宝调起异常：" + (e.message ?: e)))
        }
    })
}

val nativeSha256Hex = fun(input: String): String {
   return ""
}

val nativeHmacSha256Hex = fun(message: String, key: String): String {
   return ""
}
