// Stand-in for the payment SDK (WeChat/Alipay launcher) that the cpcnCpcnpay module calls on a
// phone. This host has no payment apps: every launch answers that nothing was paid.
package com.cpcn.cpcn_pay_sdk

object CPCNPay {
    // No WeChat app to hand the order to: the launch fails and nothing is paid.
    @JvmStatic
    fun weixinPay(activity: Any, appId: String, authCode: String): Boolean {
        return false
    }

    // No Alipay app either: the launch fails, the callback is never called, nothing is paid.
    @JvmStatic
    fun zhifubaoPay(activity: Any, appId: String, callback: ZhifubaoCallback): Boolean {
        return false
    }
}

interface ZhifubaoCallback {
    fun onResult(result: PayResult)
}

// "9000" is success and "6001"/"6002" cancel in the callers; this stand-in never reports one.
class PayResult(val resultStatus: String, val result: String)
