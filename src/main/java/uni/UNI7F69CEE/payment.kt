/*
 * Builds the payment choices from the mall meta endpoint and handles bound bank cards for quick
 * deposits. getPaymentMeta and getPaymentMethods each fetch the meta for a service field and turn
 * one of its arrays into typed items. flattenPaymentMetaForSelect then makes one selectable row
 * per enabled method, with option values built by encodePaymentMethodValue.
 * filterPaymentOptionsForPlatform removes duplicate and blank values. The card helpers pick
 * debit-ready cards and format their labels. openBankCardSelect keeps its options in the shared
 * pendingBankCardSelect before navigating, so only one picker request is pending at a time.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise

// Payment choices: channels from the mall meta, quick-pay bank cards and the card picker.

// Service field the base products are paid under (the mall meta's service_field).
val BASE_PRODUCT_SERVICE_FIELD = "ysmall"

// Channel (base) payment and the bank-card pages are on; false hides them.
val USE_BASE_PAYMENT: Boolean = true

// The pay channel's implementation field (the meta's payment_implementations[].field).
val PAYMENT_FIELD = "cpcn"

// A pay field as an option value: "pay:" + the trimmed, lower-cased field (so "balance" stays apart
// from a channel's own values).
fun encodePaymentMethodValue(field: String): String {
    // Trims first and lower-cases second, so " Balance " becomes "pay:balance".
    return "pay:" + field.trim().toLowerCase()
}

// Keeps the first option of each value, in input order; options with a blank value are dropped.
// Every channel the meta lists is payable on this platform.
fun filterPaymentOptionsForPlatform(inputs: UTSArray<PaymentOptionFilterInput>): UTSArray<PaymentOptionFilterInput> {
    val out = UTSArray<PaymentOptionFilterInput>()
    // Values already emitted; lookup is a linear includes scan, fine for short option lists.
    val seen = UTSArray<String>()
    for (o in inputs) {
        // Duplicates are matched on the exact, untrimmed value, and the blank check runs first.
        // For values a, b, a the output is a, b.
        if (o.value.trim().length == 0 || seen.includes(o.value)) {
            continue
        }
        seen.push(o.value)
        out.push(o)
    }
    return out
}

// The binding serial of a card: bindingTxSn, else protocolNo (both trimmed).
fun bindingTxSnOf(card: BankCardItem): String {
    val sn = card.bindingTxSn.trim()
    // The result is "" only when both serials are blank, and filterQuickDepositBankCards relies on
    // that to reject unbound cards.
    return if (sn.length > 0) sn else card.protocolNo.trim()
}

// Cards a quick deposit can debit: bound (a binding serial) and active (or no status given).
fun filterQuickDepositBankCards(cards: UTSArray<BankCardItem>): UTSArray<BankCardItem> {
    return cards.filter(fun(c: BankCardItem): Boolean {
        // The status is compared case-insensitively after trimming, so "ACTIVE " passes. A card
        // without a binding serial fails no matter what its status is.
        val status = c.status.trim().toLowerCase()
        return bindingTxSnOf(c).length > 0 && (status.length == 0 || status == "active")
    })
}

// Bank name, else bank code, else "银行卡".
fun resolveBankDisplayName(card: BankCardItem): String {
    val name = card.bankName.trim()
    if (name.length > 0) {
        return name
    }
    val code = card.bankCode.trim()
    return if (code.length > 0) code else "银行卡"
}

// "(1234)": the last four digits of the account number ("" when there are none).
fun formatCardTailDisplay(card: BankCardItem): String {
    // Every non-digit is removed first, so "6222 **** 1234" becomes "62221234" and then "(1234)".
    // Fewer than four digits are shown whole, as in "12" giving "(12)".
    val digits = card.bankAccountNumber.replace(Regex("[^0-9]"), "")
    if (digits.length == 0) {
        return ""
    }
    return "(" + (if (digits.length > 4) digits.substring(digits.length - 4) else digits) + ")"
}

// A quick-pay (bound card) deposit: implementation "quick" or payment way "10".
fun isQuickRechargePay(platformName: String, paymentWay: String): Boolean {
    // Either condition is enough. The name is compared trimmed and case-insensitively, and the
    // payment way is compared trimmed against the exact string.
    return platformName.trim().toLowerCase() == "quick" || paymentWay.trim() == "10"
}

// The picker's callback; bank-card-select hands it the picked card (stored under
// "__bank_card_selected") through consumeBankCardSelectResult.
var pendingBankCardSelect: OpenBankCardSelectOptions? = null

// Opens the card picker, preselecting the given binding serial.
fun openBankCardSelect(opts: OpenBankCardSelectOptions) {
    // This is stored before navigating so the picker page can reach the callback. A second call
    // overwrites any request that has not been consumed yet.
    pendingBankCardSelect = opts
    val sn = (opts.selectedBindingTxSn ?: "").trim()
    // The serial is URL-encoded, and the query is left off entirely when the serial is blank.
    navigateTo(NavigateToOptions(url = "/pages/profile/bank-card-select" + (if (sn.length > 0) "?selected=" + encodeURIComponent(sn) else "")))
}

// The payment part of the mall meta for a service field (the stand-in backend serves one).
fun fetchPaymentMetaData(serviceField: String): UTSPromise<UTSJSONObject> {
    // Requested with needAuth false, so the meta can be loaded before login.
    return requestMarketApi(ApiRequestOptions(path = "/api/v1/mall/meta?service_field=" + encodeURIComponent(serviceField), method = "GET", needAuth = false))
}

// Channels (implementations) with their sub-methods, from meta's payment_implementations.
fun getPaymentMeta(serviceField: String): UTSPromise<UTSArray<PaymentMetaImplementation>> {
    return wrapUTSPromise(suspend w@{
        val data = await(fetchPaymentMetaData(serviceField))
        // A missing array becomes an empty list rather than an error.
        val raw = data.getArray("payment_implementations") ?: UTSArray<Any?>()
        // The untyped array goes through stringify and parse with a TypeToken to become typed
        // items. A null parse also yields an empty list.
        return@w JSON.parse<UTSArray<PaymentMetaImplementation>>(JSON.stringify(raw), object : TypeToken<UTSArray<PaymentMetaImplementation>>() {}.type) ?: UTSArray()
    })
}

// Pay fields of the service, from meta's payment_methods.
fun getPaymentMethods(serviceField: String): UTSPromise<UTSArray<PaymentMethodItem>> {
    return wrapUTSPromise(suspend w@{
        val data = await(fetchPaymentMetaData(serviceField))
        // Each getter fetches the meta itself, so calling both getPaymentMeta and
        // getPaymentMethods makes two requests.
        val raw = data.getArray("payment_methods") ?: UTSArray<Any?>()
        return@w JSON.parse<UTSArray<PaymentMethodItem>>(JSON.stringify(raw), object : TypeToken<UTSArray<PaymentMethodItem>>() {}.type) ?: UTSArray()
    })
}

// One row per enabled sub-method of each implementation, in meta order; with platformFields only
// the implementations whose trimmed, lower-cased field is listed. The value joins the encoded field
// and the payment way; implementationName is the payway code (else the payment way).
fun flattenPaymentMetaForSelect(meta: UTSArray<PaymentMetaImplementation>, platformFields: UTSArray<String>?): UTSArray<PaymentSelectFlatRow> {
    val rows = UTSArray<PaymentSelectFlatRow>()
    for (impl in meta) {
        val field = impl.field.trim().toLowerCase()
        // Entries in platformFields must already be trimmed and lower-cased to match. Null
        // disables the filter, while an empty array filters out every implementation.
        if (platformFields != null && !platformFields.includes(field)) {
            continue
        }
        for (m in impl.methods) {
            if (!m.enabled) {
                continue
            }
            val code = m.payway_code.trim()
            // With field " Abc" and payment_way "7 ", the value is "pay:abc:7". An empty method
            // name or description falls back to the implementation's. payField and paymentWay keep
            // their raw, untrimmed text.
            rows.push(PaymentSelectFlatRow(value = encodePaymentMethodValue(impl.field) + ":" + m.payment_way.trim(), label = if (m.name.length > 0) m.name else impl.name, desc = if (m.description.length > 0) m.description else impl.description, payField = impl.field, paymentWay = m.payment_way, implementationName = if (code.length > 0) code else m.payment_way.trim(), sub_app_id = m.sub_app_id))
        }
    }
    return rows
}
