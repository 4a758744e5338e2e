// Stand-in for the uni-app x runtime: the result of uni.getAppBaseInfo.
package uts.sdk.modules.DCloudUniGetAppBaseInfo

open class GetAppBaseInfoResult(
    open var appId: String? = null,
    open var appName: String? = null,
    open var appVersion: String? = null,
    open var appVersionCode: String? = null,
    open var appLanguage: String? = "zh-Hans",
    open var uniCompilerVersion: String? = null,
    open var uniPlatform: String? = "app",
)
