/*
 * Receives the payment SDK's Alipay result and resolves the promise stored in alipayResolve, using
 * alipaySettled so that promise is resolved at most once.
 */
package uts.sdk.modules.cpcnCpcnpay

import com.cpcn.cpcn_pay_sdk.PayResult
import com.cpcn.cpcn_pay_sdk.ZhifubaoCallback

class AlipayCallbackBridge : ZhifubaoCallback {
    override fun onResult(result: PayResult) {
        if (alipaySettled || alipayResolve == null) return
        val ridText = result.resultStatus.trim()
        val memo = result.result.trim()
        // Status 9000 resolves as success and 6001 or 6002 as cancelled, with the trimmed result
        // text as the message when it is non-empty. Any other status resolves nothing.
        if (ridText == "9000") {
            alipaySettled = true
            alipayResolve!!(CpcnNativePayResult(success = true, cancelled = false, message = (if (memo.length > 0) memo else "支付宝支付成功"), invoked = true))
            return
        }
        if (ridText == "6001" || ridText == "6002") {
            alipaySettled = true
            alipayResolve!!(CpcnNativePayResult(success = false, cancelled = true, message = (if (memo.length > 0) memo else "用户取消支付"), invoked = true))
            return
        }
    }
}
