/*
 * Wraps the bank-card endpoints of the market backend, plus pure helpers the card pages use to
 * show and send card data. Every call goes through requestMarketApi with the token, so failures
 * reach the caller as UTSError rejections carrying the backend's message. Binding takes two steps:
 * paymentBinding returns a tx_number, then paymentVerify2FA confirms it with the SMS code under
 * the account from walletAccountOrUserId. The picker's result travels through storage under
 * BANK_CARD_SELECTED_KEY, and consumeBankCardSelectResult reads and clears it together with
 * pendingBankCardSelect.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

// Bank cards: BIN lookup, binding with an SMS second factor, default card, unbinding, the card
// picker's result, and the display helpers of the bank-card pages.

// Digits typed before the card number is looked up by its BIN (the issuer prefix is six digits).
val CARD_LOOKUP_MIN_DIGITS: Number = 6

// Storage key under which bank-card-select leaves the card it picked.
const val BANK_CARD_SELECTED_KEY = "__bank_card_selected"

// One option of the ID-type picker: the label shown and the credential_type code sent.
open class CredentialTypeOption(
    @JsonNotNull open var label: String,
    @JsonNotNull open var value: String
) : UTSObject()

// The answer to a binding request: the transaction number the SMS confirmation refers to.
open class PaymentBindingResult(
    @JsonNotNull open var tx_number: String
) : UTSObject()

// "**** **** **** 1234": the last four digits behind a fixed mask ("" when there are no digits).
fun maskCardNo(no: String): String {
    /**
     * All non-digits are dropped first, so spaces and dashes do not count: "6222-0212-3456-7890"
     * shows as "**** **** **** 7890", and a short "123" as "**** **** **** 123".
     */
    val digits = no.replace(Regex("[^0-9]"), "")
    if (digits.length == 0) {
        return ""
    }
    return "**** **** **** " + (if (digits.length > 4) digits.substring(digits.length - 4) else digits)
}

// The channel's bank_card_type code for a BIN card type: "DC" (debit) → "10", "CC" (credit) → "20";
// "" when the type is unknown.
fun bankCardTypeChannelFromBinCardType(cardType: String): String {
    // The type is trimmed and upper-cased first, so " dc " also maps to "10".
    val t = cardType.trim().toUpperCase()
    if (t == "DC") {
        return "10"
    }
    if (t == "CC") {
        return "20"
    }
    return ""
}

// The account a binding is confirmed under: the wallet's id, else (a wallet made from the session)
// its user id.
fun walletAccountOrUserId(w: WalletItem): String {
    // An id of 0 or below falls back to the trimmed user_id; a positive id is sent as its decimal
    // string, for example 42 becomes "42".
    if (w.id > 0) {
        return w.id.toString(10)
    }
    return w.user_id.trim()
}

// Looks up the issuer of a card number by its BIN; rejects with the backend's message when the
// BIN is unknown.
fun lookupPaymentCardMeta(cardNo: String): UTSPromise<CardLookupResult?> {
    return wrapUTSPromise(suspend w@{
        // The card number is URL-encoded into the query. With dedupe off each lookup sends its own
        // request, but as a GET it is still retried once after a network failure or a 5xx.
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/payment/card-bin?card_no=" + encodeURIComponent(cardNo), method = "GET", needAuth = true, dedupe = false)))
        // Round-trips the data object through JSON text to turn it into a typed CardLookupResult.
        return@w JSON.parse<CardLookupResult>(JSON.stringify(data), object : TypeToken<CardLookupResult>() {}.type)
    })
}

// Starts binding a card (the channel sends an SMS code to the reserved phone); resolves with the
// transaction number to confirm.
fun paymentBinding(body: UTSJSONObject): UTSPromise<PaymentBindingResult> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/payment/binding", method = "POST", body = body, needAuth = true)))
        // A response without tx_number resolves with an empty string; it does not reject.
        return@w PaymentBindingResult(tx_number = data.getString("tx_number") ?: "")
    })
}

// Confirms a transaction with its second factor (kind "sms": the code sent to the phone).
fun paymentVerify2FA(accountId: String, code: String, txNumber: String, kind: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // The fields go out as account_id, code, tx_number and type. The returned data is ignored,
        // so success means only that the call did not reject.
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/payment/verify-2fa", method = "POST", body = _uO("account_id" to accountId, "code" to code, "tx_number" to txNumber, "type" to kind), needAuth = true)))
        return@w Unit
    })
}

// Makes a bound card the default one.
fun setDefaultWalletBankCard(cardId: Number): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // The card id goes into the path in decimal, and an empty JSON object is sent as the body.
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallet/bank-cards/" + cardId.toString(10) + "/default", method = "POST", body = _uO(), needAuth = true)))
        return@w Unit
    })
}

// Unbinds a card.
fun unbindWalletBankCard(cardId: Number): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // This call has the same shape as setting the default card, except that the path ends in
        // /unbind; any rejection reaches the caller.
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/wallet/bank-cards/" + cardId.toString(10) + "/unbind", method = "POST", body = _uO(), needAuth = true)))
        return@w Unit
    })
}

// Hands the card bank-card-select left in storage to the callback given to openBankCardSelect,
// once (the select page calls it, and an opener's onShow may again); nothing when no card was picked.
fun consumeBankCardSelectResult() {
    val raw = getStorageSync(BANK_CARD_SELECTED_KEY)
    // A missing key and an empty string both mean nothing was picked, and pendingBankCardSelect is
    // then left as it is.
    if (raw !is String || raw.length == 0) {
        return
    }
    // Storage and the pending options are cleared before parsing. A result that fails to parse is
    // dropped for good, and a second call finds nothing.
    removeStorageSync(BANK_CARD_SELECTED_KEY)
    val opts = pendingBankCardSelect
    pendingBankCardSelect = null
    val card = try {
        JSON.parse<BankCardItem>(raw, object : TypeToken<BankCardItem>() {}.type)
    } catch (e: Throwable) {
        null
    }
    if (card == null) {
        return
    }
    // When no options were pending, no callback runs, though the card has still been consumed.
    opts?.onSelected?.invoke(card)
}
