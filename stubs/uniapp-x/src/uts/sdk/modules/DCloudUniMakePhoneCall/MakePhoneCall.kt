// Stand-in for the uni-app x runtime: options of uni.makePhoneCall.
package uts.sdk.modules.DCloudUniMakePhoneCall

import io.dcloud.uniapp.AsyncApiResult

open class MakePhoneCallOptions(
    open var phoneNumber: String,
    open var success: ((AsyncApiResult) -> Unit)? = null,
    open var fail: ((AsyncApiResult) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)
