// Stand-in for the uni-app x runtime: options and results of the clipboard APIs.
package uts.sdk.modules.DCloudUniClipboard

import io.dcloud.uniapp.AsyncApiResult

open class SetClipboardDataOptions(
    open var data: String,
    open var showToast: Boolean? = null,
    open var success: ((SetClipboardDataSuccess) -> Unit)? = null,
    open var fail: ((AsyncApiResult) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)

open class SetClipboardDataSuccess : AsyncApiResult("setClipboardData:ok")

open class GetClipboardDataOptions(
    open var success: ((GetClipboardDataSuccess) -> Unit)? = null,
    open var fail: ((AsyncApiResult) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)

open class GetClipboardDataSuccess(open var data: String) : AsyncApiResult("getClipboardData:ok")
