/*
 * Fetches the "我的" page summaries and keeps module-level, time-stamped caches of its counts. Each
 * fetch parses a JSON response, and a missing count falls back to 0. Callers store results with
 * the mark functions and read them back with the getters, which return -1 once a value is stale or
 * was never set. logout clears these caches through clearProfileCaches, so one user's counts are
 * not shown to the next.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.*
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniMedia.ChooseImageFail
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

// “我的”页用到的汇总：钱包、实名、待付订单数、持仓数、行权待审数、两组菜单，及其缓存

fun fetchWalletSummaryWithStatus(): UTSPromise<WalletSummaryWithStatus> {
    return wrapUTSPromise(suspend {
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallet/summary", method = "GET", needAuth = true)))
        // The !! throws if the parse gives null, so callers see that as a rejected promise.
        JSON.parse<WalletSummaryWithStatus>(JSON.stringify(data), object : TypeToken<WalletSummaryWithStatus>() {}.type)!!
    })
}

fun getWalletOpenStatus(): UTSPromise<WalletOpenStatus> {
    return wrapUTSPromise(suspend {
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallet/open-status", method = "GET", needAuth = true)))
        JSON.parse<WalletOpenStatus>(JSON.stringify(data), object : TypeToken<WalletOpenStatus>() {}.type)!!
    })
}

/** 实名状态（none / pending / verified）与用户资料 */
fun fetchIdentityDisplayStatus(): UTSPromise<IdentityDisplayStatusResult> {
    return wrapUTSPromise(suspend {
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/user/identity-status", method = "GET", needAuth = true)))
        JSON.parse<IdentityDisplayStatusResult>(JSON.stringify(data), object : TypeToken<IdentityDisplayStatusResult>() {}.type)!!
    })
}

fun identityDisplayStatusLabel(status: String): String {
    return when (status) {
        "verified" -> "已实名"
        "pending" -> "审核中"
        "rejected" -> "认证未通过"
        else -> "未实名"
    }
}

/** 待付款订单数，最多数到 max */
fun countPendingPaymentOrders(max: Number): UTSPromise<Number> {
    return wrapUTSPromise(suspend {
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/orders/pending-payment/count?max=" + max.toString(10), method = "GET", needAuth = true)))
        // A missing count gives 0, so the caller cannot tell it apart from zero pending orders.
        data.getNumber("count") ?: 0
    })
}

fun countMySecondaryMarketHoldings(): UTSPromise<Number> {
    return wrapUTSPromise(suspend {
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/holdings/count", method = "GET", needAuth = true)))
        data.getNumber("count") ?: 0
    })
}

/** 行权申请待审核数 */
fun getExerciseReviewSummary(): UTSPromise<Number> {
    return wrapUTSPromise(suspend {
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/exercise-reviews/summary", method = "GET", needAuth = true)))
        data.getNumber("pending") ?: 0
    })
}

// 收货地址页（设置页与“交易管理”菜单）
val PROFILE_ADDRESS_URL = "/pages/profile/address"

fun getCopyrightPartyMenus(): UTSArray<ProfileMenuEntry> {
    return _uA(
        ProfileMenuEntry("copyright-register", "版权登记", "copyright", "/pages/profile/copyright-register-auth"),
        ProfileMenuEntry("resources", "我的资源", "folder", "/pages/profile/my-resources"),
        ProfileMenuEntry("exercise", "行权审核", "check-circle", "/pages/profile/exercise-review")
    )
}

fun getTradeManageMenus(): UTSArray<ProfileMenuEntry> {
    return _uA(
        ProfileMenuEntry("identity", "实名认证", "id-card", "/pages/profile/identity-verify?mode=identity"),
        ProfileMenuEntry("bank-cards", "银行卡", "credit-card", "/pages/profile/bank-cards"),
        ProfileMenuEntry("transactions", "交易记录", "list", "/pages/profile/transactions"),
        ProfileMenuEntry("address", "收货地址", "pin", PROFILE_ADDRESS_URL)
    )
}

// 计数缓存：60 秒内有效，<0 表示没有
val PROFILE_COUNT_CACHE_MS: Number = 60000
/**
 * -1 means no cached value. The *At fields hold Date.now() in milliseconds at the time of the
 * mark.
 */
var holdingsCountCache: Number = -1
var holdingsCountAt: Number = 0
var pendingPaymentCountCache: Number = -1
var pendingPaymentCountAt: Number = 0
var profileRefreshedAt: Number = 0

fun markHoldingsCount(n: Number) {
    holdingsCountCache = n
    holdingsCountAt = Date.now()
}

fun getCachedHoldingsCount(): Number {
    // Marked at t=0, a read at t=60000 returns the value and a read at t=60001 returns -1.
    if (holdingsCountCache < 0 || Date.now() - holdingsCountAt > PROFILE_COUNT_CACHE_MS) {
        return -1
    }
    return holdingsCountCache
}

fun markPendingPaymentCount(n: Number) {
    pendingPaymentCountCache = n
    pendingPaymentCountAt = Date.now()
}

fun getCachedPendingPaymentCount(): Number {
    // Follows the same 60-second rule as the holdings count.
    if (pendingPaymentCountCache < 0 || Date.now() - pendingPaymentCountAt > PROFILE_COUNT_CACHE_MS) {
        return -1
    }
    return pendingPaymentCountCache
}

/** 付款/取消后丢弃待付数 */
fun invalidatePendingPaymentCount() {
    // Only the value is reset. Its negative value alone makes the getter return -1, whatever the
    // timestamp.
    pendingPaymentCountCache = -1
}

/** “我的”页汇总 30 秒内不重复拉取（force 除外） */
fun shouldRefreshProfileSummary(force: Boolean): Boolean {
    // A zero timestamp, either never set or cleared on logout, always triggers a refresh.
    return force || profileRefreshedAt <= 0 || Date.now() - profileRefreshedAt > 30000
}

fun markProfileRefreshed() {
    profileRefreshedAt = Date.now()
}

/** 退出登录时清掉按用户缓存的计数 */
fun clearProfileCaches() {
    holdingsCountCache = -1
    pendingPaymentCountCache = -1
    // The timestamps are left as they are, since the -1 values already make both getters miss.
    profileRefreshedAt = 0
}

/** 按开户状态跳转：已开通去钱包，处理中去进度页，待签约去短信页；返回是否已跳转 */
fun navigateWalletByOpenStatus(status: WalletOpenStatus?): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend {
        // A null status or field becomes "" and gives false. The state is trimmed but compared
        // case-sensitively.
        when (status?.open_state?.trim() ?: "") {
            "opened" -> {
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/wallet"))
                true
            }
            "processing" -> {
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/wallet-open-processing"))
                true
            }
            "pending_enrollment" -> {
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/wallet-open-enroll-sms"))
                true
            }
            else -> false
        }
    })
}

/** 选一张图片（相册或相机） */
fun pickWalletOpenImage(): UTSPromise<ChooseImageSuccess> {
    return UTSPromise(fun(resolve, reject) {
        // Only one image is requested. Any failure, including the user cancelling, rejects with
        // the same message.
        uni_chooseImage(ChooseImageOptions(count = 1, success = fun(res: ChooseImageSuccess) {
            resolve(res)
        }, fail = fun(_: ChooseImageFail) {
            reject(UTSError("未选择图片"))
        }))
    })
}
