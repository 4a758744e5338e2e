// Stand-in for the uni-app x runtime: the results of uni.getSystemInfoSync and uni.getWindowInfo
// (a fixed 375x812 phone screen on the host).
package uts.sdk.modules.DCloudUniGetSystemInfo

open class SafeArea(
    open var left: Number = 0,
    open var right: Number = 375,
    open var top: Number = 44,
    open var bottom: Number = 778,
    open var width: Number = 375,
    open var height: Number = 734,
)

open class SafeAreaInsets(
    open var left: Number = 0,
    open var right: Number = 0,
    open var top: Number = 44,
    open var bottom: Number = 34,
)

open class GetWindowInfoResult(
    open var pixelRatio: Number = 3,
    open var screenWidth: Number = 375,
    open var screenHeight: Number = 812,
    open var windowWidth: Number = 375,
    open var windowHeight: Number = 812,
    open var statusBarHeight: Number = 44,
    open var windowTop: Number = 0,
    open var windowBottom: Number = 0,
    open var safeArea: SafeArea = SafeArea(),
    open var safeAreaInsets: SafeAreaInsets = SafeAreaInsets(),
    open var screenTop: Number = 0,
)

/**
 * Unlike the real result, whose values uni.getSystemInfoSync reads from the running device, this
 * stub gives fixed defaults such as brand "host", osVersion "14" and a 375x812 screen unless the
 * caller passes others.
 */
open class GetSystemInfoResult(
    open var brand: String = "host",
    open var model: String = "headless",
    open var platform: String = "android",
    open var osName: String = "android",
    open var osVersion: String = "14",
    open var system: String = "Android 14",
    open var uniPlatform: String = "app",
    open var appVersion: String? = null,
    open var appVersionCode: String? = null,
    open var appName: String? = null,
    open var appId: String? = null,
    open var deviceId: String = "host-device",
    open var deviceType: String = "phone",
    open var language: String = "zh-CN",
    pixelRatio: Number = 3,
    screenWidth: Number = 375,
    screenHeight: Number = 812,
    windowWidth: Number = 375,
    windowHeight: Number = 812,
    statusBarHeight: Number = 44,
) : GetWindowInfoResult(pixelRatio, screenWidth, screenHeight, windowWidth, windowHeight, statusBarHeight)
