/*
 * Runs a page that either creates a shipping address or edits an existing one, depending on the
 * "id" load option. The setup closure keeps every form field, error text and the cascading
 * province, city and district option lists in refs. The returned render function reads those refs
 * and binds its events back to the handlers defined alongside them. Region rows come from
 * listRegions and are always filled in province, city, district order, and each level clears the
 * levels below it when it changes. A string snapshot of the form, taken once the form is filled,
 * lets header back and system back ask before discarding edits. Save and delete call the address
 * functions and then leave the page.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page subclass whose behaviour lives entirely in the companion's setup function and style tables;
 * the constructor only forwards the instance and renderer to Page.
 */
open class GenPagesProfileAddressEdit : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * Component options shared by every instance of this page: the setup function, the style
     * tables, and empty props, emits, inject and components tables.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileAddressEdit) -> Any? = fun(__props: GenPagesProfileAddressEdit): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileAddressEdit
            val _cache = __ins.renderCache
            // Tag choices rendered as pills in the tag row; tag.value holds one of these or is
            // empty when no pill is selected.
            val tagList = _uA("家", "公司", "学校", "其他")
            // 0 means a new address. A positive id switches the title, shows the delete button and
            // makes doSave call updateAddress instead of addAddress.
            val editingId = ref<Number>(0)
            val name = ref("")
            val phone = ref("")
            val provinceName = ref("")
            val cityName = ref("")
            val districtName = ref("")
            val addressDetail = ref("")
            val tag = ref("")
            val isDefault = ref<Boolean>(false)
            // True while doSave or doDelete is running. It makes onSave and onDelete return early
            // and disables both footer buttons.
            val saving = ref<Boolean>(false)
            // Error texts shown under the name and phone fields. validate sets at most one of
            // them, and any keystroke in either input clears both.
            val nameError = ref("")
            val phoneError = ref("")
            // Baseline produced by buildFormSnapshot. It stays empty until captureFormSnapshot
            // first runs, and while it is empty isFormDirty reports no changes.
            val formSnapshot = ref("")
            // Set once the user has agreed to leave, or after a successful save or delete, so
            // neither back handler prompts again.
            val leaveConfirmed = ref<Boolean>(false)
            // Theme colours read by the style computeds below; each of those recomputes when the
            // tokens change.
            val themeTokens = useThemeTokens()
            // Option rows for the three pickers. A level fills only after its parent is chosen and
            // its load succeeds, and the template shows placeholder text instead of a picker while
            // a list is empty.
            val provinceOptions = ref<UTSArray<BaseRegionItem>>(UTSArray())
            val cityOptions = ref<UTSArray<BaseRegionItem>>(UTSArray())
            val districtOptions = ref<UTSArray<BaseRegionItem>>(UTSArray())
            // Selected row in each option list. An index is only meaningful against the list it
            // was taken from, so every reload of a list resets its index to 0.
            val provinceIndex = ref<Number>(0)
            val cityIndex = ref<Number>(0)
            val districtIndex = ref<Number>(0)
            // True only during loadProvinceOptions; the province placeholder text uses it to tell
            // a running fetch from a finished one.
            val provinceLoading = ref<Boolean>(false)
            // Page-level style derived from themeModeRef rather than from themeTokens; it
            // recomputes when the mode changes.
            val pageStyle = computed<UTSJSONObject>({
                return@computed themeToPageStyle(themeModeRef.value)
            }
            )
            val titleStyle = computed<UTSJSONObject>({
                return@computed _uO("color" to themeTokens.value.textMain)
            }
            )
            val hintStyle = computed<UTSJSONObject>({
                return@computed _uO("color" to themeTokens.value.textMuted)
            }
            )
            val inputStyle = computed<UTSJSONObject>({
                return@computed _uO("color" to themeTokens.value.textMain)
            }
            )
            val valueStyle = computed<UTSJSONObject>({
                return@computed _uO("color" to themeTokens.value.textMain)
            }
            )
            val cardStyle = computed<UTSJSONObject>({
                return@computed _uO("backgroundColor" to themeTokens.value.bgCard, "borderTopColor" to themeTokens.value.borderCard)
            }
            )
            // Track colour follows isDefault: the primary token when on, the soft background when
            // off. The border colour stays the same in both states.
            val switchTrackStyle = computed<UTSJSONObject>({
                return@computed _uO("backgroundColor" to (if (isDefault.value) {
                    themeTokens.value.primary
                } else {
                    themeTokens.value.bgSoft
                }
                ), "borderColor" to themeTokens.value.borderCard)
            }
            )
            // The knob moves by its left margin. With 1 the 20-wide knob spans 1 to 21 inside the
            // 44-wide edit-switch track, and with 21 it spans 21 to 41, so it slides 20 between
            // states.
            val switchKnobStyle = computed<UTSJSONObject>({
                val on = isDefault.value
                return@computed _uO("backgroundColor" to themeTokens.value.onPrimary, "marginLeft" to (if (on) {
                    "21px"
                } else {
                    "1px"
                }
                ))
            }
            )
            // The title depends only on editingId, so it reads as editing as soon as onLoad stores
            // a positive id, before the record has loaded.
            val pageTitle = computed<String>({
                return@computed if (editingId.value > 0) {
                    "编辑地址"
                } else {
                    "新增地址"
                }
            }
            )
            // Turns the option rows into the picker's range of names. Positions match
            // provinceOptions, so a picker index can be used directly on the option list.
            val provinceColumn = computed<UTSArray<String>>({
                val list = provinceOptions.value
                val out = UTSArray<String>()
                run {
                    var i: Number = 0
                    while(i < list.length){
                        out.push(list[i].name)
                        i++
                    }
                }
                return@computed out
            }
            )
            // Same mapping for cities; it recomputes whenever loadCityOptions or a province change
            // replaces cityOptions.
            val cityColumn = computed<UTSArray<String>>({
                val list = cityOptions.value
                val out = UTSArray<String>()
                run {
                    var i: Number = 0
                    while(i < list.length){
                        out.push(list[i].name)
                        i++
                    }
                }
                return@computed out
            }
            )
            // Same mapping for districts; it is empty until a city's districts have loaded.
            val districtColumn = computed<UTSArray<String>>({
                val list = districtOptions.value
                val out = UTSArray<String>()
                run {
                    var i: Number = 0
                    while(i < list.length){
                        out.push(list[i].name)
                        i++
                    }
                }
                return@computed out
            }
            )
            // Shows the trimmed province name, or a prompt to choose a province when the name is
            // blank or only spaces.
            val provinceText = computed<String>({
                val t = provinceName.value.trim()
                if (t.isNotEmpty()) {
                    t
                } else {
                    "请选择省"
                }
            }
            )
            // With a city name it shows that name. Otherwise it asks for the province first when
            // none is set, and for the city when one is. The province check uses the untrimmed
            // name.
            val cityText = computed<String>({
                val t = cityName.value.trim()
                if (t.isNotEmpty()) {
                    return@computed t
                }
                if (provinceName.value.isEmpty()) {
                    return@computed "请先选择省"
                }
                return@computed "请选择市"
            }
            )
            // Cascades the same way. With no province and no city it asks for the province, with
            // no city it asks for the city, and otherwise it asks for the district.
            val districtText = computed<String>({
                val d = districtName.value.trim()
                if (d.isNotEmpty()) {
                    return@computed d
                }
                if (provinceName.value.isEmpty() && cityName.value.isEmpty()) {
                    return@computed "请先选择省"
                }
                if (cityName.value.isEmpty()) {
                    return@computed "请先选择市"
                }
                return@computed "请选择区"
            }
            )
            // Text shown in place of the city picker while cityOptions is empty, for example
            // before any province is chosen or after a city load failed.
            val cityPlaceholder = computed<String>({
                return@computed if (provinceName.value.isEmpty()) {
                    "请先选择省"
                } else {
                    "请选择市"
                }
            }
            )
            // Text shown in place of the district picker while districtOptions is empty; the
            // prompt names the highest level still missing.
            val districtPlaceholder = computed<String>({
                if (provinceName.value.isEmpty()) {
                    return@computed "请先选择省"
                }
                if (cityName.value.isEmpty()) {
                    return@computed "请先选择市"
                }
                return@computed "请选择区"
            }
            )
            // Bound to the whole default-address row, so a tap anywhere on the row flips the
            // switch.
            fun gen_toggleDefault_fn() {
                isDefault.value = !isDefault.value
            }
            val toggleDefault = ::gen_toggleDefault_fn
            // Tapping the selected tag clears it, and tapping another replaces it, so at most one
            // tag is ever selected.
            fun gen_onTagTap_fn(t: String) {
                if (tag.value == t) {
                    tag.value = ""
                } else {
                    tag.value = t
                }
            }
            val onTagTap = ::gen_onTagTap_fn
            // A selected pill takes the primary colour and the others the soft background; each
            // pill re-evaluates against tag.value on every render.
            fun gen_tagPillStyle_fn(t: String): UTSJSONObject {
                return _uO("backgroundColor" to (if (tag.value == t) {
                    themeTokens.value.primary
                } else {
                    themeTokens.value.bgSoft
                }
                ), "borderColor" to themeTokens.value.borderCard)
            }
            val tagPillStyle = ::gen_tagPillStyle_fn
            // Text on the selected pill uses the on-primary colour so it stays readable on the
            // primary fill; the others use muted text.
            fun gen_tagPillTextStyle_fn(t: String): UTSJSONObject {
                return _uO("color" to (if (tag.value == t) {
                    themeTokens.value.onPrimary
                } else {
                    themeTokens.value.textMuted
                }
                ))
            }
            val tagPillTextStyle = ::gen_tagPillTextStyle_fn
            // 先精确匹配名称，再按包含关系模糊匹配
            fun gen_findIndexByName_fn(list: UTSArray<BaseRegionItem>, name: String): Number {
                val n = name.trim()
                if (n.isEmpty()) {
                    return -1
                }
                run {
                    var i: Number = 0
                    while(i < list.length){
                        if (list[i].name == n) {
                            return i
                        }
                        i++
                    }
                }
                run {
                    var i: Number = 0
                    while(i < list.length){
                        val nm = list[i].name
                        if (nm.indexOf(n) >= 0 || n.indexOf(nm) >= 0) {
                            return i
                        }
                        i++
                    }
                }
                return -1
            }
            val findIndexByName = ::gen_findIndexByName_fn
            // 城市为空时按直辖市占位名匹配
            fun gen_findCityIndexForForm_fn(city: String, list: UTSArray<BaseRegionItem>): Number {
                val exact = findIndexByName(list, city)
                if (exact >= 0) {
                    return exact
                }
                if (city.trim().isEmpty()) {
                    return findIndexByName(list, MUNICIPALITY_CITY_PLACEHOLDER)
                }
                return -1
            }
            val findCityIndexForForm = ::gen_findCityIndexForForm_fn
            // Sets provinceLoading around the fetch for the placeholder text. A failed fetch
            // leaves an empty list and does not reject, so callers that await it never see the
            // error and the province picker stays hidden.
            fun gen_loadProvinceOptions_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    provinceLoading.value = true
                    try {
                        provinceOptions.value = await(listRegions())
                    }
                     catch (e: Exception) {
                        provinceOptions.value = UTSArray()
                    }
                     finally {
                        provinceLoading.value = false
                    }
                }
                )
            }
            val loadProvinceOptions = ::gen_loadProvinceOptions_fn
            // Fetches cities by province code. Replacing the city list also empties districts and
            // resets both indexes, because old indexes would point into the wrong rows. A
            // rejection from listRegions propagates to the caller.
            fun gen_loadCityOptions_fn(provinceCode: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val list = await(listRegions(provinceCode, ""))
                    cityOptions.value = list
                    districtOptions.value = UTSArray()
                    cityIndex.value = 0
                    districtIndex.value = 0
                }
                )
            }
            val loadCityOptions = ::gen_loadCityOptions_fn
            // Fetches districts by city code and resets districtIndex to 0. A rejection propagates
            // to the caller.
            fun gen_loadDistrictOptions_fn(cityCode: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    districtOptions.value = await(listRegions("", cityCode))
                    districtIndex.value = 0
                }
                )
            }
            val loadDistrictOptions = ::gen_loadDistrictOptions_fn
            // Copies the saved names first, so the texts show them even if no row matches. It then
            // walks down the levels: provinces are loaded if needed, the province is matched, its
            // cities are loaded and matched, then its districts are loaded and matched. Each index
            // is stored only after that level's load, because the load functions reset indexes to
            // 0. A miss stops the walk, leaving lower indexes at 0.
            fun gen_syncRegionPickersFromAddress_fn(a: Address): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    provinceName.value = a.province
                    cityName.value = normalizeAddressCityForSubmit(a.city)
                    districtName.value = a.district
                    // onLoad may already have filled the provinces, so they are fetched here only
                    // while the list is still empty.
                    if (numberEquals(provinceOptions.value.length, 0)) {
                        await(loadProvinceOptions())
                    }
                    // A province missing from the list ends the walk with only the names filled
                    // in; the city and district pickers then show placeholders.
                    val pi = findIndexByName(provinceOptions.value, a.province)
                    if (pi < 0) {
                        return@w
                    }
                    provinceIndex.value = pi
                    // City and district load failures are swallowed here. The saved names stay on
                    // screen and the lower levels fall back to placeholder text.
                    try {
                        await(loadCityOptions(provinceOptions.value[pi].code))
                        val ci = findCityIndexForForm(a.city, cityOptions.value)
                        if (ci < 0) {
                            return@w
                        }
                        cityIndex.value = ci
                        val cityRow = cityOptions.value[ci]
                        // Replaces the saved city with the matched row's name, run through the
                        // same normalization used for submit, so the form holds what a later save
                        // would send.
                        cityName.value = normalizeAddressCityForSubmit(cityRow.name)
                        await(loadDistrictOptions(cityRow.code))
                        val di = findIndexByName(districtOptions.value, a.district)
                        if (di >= 0) {
                            districtIndex.value = di
                        }
                    }
                     catch (e: Exception) {
                    }
                }
                )
            }
            val syncRegionPickersFromAddress = ::gen_syncRegionPickersFromAddress_fn
            // The picker reports a row index. It goes through a base-10 string into parseInt and
            // is ignored unless it lies from 0 up to the list length minus one; for example, 3
            // with five provinces selects the fourth. City and district names, lists and indexes
            // are cleared before cities load, so no lower selection survives a province change. A
            // failed load shows a toast with the error message or a fallback text.
            fun gen_onProvinceChange_fn(e: UniPickerChangeEvent?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (e == null) {
                        return@w
                    }
                    val v = e.detail.value
                    if (v == null) {
                        return@w
                    }
                    val i = parseInt("" + v.toString(10), 10)
                    if (isNaN(i) || i < 0 || i >= provinceOptions.value.length) {
                        return@w
                    }
                    provinceIndex.value = i
                    val p = provinceOptions.value[i]
                    provinceName.value = p.name
                    cityName.value = ""
                    districtName.value = ""
                    // Cleared before the await, so the city picker is replaced by its placeholder
                    // while loading rather than showing the previous province's cities.
                    cityOptions.value = UTSArray()
                    districtOptions.value = UTSArray()
                    cityIndex.value = 0
                    districtIndex.value = 0
                    try {
                        await(loadCityOptions(p.code))
                    }
                     catch (err: Exception) {
                        cityOptions.value = UTSArray()
                        uni_showToast(ShowToastOptions(title = err.message ?: "加载市列表失败", icon = "none"))
                    }
                }
                )
            }
            val onProvinceChange = ::gen_onProvinceChange_fn
            // Uses the same index checks as the province handler. It stores the normalized city
            // name, clears the district choice, then loads districts by the city's code. A failure
            // empties the list and shows a toast.
            fun gen_onCityChange_fn(e: UniPickerChangeEvent?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (e == null) {
                        return@w
                    }
                    val v = e.detail.value
                    if (v == null) {
                        return@w
                    }
                    val i = parseInt("" + v.toString(10), 10)
                    if (isNaN(i) || i < 0 || i >= cityOptions.value.length) {
                        return@w
                    }
                    cityIndex.value = i
                    val c = cityOptions.value[i]
                    cityName.value = normalizeAddressCityForSubmit(c.name)
                    districtName.value = ""
                    districtOptions.value = UTSArray()
                    districtIndex.value = 0
                    try {
                        await(loadDistrictOptions(c.code))
                    }
                     catch (err: Exception) {
                        districtOptions.value = UTSArray()
                        uni_showToast(ShowToastOptions(title = err.message ?: "加载区县列表失败", icon = "none"))
                    }
                }
                )
            }
            val onCityChange = ::gen_onCityChange_fn
            // The district is the last level, so choosing one stores only its index and name and
            // starts no load; this handler is synchronous.
            fun gen_onDistrictChange_fn(e: UniPickerChangeEvent?) {
                if (e == null) {
                    return
                }
                val v = e.detail.value
                if (v == null) {
                    return
                }
                val i = parseInt("" + v.toString(10), 10)
                if (isNaN(i) || i < 0 || i >= districtOptions.value.length) {
                    return
                }
                districtIndex.value = i
                districtName.value = districtOptions.value[i].name
            }
            val onDistrictChange = ::gen_onDistrictChange_fn
            // True only for a non-empty string whose every UTF-16 code unit lies in 48 to 57, the
            // ASCII codes for '0' to '9'. Signs, spaces and full-width digits fail.
            fun gen_isAllDigits_fn(s: String): Boolean {
                if (s.isEmpty()) {
                    return false
                }
                var i: Number = 0
                while(i < s.length){
                    val code = s.charCodeAt(i)
                    if (code < 48 || code > 57) {
                        return false
                    }
                    i++
                }
                return true
            }
            val isAllDigits = ::gen_isAllDigits_fn
            // Accepts exactly 11 characters that start with "1" and are all digits. For example,
            // "1" followed by ten digits passes, while a 10-digit string or one prefixed with
            // "+86" fails.
            fun gen_isChinaMobile_fn(p: String): Boolean {
                if (p.length != 11) {
                    return false
                }
                if (p.charAt(0) != "1") {
                    return false
                }
                return isAllDigits(p)
            }
            val isChinaMobile = ::gen_isChinaMobile_fn
            // Returns the first failing rule's message, or an empty string when everything passes.
            // Checks run in this order: name, phone, region, detail. Name and phone messages are
            // also stored in their error refs for display under the field, while region and detail
            // messages are only returned for the toast. Only the province and district are
            // required; the city is not checked.
            fun gen_validate_fn(): String {
                nameError.value = ""
                phoneError.value = ""
                val namePassed = name.value.trim()
                if (namePassed.isEmpty()) {
                    nameError.value = "请输入收货人姓名"
                    return nameError.value
                }
                val phonePassed = phone.value.trim()
                if (phonePassed.length != 11 || !isChinaMobile(phonePassed)) {
                    phoneError.value = "请输入正确的 11 位手机号"
                    return phoneError.value
                }
                if (provinceName.value.trim().isEmpty() || districtName.value.trim().isEmpty()) {
                    return "请选择完整省市区"
                }
                val detailPassed = addressDetail.value.trim()
                if (detailPassed.isEmpty()) {
                    return "请输入详细地址"
                }
                return ""
            }
            val validate = ::gen_validate_fn
            // Bound as a second onInput handler on both the name and phone inputs, so typing in
            // either clears both messages.
            fun gen_clearFieldErrors_fn() {
                nameError.value = ""
                phoneError.value = ""
            }
            val clearFieldErrors = ::gen_clearFieldErrors_fn
            // 表单快照，用于判断是否存在未保存改动
            fun gen_buildFormSnapshot_fn(): String {
                return "" + name.value + "|" + phone.value + "|" + provinceName.value + "|" + cityName.value + "|" + districtName.value + "|" + addressDetail.value + "|" + tag.value + "|" + (if (isDefault.value) {
                    "1"
                } else {
                    "0"
                }
                )
            }
            val buildFormSnapshot = ::gen_buildFormSnapshot_fn
            // Records the current form as the unchanged state. It runs after a record loads, right
            // away for a new form, and again after a successful save.
            fun gen_captureFormSnapshot_fn() {
                formSnapshot.value = buildFormSnapshot()
            }
            val captureFormSnapshot = ::gen_captureFormSnapshot_fn
            // While no snapshot has been captured, the form is reported clean. That covers an
            // existing record that is still loading, was not found, or failed to load, so back
            // does not prompt in those cases.
            fun gen_isFormDirty_fn(): Boolean {
                if (formSnapshot.value.isEmpty()) {
                    return false
                }
                return formSnapshot.value != buildFormSnapshot()
            }
            val isFormDirty = ::gen_isFormDirty_fn
            // Marks leaving as confirmed before navigating, so onBackPress and onHeaderBack let
            // this navigation through instead of prompting again.
            fun gen_leavePage_fn() {
                leaveConfirmed.value = true
                navigateBackOrHome()
            }
            val leavePage = ::gen_leavePage_fn
            // Handler for the header's back, whose own auto-back is off. With unsaved changes it
            // leaves only after the modal is confirmed; otherwise it leaves at once.
            fun gen_onHeaderBack_fn() {
                if (!leaveConfirmed.value && isFormDirty()) {
                    uni_showModal(ShowModalOptions(title = "", content = "内容尚未保存，确定离开？", success = fun(res: ShowModalSuccess) {
                        if (res.confirm) {
                            leavePage()
                        }
                    }
                    ))
                    return
                }
                leavePage()
            }
            val onHeaderBack = ::gen_onHeaderBack_fn
            // 系统返回时若有未保存改动则先确认
            onBackPress(fun(options: OnBackPressOptions): Boolean? {
                if (options.from == "navigateBack") {
                    return null
                }
                if (!leaveConfirmed.value && isFormDirty()) {
                    uni_showModal(ShowModalOptions(title = "", content = "内容尚未保存，确定离开？", success = fun(res: ShowModalSuccess) {
                        if (res.confirm) {
                            leavePage()
                        }
                    }
                    ))
                    return true
                }
                return null
            }
            )
            // Builds the payload from the form. The id is editingId, which is 0 for a new address.
            // Text fields are trimmed, except the city, which goes through
            // normalizeAddressCityForSubmit, and the default flag is copied.
            fun gen_buildAddress_fn(): Address {
                return Address(id = editingId.value, name = name.value.trim(), phone = phone.value.trim(), province = provinceName.value.trim(), city = normalizeAddressCityForSubmit(cityName.value), district = districtName.value.trim(), detail = addressDetail.value.trim(), isDefault = isDefault.value, tag = tag.value.trim())
            }
            val buildAddress = ::gen_buildAddress_fn
            // Fetches the whole address list and searches it for the id with numberEquals. If no
            // row matches, the form stays blank and no snapshot is taken. On a match it fills the
            // plain fields, awaits region syncing, and only then captures the snapshot, so names
            // normalized during syncing count as the original state. Fetch errors show a toast.
            fun gen_loadForEdit_fn(id: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val list = await(getAddressList())
                        var found: Address? = null
                        run {
                            var i: Number = 0
                            while(i < list.length){
                                if (numberEquals(list[i].id, id)) {
                                    found = list[i]
                                    break
                                }
                                i++
                            }
                        }
                        if (found == null) {
                            return@w
                        }
                        val a = found!!
                        editingId.value = a.id
                        name.value = a.name
                        phone.value = a.phone
                        addressDetail.value = a.detail
                        tag.value = a.tag
                        isDefault.value = a.isDefault
                        await(syncRegionPickersFromAddress(a))
                        captureFormSnapshot()
                    }
                     catch (e: Exception) {
                        uni_showToast(ShowToastOptions(title = e.message ?: "加载失败", icon = "none"))
                    }
                }
                )
            }
            val loadForEdit = ::gen_loadForEdit_fn
            // Calls updateAddress when editingId is positive and addAddress otherwise, behind a
            // masked loading overlay that is hidden on both success and failure. On success it
            // marks leaving as confirmed, recaptures the snapshot so the form reads clean, and
            // navigates away 400 ms later. saving is reset in finally on every path.
            fun gen_doSave_fn(): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>(w@{
                    saving.value = true
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "保存中…", mask = true))
                        val a = buildAddress()
                        if (editingId.value > 0) {
                            await(updateAddress(a))
                        } else {
                            await(addAddress(a))
                        }
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "已保存", icon = "success"))
                        leaveConfirmed.value = true
                        captureFormSnapshot()
                        setTimeout(fun() {
                            navigateBackOrHome()
                        }
                        , 400)
                    }
                     catch (e: Exception) {
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = e.message ?: "保存失败", icon = "none"))
                    }
                     finally {
                        saving.value = false
                    }
                }
                )
            }
            val doSave = ::gen_doSave_fn
            // Does nothing for a new address. deleteAddress resolves to a flag: true shows
            // success, marks leaving as confirmed and leaves after 400 ms; false only shows a
            // failure toast and keeps the page. A thrown error shows its message.
            fun gen_doDelete_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val id = editingId.value
                    if (id <= 0) {
                        return@w
                    }
                    saving.value = true
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "删除中…", mask = true))
                        val ok = await(deleteAddress(id))
                        uni_hideLoading(null)
                        if (ok) {
                            uni_showToast(ShowToastOptions(title = "已删除", icon = "success"))
                            leaveConfirmed.value = true
                            setTimeout(fun() {
                                navigateBackOrHome()
                            }
                            , 400)
                        } else {
                            uni_showToast(ShowToastOptions(title = "删除失败", icon = "none"))
                        }
                    }
                     catch (e: Exception) {
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = e.message ?: "删除失败", icon = "none"))
                    }
                     finally {
                        saving.value = false
                    }
                }
                )
            }
            val doDelete = ::gen_doDelete_fn
            // Ignored while a save or delete is running. Otherwise it validates, shows the first
            // message as a toast, or starts doSave without awaiting it.
            fun gen_onSave_fn() {
                if (saving.value) {
                    return
                }
                val err = validate()
                if (err.isNotEmpty()) {
                    uni_showToast(ShowToastOptions(title = err, icon = "none"))
                    return
                }
                doSave()
            }
            val onSave = ::gen_onSave_fn
            // Acts only for an existing address while idle; the delete runs only after the modal
            // is confirmed.
            fun gen_onDelete_fn() {
                if (editingId.value > 0 && !saving.value) {
                    uni_showModal(ShowModalOptions(title = "", content = "确定删除该地址？", success = fun(res: ShowModalSuccess) {
                        if (res.confirm) {
                            doDelete()
                        }
                    }
                    ))
                }
            }
            val onDelete = ::gen_onDelete_fn
            // Stops when requireLoginRedirect returns false. Otherwise it starts loading provinces
            // without waiting, then reads "id": " 12 " is trimmed and parsed to 12, which opens
            // address 12 for editing. A missing id gives 0 and a non-numeric one gives NaN; both
            // fail the greater-than-zero test and open an empty form whose snapshot is taken at
            // once.
            onLoad(fun(options: OnLoadOptions) {
                if (!requireLoginRedirect("/pages/profile/address-edit")) {
                    return
                }
                loadProvinceOptions()
                val rawId = options["id"]
                val id: Number = if (rawId != null) {
                    parseInt(("" + rawId).trim(), 10)
                } else {
                    0
                }
                if (id > 0) {
                    editingId.value = id
                    loadForEdit(id)
                } else {
                    captureFormSnapshot()
                }
            }
            )
            // Rebuilt on each render from the refs above. The header's back is routed to
            // onHeaderBack, each region level shows a picker only while its option list is
            // non-empty and placeholder text otherwise, and the footer adds the delete button only
            // when editing.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_AppField = resolveEasyComponent("AppField", GenComponentsUiAppFieldClass)
                val _component_picker = resolveComponent("picker")
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // The number and name list after each node's props tell the renderer which
                // bindings can change between renders; here only the header title does.
                return _cE("view", _uM("class" to "edit-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to pageTitle.value, "auto-back" to false, "onBack" to onHeaderBack), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "edit-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "edit-body"), _uA(
                            _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_AppField, _uM("label" to "收货人", "error" to nameError.value), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("input", _uM("class" to "edit-input", "modelValue" to name.value, "onInput" to _uA(fun(`$event`: UniInputEvent) {
                                                name.value = `$event`.detail.value
                                            }
                                            , clearFieldErrors), "placeholder" to "请输入收货人姓名", "style" to _nS(inputStyle.value)), null, 44, _uA(
                                                "modelValue",
                                                "onInput"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "error"
                                    )),
                                    _cV(_component_AppField, _uM("label" to "手机号", "error" to phoneError.value), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("input", _uM("class" to "edit-input", "modelValue" to phone.value, "onInput" to _uA(fun(`$event`: UniInputEvent) {
                                                phone.value = `$event`.detail.value
                                            }
                                            , clearFieldErrors), "type" to "number", "maxlength" to "11", "placeholder" to "请输入手机号", "style" to _nS(inputStyle.value)), null, 44, _uA(
                                                "modelValue",
                                                "onInput"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "error"
                                    )),
                                    _cV(_component_AppField, _uM("label" to "所在地区"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "edit-region-col"), _uA(
                                                if (provinceOptions.value.length > 0) {
                                                    // The keys 0 and 1 tell the picker apart from its
                                                    // placeholder, so the node is replaced when the
                                                    // province list fills.
                                                    _cV(_component_picker, _uM("key" to 0, "mode" to "selector", "range" to provinceColumn.value, "value" to provinceIndex.value, "onChange" to onProvinceChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("view", _uM("class" to "edit-picker-row"), _uA(
                                                                _cE("text", _uM("class" to "edit-picker-text", "style" to _nS(inputStyle.value)), _tD(provinceText.value), 5),
                                                                _cE("text", _uM("class" to "edit-picker-arrow", "style" to _nS(hintStyle.value)), "›", 4)
                                                            ))
                                                        )
                                                    }
                                                    ), "_" to 1), 8, _uA(
                                                        "range",
                                                        "value"
                                                    ))
                                                } else {
                                                    // Shown while provinces are empty: one text during
                                                    // the fetch, another once it has finished with no
                                                    // rows, for example after a failed load.
                                                    _cE("text", _uM("key" to 1, "class" to "edit-picker-ph", "style" to _nS(hintStyle.value)), _tD(if (provinceLoading.value) {
                                                        "加载中…"
                                                    } else {
                                                        "加载省列表…"
                                                    }
                                                    ), 5)
                                                },
                                                if (cityOptions.value.length > 0) {
                                                    // The city picker binds cityIndex, which each city
                                                    // reload resets to 0, so the picker never points
                                                    // past the new rows.
                                                    _cV(_component_picker, _uM("key" to 2, "mode" to "selector", "range" to cityColumn.value, "value" to cityIndex.value, "onChange" to onCityChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("view", _uM("class" to "edit-picker-row"), _uA(
                                                                _cE("text", _uM("class" to "edit-picker-text", "style" to _nS(inputStyle.value)), _tD(cityText.value), 5),
                                                                _cE("text", _uM("class" to "edit-picker-arrow", "style" to _nS(hintStyle.value)), "›", 4)
                                                            ))
                                                        )
                                                    }
                                                    ), "_" to 1), 8, _uA(
                                                        "range",
                                                        "value"
                                                    ))
                                                } else {
                                                    _cE("text", _uM("key" to 3, "class" to "edit-picker-ph", "style" to _nS(hintStyle.value)), _tD(cityPlaceholder.value), 5)
                                                },
                                                if (districtOptions.value.length > 0) {
                                                    // The district picker follows the same pattern; its
                                                    // change handler stores the choice without loading
                                                    // anything.
                                                    _cV(_component_picker, _uM("key" to 4, "mode" to "selector", "range" to districtColumn.value, "value" to districtIndex.value, "onChange" to onDistrictChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("view", _uM("class" to "edit-picker-row"), _uA(
                                                                _cE("text", _uM("class" to "edit-picker-text", "style" to _nS(inputStyle.value)), _tD(districtText.value), 5),
                                                                _cE("text", _uM("class" to "edit-picker-arrow", "style" to _nS(hintStyle.value)), "›", 4)
                                                            ))
                                                        )
                                                    }
                                                    ), "_" to 1), 8, _uA(
                                                        "range",
                                                        "value"
                                                    ))
                                                } else {
                                                    _cE("text", _uM("key" to 5, "class" to "edit-picker-ph", "style" to _nS(hintStyle.value)), _tD(districtPlaceholder.value), 5)
                                                }
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_AppField, _uM("label" to "详细地址"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("textarea", _uM("class" to "edit-textarea", "modelValue" to addressDetail.value, "onInput" to fun(`$event`: UniInputEvent) {
                                                addressDetail.value = `$event`.detail.value
                                            }
                                            , "maxlength" to "120", "placeholder" to "街道、楼牌号等详细信息", "style" to _nS(valueStyle.value)), null, 44, _uA(
                                                "modelValue",
                                                "onInput"
                                            ))
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_AppField, _uM("label" to "标签"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "edit-tag-row"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(tagList, fun(t, __key, __index, _cached): Any {
                                                    return _cE("view", _uM("key" to __key, "class" to "edit-tag-pill", "style" to _nS(tagPillStyle(t)), "onClick" to fun() {
                                                        onTagTap(t)
                                                    }
                                                    ), _uA(
                                                        _cE("text", _uM("class" to "edit-tag-text", "style" to _nS(tagPillTextStyle(t))), _tD(t), 5)
                                                    ), 12, _uA(
                                                        "onClick"
                                                    ))
                                                }
                                                ), 64)
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cE("view", _uM("class" to "edit-default-row", "onClick" to toggleDefault), _uA(
                                        _cE("text", _uM("class" to "edit-default-label", "style" to _nS(titleStyle.value)), "设为默认地址", 4),
                                        _cE("view", _uM("class" to "edit-switch", "style" to _nS(switchTrackStyle.value)), _uA(
                                            _cE("view", _uM("class" to "edit-switch-knob", "style" to _nS(switchKnobStyle.value)), null, 4)
                                        ), 4)
                                    ))
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "edit-scroll-tail"))
                        ))
                    )),
                    _cE("view", _uM("class" to "edit-footer", "style" to _nS(cardStyle.value)), _uA(
                        if (editingId.value > 0) {
                            _cV(_component_AppButton, _uM("key" to 0, "label" to "删除地址", "variant" to "outline", "block" to true, "pill" to true, "disabled" to saving.value, "class" to "edit-footer-del", "onClick" to onDelete), null, 8, _uA(
                                "disabled"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(_component_AppButton, _uM("label" to (if (saving.value) {
                            "保存中…"
                        } else {
                            "保存"
                        }
                        ), "variant" to "primary", "block" to true, "pill" to true, "disabled" to saving.value, "class" to "edit-footer-save", "onClick" to onSave), null, 8, _uA(
                            "label",
                            "disabled"
                        ))
                    ), 4)
                ), 4)
            }
        }
        /**
         * Page styles normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Class table keyed by class name. The getter builds a new map on each access, and styles
         * reads it only once. The edit-switch and edit-switch-knob sizes match the margins in
         * switchKnobStyle, and edit-scroll-tail adds 88 of empty height at the end of the scroll
         * content.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("edit-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "edit-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "edit-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "edit-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "height" to 22)), "edit-textarea" to _pS(_uM("width" to "100%", "minHeight" to 64, "fontSize" to 14)), "edit-region-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "edit-picker-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "edit-picker-text" to _pS(_uM("fontSize" to 14, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "edit-picker-arrow" to _pS(_uM("fontSize" to 18, "marginLeft" to 8)), "edit-picker-ph" to _pS(_uM("fontSize" to 14, "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "edit-tag-row" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "edit-tag-pill" to _pS(_uM("paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 8, "marginBottom" to 8)), "edit-tag-text" to _pS(_uM("fontSize" to 14)), "edit-default-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "edit-default-label" to _pS(_uM("fontSize" to 14)), "edit-switch" to _pS(_uM("width" to 44, "height" to 24, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "flexDirection" to "row")), "edit-switch-knob" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to 1, "marginBottom" to 1)), "edit-scroll-tail" to _pS(_uM("height" to 88)), "edit-footer" to _pS(_uM("flexDirection" to "row", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")), "edit-footer-del" to _pS(_uM("flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "minWidth" to 100, "marginRight" to 8)), "edit-footer-save" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        /**
         * Attributes fall through to the root. There are no injects, emits or props, and child
         * components are resolved inside the render function rather than registered here.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
