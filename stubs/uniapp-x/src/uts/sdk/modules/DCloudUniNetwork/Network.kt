// Stand-in for the uni-app x runtime: options, results and tasks of uni.request and uni.uploadFile.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uts.UTSArray

open class RequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: Any? = null,
    open var method: String? = "GET",
    open var timeout: Number? = 60000,
    open var dataType: String? = null,
    open var responseType: String? = null,
    open var sslVerify: Boolean? = null,
    open var withCredentials: Boolean? = null,
    open var firstIpv4: Boolean? = null,
    open var success: ((RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((RequestFail) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)

/** data: the parsed JSON body (UTSJSONObject/UTSArray/...), or the text when it is not JSON. */
open class RequestSuccess<T>(
    open var data: T?,
    open var statusCode: Number,
    open var header: Any,
    open var cookies: UTSArray<String> = UTSArray(),
) : AsyncApiResult("request:ok")

/** errCode: 5 timeout, 600003 network error or abort, 600009 bad URL. */
open class RequestFail(open var errCode: Number, errMsg: String) : AsyncApiResult(errMsg) {
    open val errSubject: String get() = "uni-request"
    open val message: String get() = errMsg
}

interface RequestTask {
    fun abort()
}

open class UploadFileOptions(
    open var url: String,
    open var filePath: String? = null,
    open var name: String? = "file",
    open var header: Any? = null,
    open var formData: Any? = null,
    open var timeout: Number? = 120000,
    open var success: ((UploadFileSuccess) -> Unit)? = null,
    open var fail: ((UploadFileFail) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)

/** data: the response body as text. */
open class UploadFileSuccess(open var data: String, open var statusCode: Number) : AsyncApiResult("uploadFile:ok")

open class UploadFileFail(open var errCode: Number, errMsg: String) : AsyncApiResult(errMsg) {
    open val errSubject: String get() = "uni-uploadFile"
    open val message: String get() = errMsg
}

interface UploadTask {
    fun abort()
}

open class DownloadFileOptions(
    open var url: String,
    open var header: Any? = null,
    open var filePath: String? = null,
    open var timeout: Number? = 120000,
    open var success: ((DownloadFileSuccess) -> Unit)? = null,
    open var fail: ((DownloadFileFail) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)

/** tempFilePath: where the body was saved on this host. */
open class DownloadFileSuccess(open var tempFilePath: String, open var statusCode: Number) : AsyncApiResult("downloadFile:ok")

open class DownloadFileFail(open var errCode: Number, errMsg: String) : AsyncApiResult(errMsg) {
    open val errSubject: String get() = "uni-downloadFile"
    open val message: String get() = errMsg
}

interface DownloadTask {
    fun abort()
}
