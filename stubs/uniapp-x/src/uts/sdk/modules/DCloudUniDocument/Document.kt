// Stand-in for the uni-app x runtime: options and results of uni.openDocument.
package uts.sdk.modules.DCloudUniDocument

import io.dcloud.uniapp.AsyncApiResult

open class OpenDocumentOptions(
    open var filePath: String,
    open var fileType: String? = null,
    open var showMenu: Boolean? = null,
    open var success: ((AsyncApiResult) -> Unit)? = null,
    open var fail: ((OpenDocumentFail) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)

open class OpenDocumentFail(open var errCode: Number, errMsg: String) : AsyncApiResult(errMsg) {
    open val errSubject: String get() = "uni-openDocument"
    open val message: String get() = errMsg
}
