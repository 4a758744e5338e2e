// Stand-in for the uni-app x runtime: options of uni.previewImage.
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uts.UTSArray

open class PreviewImageOptions(
    open var current: Any? = null,
    open var urls: UTSArray<String>,
    open var indicator: String? = null,
    open var loop: Boolean? = null,
    open var success: ((AsyncApiResult) -> Unit)? = null,
    open var fail: ((AsyncApiResult) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)
