// Stand-in for the uni-app x runtime: the uni.* APIs (router, prompts, device) for the JVM host.
// Callbacks run asynchronously on the event loop; what a phone would show is printed as an event
// line by the host driver (toast:, modal:, loading:, navigate:, clipboard:, call:, document:).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.AsyncApiResult
import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.framework.UiState
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataSuccess
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniDocument.OpenDocumentFail
import uts.sdk.modules.DCloudUniDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageFail
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import java.io.File

/** The router options under this package's name (see framework's NavigateToOptions). */
fun NavigateToOptions(
    vararg __named: Unit,
    url: String,
    events: Any? = null,
    success: ((AsyncApiResult) -> Unit)? = null,
    fail: ((io.dcloud.uniapp.framework.extapi.NavigateToFail) -> Unit)? = null,
    complete: ((AsyncApiResult) -> Unit)? = null,
) = io.dcloud.uniapp.framework.extapi.NavigateToOptions(url, events, success = success, fail = fail, complete = complete)

/** `uni.navigateBack` options (the extapi form is an interface). */
interface NavigateBackOptions {
    var delta: Number?
    val success: ((AsyncApiResult) -> Unit)? get() = null
    val fail: ((AsyncApiResult) -> Unit)? get() = null
    val complete: ((AsyncApiResult) -> Unit)? get() = null
}

/** Calls success (or fail) and then complete in a later loop task. */
private fun <S : AsyncApiResult> later(result: S, ok: ((S) -> Unit)?, complete: ((AsyncApiResult) -> Unit)?) =
    UniRuntime.post { ok?.invoke(result); complete?.invoke(result) }

// ---------------------------------------------------------------- router

fun navigateTo(options: io.dcloud.uniapp.framework.extapi.NavigateToOptions) =
    UniRuntime.navigate("navigateTo", options.url, UniRuntime.Callbacks(options.success, options.fail, options.complete))

fun redirectTo(options: RedirectToOptions) =
    UniRuntime.navigate("redirectTo", options.url, UniRuntime.Callbacks(options.success, options.fail, options.complete))

fun reLaunch(options: ReLaunchOptions) =
    UniRuntime.navigate("reLaunch", options.url, UniRuntime.Callbacks(options.success, options.fail, options.complete))

fun switchTab(options: SwitchTabOptions) =
    UniRuntime.navigate("switchTab", options.url, UniRuntime.Callbacks(options.success, options.fail, options.complete))

/**
 * The animationType and animationDuration of the framework options are never read, so pages close
 * at once; uni-app x plays the requested close animation.
 */
fun navigateBack(options: NavigateBackOptions? = null) = UniRuntime.post {
    val ok = UniRuntime.back((options?.delta ?: 1).toInt(), "navigateBack")
    if (ok) later(AsyncApiResult("navigateBack:ok"), options?.success, options?.complete)
    else later(AsyncApiResult("navigateBack:fail cannot navigate back at first page"), options?.fail, options?.complete)
}

// ---------------------------------------------------------------- prompts

fun showToast(options: ShowToastOptions) {
    UniRuntime.event("toast: " + options.title)
    later(AsyncApiResult("showToast:ok"), options.success, options.complete)
}

/**
 * The body is empty, while uni-app x closes the toast on screen; a toast here exists only as its
 * event line.
 */
fun hideToast(options: Any? = null) {}

fun showLoading(options: ShowLoadingOptions) {
    UiState.loading = options.title
    UniRuntime.event("loading: " + options.title)
    later(AsyncApiResult("showLoading:ok"), options.success, options.complete)
}

fun hideLoading(options: Any? = null) { UiState.loading = null }

/** Stays open until the driver answers `ok` or `cancel`. */
fun showModal(options: ShowModalOptions) {
    val title = options.title ?: ""
    val content = options.content ?: ""
    val cancel = options.showCancel != false
    UniRuntime.event("modal: $title | $content " + (if (cancel) "[ok/cancel]" else "[ok]"))
    UiState.modals.add(UiState.Modal(title, content, cancel) { confirm ->
        later(ShowModalSuccess(confirm, !confirm, null), options.success, options.complete)
    })
}

// ---------------------------------------------------------------- device

