/*
 * Wraps the market backend's exercise-application and review endpoints, the purchased-resource
 * list, image upload and wallet sync as promises over requestMarketApi. JSON answers become typed
 * rows through a stringify-then-parse round trip with a TypeToken. Applicants create, read and
 * cancel their applications, and rights holders list, read, approve and reject them, moving each
 * application out of pending. Two UI helpers close the file. One hands certificate image URLs to
 * the preview page through an in-memory map keyed by a one-time id. The other downloads a remote
 * document and opens it behind a loading overlay.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.openDocument as uni_openDocument
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.Date
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniDocument.OpenDocumentFail
import uts.sdk.modules.DCloudUniDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// Rights exercise (行权) on a holding's shards and its review by the product's rights holder,
// purchased resources with their licence certificates, and the certificate preview hand-over.
// List endpoints answer {list: [...]}.

// One tab of the review queue: the status it lists and its label.
open class ReviewTab(
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var label: String
) : UTSObject()

// Status text of an exercise application.
fun exerciseStatusLabel(status: String): String {
    /**
     * Unknown statuses are shown as the raw string rather than hidden.
     */
    return when (status) {
        "pending" -> "待审核"
        "approved" -> "已通过"
        "rejected" -> "已拒绝"
        "cancelled" -> "已取消"
        else -> status
    }
}

// Shard serial numbers as "#1, #2, #5"; "" for none.
fun formatShardLabel(shardIds: UTSArray<Number>): String {
    // Example: [1, 2, 5] gives "#1, #2, #5". An empty array joins to "".
    val parts = UTSArray<String>()
    for (id in shardIds) {
        parts.push("#" + toString(id, 10))
    }
    return parts.join(", ")
}

private fun parseExerciseRow(data: UTSJSONObject): ExerciseApplicationRow {
    // Re-serialises the JSON object and parses it into the typed row. A null parse result throws
    // at !!, which rejects the calling promise.
    return JSON.parse<ExerciseApplicationRow>(JSON.stringify(data), object : TypeToken<ExerciseApplicationRow>() {}.type)!!
}

// Applies to exercise rights on the chosen shards (serial numbers) of a holding; the shards are
// held until the rights holder decides. Resolves with the new application.
fun createExerciseApplication(body: CreateExerciseApplicationBody): UTSPromise<ExerciseApplicationRow> {
    return wrapUTSPromise(suspend w@{
        // Fields are copied one by one from body into the JSON payload sent to the endpoint.
        val payload = _uO("productId" to body.productId, "shardIds" to body.shardIds, "description" to body.description, "imageUrls" to body.imageUrls)
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/exercise-applications", method = "POST", body = payload, needAuth = true)))
        return@w parseExerciseRow(data)
    })
}

// One of the user's own applications.
fun getMyExerciseApplication(id: Number): UTSPromise<ExerciseApplicationRow?> {
    return wrapUTSPromise(suspend w@{
        // Reads here pass dedupe = false, while the POST calls leave dedupe at requestMarketApi's
        // default.
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/exercise-applications/" + toString(id, 10), method = "GET", needAuth = true, dedupe = false)))
        return@w parseExerciseRow(data)
    })
}

// Withdraws a pending application of the user's; its shards are free again.
fun cancelExerciseApplication(id: Number): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/exercise-applications/" + toString(id, 10) + "/cancel", method = "POST", needAuth = true)))
        return@w Unit
    })
}

// The rights holder's review queue in one status (pending / approved / rejected), newest first.
fun listReviewExerciseApplications(status: String): UTSPromise<UTSArray<ExerciseApplicationRow>> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/exercise-reviews?status=" + encodeURIComponent(status), method = "GET", needAuth = true, dedupe = false)))
        // A missing list field becomes an empty array, and a null parse result also resolves to an
        // empty array rather than rejecting.
        return@w JSON.parse<UTSArray<ExerciseApplicationRow>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<ExerciseApplicationRow>>() {}.type) ?: UTSArray()
    })
}

// One application of the rights holder's queue.
fun getReviewExerciseApplication(id: Number): UTSPromise<ExerciseApplicationRow?> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/exercise-reviews/" + toString(id, 10), method = "GET", needAuth = true, dedupe = false)))
        return@w parseExerciseRow(data)
    })
}

// Approves a pending application: its shards are used up. Resolves with the updated application.
fun approveExerciseApplication(id: Number): UTSPromise<ExerciseApplicationRow> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/exercise-reviews/" + toString(id, 10) + "/approve", method = "POST", needAuth = true)))
        return@w parseExerciseRow(data)
    })
}

