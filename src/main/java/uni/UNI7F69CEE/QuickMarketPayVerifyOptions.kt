/*
 * Four nullable strings, each defaulting to null, passed as options to a quick market pay verify
 * step; callers set only the ones they need.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSObject

open class QuickMarketPayVerifyOptions: UTSObject {
    open var paymentWay: String? = null
    open var platformName: String? = null
    open var subAppId: String? = null
    open var bindingTxSn: String? = null
    constructor(paymentWay: String? = null, platformName: String? = null, subAppId: String? = null, bindingTxSn: String? = null) : super() {
        this.paymentWay = paymentWay
        this.platformName = platformName
        this.subAppId = subAppId
        this.bindingTxSn = bindingTxSn
    }
}