/** Hands out the file the driver picked (`pick PATH`); without one the user "cancelled". */
fun chooseImage(options: ChooseImageOptions) {
    val path = UiState.nextPick
    UiState.nextPick = null
    if (path != null) {
        val size = File(path).let { if (it.exists()) it.length() else 0L }
        later(ChooseImageSuccess(io.dcloud.uts._uA(path), io.dcloud.uts._uA(ChooseImageTempFile(path, size))), options.success, options.complete)
    } else {
        later(ChooseImageFail("chooseImage:fail cancel", 1101001), options.fail, options.complete)
    }
}

fun previewImage(options: PreviewImageOptions) {
    val cur = options.current
    val shown = if (cur is Number) options.urls.getOrNull(cur.toInt()) else cur?.toString() ?: options.urls.firstOrNull()
    UniRuntime.event("preview: " + (shown ?: "") + " (" + options.urls.size + " images)")
    later(AsyncApiResult("previewImage:ok"), options.success, options.complete)
}

private val clipboardFile: File get() = File(UniRuntime.dataDir, "clipboard.txt")

fun setClipboardData(options: SetClipboardDataOptions) {
    // The text goes to clipboard.txt in the data dir, not to the system clipboard as in uni-app x,
    // so other programs never see it and it outlives a restart.
    clipboardFile.writeText(options.data)
    UniRuntime.event("clipboard: " + options.data)
    later(SetClipboardDataSuccess(), options.success, options.complete)
}

fun getClipboardData(options: GetClipboardDataOptions) {
    val text = if (clipboardFile.exists()) clipboardFile.readText() else ""
    later(GetClipboardDataSuccess(text), options.success, options.complete)
}

/**
 * Only an event line is printed, whereas uni-app x hands the number to the phone's dialer.
 */
fun makePhoneCall(options: MakePhoneCallOptions) {
    UniRuntime.event("call: " + options.phoneNumber)
    later(AsyncApiResult("makePhoneCall:ok"), options.success, options.complete)
}

private val appConfig: AppConfig? get() = UniRuntime.appConfig ?: (__uniConfig.appConfig as? AppConfig)

/** Opens a local file in the system viewer: the host prints `document: PATH (N bytes)`; a missing file fails. */
fun openDocument(options: OpenDocumentOptions) {
    val f = File(options.filePath)
    if (!f.isFile) {
        later(OpenDocumentFail(1300202, "openDocument:fail file not found: " + options.filePath), options.fail, options.complete)
        return
    }
    UniRuntime.event("document: " + options.filePath + " (" + f.length() + " bytes)")
    later(AsyncApiResult("openDocument:ok"), options.success, options.complete)
}

fun getAppBaseInfo(options: Any? = null): GetAppBaseInfoResult {
    val c = appConfig
    return GetAppBaseInfoResult(appId = c?.appid, appName = c?.name, appVersion = c?.versionName,
        appVersionCode = c?.versionCode, uniCompilerVersion = c?.uniCompilerVersion)
}

/**
 * Only the app fields are filled; uni-app x also reports the device, OS and screen fields, which
 * keep their defaults here.
 */
fun getSystemInfoSync(): GetSystemInfoResult {
    val c = appConfig
    return GetSystemInfoResult(appVersion = c?.versionName, appVersionCode = c?.versionCode, appName = c?.name, appId = c?.appid)
}

/**
 * Every field keeps its constructor default, whereas uni-app x reports the real window and screen
 * sizes.
 */
fun getWindowInfo(): GetWindowInfoResult = GetWindowInfoResult()

fun exit(options: Any? = null) = UniRuntime.post { UniRuntime.exit() }

/**
 * Only success and complete run; unlike uni-app x, no tab bar is hidden or shown, and animation is
 * ignored.
 */
fun hideTabBar(options: HideTabBarOptions? = null) = later(AsyncApiResult("hideTabBar:ok"), options?.success, options?.complete)

fun showTabBar(options: HideTabBarOptions? = null) = later(AsyncApiResult("showTabBar:ok"), options?.success, options?.complete)

/**
 * The body is empty, while uni-app x ends the current page's pull-down refresh.
 */
fun stopPullDownRefresh() {}

/** Opening another app by URL: printed only. */
fun openSchema(url: String) = UniRuntime.event("navigate: openSchema $url")
