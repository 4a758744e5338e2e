/*
 * Drives one page that serves two flows, chosen by the mode query value: identity verification,
 * which sends a name, ID number and two ID photos for review, and wallet opening, which collects
 * contact, region, ID-validity and pay-password fields and submits them with the photos. The setup
 * function in the companion object creates every reactive ref and derives display values from
 * them. It passes those refs into companion functions that make the network calls and change the
 * refs in place. On load it resolves the mode, checks login, prefills from the stored user, then
 * loads identity status, region lists and wallet status. The returned render function feeds all
 * refs into renderPage, which picks the wallet form, the identity status card or the upload form,
 * and hands form sections to smaller slot renderers.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// Page /pages/profile/identity-verify?mode=identity|wallet: real-name verification (name, ID
// number, ID photos) in identity mode, opening the payment wallet in wallet mode.
open class GenPagesProfileIdentityVerify : Page {
    /**
     * Takes the component instance and renderer name and hands both to Page; the page's working
     * state lives in refs created by setup, not in fields of this class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    /**
     * Holds the page's component options (setup, styles, props and related maps) together with the
     * handlers and render helpers; the helper functions keep nothing between calls and work only
     * on the refs and values passed to them.
     */
    companion object {
        // Runs once per page instance: builds the refs and computed values, defines local handlers
        // that forward those refs to companion functions, registers onLoad, and returns the render
        // function. Because handlers receive the Ref objects rather than their values, writes made
        // by companion functions, even after an await, show up on the next render.
        var setup: (GenPagesProfileIdentityVerify) -> Any? = fun(__props: GenPagesProfileIdentityVerify): Any? {
            // The non-null assertion relies on setup being called while the component instance is
            // being created, which is when getCurrentInstance returns it.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesProfileIdentityVerify
            val __renderCache = __ins.renderCache
            // Starts as "wallet" and is replaced in onLoad; renderPage, identityCardTitle and
            // loadIdentityFlag all branch on it.
            val identityMode = ref("wallet")
            // Set by loadIdentityFlag from status "verified"; buildWalletBootstrap uses it to send
            // use_saved_id_images instead of photo data, and the wallet photo card adds a hint
            // when it is true.
            val realNameVerified = ref(false)
            // Re-entry guard and button state for wallet submission:
            // setupLambda59GenOnSubmitWalletFn returns at once while it is true and sets it back
            // to false in its finally block.
            val walletSubmitting = ref(false)
            // Identity mode: "form" shows the upload form, "pending" and "verified" the status card.
            val identityPhase = ref("form")
            // Name and ID number shown on the status card. They are filled from the saved identity
            // or from a successful identity submission, apart from the editable form fields
            // walletRealName and walletIdCardNo.
            val verifiedName = ref("")
            val verifiedIdNo = ref("")
            // Guard for onSubmitIdentity, read by the identity button to disable itself and show
            // 提交中… while a submission is in flight.
            val identitySubmitting = ref(false)
            // Contact fields of the wallet form; walletRealName and walletIdCardNo also serve as
            // the name and ID inputs of the identity form, so both forms edit the same values.
            val walletPhone = ref("")
            val walletRealName = ref("")
            val walletIdCardNo = ref("")
            val walletAddress = ref("")
            // The region pickers store the chosen region's code.
            val walletProvinceCode = ref("")
            val walletCityCode = ref("")
            val walletDistrictCode = ref("")
            // Issue and expiry dates are kept as eight-character YYYYMMDD strings; the pickers
            // convert to and from YYYY-MM-DD through toCompactDate and datePickerValue.
            val idIssueDate = ref("")
            val idExpiryDate = ref("")
            // When true, idExpiryDate holds the fixed value set by toggleLongTermExpiry and the
            // expiry label reads 长期.
            val idExpiryLongTerm = ref(false)
            // Local paths of the ID photos, picked or downloaded from the saved identity.
            val idCardFrontUrl = ref("")
            val idCardBackUrl = ref("")
            // Serial of ID images the wallet channel already holds; a newly picked photo clears it.
            val imageCollectionTxSn = ref("")
            // Held as typed until submit, where only the trimmed password is passed to
            // hashPayPassword and its hash is what goes into the wallet request.
            val walletPayPassword = ref("")
            val walletPayPasswordConfirm = ref("")
            // Region lists for the three pickers; a lower level is emptied whenever a higher level
            // changes and then refilled from listRegions.
            val provinceOptions = ref<UTSArray<BaseRegionItem>>(UTSArray())
            val cityOptions = ref<UTSArray<BaseRegionItem>>(UTSArray())
            val districtOptions = ref<UTSArray<BaseRegionItem>>(UTSArray())
            // Picker positions into the matching option lists; they start at 0 and a change at a
            // higher level resets the lower ones to 0.
            val provinceIndex = ref(0 as Number)
            val cityIndex = ref(0 as Number)
            val districtIndex = ref(0 as Number)
            // True only while gen_loadProvinceOptions_fn is waiting for the province list;
            // renderProvinceSlot uses it to choose its placeholder text.
            val provinceLoading = ref(false)
            // The theme is read once during setup; the computed styles below take their colours
            // from this object.
            val themeMode = getThemeMode()
            val theme = getTheme(themeMode)
            val currentPageStyle = computed(fun() = themeToPageStyle(themeMode)
            )
            // Each of these computed values wraps one theme colour as a style object; renderPage
            // receives them under other parameter names, this one as introTitleStyle.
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
            // Page header title: 开通钱包 (open wallet) in wallet mode, 实名认证 (real-name verification)
            // otherwise.
            val identityCardTitle = computed(fun(): String {
                return if (identityMode.value == "wallet") "开通钱包" else "实名认证"
            }
            )
            // Keeps the first and last three characters and hides the middle
            val maskedIdNo = computed(fun(): String {
                // Worked example: an 18-character value ABCDEFGHIJKLMNOPQR becomes ABC******PQR. A
                // value of six characters or fewer, such as ABCDEF, is shown unmasked. Surrounding
                // spaces are trimmed before either case.
                val raw = verifiedIdNo.value.trim()
                if (raw.length <= 6) {
                    return raw
                }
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
            // Builds the label list for the province picker in the same order as provinceOptions,
            // so the index the picker reports points straight back into provinceOptions; cityNames
            // and districtNames below do the same for their lists.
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
            // Shows the option at provinceIndex, or 请选择 (please choose) when the index falls
            // outside the list, for example index 0 while the list is still empty.
            val provinceDisplayName = computed(fun(): String {
                val index = provinceIndex.value
                val options = provinceOptions.value
                if (index >= 0 && index < options.length) {
                    return options[index].name
                }
                return "请选择"
            }
            )
            // Same lookup as provinceDisplayName, over cityOptions and cityIndex.
            val cityDisplayName = computed(fun(): String {
                val index = cityIndex.value
                val options = cityOptions.value
                if (index >= 0 && index < options.length) {
                    return options[index].name
                }
                return "请选择"
            }
            )
            // Same lookup as provinceDisplayName, over districtOptions and districtIndex.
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
                // The placeholder depends only on whether a province is chosen, not on whether
                // any city options have arrived.
                return if (walletProvinceCode.value.length == 0) "请先选择省" else "加载中…"
            }
            )
            // Like cityPlaceholder, keyed on whether a city code has been set.
            val districtPlaceholder = computed(fun(): String {
                return if (walletCityCode.value.length == 0) "请先选择市" else "加载中…"
            }
            )
            // The handlers below hand this page's state to the companion functions that do the
            // work (the API calls among them).
            fun prefillFromUser() {
                GenPagesProfileIdentityVerify.prefillFromUser(walletPhone, walletRealName)
            }
            // Binds the two photo refs here, so loadIdentityFlag, given a reference to this local
            // function, only has to supply the two stored file ids.
            fun restoreSavedIdImages(frontId: Number, backId: Number): UTSPromise<Unit> {
                return GenPagesProfileIdentityVerify.restoreSavedIdImages(idCardFrontUrl, idCardBackUrl, frontId, backId)
            }
            fun loadIdentityFlag(): UTSPromise<Unit> {
                // Both walletRealName and verifiedName receive the saved name, and both ID refs
                // the saved number, so the form and the status card start from the same values.
                return GenPagesProfileIdentityVerify.loadIdentityFlag(realNameVerified, walletRealName, verifiedName, walletIdCardNo, verifiedIdNo, identityMode, identityPhase, ::restoreSavedIdImages)
            }
            fun onSubmitIdentity(): UTSPromise<Unit> {
                return GenPagesProfileIdentityVerify.onSubmitIdentity(identitySubmitting, walletRealName, walletIdCardNo, idCardFrontUrl, idCardBackUrl, verifiedName, verifiedIdNo, identityPhase)
            }
            fun loadProvinceOptions(): UTSPromise<Unit> {
                return gen_loadProvinceOptions_fn(provinceLoading, provinceOptions)
            }
            fun onProvinceChange(e: UniPickerChangeEvent?): UTSPromise<Unit> {
                return gen_onProvinceChange_fn(provinceOptions, provinceIndex, walletProvinceCode, walletCityCode, walletDistrictCode, cityOptions, districtOptions, cityIndex, districtIndex, e)
            }
            fun onCityChange(e: UniPickerChangeEvent?): UTSPromise<Unit> {
                return gen_onCityChange_fn(cityOptions, cityIndex, walletCityCode, walletDistrictCode, districtOptions, districtIndex, e)
            }
            fun onDistrictChange(e: UniPickerChangeEvent?) {
                gen_onDistrictChange_fn(districtOptions, districtIndex, walletDistrictCode, e)
            }
            // pickFront and pickBack go through separate companion functions that behave alike: a
            // successful pick stores the local path and clears imageCollectionTxSn.
            fun pickFront(): UTSPromise<Unit> {
                return gen_pickFront_fn(idCardFrontUrl, imageCollectionTxSn)
            }
            fun pickBack(): UTSPromise<Unit> {
                return GenPagesProfileIdentityVerify.pickBack(idCardBackUrl, imageCollectionTxSn)
            }
            // The date handlers store compact YYYYMMDD values; the compaction is done by
            // toCompactDate.
            fun onIssDateChange(e: UniPickerChangeEvent) {
                GenPagesProfileIdentityVerify.onIssDateChange(idIssueDate, e)
            }
            fun onExpiryDateChange(e: UniPickerChangeEvent) {
                GenPagesProfileIdentityVerify.onExpiryDateChange(idExpiryDate, idExpiryLongTerm, e)
            }
            fun toggleLongTermExpiry() {
                GenPagesProfileIdentityVerify.toggleLongTermExpiry(idExpiryLongTerm, idExpiryDate)
            }
            // Long-term wins over any stored date; otherwise an eight-character date is shown as
            // YYYY-MM-DD, and anything else gives the prompt 请选择有效期 (choose an expiry date).
            val expiryDisplayText = computed(fun(): String {
                if (idExpiryLongTerm.value) {
                    return "长期"
                }
                if (idExpiryDate.value.length == 8) {
                    return displayDate(idExpiryDate.value)
                }
                return "请选择有效期"
            }
            )
            // Filled primary chip when long-term is on, transparent chip with the card border when
            // off; longTermCheckTextStyle switches the label to white to match the filled chip.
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
            // Returns the first error message or an empty string; onSubmitWallet is handed a
            // reference to this function, so it validates the values current at submit time.
            fun validateWalletForm(): String {
                return GenPagesProfileIdentityVerify.validateWalletForm(walletPhone, walletRealName, walletIdCardNo, walletAddress, walletProvinceCode, walletCityCode, walletDistrictCode, idIssueDate, idExpiryDate, idCardFrontUrl, idCardBackUrl, walletPayPassword, walletPayPasswordConfirm)
            }
            // Passes realNameVerified and imageCollectionTxSn so the request can point to saved ID
            // images instead of carrying the photo data again.
            fun buildWalletBootstrap(): UTSPromise<UTSJSONObject?> {
                return GenPagesProfileIdentityVerify.buildWalletBootstrap(walletRealName, walletIdCardNo, idCardFrontUrl, idCardBackUrl, realNameVerified, imageCollectionTxSn)
            }
            fun onSubmitWallet(): UTSPromise<Unit> {
                // Receives the two functions above by reference plus the refs it reads directly to
                // build PersonalWalletOpenForm and to store the upload serial.
                return setupLambda59GenOnSubmitWalletFn(walletSubmitting, ::validateWalletForm, ::buildWalletBootstrap, idCardFrontUrl, idCardBackUrl, imageCollectionTxSn, walletPayPassword, walletPhone, walletRealName, walletIdCardNo, idIssueDate, idExpiryDate, walletAddress, walletProvinceCode, walletCityCode, walletDistrictCode)
            }
            onLoad(fun(options: OnLoadOptions) {
                // Any mode other than "identity" falls back to the wallet flow
                val rawMode = options["mode"]
                // Trimming means a value with surrounding spaces such as " identity " still
                // selects the identity flow; the comparison is case-sensitive, so "Identity"
                // selects wallet.
                identityMode.value = if ((if (rawMode != null) ("" + rawMode).trim() else "wallet") != "identity") "wallet" else "identity"
                // nextUrl is this page's own URL with the resolved mode, handed to
                // requireLoginRedirect.
                val nextUrl = if (identityMode.value == "wallet") "/pages/profile/identity-verify?mode=wallet" else "/pages/profile/identity-verify?mode=identity"
                // Setup stops here when requireLoginRedirect returns false, and again below when
                // isLoggedIn is false; the loads run only after both checks pass.
                if (!requireLoginRedirect(nextUrl)) {
                    return
                }
                if (!isLoggedIn()) {
                    return
                }
                // This runs before loadIdentityFlag, whose name and ID number from the verified
                // identity then replace the stored user's name.
                prefillFromUser()
                // In wallet mode three loads start together without being awaited, so they finish
                // in any order: identity status with saved photos, the province list, and the
                // wallet status check, which may navigate away if the wallet is already opened.
                // Identity mode needs only the identity status.
                if (identityMode.value == "wallet") {
                    loadIdentityFlag()
                    loadProvinceOptions()
                    gen_checkWalletOpenOnLoad_fn()
                } else {
                    loadIdentityFlag()
                }
            }
            )
            // Called on every render; passes the current refs and computed values, plus references
            // to the handlers, into renderPage.
            return fun(): Any? {
                return renderPage(currentPageStyle, identityCardTitle, identityMode, topbarTitleStyle, identityVerifyIconStyle, walletSubmitting, ::onSubmitWallet, identityPhase, identitySubmitting, ::onSubmitIdentity, walletPhone, identityVerifyHeroTitleStyle, walletRealName, walletIdCardNo, walletAddress, provinceOptions, provinceNames, provinceIndex, ::onProvinceChange, provinceLoading, identityVerifySwitchTextActiveStyle, provinceDisplayName, cityOptions, cityNames, cityIndex, ::onCityChange, cityPlaceholder, cityDisplayName, districtOptions, districtNames, districtIndex, ::onDistrictChange, districtPlaceholder, districtDisplayName, ::datePickerValue, idIssueDate, ::onIssDateChange, ::displayDate, idExpiryDate, ::onExpiryDateChange, longTermCheckboxStyle, ::toggleLongTermExpiry, longTermCheckTextStyle, idExpiryLongTerm, expiryDisplayText, realNameVerified, identityVerifyCardStyle, ::pickFront, idCardFrontUrl, ::pickBack, idCardBackUrl, walletPayPassword, walletPayPasswordConfirm, identityHydratedDotStyle, identityHydratedTextStyle, verifiedName, verifiedIdNo, maskedIdNo, ::goBackFromIdentity)
            }
        }
        // Style table for the page, built lazily on first access from styles0 through _nCS.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        // The page's style classes (iv-*), from getStyles0 below (whose JVM name its getter would take).
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            @JvmName("styles0Value") get() = getStyles0()
        // The remaining component options are empty: the page declares no injections, emitted
        // events, props or locally registered components, and inheritAttrs stays true.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Replaces the current page with this page in wallet mode; redirectTo does not keep the
        // current page on the navigation stack.
        fun goWalletOpen(): Unit {
            redirectTo(RedirectToOptions(url = "/pages/profile/identity-verify?mode=wallet"))
        }
        // Copies the stored user's phone only when it has exactly 11 characters and the name only
        // when it is non-empty, so blank or short stored values never overwrite the refs; with no
        // stored user both refs stay as they are.
        fun prefillFromUser(phone: Ref<String>, realName: Ref<String>): Unit {
            val u = getStoredUser()
            if (u != null) {
                if (u.phone.length == 11) {
                    phone.value = u.phone
                }
                if (u.realName.length > 0) {
                    realName.value = u.realName
                }
            }
        }
        // Downloads each saved ID image only when the matching local path is still empty and the
        // file id is positive, so a photo the user already picked is not replaced. Each download
        // failure is swallowed on its own, so a failed front still lets the back load.
        fun restoreSavedIdImages(idFrontPath: Ref<String>, idBackPath: Ref<String>, frontId: Number, backId: Number): UTSPromise<Unit> = wrapUTSPromise {
            if (idFrontPath.value.length == 0 && frontId > 0) {
                try {
                    idFrontPath.value = await(downloadMeStoredFileRaw(frontId))
                }
                  catch (e: Exception) {}
            }
            if (idBackPath.value.length == 0 && backId > 0) {
                try {
                    idBackPath.value = await(downloadMeStoredFileRaw(backId))
                }
                  catch (e: Exception) {}
            }
        }
        // Fetches the identity status once and updates both the form fields and the status-card
        // fields. identityVerified becomes true only for status "verified". An empty name or ID
        // number from the server leaves the earlier values in place, such as those from
        // prefillFromUser.
        fun loadIdentityFlag(identityVerified: Ref<Boolean>, formName: Ref<String>, identityName: Ref<String>, formIdNumber: Ref<String>, identityIdNumber: Ref<String>, pageMode: Ref<String>, identityPhase: Ref<String>, restoreSavedIdImages: KFunction2<Number, Number, UTSPromise<Unit>>): UTSPromise<Unit> = wrapUTSPromise {
            try {
                val p = await(fetchIdentityDisplayStatus())
                val u = p.user
                identityVerified.value = p.status == "verified"
                if (u.realName.length > 0) {
                    formName.value = u.realName
                    identityName.value = u.realName
                }
                if (u.realIdCard.length > 0) {
                    formIdNumber.value = u.realIdCard
                    identityIdNumber.value = u.realIdCard
                }
                if (pageMode.value == "identity") {
                    // For example, status "pending" sets phase pending, so renderPage shows the
                    // under-review card; any other status, an empty one included, falls to "form".
                    when (p.status) {
                        "verified" -> identityPhase.value = "verified"
                        "pending" -> identityPhase.value = "pending"
                        else -> identityPhase.value = "form"
                    }
                    // Returning here skips the photo restore for verified and pending users, whose
                    // status card shows no photos.
                    if (p.status == "verified" || p.status == "pending") {
                        return@wrapUTSPromise
                    }
                }
                // Reached in wallet mode for every status and in identity mode only when the phase
                // is form, so the upload form opens with the saved photos already in place.
                await(restoreSavedIdImages(u.identityFrontFileId, u.identityBackFileId))
            }
              catch (e: Exception) {
                // A thrown fetch error marks identity as unverified and, in identity mode, puts
                // the page back on the upload form.
                identityVerified.value = false
                if (pageMode.value == "identity") {
                    identityPhase.value = "form"
                }
            }
        }
        // Runs for the 返回 (back) button on the status card.
        fun goBackFromIdentity(): Unit {
            navigateBackOrHome()
        }
        // Validates, uploads, and switches the page to the pending card. The checks run in order
        // and stop at the first failure with a toast: an empty trimmed name, a trimmed ID number
        // shorter than 15 characters, then either photo path empty. A 15-character ID passes; one
        // of 14 does not.
        fun onSubmitIdentity(identitySubmitting: Ref<Boolean>, formName: Ref<String>, formIdNumber: Ref<String>, idFrontPath: Ref<String>, idBackPath: Ref<String>, identityName: Ref<String>, identityIdNumber: Ref<String>, identityPhase: Ref<String>): UTSPromise<Unit> = wrapUTSPromise {
            if (identitySubmitting.value) {
                return@wrapUTSPromise
            }
            val name = formName.value.trim()
            if (name.length == 0) {
                showToast(ShowToastOptions(title = "请输入姓名", icon = "none"))
                return@wrapUTSPromise
            }
            val idNo = formIdNumber.value.trim()
            if (idNo.length < 15) {
                showToast(ShowToastOptions(title = "请输入身份证号", icon = "none"))
                return@wrapUTSPromise
            }
            if (idFrontPath.value.length == 0 || idBackPath.value.length == 0) {
                showToast(ShowToastOptions(title = "请上传身份证正反面", icon = "none"))
                return@wrapUTSPromise
            }
            // Set only after validation passes, so a rejected attempt never locks the button;
            // finally resets it after success and failure alike.
            identitySubmitting.value = true
            try {
                showLoading(ShowLoadingOptions(title = "提交中…", mask = true))
                // Sends the trimmed name and ID number with both local photo paths in one
                // multipart request.
                await(submitIdentityVerificationMultipart(IdentityVerificationMultipartParams(name, idNo, idFrontPath.value, idBackPath.value)))
                hideLoading(null)
                // These run only after the request resolves, so on failure the phase stays "form"
                // and the user can retry with the same inputs.
                identityName.value = name
                identityIdNumber.value = idNo
                identityPhase.value = "pending"
                showToast(ShowToastOptions(title = "资料已提交", icon = "success"))
            }
              catch (e: Exception) {
                // The loading mask is hidden on both paths before the toast, and the exception
                // message is shown when there is one.
                hideLoading(null)
                showToast(ShowToastOptions(title = e.message ?: "提交失败", icon = "none"))
            }
              finally {
                identitySubmitting.value = false
            }
        }

        // Loads the top-level region list. A failure leaves an empty list, which makes
        // renderProvinceSlot show placeholder text instead of a picker; provinceLoading is cleared
        // in finally either way.
        fun gen_loadProvinceOptions_fn(provinceLoading: Ref<Boolean>, provinceOptions: Ref<UTSArray<BaseRegionItem>>): UTSPromise<Unit> {
            return wrapUTSPromise {
                provinceLoading.value = true
                try {
                    provinceOptions.value = await(listRegions())
                }
                catch (e: Exception) {
                    provinceOptions.value = UTSArray<BaseRegionItem>()
                }
                finally {
                    provinceLoading.value = false
                }
            }
        }
        // Handles a province pick: checks the reported index, stores the province code, clears the
        // city and district codes, lists and indexes, then loads the cities of that province.
        fun gen_onProvinceChange_fn(provinceOptions: Ref<UTSArray<BaseRegionItem>>, provinceIndex: Ref<Number>, formProvince: Ref<String>, formCity: Ref<String>, formDistrict: Ref<String>, cityOptions: Ref<UTSArray<BaseRegionItem>>, districtOptions: Ref<UTSArray<BaseRegionItem>>, cityIndex: Ref<Number>, districtIndex: Ref<Number>, e: UniPickerChangeEvent?): UTSPromise<Unit> {
            return wrapUTSPromise {
                if (e == null) {
                    return@wrapUTSPromise
                }
                val value = e.detail.value
                if (value == null) {
                    return@wrapUTSPromise
                }
                // The picker value is turned into a string and parsed in base 10, so 2 becomes "2"
                // and then 2; a non-numeric value gives NaN and, like an index outside the option
                // list, leaves all state unchanged.
                val idx = parseInt("" + value.toString(10), 10)
                if (isNaN(idx) || idx < 0 || idx >= provinceOptions.value.length) {
                    return@wrapUTSPromise
                }
                provinceIndex.value = idx
                val p = provinceOptions.value[idx]
                // Clearing the lower codes before the fetch means validateWalletForm rejects the
                // form until a new city and district are chosen, even if the fetch fails.
                formProvince.value = p.code
                formCity.value = ""
                formDistrict.value = ""
                cityOptions.value = UTSArray<BaseRegionItem>()
                districtOptions.value = UTSArray<BaseRegionItem>()
                cityIndex.value = 0
                districtIndex.value = 0
                try {
                    // Cities are requested with the province code as the first argument and an
                    // empty second one; the district request in gen_onCityChange_fn uses the
                    // opposite pattern.
                    val cities = await(listRegions(p.code, ""))
                    cityOptions.value = cities
                }
                catch (e: Exception) {
                    cityOptions.value = UTSArray<BaseRegionItem>()
                }
            }
        }
        // Same steps one level down: stores the city code, clears the district code, list and
        // index, and loads that city's districts; a failed load leaves the district list empty.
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
        // Synchronous, since the district is the last level: after the same null and index checks
        // it records the index and the district's code and changes nothing else.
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
        // Picks one image through pickAndValidateWalletOpenImage and stores its local path.
        // Clearing imageCollectionTxSn drops the serial of earlier collected images, so a later
        // wallet submission no longer refers to them.
        fun gen_pickFront_fn(idFrontPath: Ref<String>, imageCollectionTxSn: Ref<String>): UTSPromise<Unit> {
            return wrapUTSPromise {
                try {
                    val path = await(pickAndValidateWalletOpenImage())
                    idFrontPath.value = path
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

        // Same behaviour as gen_pickFront_fn for the back image; the tests are split into isCancel
        // and isFail, and the toast decisions match case for case.
        internal fun pickBack(idBackPath: Ref<String>, imageCollectionTxSn: Ref<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    idBackPath.value = await<String>(pickAndValidateWalletOpenImage())
                    imageCollectionTxSn.value = ""
                } catch (e: Exception) {

                    // 含「取消」「未选择」且不含「失败」时不提示，其余错误弹出提示。
                    val msg = e.message ?: ""
                    val isCancel = (msg.indexOf("取消") >= 0) || (msg.indexOf("未选择") >= 0)
                    val isFail = (msg.indexOf("失败") >= 0)
                    if (!isCancel && !isFail) {
                        showToast(ShowToastOptions(title = msg, icon = "none"))
                    } else if (msg.length > 0 && isFail) {
                        showToast(ShowToastOptions(title = msg, icon = "none"))
                    }
                }
            })
        }

        // 日期选择器用 YYYY-MM-DD 字符串；表单中保存 YYYYMMDD 纯数字字符串。
        internal fun toCompactDate(s: String): String {
            // Example: "1234-56-78" and "1234/56/78" both become "12345678". Only separators are
            // removed, so the result has eight characters only when the input has exactly eight
            // other characters; callers check that length.
            val t = s.trim()
            if (t.isEmpty()) return ""

            // 去掉分隔符 -、/ 和空格。
            var out = ""
            for (i in 0 until t.length) {
                val ch = t[i].toString()
                if (ch != "-" && ch != "/" && ch != " ") out += ch
            }

            return out
        }

        // Reverses toCompactDate for display: an eight-character value "12345678" becomes
        // "1234-56-78", and any other length is returned unchanged.
        internal fun displayDate(s: String): String {
            if (s.length != 8) return s
            return s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8)
        }

        // Like displayDate, but trims first and returns an empty string for any other length, so
        // the date picker gets no preset value when no date is stored.
        internal fun datePickerValue(s: String): String {
            val t = s.trim()
            if (t.length != 8) return ""
            return t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6, 8)
        }

        // Stores the issue date only when the picked value compacts to exactly eight characters;
        // otherwise the earlier value stays.
        internal fun onIssDateChange(formIssDate: Ref<String>, event: UniPickerChangeEvent) {
            val raw = (("" + event.detail.value.toString(10)).trim())
            val compact = toCompactDate(raw)
            if (compact.length == 8) {
                formIssDate.value = compact
            }
        }

        // ===== 有效期：选择器与长期按钮 =====
        internal fun onExpiryDateChange(formExpiryDate: Ref<String>, formIdLongTerm: Ref<Boolean>, event: UniPickerChangeEvent) {
            // Same conversion as onIssDateChange; choosing a date also turns long-term off, which
            // clears the chip's filled style.
            val raw = (("" + event.detail.value.toString(10)).trim())
            val compact = toCompactDate(raw)
            if (compact.length == 8) {
                formExpiryDate.value = compact
                formIdLongTerm.value = false
            }
        }

        // Turning it on stores a fixed eight-character value, so validateWalletForm's length check
        // on the expiry passes; turning it off clears the date, so a date must be picked again
        // before submit.
        internal fun toggleLongTermExpiry(formIdLongTerm: Ref<Boolean>, formExpiryDate: Ref<String>) {
            if (formIdLongTerm.value) {
                formIdLongTerm.value = false
                formExpiryDate.value = ""
            } else {
                formIdLongTerm.value = true
                formExpiryDate.value = "99991231"
            }
        }

        // ===== 表单校验：返回第一条错误提示，空串表示通过 =====
        internal fun validateWalletForm(formPhone: Ref<String>, formName: Ref<String>, formIdNumber: Ref<String>, formAddress: Ref<String>, formProvince: Ref<String>, formCity: Ref<String>, formDistrict: Ref<String>, formIssDate: Ref<String>, formExpiryDate: Ref<String>, idFrontPath: Ref<String>, idBackPath: Ref<String>, formPassword: Ref<String>, formPasswordConfirm: Ref<String>): String {
            // The checks run in this order, and the first failure wins. After trimming, the phone
            // must have 11 characters and start with 1, and the ID number needs only 15 or more
            // characters. Both dates must be eight characters. The password must be exactly six
            // characters without trimming, and the confirmation must match it exactly.
            if (formPhone.value.trim().length != 11 || formPhone.value.trim()[0].toString() != "1") return "请输入有效手机号"
            if (formName.value.trim().length == 0) return "请输入姓名"
            if (formIdNumber.value.trim().length < 15) return "请输入身份证号"
            if (formAddress.value.trim().length == 0) return "请输入联系地址"
            if (formProvince.value.trim().length == 0) return "请选择省/直辖市"
            if (formCity.value.trim().length == 0) return "请选择市"
            if (formDistrict.value.trim().length == 0) return "请选择区/县"
            if (formIssDate.value.trim().length != 8) return "请选择证件签发日期"
            if (formExpiryDate.value.trim().length != 8) return "请选择证件有效期"
            if (idFrontPath.value.length == 0 || idBackPath.value.length == 0) return "请上传身份证正反面"
            if (formPassword.value.length != 6) return "请设置 6 位支付密码"
            if (formPassword.value != formPasswordConfirm.value) return "两次支付密码不一致"
            return ""
        }

        // ===== 组装 bootstrap 请求 =====
        internal fun buildWalletBootstrap(formName: Ref<String>, formIdNumber: Ref<String>, idFrontPath: Ref<String>, idBackPath: Ref<String>, identityVerified: Ref<Boolean>, imageCollectionTxSn: Ref<String>): UTSPromise<UTSJSONObject?> {
            return wrapUTSPromise(suspend w@{
                // Returns null in three cases: an empty name or ID number; a missing photo path
                // with neither a verified identity nor a collection serial; or a failure while
                // reading either image. A null result makes the submit function upload the photos
                // itself and build again.
                val name = formName.value.trim()
                val idNum = formIdNumber.value.trim()
                if (name.length == 0 || idNum.length == 0) return@w null

                // 两张图片都有本地路径时才编码上传；否则已认证或有采集流水号时使用已保存的图片。
                if (idFrontPath.value.length <= 0 || idBackPath.value.length <= 0) {
                    if (identityVerified.value || imageCollectionTxSn.value.trim().length > 0) {
                        val jo = _uO()
                        jo["real_name"] = name
                        jo["real_id_card"] = idNum
                        jo["use_saved_id_images"] = true
                        return@w jo
                    }
                    return@w null
                }
                // Both images are read as base64 before the object is built, so one failed read
                // returns null rather than a request with only one image.
                try {
                    val portrait = await<String>(readLocalImageBase64(idFrontPath.value))
                    val emblem = await<String>(readLocalImageBase64(idBackPath.value))
                    val jo = _uO()
                    jo["real_name"] = name
                    jo["real_id_card"] = idNum
                    jo["id_card_portrait_base64"] = portrait
                    jo["id_card_emblem_base64"] = emblem
                    return@w jo
                } catch (e: Exception) {
                }
                return@w null
            })
        }
        // Runs the wallet-opening submission. The order is guard, validate, mark submitting, show
        // loading, build the bootstrap, upload the photos if it is null, hash the password,
        // submit, then redirect after a delay. Each failure after validation lands in the catch,
        // which hides loading and shows the message, and finally always releases submitting.
        fun setupLambda59GenOnSubmitWalletFn(submitting: Ref<Boolean>, validateWalletForm: () -> String, buildWalletBootstrap: () -> UTSPromise<UTSJSONObject?>, idFrontPath: Ref<String>, idBackPath: Ref<String>, imageCollectionTxSn: Ref<String>, payPassword: Ref<String>, formPhone: Ref<String>, formName: Ref<String>, formIdNumber: Ref<String>, formIssDate: Ref<String>, formExpiryDate: Ref<String>, formAddress: Ref<String>, formProvince: Ref<String>, formCity: Ref<String>, formDistrict: Ref<String>): UTSPromise<Unit> {
            return wrapUTSPromise {
                if (submitting.value) {
                    return@wrapUTSPromise
                }
                val err = validateWalletForm()
                if (err.length > 0) {
                    showToast(ShowToastOptions(title = err, icon = "none"));
                    return@wrapUTSPromise
                }
                submitting.value = true
                try {
                    showLoading(ShowLoadingOptions(title = "提交中…", mask = true));
                    val tx: String
                    var bootstrap = await(buildWalletBootstrap())
                    // When no bootstrap could be built, both photos are read as base64 and
                    // uploaded; the returned serial is stored in imageCollectionTxSn before
                    // buildWalletBootstrap runs again with that serial in place.
                    if (bootstrap == null) {
                        val frontP64 = await(readLocalImageBase64(idFrontPath.value));
                        val backP64 = await(readLocalImageBase64(idBackPath.value));
                        val preTx = await(uploadPersonalIdCredentials(frontP64, backP64));
                        imageCollectionTxSn.value = preTx
                        bootstrap = await(buildWalletBootstrap())
                    }
                    // tx is whatever serial is held now: one just returned by the upload, one kept
                    // from an earlier collection, or an empty string when neither exists.
                    tx = imageCollectionTxSn.value.trim()
                    val pwdSha = await(hashPayPassword(payPassword.value.trim()));
                    // The form fields are sent trimmed, credentialType is passed as 0, and the
                    // bootstrap object, which may still be null, goes along as is.
                    val open = await(submitPersonalWalletOpen(tx, PersonalWalletOpenForm(phone = formPhone.value.trim(), userName = formName.value.trim(), credentialType = 0, credentialNumber = formIdNumber.value.trim(), issDate = formIssDate.value.trim(), expiryDate = formExpiryDate.value.trim(), indAddress = formAddress.value.trim(), province = formProvince.value.trim(), city = formCity.value.trim(), district = formDistrict.value.trim()), pwdSha, bootstrap));
                    hideLoading(null);
                    // A non-empty sign_url sends the user on to the SMS signing page; an empty one
                    // goes straight to the wallet page.
                    val signUrl = open.sign_url.trim()
                    showToast(ShowToastOptions(title = "提交成功", icon = "success"));
                    // The redirect runs 500 ms after the success toast is shown. The phone is read
                    // from formPhone when the timer fires, then resolved against the enrollment
                    // phone returned by the server.
                    setTimeout(fn = fun(){
                        if (signUrl.length > 0) {
                            val phone = resolveWalletEnrollSignPhone(formPhone.value.trim(), open.enrollment_phone);
                            // The SMS signing page gets the sign URL and the phone through these
                            // two storage keys, which are written before the redirect.
                            setStorageSync(STORAGE_WALLET_ENROLL_SIGN_TEMPLATE, signUrl);
                            setStorageSync(STORAGE_WALLET_ENROLL_PHONE, phone);
                            redirectTo(RedirectToOptions(url = "/pages/profile/wallet-open-enroll-sms"))
                        } else {
                            redirectTo(RedirectToOptions(url = "/pages/profile/wallet"))
                        }
                    }
                    , 500);
                } catch (e: Exception) {
                    hideLoading(null);
                    showToast(ShowToastOptions(title = e.message ?: "提交失败", icon = "none"));
                }
                 finally {
                    // Runs after success too, before the delayed redirect fires, so the button is
                    // enabled again while the success toast shows.
                    submitting.value = false
                }
            }
        }
        // Checks the wallet status on load and, only when open_state is "opened", hands the status
        // to navigateWalletByOpenStatus; any other state leaves the form in place.
        fun gen_checkWalletOpenOnLoad_fn(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                try {
                    val status = await(getWalletOpenStatus())
                    if (status.open_state != "opened") {
                        return@w
                    }
                    await(navigateWalletByOpenStatus(status))
                } catch (e: Exception) {
                    // Failures of the check are ignored; the page stays as it is.
                }
            })
        }
        // Renders the page: the header, then either the wallet-opening form or the identity
        // verification part (status card when verified/pending, upload form otherwise).
        private fun renderPage(
            pageStyle: ComputedRef<UTSJSONObject>,
            pageTitle: ComputedRef<String>,
            authMode: Ref<String>,
            introTitleStyle: ComputedRef<UTSJSONObject>,
            subTextStyle: ComputedRef<UTSJSONObject>,
            walletSubmitting: Ref<Boolean>,
            submitOpenWallet: KFunction<UTSPromise<Unit>>,
            identityPhase: Ref<String>,
            reviewSubmitting: Ref<Boolean>,
            submitReview: KFunction<UTSPromise<Unit>>,
            walletAccount: Ref<String>,
            fieldStyle: ComputedRef<UTSJSONObject>,
            draftName: Ref<String>,
            draftNumber: Ref<String>,
            draftRegion: Ref<String>,
            provinceOptions: Ref<UTSArray<BaseRegionItem>>,
            provinceNames: ComputedRef<UTSArray<String>>,
            provinceIndex: Ref<Number>,
            onProvinceChange: KFunction<UTSPromise<Unit>>,
            provinceLoading: Ref<Boolean>,
            pickerStyle: ComputedRef<UTSJSONObject>,
            provinceDisplayName: ComputedRef<String>,
            cityOptions: Ref<UTSArray<BaseRegionItem>>,
            cityLabels: ComputedRef<UTSArray<String>>,
            cityIndex: Ref<Number>,
            onCityChange: KFunction<UTSPromise<Unit>>,
            cityPlaceholder: ComputedRef<String>,
            cityDisplayName: ComputedRef<String>,
            districtOptions: Ref<UTSArray<BaseRegionItem>>,
            districtLabels: ComputedRef<UTSArray<String>>,
            districtIndex: Ref<Number>,
            onDistrictChange: KFunction<Unit>,
            districtPlaceholder: ComputedRef<String>,
            districtDisplayName: ComputedRef<String>,
            datePickerValue: KFunction1<String, String>,
            idIssueDate: Ref<String>,
            onIssueDateChange: KFunction<Unit>,
            displayDate: KFunction1<String, String>,
            idExpiryDate: Ref<String>,
            onExpiryDateChange: KFunction<Unit>,
            longTermCheckboxStyle: ComputedRef<UTSJSONObject>,
            toggleLongTermExpiry: KFunction<Unit>,
            longTermCheckTextStyle: ComputedRef<UTSJSONObject>,
            idExpiryLongTerm: Ref<Boolean>,
            expiryDisplayText: ComputedRef<String>,
            hasVerified: Ref<Boolean>,
            photoBoxStyle: ComputedRef<UTSJSONObject>,
            pickFrontPhoto: KFunction<UTSPromise<Unit>>,
            frontPhotoUrl: Ref<String>,
            pickBackPhoto: KFunction<UTSPromise<Unit>>,
            backPhotoUrl: Ref<String>,
            payPassword: Ref<String>,
            payPasswordConfirm: Ref<String>,
            verifiedIconStyle: ComputedRef<UTSJSONObject>,
            pendingIconStyle: ComputedRef<UTSJSONObject>,
            maskedName: Ref<String>,
            maskedNumber: Ref<String>,
            maskedIdNo: ComputedRef<String>,
            onBack: KFunction<Unit>
        ): Any {
            // Parameter names differ from the setup names: walletAccount is walletPhone, draftName
            // and draftNumber are walletRealName and walletIdCardNo, and draftRegion is
            // walletAddress. fieldStyle and pickerStyle carry the main-text colour, subTextStyle
            // the muted colour and photoBoxStyle the card border. maskedName and maskedNumber are
            // verifiedName and verifiedIdNo.
            val pageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
            val sectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
            val appField = resolveEasyComponent("AppField", GenComponentsUiAppFieldClass)
            val picker = resolveComponent("picker")
            val sectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
            val appButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
            return _cE("view", _uM("class" to "iv-page", "style" to _nS(pageStyle.value)), _uA(
                _cV(pageHeader, _uM("title" to pageTitle.value), null, 8, _uA("title")),
                if (authMode.value == "wallet") {
                    _cE("scroll-view", _uM("key" to 0, "direction" to "vertical", "class" to "iv-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "iv-body"), _uA(
                            _cE("text", _uM("class" to "iv-intro-title", "style" to _nS(introTitleStyle.value)), "开通钱包", 4),
                            _cE("text", _uM("class" to "iv-intro-sub", "style" to _nS(subTextStyle.value)), "请填写开户信息并设置 6 位支付密码，提交后完成签约即可使用钱包。", 4),
                            _cV(sectionCard, null, _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Note the argument order into renderWalletFormSlot:
                                    // subTextStyle lands in its pickerStyle parameter and
                                    // pickerStyle in its textStyle parameter, so there the muted
                                    // colour styles arrows and placeholders and the main-text
                                    // colour styles the chosen value.
                                    return renderWalletFormSlot(sectionHeader, appField, walletAccount, fieldStyle, draftName, draftNumber, draftRegion, provinceOptions, picker, provinceNames, provinceIndex, onProvinceChange, subTextStyle, provinceLoading, pickerStyle, provinceDisplayName, cityOptions, cityLabels, cityIndex, onCityChange, cityPlaceholder, cityDisplayName, districtOptions, districtLabels, districtIndex, onDistrictChange, districtPlaceholder, districtDisplayName, datePickerValue, idIssueDate, onIssueDateChange, displayDate, idExpiryDate, onExpiryDateChange, longTermCheckboxStyle, toggleLongTermExpiry, longTermCheckTextStyle, idExpiryLongTerm, expiryDisplayText)
                                }),
                                "_" to 1
                            )),
                            _cV(sectionCard, null, _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(sectionHeader, _uM("title" to "身份证照片", "variant" to "form", "show-line" to false)),
                                        _cE("text", _uM("class" to "iv-verified-hint", "style" to _nS(subTextStyle.value)), "单张不超过 1.8MB；四角完整、信息清晰。${_tD(if (hasVerified.value) "已实名用户可重新上传或使用历史照片。" else "")}", 5),
                                        _cE("view", _uM("class" to "iv-photo-row"), _uA(
                                            _cE("view", _uM("class" to "iv-photo-box", "style" to _nS(photoBoxStyle.value), "onClick" to pickFrontPhoto), _uA(
                                                if (frontPhotoUrl.value.length > 0) {
                                                    // Each photo box shows the picked or restored image
                                                    // when its path is non-empty and a label otherwise;
                                                    // the box's click runs the picker for that side.
                                                    _cE("image", _uM("key" to 0, "class" to "iv-photo-img", "src" to frontPhotoUrl.value, "mode" to "aspectFill"), null, 8, _uA("src"))
                                                } else {
                                                    _cE("text", _uM("key" to 1, "class" to "iv-photo-ph", "style" to _nS(subTextStyle.value)), "身份证正面", 4)
                                                }
                                            ), 4),
                                            _cE("view", _uM("class" to "iv-photo-box", "style" to _nS(photoBoxStyle.value), "onClick" to pickBackPhoto), _uA(
                                                if (backPhotoUrl.value.length > 0) {
                                                    _cE("image", _uM("key" to 0, "class" to "iv-photo-img", "src" to backPhotoUrl.value, "mode" to "aspectFill"), null, 8, _uA("src"))
                                                } else {
                                                    _cE("text", _uM("key" to 1, "class" to "iv-photo-ph", "style" to _nS(subTextStyle.value)), "身份证反面", 4)
                                                }
                                            ), 4)
                                        ))
                                    )
                                }),
                                "_" to 1
                            )),
                            _cV(sectionCard, null, _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The pay-password card uses the same field style as the text
                                    // inputs in the basic-information card.
                                    return renderWalletPasswordSlot(sectionHeader, appField, payPassword, fieldStyle, payPasswordConfirm)
                                }),
                                "_" to 1
                            )),
                            _cV(appButton, _uM(
                                "label" to if (walletSubmitting.value) "提交中…" else "提交开户",
                                "variant" to "primary",
                                "block" to "",
                                "disabled" to walletSubmitting.value,
                                "onClick" to submitOpenWallet
                            ), null, 8, _uA("label", "disabled")),
                            _cE("view", _uM("class" to "iv-tail"))
                        ))
                    ))
                } else {
                    _cE("scroll-view", _uM("key" to 1, "direction" to "vertical", "class" to "iv-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "iv-body"), _uA(
                            if (isTrue(identityPhase.value == "verified" || identityPhase.value == "pending")) {
                                // Only "verified" and "pending" show the status card. Any other
                                // identityPhase, including an empty string, shows the upload form so the
                                // user can submit again. Key 0 here pairs with key 1 on the
                                // fragment below, so the two are never patched into each other.
                                _cV(sectionCard, _uM("key" to 0), _uM(
                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return renderStatusSlot(identityPhase, verifiedIconStyle, pendingIconStyle, introTitleStyle, subTextStyle, maskedName, maskedNumber, maskedIdNo, appButton, onBack)
                                    }),
                                    "_" to 1
                                ))
                            } else {
                                // This fragment is the upload form. Its photo boxes use the same
                                // pick handlers and photo refs as the wallet form, so a photo
                                // picked in one flow shows in the other.
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    _cE("text", _uM("class" to "iv-intro-title", "style" to _nS(introTitleStyle.value)), "实名认证", 4),
                                    _cE("text", _uM("class" to "iv-intro-sub", "style" to _nS(subTextStyle.value)), "请确保证件四角完整，信息清晰可辨，您的个人信息将受到严格保护，仅用于身份验证。", 4),
                                    _cV(sectionCard, null, _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(sectionHeader, _uM("title" to "上传证件", "variant" to "form", "show-line" to false)),
                                                _cE("view", _uM("class" to "iv-photo-row"), _uA(
                                                    _cE("view", _uM("class" to "iv-photo-box", "style" to _nS(photoBoxStyle.value), "onClick" to pickFrontPhoto), _uA(
                                                        if (frontPhotoUrl.value.length > 0) {
                                                            _cE("image", _uM("key" to 0, "class" to "iv-photo-img", "src" to frontPhotoUrl.value, "mode" to "aspectFill"), null, 8, _uA("src"))
                                                        } else {
                                                            _cE("text", _uM("key" to 1, "class" to "iv-photo-ph", "style" to _nS(subTextStyle.value)), "身份证正面", 4)
                                                        }
                                                    ), 4),
                                                    _cE("view", _uM("class" to "iv-photo-box", "style" to _nS(photoBoxStyle.value), "onClick" to pickBackPhoto), _uA(
                                                        if (backPhotoUrl.value.length > 0) {
                                                            _cE("image", _uM("key" to 0, "class" to "iv-photo-img", "src" to backPhotoUrl.value, "mode" to "aspectFill"), null, 8, _uA("src"))
                                                        } else {
                                                            _cE("text", _uM("key" to 1, "class" to "iv-photo-ph", "style" to _nS(subTextStyle.value)), "身份证反面", 4)
                                                        }
                                                    ), 4)
                                                ))
                                            )
                                        }),
                                        "_" to 1
                                    )),
                                    _cV(sectionCard, null, _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The identity inputs write into walletRealName and
                                            // walletIdCardNo, the refs onSubmitIdentity reads.
                                            return renderReviewFieldsSlot(sectionHeader, appField, draftName, fieldStyle, draftNumber)
                                        }),
                                        "_" to 1
                                    )),
                                    _cV(appButton, _uM(
                                        "label" to if (reviewSubmitting.value) "提交中…" else "提交审核",
                                        "variant" to "primary",
                                        "block" to "",
                                        "disabled" to reviewSubmitting.value,
                                        "onClick" to submitReview
                                    ), null, 8, _uA("label", "disabled")),
                                    _cE("view", _uM("class" to "iv-tail"))
                                ), 64)
                            }
                        ))
                    ))
                }
            ), 4)
        }
        // Builds the basic-information card: four text inputs, three region pickers and two date
        // rows. Each input reads its ref for modelValue and writes event.detail.value back on
        // every keystroke.
        private fun renderWalletFormSlot(
            sectionHeader: Any?,
            formItem: Any?,
            phone: Ref<String>,
            inputStyle: ComputedRef<UTSJSONObject>,
            realName: Ref<String>,
            idNumber: Ref<String>,
            address: Ref<String>,
            provinceList: Ref<UTSArray<BaseRegionItem>>,
            picker: Any?,
            provinceRange: ComputedRef<UTSArray<String>>,
            provinceIndex: Ref<Number>,
            provinceChange: KFunction<UTSPromise<Unit>>,
            pickerStyle: ComputedRef<UTSJSONObject>,
            provinceLoading: Ref<Boolean>,
            textStyle: ComputedRef<UTSJSONObject>,
            provinceLabel: ComputedRef<String>,
            cityList: Ref<UTSArray<BaseRegionItem>>,
            cityRange: ComputedRef<UTSArray<String>>,
            cityIndex: Ref<Number>,
            cityChange: KFunction<UTSPromise<Unit>>,
            cityPlaceholder: ComputedRef<String>,
            cityText: ComputedRef<String>,
            districtList: Ref<UTSArray<BaseRegionItem>>,
            districtRange: ComputedRef<UTSArray<String>>,
            districtIndex: Ref<Number>,
            districtChange: KFunction<Unit>,
            districtPlaceholder: ComputedRef<String>,
            districtText: ComputedRef<String>,
            dateBound: KFunction1<String, String>,
            startDate: Ref<String>,
            onStartDateChange: KFunction<Unit>,
            startDisplay: KFunction1<String, String>,
            endDate: Ref<String>,
            onEndDateChange: KFunction<Unit>,
            endPickerStyle: ComputedRef<UTSJSONObject>,
            onEndToggle: KFunction<Unit>,
            endToggleStyle: ComputedRef<UTSJSONObject>,
            endToggled: Ref<Boolean>,
            endDisplay: ComputedRef<String>
        ): UTSArray<Any> {
            return _uA(
                _cV(sectionHeader, _uM("title" to "基本信息", "variant" to "form", "show-line" to false)),
                _cV(formItem, _uM("label" to "手机号"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    // maxlength 11 matches the 11-character phone rule in validateWalletForm.
                    return _uA(
                        _cE("input", _uM(
                            "class" to "iv-input",
                            "modelValue" to phone.value,
                            "onInput" to fun(event: UniInputEvent) {
                                phone.value = event.detail.value
                            },
                            "type" to "number",
                            "maxlength" to "11",
                            "placeholder" to "11 位手机号",
                            "style" to _nS(inputStyle.value)
                        ), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "姓名"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cE("input", _uM(
                            "class" to "iv-input",
                            "modelValue" to realName.value,
                            "onInput" to fun(event: UniInputEvent) {
                                realName.value = event.detail.value
                            },
                            "placeholder" to "与身份证一致",
                            "style" to _nS(inputStyle.value)
                        ), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "身份证号"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cE("input", _uM(
                            "class" to "iv-input",
                            "modelValue" to idNumber.value,
                            "onInput" to fun(event: UniInputEvent) {
                                idNumber.value = event.detail.value
                            },
                            "placeholder" to "18 位身份证号",
                            "style" to _nS(inputStyle.value)
                        ), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "联系地址"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cE("input", _uM(
                            "class" to "iv-input",
                            "modelValue" to address.value,
                            "onInput" to fun(event: UniInputEvent) {
                                address.value = event.detail.value
                            },
                            "placeholder" to "详细地址",
                            "style" to _nS(inputStyle.value)
                        ), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "省/直辖市"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    // Province, city and district each render through their own slot helper, which
                    // shows a picker only once its list is non-empty.
                    return renderProvinceSlot(provinceList, picker, provinceRange, provinceIndex, provinceChange,
                        pickerStyle, provinceLoading, textStyle, provinceLabel)
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "市"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return renderCitySlot(cityList, picker, cityRange, cityIndex, cityChange,
                        pickerStyle, cityPlaceholder, textStyle, cityText)
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "区/县"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return renderDistrictSlot(districtList, picker, districtRange, districtIndex, districtChange,
                        pickerStyle, districtPlaceholder, textStyle, districtText)
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "证件有效期起"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return renderStartDateSlot(picker, dateBound, startDate, onStartDateChange, textStyle,
                        startDisplay, pickerStyle)
                }
                ), "_" to 1)),
                _cV(formItem, _uM("label" to "证件有效期止"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    // renderEndDateSlot receives longTermCheckboxStyle as endPickerStyle and
                    // longTermCheckTextStyle as endToggleStyle; inside it they style the long-term
                    // chip and its label, not the picker.
                    return renderEndDateSlot(picker, dateBound, endDate, onEndDateChange, endPickerStyle,
                        onEndToggle, endToggleStyle, endToggled, textStyle, endDisplay, pickerStyle)
                }
                ), "_" to 1))
            )
        }

        // Shows the province picker once the list is loaded, otherwise a placeholder text.
        private fun renderProvinceSlot(
            provinceList: Ref<UTSArray<BaseRegionItem>>,
            picker: Any?,
            provinceRange: ComputedRef<UTSArray<String>>,
            provinceIndex: Ref<Number>,
            provinceChange: KFunction<UTSPromise<Unit>>,
            pickerStyle: ComputedRef<UTSJSONObject>,
            provinceLoading: Ref<Boolean>,
            textStyle: ComputedRef<UTSJSONObject>,
            provinceLabel: ComputedRef<String>
        ): UTSArray<Any?> {
            return _uA(
                if (provinceList.value.length > 0) {
                    // The picker's range is the name list and its value the current index; its
                    // change event carries the picked index, which onProvinceChange parses back
                    // into a number.
                    _cV(picker, _uM(
                        "key" to 0,
                        "mode" to "selector",
                        "range" to provinceRange.value,
                        "value" to provinceIndex.value,
                        "onChange" to provinceChange
                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            _cE("view", _uM("class" to "iv-picker-like"), _uA<VNode>(
                                _cE("text", _uM(
                                    "class" to "iv-picker-text",
                                    "style" to _nS(textStyle.value)
                                ), _tD(provinceLabel.value), 5),
                                _cE("text", _uM(
                                    "class" to "iv-picker-arrow",
                                    "style" to _nS(pickerStyle.value)
                                ), "›", 4)
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "range",
                        "value"
                    ))
                } else {
                    // Without options the placeholder reads 加载中… while provinceLoading is true and
                    // 点击加载省列表 (tap to load the province list) otherwise, for example after a
                    // failed load.
                    _cE("text", _uM(
                        "key" to 1,
                        "class" to "iv-picker-ph",
                        "style" to _nS(pickerStyle.value)
                    ), _tD(if (provinceLoading.value) "加载中…" else "点击加载省列表"), 5)
                }
            )
        }

        // Shows the city picker once the list is loaded, otherwise a placeholder text.
        private fun renderCitySlot(
            cityList: Ref<UTSArray<BaseRegionItem>>,
            picker: Any?,
            cityRange: ComputedRef<UTSArray<String>>,
            cityIndex: Ref<Number>,
            cityChange: KFunction<UTSPromise<Unit>>,
            pickerStyle: ComputedRef<UTSJSONObject>,
            cityPlaceholder: ComputedRef<String>,
            textStyle: ComputedRef<UTSJSONObject>,
            cityText: ComputedRef<String>
        ): UTSArray<Any?> {
            return _uA(
                if (cityList.value.length > 0) {
                    _cV(picker, _uM(
                        "key" to 0,
                        "mode" to "selector",
                        "range" to cityRange.value,
                        "value" to cityIndex.value,
                        "onChange" to cityChange
                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            _cE("view", _uM("class" to "iv-picker-like"), _uA<VNode>(
                                _cE("text", _uM(
                                    "class" to "iv-picker-text",
                                    "style" to _nS(textStyle.value)
                                ), _tD(cityText.value), 5),
                                _cE("text", _uM(
                                    "class" to "iv-picker-arrow",
                                    "style" to _nS(pickerStyle.value)
                                ), "›", 4)
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "range",
                        "value"
                    ))
                } else {
                    // The text comes from cityPlaceholder, so it asks for a province first, or
                    // shows 加载中… once a province is chosen but no cities are listed yet.
                    _cE("text", _uM(
                        "key" to 1,
                        "class" to "iv-picker-ph",
                        "style" to _nS(pickerStyle.value)
                    ), _tD(cityPlaceholder.value), 5)
                }
            )
        }

        // Shows the district picker once the list is loaded, otherwise a placeholder text.
        private fun renderDistrictSlot(
            districtList: Ref<UTSArray<BaseRegionItem>>,
            picker: Any?,
            districtRange: ComputedRef<UTSArray<String>>,
            districtIndex: Ref<Number>,
            districtChange: KFunction<Unit>,
            pickerStyle: ComputedRef<UTSJSONObject>,
            districtPlaceholder: ComputedRef<String>,
            textStyle: ComputedRef<UTSJSONObject>,
            districtText: ComputedRef<String>
        ): UTSArray<Any?> {
            return _uA(
                if (districtList.value.length > 0) {
                    _cV(picker, _uM(
                        "key" to 0,
                        "mode" to "selector",
                        "range" to districtRange.value,
                        "value" to districtIndex.value,
                        "onChange" to districtChange
                    ), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            _cE("view", _uM("class" to "iv-picker-like"), _uA<VNode>(
                                _cE("text", _uM(
                                    "class" to "iv-picker-text",
                                    "style" to _nS(textStyle.value)
                                ), _tD(districtText.value), 5),
                                _cE("text", _uM(
                                    "class" to "iv-picker-arrow",
                                    "style" to _nS(pickerStyle.value)
                                ), "›", 4)
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "range",
                        "value"
                    ))
                } else {
                    // The text comes from districtPlaceholder, which asks for a city first or
                    // shows 加载中… once a city is chosen.
                    _cE("text", _uM(
                        "key" to 1,
                        "class" to "iv-picker-ph",
                        "style" to _nS(pickerStyle.value)
                    ), _tD(districtPlaceholder.value), 5)
                }
            )
        }
        // Renders the issue-date row. The date picker receives YYYY-MM-DD through formatDate, or
        // an empty string when no eight-character date is stored; its label shows the formatted
        // date or 请选择签发日期 (choose the issue date).
        @Suppress("UNCHECKED_CAST")
        private fun renderStartDateSlot(picker: Any?, formatDate: (value: String) -> String, dateValue: Ref<String>, onDateChange: KFunction<Unit>, textStyle: ComputedRef<UTSJSONObject>, formatDisplay: (value: String) -> String, arrowStyle: ComputedRef<UTSJSONObject>): UTSArray<Any?> {
            return _uA(
                _cV(picker, _uM("mode" to "date", "value" to formatDate(dateValue.value), "onChange" to onDateChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "iv-picker-like"), _uA(
                            _cE("text", _uM("class" to "iv-picker-text", "style" to _nS(textStyle.value)), _tD(if (dateValue.value.length == 8) {
                                    formatDisplay(dateValue.value)
                                } else {
                                    "请选择签发日期"
                                }), 5),
                            _cE("text", _uM("class" to "iv-picker-arrow", "style" to _nS(arrowStyle.value)), "›", 4)
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "value"
                ))
            )
        }

        // Lays the expiry picker and the long-term chip side by side. The picker's label comes
        // from expiryDisplayText, so with long-term on it reads 长期 while the picker still carries
        // the fixed date; the chip's click toggles long-term.
        @Suppress("UNCHECKED_CAST")
        private fun renderEndDateSlot(picker: Any?, formatDate: (value: String) -> String, dateValue: Ref<String>, onDateChange: KFunction<Unit>, chipStyle: ComputedRef<UTSJSONObject>, onLongTermClick: KFunction<Unit>, chipTextStyle: ComputedRef<UTSJSONObject>, longTerm: Ref<Boolean>, pickerTextStyle: ComputedRef<UTSJSONObject>, dateText: ComputedRef<String>, arrowStyle: ComputedRef<UTSJSONObject>): UTSArray<Any?> {
            return _uA(
                _cE("view", _uM("class" to "iv-expiry-row"), _uA(
                    _cE("view", _uM("class" to "iv-expiry-picker-wrap"), _uA(
                        _cV(picker, _uM("mode" to "date", "value" to formatDate(dateValue.value), "onChange" to onDateChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "iv-picker-like"), _uA(
                                    _cE("text", _uM("class" to "iv-picker-text", "style" to _nS(pickerTextStyle.value)), _tD(dateText.value), 5),
                                    _cE("text", _uM("class" to "iv-picker-arrow", "style" to _nS(arrowStyle.value)), "›", 4)
                                ))
                            )
                        }), "_" to 1), 8, _uA(
                            "value"
                        ))
                    )),
                    _cE("view", _uM("class" to "iv-longterm-chip", "style" to _nS(chipStyle.value), "onClick" to onLongTermClick), _uA(
                        _cE("text", _uM("class" to "iv-longterm-chip-text", "style" to _nS(chipTextStyle.value)), _tD(if (longTerm.value) {
                                "✓ 长期"
                            } else {
                                "长期"
                            }), 5)
                    ), 4)
                ))
            )
        }

        // Renders the pay-password card. Both inputs are masked and limited to six characters, and
        // they are kept in separate refs so validateWalletForm can compare them.
        @Suppress("UNCHECKED_CAST")
        private fun renderWalletPasswordSlot(sectionHeader: Any, formItem: Any, password: Ref<String>, inputStyle: ComputedRef<UTSJSONObject>, confirmPassword: Ref<String>): UTSArray<Any> {
            return _uA(
                _cV(sectionHeader, _uM("title" to "支付密码", "variant" to "form", "show-line" to false)),
                _cV(formItem, _uM("label" to "6 位支付密码"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("input", _uM("class" to "iv-input", "modelValue" to password.value, "onInput" to fun(event: UniInputEvent){
                            password.value = event.detail.value
                        }, "type" to "password", "maxlength" to "6", "placeholder" to "开户时设置", "style" to _nS(inputStyle.value)), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }), "_" to 1)),
                _cV(formItem, _uM("label" to "确认支付密码"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("input", _uM("class" to "iv-input", "modelValue" to confirmPassword.value, "onInput" to fun(event: UniInputEvent){
                            confirmPassword.value = event.detail.value
                        }, "type" to "password", "maxlength" to "6", "placeholder" to "再次输入", "style" to _nS(inputStyle.value)), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }), "_" to 1))
            )
        }

        // Renders the identity status card. Any status other than "verified" gets the pending
        // variant: an hourglass icon, the 实名资料审核中 (under review) title and its description;
        // "verified" gets a check mark and 已完成实名认证.
        @Suppress("UNCHECKED_CAST")
        private fun renderStatusSlot(status: Ref<String>, verifiedIconStyle: ComputedRef<UTSJSONObject>, pendingIconStyle: ComputedRef<UTSJSONObject>, titleStyle: ComputedRef<UTSJSONObject>, descStyle: ComputedRef<UTSJSONObject>, name: Ref<String>, idNumber: Ref<String>, maskedIdNumber: ComputedRef<String>, button: Any, onBack: KFunction<Unit>): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "iv-status-ico-wrap"), _uA(
                    _cE("text", _uM("class" to "iv-status-ico", "style" to _nS(if (status.value == "verified") {
                            verifiedIconStyle.value
                        } else {
                            pendingIconStyle.value
                        })), _tD(if (status.value == "verified") {
                            "✓"
                        } else {
                            "⏳"
                        }), 5)
                )),
                _cE("text", _uM("class" to "iv-status-title", "style" to _nS(titleStyle.value)), _tD(if (status.value == "verified") {
                        "已完成实名认证"
                    } else {
                        "实名资料审核中"
                    }), 5),
                _cE("text", _uM("class" to "iv-status-desc", "style" to _nS(descStyle.value)), _tD(if (status.value == "verified") {
                        "您的实名信息已通过审核，无需重复提交。"
                    } else {
                        "您提交的姓名、证件号及身份证照片正在审核，请耐心等待。"
                    }), 5),
                if (isTrue(name.value.length > 0 || idNumber.value.length > 0)) {
                    // The meta block appears when either the name or the ID number is non-empty;
                    // the ID line shows the masked value, while the check is made on the raw one.
                    // Absent parts become v-if comment nodes, so sibling positions stay fixed.
                    _cE("view", _uM("key" to 0, "class" to "iv-status-meta"), _uA(
                        if (name.value.length > 0) {
                            _cE("text", _uM("key" to 0, "class" to "iv-status-meta-line", "style" to _nS(descStyle.value)), "姓名：" + _tD(name.value), 5)
                        } else {
                            _cC("v-if", true)
                        },
                        if (idNumber.value.length > 0) {
                            _cE("text", _uM("key" to 1, "class" to "iv-status-meta-line", "style" to _nS(descStyle.value)), "证件号：" + _tD(maskedIdNumber.value), 5)
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cV(button, _uM("label" to "返回", "variant" to "outline", "block" to "", "class" to "iv-tail-btn", "onClick" to onBack))
            )
        }

        // Renders two plain inputs for the identity form; no maxlength is set, so length is
        // enforced only by onSubmitIdentity's checks.
        @Suppress("UNCHECKED_CAST")
        private fun renderReviewFieldsSlot(sectionHeader: Any, formItem: Any, name: Ref<String>, inputStyle: ComputedRef<UTSJSONObject>, idNumber: Ref<String>): UTSArray<Any> {
            return _uA(
                _cV(sectionHeader, _uM("title" to "身份信息", "variant" to "form", "show-line" to false)),
                _cV(formItem, _uM("label" to "姓名"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("input", _uM("class" to "iv-input", "modelValue" to name.value, "onInput" to fun(event: UniInputEvent){
                            name.value = event.detail.value
                        }, "placeholder" to "与身份证一致", "style" to _nS(inputStyle.value)), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }), "_" to 1)),
                _cV(formItem, _uM("label" to "身份证号"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("input", _uM("class" to "iv-input", "modelValue" to idNumber.value, "onInput" to fun(event: UniInputEvent){
                            idNumber.value = event.detail.value
                        }, "placeholder" to "18 位身份证号", "style" to _nS(inputStyle.value)), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )
                }), "_" to 1))
            )
        }
        // Maps each iv- class name to its style declarations, each wrapped by _pS. flexBasis 0%
        // with grow and shrink of 1 lets the page, the scroll area and the expiry picker fill the
        // remaining space in their rows.
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            return _uM(
                "iv-page" to _pS(
                    _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ),
                "iv-scroll" to _pS(
                    _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ),
                "iv-body" to _pS(
                    _uM(
                        "paddingTop" to 8,
                        "paddingRight" to 16,
                        "paddingBottom" to 24,
                        "paddingLeft" to 16
                    )
                ),
                "iv-identity-placeholder" to _pS(
                    _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "paddingTop" to 8,
                        "paddingRight" to 8,
                        "paddingBottom" to 8,
                        "paddingLeft" to 8
                    )
                ),
                "iv-status-ico-wrap" to _pS(
                    _uM(
                        "alignItems" to "center",
                        "marginBottom" to 12
                    )
                ),
                "iv-status-ico" to _pS(
                    _uM(
                        "fontSize" to 48
                    )
                ),
                "iv-status-title" to _pS(
                    _uM(
                        "fontSize" to 18,
                        "fontWeight" to 600,
                        "textAlign" to "center",
                        "marginBottom" to 8
                    )
                ),
                "iv-status-desc" to _pS(
                    _uM(
                        "fontSize" to 13,
                        "lineHeight" to "20px",
                        "textAlign" to "center",
                        "marginBottom" to 16
                    )
                ),
                "iv-status-meta" to _pS(
                    _uM(
                        "paddingTop" to 8,
                        "paddingRight" to 0,
                        "paddingBottom" to 16,
                        "paddingLeft" to 0
                    )
                ),
                "iv-status-meta-line" to _pS(
                    _uM(
                        "fontSize" to 13,
                        "lineHeight" to "22px"
                    )
                ),
                "iv-tail-btn" to _pS(
                    _uM(
                        "marginTop" to 8
                    )
                ),
                "iv-intro-title" to _pS(
                    _uM(
                        "fontSize" to 20,
                        "fontWeight" to 700,
                        "marginBottom" to 8
                    )
                ),
                "iv-intro-sub" to _pS(
                    _uM(
                        "fontSize" to 13,
                        "lineHeight" to "20px",
                        "marginBottom" to 12
                    )
                ),
                "iv-input" to _pS(
                    _uM(
                        "fontSize" to 14,
                        "paddingTop" to 4,
                        "paddingRight" to 0,
                        "paddingBottom" to 4,
                        "paddingLeft" to 0
                    )
                ),
                "iv-picker-like" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "paddingTop" to 4,
                        "paddingRight" to 0,
                        "paddingBottom" to 4,
                        "paddingLeft" to 0
                    )
                ),
                "iv-picker-text" to _pS(
                    _uM(
                        "fontSize" to 14
                    )
                ),
                "iv-picker-arrow" to _pS(
                    _uM(
                        "fontSize" to 18
                    )
                ),
                "iv-picker-ph" to _pS(
                    _uM(
                        "fontSize" to 14,
                        "paddingTop" to 4,
                        "paddingRight" to 0,
                        "paddingBottom" to 4,
                        "paddingLeft" to 0
                    )
                ),
                "iv-expiry-row" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to 4,
                        "paddingRight" to 0,
                        "paddingBottom" to 4,
                        "paddingLeft" to 0
                    )
                ),
                "iv-expiry-picker-wrap" to _pS(
                    _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ),
                "iv-longterm-chip" to _pS(
                    _uM(
                        "marginLeft" to 8,
                        "paddingTop" to 4,
                        "paddingRight" to 10,
                        "paddingBottom" to 4,
                        "paddingLeft" to 10,
                        "borderTopWidth" to 1,
                        "borderRightWidth" to 1,
                        "borderBottomWidth" to 1,
                        "borderLeftWidth" to 1,
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopLeftRadius" to 12,
                        "borderTopRightRadius" to 12,
                        "borderBottomRightRadius" to 12,
                        "borderBottomLeftRadius" to 12,
                        "backgroundColor" to "rgba(0,0,0,0)"
                    )
                ),
                "iv-longterm-chip-text" to _pS(
                    _uM(
                        "fontSize" to 12
                    )
                ),
                "iv-photo-row" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "justifyContent" to "flex-start"
                    )
                ),
                "iv-photo-box" to _pS(
                    _uM(
                        "width" to "47%",
                        "marginRight" to 8,
                        "height" to 100,
                        "borderTopWidth" to 1,
                        "borderRightWidth" to 1,
                        "borderBottomWidth" to 1,
                        "borderLeftWidth" to 1,
                        "borderTopStyle" to "dashed",
                        "borderRightStyle" to "dashed",
                        "borderBottomStyle" to "dashed",
                        "borderLeftStyle" to "dashed",
                        "borderTopLeftRadius" to 8,
                        "borderTopRightRadius" to 8,
                        "borderBottomRightRadius" to 8,
                        "borderBottomLeftRadius" to 8,
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "overflow" to "hidden"
                    )
                ),
                "iv-photo-img" to _pS(
                    _uM(
                        "width" to "100%",
                        "height" to 100
                    )
                ),
                "iv-verified-hint" to _pS(
                    _uM(
                        "fontSize" to 12,
                        "marginBottom" to 8,
                        "lineHeight" to "18px"
                    )
                ),
                "iv-tail" to _pS(
                    _uM(
                        "height" to 24
                    )
                )
            )
        }
    }
}
