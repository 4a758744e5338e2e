package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.NavigateBackOptions
import io.dcloud.uniapp.extapi.NavigateToOptions
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.substring
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

open class GenPagesProfileIdentityVerify : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        // Builds the page state and handlers once per instance and returns the render function.
        // The setup itself never reads __props.
        var setup: (GenPagesProfileIdentityVerify) -> Any? = fun(__props: GenPagesProfileIdentityVerify): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesProfileIdentityVerify
            val __renderCache = __ins.renderCache
            // Wallet mode is the default until onLoad reads the mode option.
            val identityMode = ref("wallet")
            val realNameVerified = ref(false)
            val walletSubmitting = ref(false)
            val lastPickedImage = ref("")
            val activeEntryTab = ref("form")
            val verifiedName = ref("")
            val verifiedIdNo = ref("")
            val identitySubmitting = ref(false)
            val walletPhone = ref("")
            val walletRealName = ref("")
            val walletIdCardNo = ref("")
            val walletAddress = ref("")
            val walletProvinceName = ref("")
            val walletCityName = ref("")
            val walletDistrictName = ref("")
            val idIssueDate = ref("")
            val idExpiryDate = ref("")
            val idExpiryLongTerm = ref(false)
            val idCardFrontUrl = ref("")
            val idCardBackUrl = ref("")
            val walletPayPassword = ref("")
            val walletPayPasswordConfirm = ref("")
            val provinceOptions = ref<UTSArray<BaseRegionItem>>(UTSArray())
            val cityOptions = ref<UTSArray<BaseRegionItem>>(UTSArray())
            val districtOptions = ref<UTSArray<BaseRegionItem>>(UTSArray())
            // Indexes start at 0 while the option lists are empty, so the display names show the
            // placeholder.
            val provinceIndex = ref(0 as Number)
            val cityIndex = ref(0 as Number)
            val districtIndex = ref(0 as Number)
            val provinceLoading = ref(false)
            val themeMode = getThemeMode()
            val theme = getTheme(themeMode)
            val currentPageStyle = computed(fun() = themeToPageStyle(themeMode)
            )
            val topbarTitleStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.textMain)
            }
            )
            val identityVerifyIconStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.textMuted)
            }
            )
            val identityVerifyHeroTitleStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.textMain)
            }
            )
            val identityVerifySwitchTextActiveStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.textMain)
            }
            )
            val identityVerifyCardStyle = computed(fun(): UTSJSONObject {
                return _uO("borderColor" to theme.borderCard)
            }
            )
            val identityCardTitle = computed(fun(): String {
                return if (identityMode.value == "wallet") "开通钱包" else "实名认证"
            }
            )
            // Keeps the first and last three characters and hides the middle
            val maskedIdNo = computed(fun(): String {
                val raw = verifiedIdNo.value.trim()
                if (raw.length <= 6) {
                    return raw
                }
                // For example, an 18-character ID becomes 3 visible characters, six asterisks and
                // the last 3 characters, giving 12 in all. IDs of six characters or fewer are
                // shown unmasked.
                return raw.substring(0 as Number, 3 as Number) + "******" + raw.substring((raw.length - 3) as Number)
            }
            )
            val identityHydratedDotStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.primary)
            }
            )
            val identityHydratedTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.primaryStrong)
            }
            )
            val provinceNames = computed(fun(): UTSArray<String> {
                val options = provinceOptions.value
                val out = UTSArray<String>()
                var i: Number = 0
                while(i < options.length){
                    out.push(options[i].name)
                    i++
                }
                return out
            }
            )
            val cityNames = computed(fun(): UTSArray<String> {
                val options = cityOptions.value
                val out = UTSArray<String>()
                var i: Number = 0
                while(i < options.length){
                    out.push(options[i].name)
                    i++
                }
                return out
            }
            )
            val districtNames = computed(fun(): UTSArray<String> {
                val options = districtOptions.value
                val out = UTSArray<String>()
                var i: Number = 0
                while(i < options.length){
                    out.push(options[i].name)
                    i++
                }
                return out
            }
            )
            val provinceDisplayName = computed(fun(): String {
                val index = provinceIndex.value
                val options = provinceOptions.value
                // An index outside the current options shows the placeholder. This includes index
                // 0 while the list is still empty.
                if (index >= 0 && index < options.length) {
                    return options[index].name
                }
                return "请选择"
            }
            )
            val cityDisplayName = computed(fun(): String {
                val index = cityIndex.value
                val options = cityOptions.value
                if (index >= 0 && index < options.length) {
                    return options[index].name
                }
                return "请选择"
            }
            )
            val districtDisplayName = computed(fun(): String {
                val index = districtIndex.value
                val options = districtOptions.value
                if (index >= 0 && index < options.length) {
                    return options[index].name
                }
                return "请选择"
            }
            )
            val cityPlaceholder = computed(fun(): String {
                // The placeholder depends only on whether a province name is set, not on whether
                // any city options have arrived.
                return if (walletProvinceName.value.length == 0) "请先选择省" else "加载中…"
            }
            )
            val districtPlaceholder = computed(fun(): String {
                return if (walletCityName.value.length == 0) "请先选择市" else "加载中…"
            }
            )
            fun goWalletOpen() {
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/identity-verify?mode=wallet"))
            }
            fun prefillFromUser() {
                val user = uni_getStorageSync("userInfo")
                // A missing or non-object userInfo leaves every field untouched.
                if (user !is UTSJSONObject) {
                    return
                }
                // Only empty fields are filled, so values the user has already typed are kept.
                if (walletPhone.value.isEmpty()) {
                    walletPhone.value = user.getString("phone") ?: ""
                }
                if (walletRealName.value.isEmpty()) {
                    walletRealName.value = user.getString("realName") ?: ""
                }
            }
            fun restoreSavedIdImages() {
                val saved = uni_getStorageSync("walletIdImages")
                if (saved is UTSJSONObject) {
                    // Saved values replace the current URLs even when those URLs are non-empty.
                    idCardFrontUrl.value = saved.getString("front") ?: ""
                    idCardBackUrl.value = saved.getString("back") ?: ""
                }
            }
            fun loadIdentityFlag(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val user = uni_getStorageSync("userInfo")
                    if (user is UTSJSONObject) {
                        // Only a stored boolean true counts as verified; a missing key or any
                        // other value gives false.
                        realNameVerified.value = user.getBoolean("realNameVerified") == true
                        verifiedName.value = user.getString("realName") ?: ""
                        verifiedIdNo.value = user.getString("idCardNo") ?: ""
                    }
                    // Verified data fills only empty wallet fields. In identity mode it also opens
                    // the result tab directly.
                    if (realNameVerified.value) {
                        if (walletRealName.value.isEmpty()) {
                            walletRealName.value = verifiedName.value
                        }
                        if (walletIdCardNo.value.isEmpty()) {
                            walletIdCardNo.value = verifiedIdNo.value
                        }
                        if (identityMode.value == "identity") {
                            activeEntryTab.value = "result"
                        }
                    }
                    // Saved ID images are restored only in wallet mode. They overwrite the current
                    // URLs, and a missing key yields an empty string.
                    if (identityMode.value == "wallet") {
                        restoreSavedIdImages()
                    }
                })
            }
            fun goBackFromIdentity() {
                uni_navigateBack(object : NavigateBackOptions {
                    // Goes back exactly one page.
                    override var delta: Number? = 1
                })
            }
            fun onSubmitIdentity() {
                // Same re-entry guard as the wallet submit; the flag is cleared before the
                // function returns.
                if (identitySubmitting.value) {
                    return
                }
                val name = walletRealName.value.trim()
                val idNo = walletIdCardNo.value.trim()
                // Name, ID number and both images are required. The issue and expiry dates are not
                // checked here.
                if (name.isEmpty() || idNo.isEmpty() || idCardFrontUrl.value.isEmpty() || idCardBackUrl.value.isEmpty()) {
                    return
                }
                identitySubmitting.value = true
                verifiedName.value = name
                verifiedIdNo.value = idNo
                // Switches to the result tab, which shows the submitted ID through maskedIdNo.
                activeEntryTab.value = "result"
                identitySubmitting.value = false
            }
            fun loadProvinceOptions() {
                if (provinceLoading.value) {
                    return
                }
                // The loading flag is set and cleared within the same synchronous call.
                provinceLoading.value = true
                // Only an empty list is replaced; a list that already holds options is kept.
                if (provinceOptions.value.length == 0) {
                    provinceOptions.value = UTSArray()
                }
                provinceLoading.value = false
            }
            fun onProvinceChange(index: Number) {
                // Out-of-range picks are ignored. A new province clears the city and district
                // names, options and indexes, so a city from the previous province cannot remain
                // selected.
                if (index < 0 || index >= provinceOptions.value.length) {
                    return
                }
                provinceIndex.value = index
                walletProvinceName.value = provinceOptions.value[index].name
                walletCityName.value = ""
                walletDistrictName.value = ""
                cityOptions.value = UTSArray()
                districtOptions.value = UTSArray()
                cityIndex.value = 0
                districtIndex.value = 0
            }
            fun onCityChange(index: Number) {
                // Out-of-range picks are ignored. Changing the city resets only the district level
                // and leaves the province unchanged.
                if (index < 0 || index >= cityOptions.value.length) {
                    return
                }
                cityIndex.value = index
                walletCityName.value = cityOptions.value[index].name
                walletDistrictName.value = ""
                districtOptions.value = UTSArray()
                districtIndex.value = 0
            }
            fun onDistrictChange(index: Number) {
                if (index < 0 || index >= districtOptions.value.length) {
                    return
                }
                districtIndex.value = index
                walletDistrictName.value = districtOptions.value[index].name
            }
            fun pickFront() {
                uni_chooseImage(ChooseImageOptions(count = 1, success = fun(res: ChooseImageSuccess) {
                    // A cancelled or empty pick leaves the previous image in place.
                    // lastPickedImage follows whichever side was picked most recently.
                    if (res.tempFilePaths.length > 0) {
                        idCardFrontUrl.value = res.tempFilePaths[0]
                        lastPickedImage.value = res.tempFilePaths[0]
                    }
                }))
            }
            fun pickBack() {
                uni_chooseImage(ChooseImageOptions(count = 1, success = fun(res: ChooseImageSuccess) {
                    if (res.tempFilePaths.length > 0) {
                        idCardBackUrl.value = res.tempFilePaths[0]
                        lastPickedImage.value = res.tempFilePaths[0]
                    }
                }))
            }
            // "YYYY-MM-DD" -> "YYYYMMDD"
            fun toCompactDate(raw: String): String {
                // For example, "2020-01-05" becomes "20200105". Input without dashes is returned
                // trimmed but otherwise unchanged.
                return raw.trim().split("-").joinToString("")
            }
            // "YYYYMMDD" -> "YYYY.MM.DD"
            fun displayDate(source: String): String {
                // Eight-character input is split 4/2/2. Any other input only has its dashes turned
                // into dots, and an empty string stays empty.
                if (source.length == 8) {
                    return source.substring(0, 4) + "." + source.substring(4, 6) + "." + source.substring(6, 8)
                }
                return source.split("-").joinToString(".")
            }
            // "YYYYMMDD" -> "YYYY-MM-DD" for the date picker
            fun datePickerValue(source: String): String {
                if (source.length == 8) {
                    return source.substring(0, 4) + "-" + source.substring(4, 6) + "-" + source.substring(6, 8)
                }
                // Anything not exactly eight characters gives an empty value, so the picker opens
                // with no preset date.
                return ""
            }
            fun onIssDateChange(value: String) {
                idIssueDate.value = toCompactDate(value)
            }
            fun onExpiryDateChange(value: String) {
                idExpiryDate.value = toCompactDate(value)
                // Picking a concrete expiry date turns long-term off. The two settings are kept
                // mutually exclusive.
                idExpiryLongTerm.value = false
            }
            fun toggleLongTermExpiry() {
                idExpiryLongTerm.value = !idExpiryLongTerm.value
                if (idExpiryLongTerm.value) {
                    // Turning long-term on clears the date. Turning it off again leaves the date
                    // empty until a new one is picked.
                    idExpiryDate.value = ""
                }
            }
            val expiryDisplayText = computed(fun(): String {
                if (idExpiryLongTerm.value) {
                    return "长期"
                }
                // Only a full eight-character compact date is displayed; anything else shows the
                // prompt.
                if (idExpiryDate.value.length == 8) {
                    return displayDate(idExpiryDate.value)
                }
                return "请选择有效期"
            }
            )
            val longTermCheckboxStyle = computed(fun(): UTSJSONObject {
                if (idExpiryLongTerm.value) {
                    return _uO("backgroundColor" to theme.primary, "borderColor" to theme.primary)
                }
                return _uO("backgroundColor" to "transparent", "borderColor" to theme.borderCard)
            }
            )
            val longTermCheckTextStyle = computed(fun(): UTSJSONObject {
                if (idExpiryLongTerm.value) {
                    return _uO("color" to "#ffffff")
                }
                return _uO("color" to theme.textMuted)
            }
            )
            fun validateWalletForm(): Boolean {
                // Text fields are checked after trimming, so input made only of whitespace counts
                // as empty.
                if (walletPhone.value.trim().isEmpty() || walletRealName.value.trim().isEmpty() || walletIdCardNo.value.trim().isEmpty() || walletAddress.value.trim().isEmpty()) {
                    return false
                }
                // Region names are set only from the picker lists, so they are checked without
                // trimming.
                if (walletProvinceName.value.isEmpty() || walletCityName.value.isEmpty() || walletDistrictName.value.isEmpty()) {
                    return false
                }
                // The issue date and both ID images are required, but the expiry date is not part
                // of this check.
                if (idIssueDate.value.isEmpty() || idCardFrontUrl.value.isEmpty() || idCardBackUrl.value.isEmpty()) {
                    return false
                }
                // The password must be non-empty and identical to the confirmation. Neither is
                // trimmed, so spaces count.
                if (walletPayPassword.value.isEmpty() || walletPayPassword.value != walletPayPasswordConfirm.value) {
                    return false
                }
                return true
            }
            fun buildWalletBootstrap(): UTSJSONObject {
                return _uO("realName" to walletRealName.value.trim(), "idCardNo" to walletIdCardNo.value.trim(), "idCardFrontUrl" to idCardFrontUrl.value, "idCardBackUrl" to idCardBackUrl.value, "realNameVerified" to realNameVerified.value, "lastPickedImage" to lastPickedImage.value)
            }
            fun onSubmitWallet() {
                // Re-entry guard: the flag is set and cleared within the same synchronous call.
                if (walletSubmitting.value) {
                    return
                }
                if (!validateWalletForm()) {
                    return
                }
                walletSubmitting.value = true
                val payload = buildWalletBootstrap()
                // These keys overwrite the values already set by buildWalletBootstrap with the
                // same values. realNameVerified is kept from the bootstrap object.
                payload["idCardFrontUrl"] = idCardFrontUrl.value
                payload["idCardBackUrl"] = idCardBackUrl.value
                payload["lastPickedImage"] = lastPickedImage.value
                payload["payPassword"] = walletPayPassword.value
                payload["phone"] = walletPhone.value.trim()
                payload["realName"] = walletRealName.value.trim()
                payload["idCardNo"] = walletIdCardNo.value.trim()
                payload["idIssueDate"] = idIssueDate.value
                payload["idExpiryDate"] = idExpiryDate.value
                payload["address"] = walletAddress.value.trim()
                payload["province"] = walletProvinceName.value
                payload["city"] = walletCityName.value
                payload["district"] = walletDistrictName.value
                walletSubmitting.value = false
            }
            fun checkWalletOpenOnLoad(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Only a stored boolean true counts; in that case the page goes back one
                    // level.
                    if (uni_getStorageSync("walletOpened") == true) {
                        goBackFromIdentity()
                    }
                })
            }
            onLoad(fun(options: OnLoadOptions) {
                // Any mode other than "identity" falls back to the wallet flow
                val rawMode = options["mode"]
                // A missing mode defaults to "wallet", and a present one is trimmed first, so "
                // identity " still selects the identity flow.
                identityMode.value = if ((if (rawMode != null) ("" + rawMode).trim() else "wallet") != "identity") "wallet" else "identity"
                // The return URL is built from the normalized mode, so an unrecognized mode is
                // sent back as mode=wallet.
                val nextUrl = if (identityMode.value == "wallet") "/pages/profile/identity-verify?mode=wallet" else "/pages/profile/identity-verify?mode=identity"
                // Setup stops here when requireLoginRedirect returns false, and none of the stored
                // data is loaded.
                if (!requireLoginRedirect(nextUrl)) {
                    return
                }
                if (!isLoggedIn()) {
                    return
                }
                // This runs before loadIdentityFlag, which only fills fields that are still empty,
                // so the phone and name read here take precedence over the verified values.
                prefillFromUser()
                if (identityMode.value == "wallet") {
                    // The returned promises are not awaited; each call is started without waiting
                    // for the one before it.
                    loadIdentityFlag()
                    loadProvinceOptions()
                    checkWalletOpenOnLoad()
                } else {
                    loadIdentityFlag()
                }
            }
            )
            // Every ref, computed value and handler the page template uses is passed to renderPage
            // from here.
            return fun(): Any? {
                return renderPage(currentPageStyle, identityCardTitle, identityMode, topbarTitleStyle, identityVerifyIconStyle, walletSubmitting, ::onSubmitWallet, activeEntryTab, identitySubmitting, ::onSubmitIdentity, walletPhone, identityVerifyHeroTitleStyle, walletRealName, walletIdCardNo, walletAddress, provinceOptions, provinceNames, provinceIndex, ::onProvinceChange, provinceLoading, identityVerifySwitchTextActiveStyle, provinceDisplayName, cityOptions, cityNames, cityIndex, ::onCityChange, cityPlaceholder, cityDisplayName, districtOptions, districtNames, districtIndex, ::onDistrictChange, districtPlaceholder, districtDisplayName, ::datePickerValue, idIssueDate, ::onIssDateChange, ::displayDate, idExpiryDate, ::onExpiryDateChange, longTermCheckboxStyle, ::toggleLongTermExpiry, longTermCheckTextStyle, idExpiryLongTerm, expiryDisplayText, realNameVerified, identityVerifyCardStyle, ::pickFront, idCardFrontUrl, ::pickBack, idCardBackUrl, walletPayPassword, walletPayPasswordConfirm, identityHydratedDotStyle, identityHydratedTextStyle, verifiedName, verifiedIdNo, maskedIdNo, ::goBackFromIdentity)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
