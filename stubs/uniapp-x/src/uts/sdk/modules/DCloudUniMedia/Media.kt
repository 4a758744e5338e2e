// Stand-in for the uni-app x runtime: options and results of uni.chooseImage.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uts.UTSArray

open class ChooseImageOptions(
    open var count: Number? = 9,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var extension: UTSArray<String>? = null,
    open var success: ((ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((ChooseImageFail) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)

open class ChooseImageTempFile(open var path: String, open var size: Number)

open class ChooseImageSuccess(
    open var tempFilePaths: UTSArray<String>,
    open var tempFiles: UTSArray<ChooseImageTempFile>,
) : AsyncApiResult("chooseImage:ok")

open class ChooseImageFail(errMsg: String, open var errCode: Number = 1101001) : AsyncApiResult(errMsg)
