/*
 * Each call builds an ApiRequestOptions for requestMarketApi and awaits its JSON data. Results
 * become typed through a stringify-and-parse round trip, or row by row for the balance log. Pay
 * passwords are hashed on the device by hashPayPassword before verify or withdraw sends them. A
 * quick-pay recharge takes two calls: submitRecharge, then submitQuickDepositVerify with the
 * pending deposit built from that answer. Channel payments are then followed with
 * queryPaymentOrderByTxNumber and can be dropped with cancelMyPaymentOrderByTxNumberSafe.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.times
import io.dcloud.uts.toString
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
        // Each of the 32 digest bytes becomes two lower-case hex digits, so every hash is 64
        // characters long, and the same password always gives the same hash.
        return@w MessageDigest.getInstance("SHA-256").digest(pwd.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    })
}

// Checks the pay password with the backend and resolves with its hash; rejects with 支付密码错误.
fun verifyPayPasswordAndHash(pwd: String): UTSPromise<String> {
    return wrapUTSPromise(suspend w@{
        // Hashes first, then verifies. A rejection from requestMarketApi, such as a wrong
        // password, rejects this promise, so the hash is returned only after the backend accepted
        // it.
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
        // A missing list becomes an empty array before parsing, and a null parse result also falls
        // back to empty, so callers always get an array.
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
        // cityCode wins: listRegions("P1", "C1") asks for ?city_code=C1 and ignores the province
        // code. Both codes empty requests the plain path. The codes are URL-encoded.
        if (cityCode.length > 0) {
            path = path + "?city_code=" + encodeURIComponent(cityCode)
        } else if (provinceCode.length > 0) {
            path = path + "?province_code=" + encodeURIComponent(provinceCode)
        }
        val data = await(requestMarketApi(ApiRequestOptions(path = path, method = "GET", needAuth = false)))
        return@w JSON.parse<UTSArray<BaseRegionItem>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<BaseRegionItem>>() {}.type) ?: UTSArray()
    })
}

// One page of the balance log, newest first: {list, total}. dataType "" or null: everything;
// "income": money in; "consume": money out.
fun listBalanceLogs(page: Number, pageSize: Number, dataType: String? = null): UTSPromise<BalanceLogListResult> {
    return wrapUTSPromise(suspend w@{
        // Page 2, pageSize 20 and dataType " income " give
        // /api/v1/wallet/balance-logs?page=2&page_size=20&data_type=income; a blank type adds no
        // filter.
        var path = "/api/v1/wallet/balance-logs?page=" + page.toString(10) + "&page_size=" + pageSize.toString(10)
        val type = (dataType ?: "").trim()
        if (type.length > 0) {
            path = path + "&data_type=" + encodeURIComponent(type)
        }
        val data = await(requestMarketApi(ApiRequestOptions(path = path, method = "GET", needAuth = true, dedupe = false)))
        val list = UTSArray<BalanceLogItem>()
        // Rows that are not objects are skipped. total falls back to the number of parsed rows
        // when the backend sends none.
        for (row in data.getArray("list") ?: UTSArray<Any?>()) {
            if (row is UTSJSONObject) {
                list.push(balanceLogItemFromApi(row))
            }
        }
        return@w BalanceLogListResult(list, data.getNumber("total") ?: list.length)
    })
}

// What may be withdrawn (yuan text), the minimum and the fee settings.
fun getWithdrawInfo(): UTSPromise<WithdrawInfo> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallet/withdraw-info", method = "GET", needAuth = true, dedupe = false)))
        return@w JSON.parse<WithdrawInfo>(JSON.stringify(data), object : TypeToken<WithdrawInfo>() {}.type)!!
    })
}

// Withdraws moneyYuan to the card of the binding serial, arrival type "10" normal or "20" fast;
// the pay password goes as its hash. Rejects with the backend's reason (余额不足, 支付密码错误, ...).
fun submitWithdraw(moneyYuan: String, payPwd: String, arrivalType: String, bindingTxSn: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // Only the hash is sent, as payment_pass_hash; the raw pay password is not put in the
        // body.
        val hash = await(hashPayPassword(payPwd))
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallet/withdraw", method = "POST", body = _uO("money" to moneyYuan, "payment_pass_hash" to hash, "arrival_type" to arrivalType, "binding_tx_sn" to bindingTxSn), needAuth = true)))
        return@w Unit
    })
}

// Places a recharge of amountYuan paid by payType (alipay/wechat) or, when the options choose it,
// by the quick-pay card of their binding serial (the answer then asks for the SMS code).
fun submitRecharge(amountYuan: Number, payType: String, options: SubmitRechargeChannelOptions?): UTSPromise<TransactionResponse> {
    return wrapUTSPromise(suspend w@{
        // Positional channel parameters: values missing from options become "", and the last three
        // stay empty here, the slots submitQuickDepositVerify fills with "verify", the serial and
        // the code.
        val channel = PaymentChannelParamsInput(options?.platformName ?: "", options?.paymentWay ?: "", payType, options?.subAppId ?: "", options?.bindingTxSn ?: "", "", "", "")
        // Rounding the cents absorbs float error: 19.9 * 100 is 1989.9999999999998 and becomes
        // 1990. The channel goes through a stringify/parse round trip so the body holds a plain
        // JSON object.
        val body = _uO(
            "amount_cents" to Math.round(amountYuan * 100),
            "pay_type" to payType,
            "field" to (options?.field ?: PAYMENT_FIELD),
            "service_field" to BASE_PRODUCT_SERVICE_FIELD,
            "channel" to JSON.parse(JSON.stringify(channel))
        )
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallet/recharge", method = "POST", body = body, needAuth = true)))
        return@w JSON.parse<TransactionResponse>(JSON.stringify(data), object : TypeToken<TransactionResponse>() {}.type)!!
    })
}

// Confirms a quick-pay deposit with its SMS code. Resolves once the deposit is paid; rejects with
// the reason when it failed, or when the bank has not confirmed it yet.
fun submitQuickDepositVerify(pending: QuickDepositPending?, smsCode: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // Both input checks run before any request, so a missing pending deposit or a blank code
        // never reaches the backend.
        if (pending == null) {
            throw UTSError("充值已失效，请重新发起")
        }
        val code = smsCode.trim()
        if (code.length == 0) {
            throw UTSError("请输入短信验证码")
        }
        // The serial from the prepare step and the trimmed code go in as the verify channel
        // parameters.
        val channel = PaymentChannelParamsInput("quick", "10", "", "", "", "verify", pending.paymentTxSn, code)
        val body = _uO("tx_number" to pending.txNumber, "amount_cents" to pending.amountCents, "field" to pending.field, "service_field" to pending.serviceField, "channel" to JSON.parse(JSON.stringify(channel)))
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallet/recharge/quick/verify", method = "POST", body = body, needAuth = true)))
        // There are three outcomes. A paid status resolves. A failed status rejects with
        // error_message, or 充值失败 when that is empty. Any other status, an empty one included,
        // rejects with the still-processing message.
        val status = data.getString("status") ?: ""
        if (isPaymentOrderSuccess(status)) {
            return@w Unit
        }
        if (isPaymentOrderFailed(status)) {
            val msg = data.getString("error_message") ?: ""
            throw UTSError(if (msg.length > 0) msg else "充值失败")
        }
        throw UTSError("银行处理中，充值尚未到账，请稍后在钱包查看余额")
    })
}

// The payment order of a transaction number; null when it cannot be had (not found or no answer),
// so a poller simply asks again.
fun queryPaymentOrderByTxNumber(txNumber: String): UTSPromise<PaymentOrderDTO?> {
    return wrapUTSPromise(suspend w@{
        try {
            // retry 0 makes each poll a single attempt. Every failure, a parse error included,
            // resolves null instead of rejecting.
            val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/payment/orders/by-tx/" + encodeURIComponent(txNumber), method = "GET", needAuth = true, dedupe = false, retry = 0)))
            return@w JSON.parse<PaymentOrderDTO>(JSON.stringify(data), object : TypeToken<PaymentOrderDTO>() {}.type)
        } catch (e: Throwable) {
            return@w null
        }
    })
}

// Asks the backend to cancel the user's pending payment; never rejects (the page shows it cancelled anyway).
fun cancelMyPaymentOrderByTxNumberSafe(txNumber: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        try {
            // Errors are swallowed, so the promise always resolves with Unit.
            await(requestMarketApi(ApiRequestOptions(path = "/api/v1/payment/orders/by-tx/" + encodeURIComponent(txNumber) + "/cancel", method = "POST", needAuth = true)))
        } catch (e: Throwable) {
        }
        return@w Unit
    })
}
