// Stand-in for the uni-app x runtime: options of uni.showLoading.
package uts.sdk.modules.DCloudUniShowLoading

import io.dcloud.uniapp.AsyncApiResult

open class ShowLoadingOptions(
    open var title: String = "",
    open var mask: Boolean? = null,
    open var success: ((AsyncApiResult) -> Unit)? = null,
    open var fail: ((AsyncApiResult) -> Unit)? = null,
    open var complete: ((AsyncApiResult) -> Unit)? = null,
)
