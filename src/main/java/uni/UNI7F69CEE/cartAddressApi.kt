/*
 * Wraps the cart and shipping-address endpoints for the pages that list, edit and pick them, and
 * formats an address's region for display. List calls read data.list and convert it to typed
 * arrays; an absent list gives an empty one. Cart writes catch failures and resolve a Boolean the
 * page can branch on, while address writes let the backend's UTSError reach the caller.
 * normalizeAddressCityForSubmit and formatAddressRegionDisplay share one rule for the municipality
 * placeholder.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toString
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Cart and shipping-address API (cart page, address book and form, checkout). List endpoints answer
// {list: [...]}.

// The city name region lists give a municipality's single city level (the address keeps it empty).
val MUNICIPALITY_CITY_PLACEHOLDER = "市辖区"

// The user's cart lines, in the order they were put in.
fun getCartList(): UTSPromise<UTSArray<CartItem>> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/cart", method = "GET", needAuth = true, dedupe = false)))
        // With dedupe off every call refetches. The list is round-tripped through JSON text into
        // CartItem objects, and a null parse also falls back to an empty array.
        return@w JSON.parse<UTSArray<CartItem>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<CartItem>>() {}.type) ?: UTSArray()
    })
}

// Sets a line's quantity. Resolves false when the backend refuses it (e.g. beyond the stock), after
// a toast with its message, so the page keeps the old quantity.
fun updateCartQuantity(id: String, qty: Number): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        try {
            // The string id is URL-encoded into the path, and only the quantity goes in the body.
            await(requestMarketApi(ApiRequestOptions(path = "/api/v1/cart/" + encodeURIComponent(id), method = "PUT", body = _uO("quantity" to qty), needAuth = true)))
            return@w true
        }
        catch (e: Exception) {
            // Any rejection, whether a stock refusal or a network error, shows its message as a
            // plain toast with icon none, falling back to 修改数量失败 when the message is missing.
            uni_showToast(ShowToastOptions(title = e.message ?: "修改数量失败", icon = "none"))
            return@w false
        }
    })
}

// Takes a line out of the cart; resolves false when it could not.
fun removeCartItem(id: String): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        try {
            val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/cart/" + encodeURIComponent(id), method = "DELETE", needAuth = true)))
            // Resolves true only when the backend answers ok: true. A missing or false ok, or any
            // rejection, gives false, and no toast is shown.
            return@w data.getBoolean("ok") == true
        }
        catch (e: Exception) {
            return@w false
        }
    })
}

// The user's shipping addresses, the default first.
fun getAddressList(): UTSPromise<UTSArray<Address>> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/addresses", method = "GET", needAuth = true, dedupe = false)))
        return@w JSON.parse<UTSArray<Address>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<Address>>() {}.type) ?: UTSArray()
    })
}

// The fields of an address as the backend takes them.
private fun addressBody(a: Address) = _uO("name" to a.name, "phone" to a.phone, "province" to a.province, "city" to a.city, "district" to a.district, "detail" to a.detail, "isDefault" to a.isDefault, "tag" to a.tag)

// Saves a new address; rejects with the backend's message (e.g. a missing field).
fun addAddress(a: Address): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/addresses", method = "POST", body = addressBody(a), needAuth = true)))
        return@w Unit
    })
}

// Saves the changes of the address with a.id.
fun updateAddress(a: Address): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // The id goes into the path in decimal, for example 7 gives /api/v1/addresses/7.
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/addresses/" + a.id.toString(10), method = "PUT", body = addressBody(a), needAuth = true)))
        return@w Unit
    })
}

// Deletes an address; rejects with the backend's message.
fun deleteAddress(id: Number): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/addresses/" + id.toString(10), method = "DELETE", needAuth = true)))
        // There is no catch here, so a failed call rejects, while a successful one without ok:
        // true resolves false.
        return@w data.getBoolean("ok") == true
    })
}

// Makes the address the one default.
fun setDefaultAddress(id: Number): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // No body is given, so runRequestOnce sends an empty JSON object.
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/addresses/" + id.toString(10) + "/default", method = "POST", needAuth = true)))
        return@w Unit
    })
}

// The city as an address keeps it: trimmed, and empty for the municipality placeholder.
fun normalizeAddressCityForSubmit(city: String): String {
    val c = city.trim()
    // The comparison is made after trimming, so " 市辖区 " also becomes empty.
    if (c == MUNICIPALITY_CITY_PLACEHOLDER) {
        return ""
    }
    return c
}

// "省 市 区" of an address; the city is left out when empty, the placeholder or the province again
// (a municipality): "北京市 北京市 东城区" shows as "北京市 东城区".
fun formatAddressRegionDisplay(province: String, city: String, district: String): String {
    val parts = UTSArray<String>()
    val p = province.trim()
    val c = normalizeAddressCityForSubmit(city)
    val d = district.trim()
    if (p.length > 0) {
        parts.push(p)
    }
    // The city is also dropped when it equals the province, and empty parts never leave double
    // spaces. ("上海市", "市辖区", "浦东新区") gives "上海市 浦东新区", and three empty strings give "".
    if (c.length > 0 && c != p) {
        parts.push(c)
    }
    if (d.length > 0) {
        parts.push(d)
    }
    return parts.join(" ")
}
