package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesProfileIdentityVerify : Page() {
    open var previewImageUrl: String = ""
    open var previewImageVisible: Boolean = false
    open var didInit: Boolean = false
    open var loading: Boolean = false
    open var uploading: Boolean = false
    open var statusTransitioned: Boolean = false
    open var verifyStatus: String = ""
    open var stableStatus: String = ""
    open var alreadyInitialized: Boolean = false
    open var pendingSubmit: Boolean = false
    open var certType: String = "0"
    open var pendingOpeningCity: String = ""
    open var pendingOpeningDistrict: String = ""
    open var pendingOpeningProvince: String = ""
    open var idBackPath: String = ""
    open var idFrontPath: String = ""
    open var idCardNumber: String = ""
    open var idCardName: String = ""
    open var PROD_API: String = "https://pay.example"

    open val isCitizen: Boolean
        get() {
            // Only certType "1" counts as citizen, so the default "0" gives false.
            return this.certType == "1"
        }

    open fun statusText(status: String): String {
        // Trimming and lowercasing let " Failed " match "failed". Unknown or empty statuses get
        // the generic text.
        val s = status.trim().lowercase()
        if (s == "none") {
            return "未进行实名认证，请先提交信息"
        }
        if (s == "on_check") {
            return "认证信息审核中，请耐心等待"
        }
        if (s == "process") {
            return "认证信息审核中，请等待审核结果"
        }
        if (s == "failed") {
            return "申请企业认证暂不支持，请重新选择个人认证"
        }
        return "状态更新中，请稍候"
    }
    open var regionLoading: Boolean by `$props`
    open var provinceIndex: Number by `$props`
    open var cityIndex: Number by `$props`
    open var districtIndex: Number by `$props`
    open var formProvince: String by `$props`
    open var formCity: String by `$props`
    open var formDistrict: String by `$props`
    open var provinceOptions: UTSArray<BaseRegionItem> by `$props`
    open var cityOptions: UTSArray<BaseRegionItem> by `$props`
    open var districtOptions: UTSArray<BaseRegionItem> by `$props`
    open var provinceLoading: Boolean by `$props`
    open var imageCollectionTxSn: String by `$props`
    open var cityLoading: Boolean by `$props`
    open var loadingDistrictOptions: Boolean by `$props`
    open var showInitCertTypePicker: Boolean by `$props`
    open var initFormCertType: String by `$props`
    open var initCertTypeChecked: Boolean by `$props`
    open var initCertTypeProcessing: Boolean by `$props`

    companion object {
        val inheritAttrs = false

        fun gen_loadProvinceOptions_fn(provinceLoading: Ref<Boolean>, provinceOptions: Ref<UTSArray<BaseRegionItem>>): UTSPromise<Unit> {
            return wrapUTSPromise {
                provinceLoading.value = true
                try {
                    provinceOptions.value = await(listRegions())
                }
                catch (e: Exception) {
                    // A failed load leaves an empty list rather than the earlier options.
                    provinceOptions.value = UTSArray<BaseRegionItem>()
                }
                finally {
                    // Runs on success and failure, so the loading flag is always cleared.
                    provinceLoading.value = false
                }
            }
        }
        fun gen_onProvinceChange_fn(provinceOptions: Ref<UTSArray<BaseRegionItem>>, provinceIndex: Ref<Number>, formProvince: Ref<String>, formCity: Ref<String>, formDistrict: Ref<String>, cityOptions: Ref<UTSArray<BaseRegionItem>>, districtOptions: Ref<UTSArray<BaseRegionItem>>, cityIndex: Ref<Number>, districtIndex: Ref<Number>, e: UniPickerChangeEvent?): UTSPromise<Unit> {
            return wrapUTSPromise {
                if (e == null) {
                    return@wrapUTSPromise
                }
                val value = e.detail.value
                if (value == null) {
                    return@wrapUTSPromise
                }
                // The picker value is turned into text and parsed as base 10 so it becomes an
                // integer index; for example, 2 gives "2" and then 2. NaN and any index outside
                // the current options are ignored, and nothing changes.
                val idx = parseInt("" + value.toString(10), 10)
                if (isNaN(idx) || idx < 0 || idx >= provinceOptions.value.length) {
                    return@wrapUTSPromise
                }
                provinceIndex.value = idx
                val p = provinceOptions.value[idx]
                formProvince.value = p.code
                // Clear the city and district before the await, so the form never keeps a city or
                // district from the previous province while the new list loads.
                formCity.value = ""
                formDistrict.value = ""
                cityOptions.value = UTSArray<BaseRegionItem>()
                districtOptions.value = UTSArray<BaseRegionItem>()
                cityIndex.value = 0
                districtIndex.value = 0
                try {
                    // The province code goes in the first argument. The city lookup below passes
                    // its code in the second.
                    val cities = await(listRegions(p.code, ""))
                    cityOptions.value = cities
                }
                catch (e: Exception) {
                    // On failure the province stays selected and the city list stays empty.
                    cityOptions.value = UTSArray<BaseRegionItem>()
                }
            }
        }
        fun gen_onCityChange_fn(cityOptions: Ref<UTSArray<BaseRegionItem>>, cityIndex: Ref<Number>, formCity: Ref<String>, formDistrict: Ref<String>, districtOptions: Ref<UTSArray<BaseRegionItem>>, districtIndex: Ref<Number>, e: UniPickerChangeEvent?): UTSPromise<Unit> {
            return wrapUTSPromise {
                if (e == null) {
                    return@wrapUTSPromise
                }
                val value = e.detail.value
                if (value == null) {
                    return@wrapUTSPromise
                }
                val idx = parseInt("" + value.toString(10), 10)
                if (isNaN(idx) || idx < 0 || idx >= cityOptions.value.length) {
                    return@wrapUTSPromise
                }
                cityIndex.value = idx
                val c = cityOptions.value[idx]
                // The district is reset below, so it always belongs to the newly chosen city.
                formCity.value = c.code
                formDistrict.value = ""
                districtOptions.value = UTSArray<BaseRegionItem>()
                districtIndex.value = 0
                try {
                    val districts = await(listRegions("", c.code))
                    districtOptions.value = districts
                }
                catch (e: Exception) {
                    districtOptions.value = UTSArray<BaseRegionItem>()
                }
            }
        }
        /**
         * This is synchronous and fetches nothing, because the district is the last level of the
         * picker.
         */
        fun gen_onDistrictChange_fn(districtOptions: Ref<UTSArray<BaseRegionItem>>, districtIndex: Ref<Number>, formDistrict: Ref<String>, e: UniPickerChangeEvent?) {
            if (e == null) {
                return
            }
            val value = e.detail.value
            if (value == null) {
                return
            }
            val idx = parseInt("" + value.toString(10), 10)
            if (isNaN(idx) || idx < 0 || idx >= districtOptions.value.length) {
                return
            }
            districtIndex.value = idx
            formDistrict.value = districtOptions.value[idx].code
        }
        fun gen_pickFront_fn(idFrontPath: Ref<String>, imageCollectionTxSn: Ref<String>): UTSPromise<Unit> {
            return wrapUTSPromise {
                try {
                    val path = await(pickAndValidateWalletOpenImage())
                    idFrontPath.value = path
                    // A new front image clears imageCollectionTxSn, so the value from the earlier
                    // image no longer goes with this one.
                    imageCollectionTxSn.value = ""
                }
                catch (e: Exception) {
                    val errMsg = e.message ?: ""
                    // Cancelled or empty selections stay silent; other errors and failures are shown
                    if (errMsg.indexOf("取消") < 0 && errMsg.indexOf("未选择") < 0 && errMsg.indexOf("失败") < 0) {
                        showToast(ShowToastOptions(
                            title = errMsg,
                            icon = "none"
                        ))
                    }
                    else if (errMsg.length > 0 && errMsg.indexOf("失败") >= 0) {
                        showToast(ShowToastOptions(
                            title = errMsg,
                            icon = "none"
                        ))
                    }
                }
            }
        }
    }
}
