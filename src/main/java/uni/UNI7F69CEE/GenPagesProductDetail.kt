package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("USELESS_CAST", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "USELESS_IS_CHECK", "UNCHECKED_CAST", "UNREACHABLE_CODE", "UNUSED_EXPRESSION", "NAME_SHADOWING", "LocalVariableName")
open class GenPagesProductDetail(__ins: ComponentInternalInstance, __renderer: String?) : Page(__ins, __renderer) {

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesProductDetail.styles0))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()

        /**
         * Only the active row sets a background. The inactive style carries just the border
         * colour.
         */
        fun licenseRowStyle(selected: ComputedRef<PixsoHomeTokens>, active: Boolean): UTSJSONObject {
            if (active) {
                return _uO("borderColor" to selected.value.accent, "backgroundColor" to selected.value.tagBg)
            }
            return _uO("borderColor" to selected.value.divider)
        }

        fun licenseRadioStyle(selected: ComputedRef<PixsoHomeTokens>, active: Boolean): UTSJSONObject {
            return _uO("borderColor" to (if (active) {
                selected.value.accent
            } else {
                selected.value.divider
            }))
        }

        /**
         * Lowercases only ASCII A–Z and turns "-" into "_", then trims, so "Model-3D " becomes
         * "model_3d" and maps to "3D模型". Other characters pass through unchanged. An unmatched
         * value returns the untouched raw input, not the normalized form.
         */
        fun copyrightMediaTypeLabel(raw: String): String {
            var compact: String = ""
            run {
                var i: Number = 0
                while(i < raw.length){
                    val ch = raw.charAt(i)
                    if (ch >= "A" && ch <= "Z") {
                        compact += String.fromCharCode((ch.charCodeAt(0) ?: 0) + 32)
                    } else if (ch == "-") {
                        compact += "_"
                    } else {
                        compact += ch
                    }
                    i++
                }
            }
            compact = compact.trim()
            if (compact == "model_3d") {
                return "3D模型"
            }
            if (compact == "raster_image") {
                return "图片"
            }
            if (compact == "ip_license") {
                return "IP授权"
            }
            if (compact == "copyright_license") {
                return "版权作品"
            }
            if (compact == "copyright_work") {
                return "版权作品"
            }
            if (compact == "digital_museum_exhibition") {
                return "数字文博展"
            }
            if (compact == "text_doc") {
                return "文字"
            }
            if (compact == "other") {
                return "其他"
            }
            return raw
        }

        fun licenseRegionLabel(code: String): String {
            if (code == "global") {
                return "全球"
            }
            if (code == "europe") {
                return "欧洲"
            }
            if (code == "asia") {
                return "亚洲"
            }
            if (code == "africa") {
                return "非洲"
            }
            if (code == "oceania") {
                return "大洋洲"
            }
            if (code == "north_america") {
                return "北美洲"
            }
            if (code == "south_america") {
                return "南美洲"
            }
            if (code == "antarctica") {
                return "南极洲"
            }
            if (code == "china") {
                return "中国境内"
            }
            return code
        }

        /**
         * Returns display labels, not codes, in first-seen order. Codes are trimmed and
         * de-duplicated before labelling, so ["asia", " asia", "asia"] yields one "亚洲". Null items
         * and blank codes are skipped. If the cast or parsing throws, the labels gathered so far
         * are returned.
         */
        fun parseLicenseRegionJson(raw: String): UTSArray<String> {
            val out: UTSArray<String> = UTSArray()
            try {
                val parsed = JSON.parse(raw) as UTSArray<Any?>?
                if (parsed != null) {
                    val seen = Set<String>()
                    var i: Number = 0
                    while(i < parsed.length){
                        val item = parsed.get(i)
                        if (item == null) {
                            i++
                            continue
                        }
                        var code = ""
                        // Non-string items such as numbers are stringified in base 10 so they can
                        // still match a code or pass through as text.
                        if (UTSAndroid.`typeof`(item) == "string") {
                            code = (item as String).trim()
                        } else {
                            code = ("" + item.toString(10)).trim()
                        }
                        if (code.length == 0 || seen.has(code)) {
                            i++
                            continue
                        }
                        seen.add(code)
                        out.push(this.licenseRegionLabel(code))
                        i++
                    }
                }
            } catch (e: Exception) {
                // malformed JSON yields the regions collected so far
            }
            return out
        }

        /**
         * Returns the first row whose licenseMode matches, or null when there is no detail or no
         * match.
         */
        fun findLicenseRow(detail: Ref<ProductDetail?>, mode: String): LicensePriceRow? {
            val d = detail.value
            if (d == null) {
                return null
            }
            val rows = d.marketLicensePrices
            run {
                var i: Number = 0
                while(i < rows.length){
                    if (rows.get(i).licenseMode == mode) {
                        return rows.get(i)
                    }
                    i++
                }
            }
            return null
        }

        /**
         * Returns 0 both when there is no detail and when there are no rows, so 0 does not prove a
         * free license. For rows 500, 300 and 800 the result is 300.
         */
        fun minLicenseCents(detail: Ref<ProductDetail?>): Number {
            val d = detail.value
            if (d == null) {
                return 0
            }
            val rows = d.marketLicensePrices
            if (numberEquals(rows.length, 0)) {
                return 0
            }
            var min = rows.get(0).unitPriceCents
            run {
                var i: Number = 1
                while(i < rows.length){
                    if (rows.get(i).unitPriceCents < min) {
                        min = rows.get(i).unitPriceCents
                    }
                    i++
                }
            }
            return min
        }

        /**
         * Works on a copy and assigns a new array so the ref sees a replacement. Missing slots are
         * padded with "", so ["a"] with index 3 gives ["a", "", "", "v"].
         */
        fun selectSpec(selectedSpecs: Ref<UTSArray<String>>, specIndex: Number, value: String) {
            val next = selectedSpecs.value.slice(0)
            while(next.length <= specIndex){
                next.push("")
            }
            next[specIndex] = value
            selectedSpecs.value = next
        }

        /**
         * Reads only as many selections as there are specs, skipping blank ones, so ["红", " ",
         * "L"] gives "红 L". Returns "" when there is no detail or no specs.
         */
        fun specStr(detail: Ref<ProductDetail?>, selectedSpecs: Ref<UTSArray<String>>): String {
            val d = detail.value
            if (d == null || numberEquals(d.specList.length, 0)) {
                return ""
            }
            val parts: UTSArray<String> = UTSArray()
            run {
                var i: Number = 0
                while(i < d.specList.length){
                    var selected = ""
                    if (i < selectedSpecs.value.length) {
                        selected = (selectedSpecs.value.get(i)).trim()
                    }
                    if (selected.length > 0) {
                        parts.push(selected)
                    }
                    i++
                }
            }
            return parts.join(" ")
        }

        /**
         * Stops at the first spec without a trimmed selection, shows a toast naming that spec and
         * returns false. No detail or no specs counts as valid.
         */
        fun checkSpec(detail: Ref<ProductDetail?>, selectedSpecs: Ref<UTSArray<String>>): Boolean {
            val d = detail.value
            if (d == null || numberEquals(d.specList.length, 0)) {
                return true
            }
            run {
                var i: Number = 0
                while(i < d.specList.length){
                    var selected = ""
                    if (i < selectedSpecs.value.length) {
                        selected = (selectedSpecs.value.get(i)).trim()
                    }
                    if (selected.length == 0) {
                        showToast(ShowToastOptions(title = "请选择" + d.specList.get(i).name, icon = "none"))
                        return false
                    }
                    i++
                }
            }
            return true
        }

        /**
         * Each spec defaults to its first value. A spec with no values gets "", which checkSpec
         * then rejects.
         */
        fun initSelectedSpecs(selectedSpecs: Ref<UTSArray<String>>, detail: ProductDetail) {
            val next: UTSArray<String> = UTSArray()
            run {
                var i: Number = 0
                while(i < detail.specList.length){
                    var chosen = ""
                    if (detail.specList.get(i).values.length > 0) {
                        chosen = detail.specList.get(i).values.get(0)
                    }
                    next.push(chosen)
                    i++
                }
            }
            selectedSpecs.value = next
        }

        fun segmentNeedsRich(raw: String): Boolean {
            return htmlNeedsRichTextComponent(raw)
        }

        fun segmentPlain(raw: String): String {
            return htmlToPlainText(raw)
        }

        /**
         * Built from the product id alone, with the other two fields fixed at 0.
         */
        fun favoriteRefFromProduct(detail: ProductDetail): MarketFavoriteProductRef {
            return MarketFavoriteProductRef(detail.id, 0, 0)
        }

        /**
         * The state is forced to false when there is no product or the page was not opened from
         * the market, without any lookup.
         */
        fun refreshFavoriteState(product: Ref<ProductDetail?>, fromMarket: Ref<Boolean>, isFav: Ref<Boolean>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val detail = product.value
                if (detail == null || !fromMarket.value) {
                    isFav.value = false
                    return@w
                }
                isFav.value = loadMarketProductFavoriteState(this.favoriteRefFromProduct(detail)).await()
            })
        }

        /**
         * Products that are not IP digital licenses are always allowed. Only those products depend
         * on the key check.
         */
        fun refreshIpDigitalAllowed(isIpDigitalLicenseProduct: ComputedRef<Boolean>, ipDigitalTradeAllowed: Ref<Boolean>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (!isIpDigitalLicenseProduct.value) {
                    ipDigitalTradeAllowed.value = true
                    return@w
                }
                ipDigitalTradeAllowed.value = hasUserZslNftKey().await()
            })
        }

        fun contactService() {
            showToast(ShowToastOptions(title = "客服功能即将上线", icon = "none"))
        }
    }
}