// Rejects a pending application with the reason the applicant will see; its shards are free again.
fun rejectExerciseApplication(id: Number, reason: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/exercise-reviews/" + toString(id, 10) + "/reject", method = "POST", body = _uO("reason" to reason), needAuth = true)))
        return@w Unit
    })
}

// Brings the user's NFT wallet up to date with the shards the market holds for them.
fun syncMarketNftWallet(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/nft-wallet/sync", method = "POST", needAuth = true)))
        return@w Unit
    })
}

// Uploads a local image for the user's own market records (exercise proof) and resolves with its URL.
fun uploadMarketMeImage(filePath: String): UTSPromise<String> {
    return wrapUTSPromise(suspend w@{
        // An answer without a url rejects with "上传失败" instead of resolving with an empty address.
        val data = await(uploadMarketFile("/api/v1/market/me/images", filePath))
        val url = data.getString("url") ?: ""
        if (url.length == 0) {
            throw UTSError("上传失败")
        }
        return@w url
    })
}

// What the user has bought: per product a download link and a licence certificate.
fun fetchMyPurchasedResources(): UTSPromise<UTSArray<MyResourceListItem>> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/resources", method = "GET", needAuth = true, dedupe = false)))
        // Same {list: [...]} handling as the review queue: missing or unparsable lists resolve
        // empty.
        return@w JSON.parse<UTSArray<MyResourceListItem>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<MyResourceListItem>>() {}.type) ?: UTSArray()
    })
}

// Certificate image URLs handed to the preview page, by id (kept in memory until read once).
private val certificatePreviewUrls = Map<String, String>()
/**
 * Combined with the time in the id, so two calls within the same millisecond still get distinct
 * ids.
 */
private var certificatePreviewSeq: Number = 0

// Keeps the URL under a new id and opens the certificate preview with that id (URLs stay out of
// the page query).
fun navigateToCertificateImagePreview(url: String) {
    certificatePreviewSeq = certificatePreviewSeq + 1
    // Example: base-36 milliseconds, then "-", then the counter, such as "<time36>-3" for the
    // third call.
    val id = toString(Date.now(), 36) + "-" + toString(certificatePreviewSeq, 10)
    // The entry stays in the map until consumeCertificateImagePreviewId reads it.
    certificatePreviewUrls.set(id, url)
    uni_navigateTo(NavigateToOptions(url = "/pages/profile/certificate-image-preview?id=" + id))
}

// The URL kept under the id, removed as it is read; "" when there is none.
fun consumeCertificateImagePreviewId(id: String): String {
    val url = certificatePreviewUrls.get(id) ?: ""
    // Deleted on the first read, so a second read of the same id, for example from a reloaded
    // preview page, yields "".
    certificatePreviewUrls.delete(id)
    return url
}

// Downloads a remote document and opens it in the system viewer, with a loading overlay and the
// failure toast of the options.
fun openRemoteDocumentPreview(url: String, opts: OpenRemoteDocumentPreviewOptions) {
    val src = url.trim()
    // A blank URL shows the failure toast without ever showing the loading overlay.
    if (src.length == 0) {
        uni_showToast(ShowToastOptions(title = opts.failToast, icon = "none"))
        return
    }
    uni_showLoading(ShowLoadingOptions(title = opts.loadingTitle, mask = true))
    uni_downloadFile(DownloadFileOptions(url = src, success = fun(res: DownloadFileSuccess) {
        // success carries any HTTP status, so anything outside 200–299 is treated as a failed
        // download.
        if (res.statusCode < 200 || res.statusCode >= 300) {
            uni_hideLoading(null)
            uni_showToast(ShowToastOptions(title = opts.failToast, icon = "none"))
            return
        }
        // Hides the loading overlay on every exit: bad status, open success, open failure and
        // download failure. The overlay cannot be left showing.
        uni_openDocument(OpenDocumentOptions(filePath = res.tempFilePath, showMenu = true, success = fun(_r) {
            uni_hideLoading(null)
        }, fail = fun(_e: OpenDocumentFail) {
            uni_hideLoading(null)
            uni_showToast(ShowToastOptions(title = opts.failToast, icon = "none"))
        }))
    }, fail = fun(_e: DownloadFileFail) {
        uni_hideLoading(null)
        uni_showToast(ShowToastOptions(title = opts.failToast, icon = "none"))
    }))
}
