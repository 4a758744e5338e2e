package uni.UNI7F69CEE

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import java.security.MessageDigest

// Wallet and payment API shared by the wallet, bank-card, recharge, withdraw and order pages.
// List endpoints answer {list: [...]}.

// SHA-256 hex of the pay password: what a payment sends as paymentPassHash (the six digits never
// leave the device in the clear).
fun hashPayPassword(pwd: String): UTSPromise<String> {
    return wrapUTSPromise(suspend w@{
        return@w MessageDigest.getInstance("SHA-256").digest(pwd.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    })
}

// Checks the pay password with the backend and resolves with its hash; rejects with 支付密码错误.
fun verifyPayPasswordAndHash(pwd: String): UTSPromise<String> {
    return wrapUTSPromise(suspend w@{
        val hash = await(hashPayPassword(pwd))
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/user/pay-password/verify", method = "POST", body = _uO("password_hash" to hash), needAuth = true)))
        return@w hash
    })
}

// Rejects when the pay password is wrong.
fun checkPayPassword(pwd: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        await(verifyPayPasswordAndHash(pwd))
        return@w Unit
    })
}

// The user's active bound cards, the default first. The backend keeps one wallet per account, so
// walletId is not needed (callers pass null).
fun fetchActiveWalletBankCards(walletId: Number?): UTSPromise<UTSArray<BankCardItem>> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallet/bank-cards", method = "GET", needAuth = true, dedupe = false)))
        return@w JSON.parse<UTSArray<BankCardItem>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<BankCardItem>>() {}.type) ?: UTSArray()
    })
}

// The user's wallets (the backend keeps one per account).
fun listWallets(userId: String?): UTSPromise<UTSArray<WalletItem>> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallets", method = "GET", needAuth = true, dedupe = false)))
        return@w JSON.parse<UTSArray<WalletItem>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<WalletItem>>() {}.type) ?: UTSArray()
    })
}

// No argument: provinces; a province code: its cities; a city code: its districts.
fun listRegions(provinceCode: String = "", cityCode: String = ""): UTSPromise<UTSArray<BaseRegionItem>> {
    return wrapUTSPromise(suspend w@{
        var path = "/api/v1/regions"
        if (cityCode.length > 0) {
            path = path + "?city_code=" + encodeURIComponent(cityCode)
        } else if (provinceCode.length > 0) {
            path = path + "?province_code=" + encodeURIComponent(provinceCode)
        }
        val data = await(requestMarketApi(ApiRequestOptions(path = path, method = "GET", needAuth = false)))
        return@w JSON.parse<UTSArray<BaseRegionItem>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<BaseRegionItem>>() {}.type) ?: UTSArray()
    })
}
