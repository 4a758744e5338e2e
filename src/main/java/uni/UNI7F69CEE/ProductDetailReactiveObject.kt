/*
 * Wraps a ProductDetail so that every property read and write goes through the uni-app vue
 * reactivity helpers instead of touching fields directly. The wrapped object is held in __v_raw.
 * Each overridden getter hands _tRG the raw object, the property's key string, its current raw
 * value and the readonly and shallow flags, then returns what _tRG gives back. Each setter first
 * asks __v_canSet, then stores the new value on __v_raw, and only afterwards calls _tRS with the
 * key, the previous value and the new one. __v_clone builds further wrappers over the same raw
 * object, so all wrappers of one ProductDetail see the same data.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * As a subclass of ProductDetail, an instance can be passed wherever ProductDetail is expected,
 * while its overrides redirect every listed property to __v_raw. Each accessor passes the
 * property's own name as its key string, so a renamed property needs its key literal changed in
 * both getter and setter.
 */
class ProductDetailReactiveObject : ProductDetail, IUTSReactive<ProductDetail> {
    /**
     * The object that all accessors read from and write to. It is a var, so assigning another
     * ProductDetail here makes every later get and set use that object, and the swap itself makes
     * no _tRS call.
     */
    override var __v_raw: ProductDetail
    /**
     * Passed as the fourth argument of every _tRG call; the setters do not read it directly.
     */
    override var __v_isReadonly: Boolean
    /**
     * Passed as the fifth argument of every _tRG call, alongside __v_isReadonly.
     */
    override var __v_isShallow: Boolean
    /**
     * Within this class it is only stored by the constructor and handed on by __v_clone; no getter
     * or setter reads it.
     */
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper around the same __v_raw reference with the given flags, while this
     * wrapper keeps its own flags. Example: calling it with true, false, false on a wrapper whose
     * flags are all false yields a second wrapper. After a successful this.name = "B", the clone's
     * name getter passes "B" from the shared raw object to _tRG, because both wrappers hold one
     * ProductDetail.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProductDetailReactiveObject {
        return ProductDetailReactiveObject(__v_raw = __v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    /**
     * The superclass constructor receives each property value read from __v_raw at this moment,
     * and the overridden properties below then serve reads and writes from __v_raw itself. A
     * property added to ProductDetail that lacks an override here is served by the superclass copy
     * instead of __v_raw.
     */
    constructor(__v_raw: ProductDetail, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, name = __v_raw.name, priceCents = __v_raw.priceCents, originalPriceCents = __v_raw.originalPriceCents, imageUrl = __v_raw.imageUrl, imageUrls = __v_raw.imageUrls, category = __v_raw.category, description = __v_raw.description, contentHtml = __v_raw.contentHtml, rulesHtml = __v_raw.rulesHtml, totalQuantity = __v_raw.totalQuantity, remainingQuantity = __v_raw.remainingQuantity, sellableQuantity = __v_raw.sellableQuantity, salesCount = __v_raw.salesCount, licenseMode = __v_raw.licenseMode, licenseTerm = __v_raw.licenseTerm, licenseRegion = __v_raw.licenseRegion, copyrightOwnerName = __v_raw.copyrightOwnerName, partnerInstitutionName = __v_raw.partnerInstitutionName, fromMarket = __v_raw.fromMarket, depositCents = __v_raw.depositCents, platformFeeBps = __v_raw.platformFeeBps, secondaryTransferLockDays = __v_raw.secondaryTransferLockDays, secondaryMarketTradable = __v_raw.secondaryMarketTradable, marketCategory = __v_raw.marketCategory, marketCurChannel = __v_raw.marketCurChannel, marketCopyrightMediaType = __v_raw.marketCopyrightMediaType, marketLicenseStartDate = __v_raw.marketLicenseStartDate, marketLicenseEndDate = __v_raw.marketLicenseEndDate, marketLicensePrices = __v_raw.marketLicensePrices, investmentDepositAvailable = __v_raw.investmentDepositAvailable, isAuth = __v_raw.isAuth, publisherName = __v_raw.publisherName, publisherNickname = __v_raw.publisherNickname, creatorName = __v_raw.creatorName, authorizationScopes = __v_raw.authorizationScopes, authorizationScopeIds = __v_raw.authorizationScopeIds, exerciseCount = __v_raw.exerciseCount, specList = __v_raw.specList) {
        // The superclass constructor runs before these assignments, so __v_raw and the flags hold
        // no value yet while it runs.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The getter passes the raw value current at each call, so a change made directly on the
     * ProductDetail outside this wrapper still shows up on the next read.
     */
    override var id: Number
        get() {
            // _tRG already returns the declared Number type, so its result is returned as is; no
            // fallback is given.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false for this key, the assignment is dropped silently:
            // __v_raw keeps its value, no exception is thrown and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the write below. Taking it afterwards would hand
            // _tRS the new value twice; for example, setting id from 5 to 7 would report 7 and 7
            // instead of 5 and 7.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // When _tRS is called, __v_raw.id already holds the new value, and the call gets the
            // raw object, the key and both values. Assigning the same value again still reaches
            // _tRS, since no equality check is made here.
            _tRS(__v_raw, "id", oldValue, value)
        }
    /**
     * Strings are passed to _tRG as they are. An empty string is stored and returned like any
     * other value, with no check in this class.
     */
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    /**
     * Declared as Number, so the setter accepts any Number subtype. The value is stored as given,
     * with no rounding or range check in this wrapper; for example, assigning 1999.5 keeps 1999.5.
     */
    override var priceCents: Number
        get() {
            return _tRG(__v_raw, "priceCents", __v_raw.priceCents, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("priceCents")) {
                return
            }
            val oldValue = __v_raw.priceCents
            __v_raw.priceCents = value
            _tRS(__v_raw, "priceCents", oldValue, value)
        }
    /**
     * Kept independent of priceCents: writing one does not change the other, and each setter
     * reports only its own key to _tRS.
     */
    override var originalPriceCents: Number
        get() {
            return _tRG(__v_raw, "originalPriceCents", __v_raw.originalPriceCents, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("originalPriceCents")) {
                return
            }
            val oldValue = __v_raw.originalPriceCents
            __v_raw.originalPriceCents = value
            _tRS(__v_raw, "originalPriceCents", oldValue, value)
        }
    /**
     * Separate from imageUrls: setting this single string leaves the array untouched, and the
     * reverse also holds.
     */
    override var imageUrl: String
        get() {
            return _tRG(__v_raw, "imageUrl", __v_raw.imageUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("imageUrl")) {
                return
            }
            val oldValue = __v_raw.imageUrl
            __v_raw.imageUrl = value
            _tRS(__v_raw, "imageUrl", oldValue, value)
        }
    override var imageUrls: UTSArray<String>
        get() {
            // Like the other getters, this one carries no cast; the result type comes from the
            // declared UTSArray type. Changing elements of the returned array does not go through
            // the setter, which only runs when the whole array is replaced.
            return _tRG(__v_raw, "imageUrls", __v_raw.imageUrls, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("imageUrls")) {
                return
            }
            // oldValue is the array reference held before the swap, so _tRS receives two array
            // objects rather than element changes. If both are the same reference, the call still
            // happens.
            val oldValue = __v_raw.imageUrls
            __v_raw.imageUrls = value
            _tRS(__v_raw, "imageUrls", oldValue, value)
        }
    /**
     * Uses a key distinct from marketCategory further down; each is read and written under its own
     * key string.
     */
    override var category: String
        get() {
            return _tRG(__v_raw, "category", __v_raw.category, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("category")) {
                return
            }
            val oldValue = __v_raw.category
            __v_raw.category = value
            _tRS(__v_raw, "category", oldValue, value)
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    /**
     * The string is stored and returned unchanged; nothing in this wrapper parses or escapes it.
     */
    override var contentHtml: String
        get() {
            return _tRG(__v_raw, "contentHtml", __v_raw.contentHtml, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("contentHtml")) {
                return
            }
            val oldValue = __v_raw.contentHtml
            __v_raw.contentHtml = value
            _tRS(__v_raw, "contentHtml", oldValue, value)
        }
    override var rulesHtml: String
        get() {
            return _tRG(__v_raw, "rulesHtml", __v_raw.rulesHtml, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rulesHtml")) {
                return
            }
            val oldValue = __v_raw.rulesHtml
            __v_raw.rulesHtml = value
            _tRS(__v_raw, "rulesHtml", oldValue, value)
        }
    /**
     * The quantity properties and salesCount are set independently, and no setter here keeps one
     * in step with another. For example, setting remainingQuantity to 3 while totalQuantity is 2
     * is stored as is.
     */
    override var totalQuantity: Number
        get() {
            return _tRG(__v_raw, "totalQuantity", __v_raw.totalQuantity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("totalQuantity")) {
                return
            }
            val oldValue = __v_raw.totalQuantity
            __v_raw.totalQuantity = value
            _tRS(__v_raw, "totalQuantity", oldValue, value)
        }
    override var remainingQuantity: Number
        get() {
            return _tRG(__v_raw, "remainingQuantity", __v_raw.remainingQuantity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("remainingQuantity")) {
                return
            }
            val oldValue = __v_raw.remainingQuantity
            __v_raw.remainingQuantity = value
            _tRS(__v_raw, "remainingQuantity", oldValue, value)
        }
    override var sellableQuantity: Number
        get() {
            return _tRG(__v_raw, "sellableQuantity", __v_raw.sellableQuantity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sellableQuantity")) {
                return
            }
            val oldValue = __v_raw.sellableQuantity
            __v_raw.sellableQuantity = value
            _tRS(__v_raw, "sellableQuantity", oldValue, value)
        }
    override var salesCount: Number
        get() {
            return _tRG(__v_raw, "salesCount", __v_raw.salesCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("salesCount")) {
                return
            }
            val oldValue = __v_raw.salesCount
            __v_raw.salesCount = value
            _tRS(__v_raw, "salesCount", oldValue, value)
        }
    override var licenseMode: String
        get() {
            return _tRG(__v_raw, "licenseMode", __v_raw.licenseMode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("licenseMode")) {
                return
            }
            val oldValue = __v_raw.licenseMode
            __v_raw.licenseMode = value
            _tRS(__v_raw, "licenseMode", oldValue, value)
        }
    override var licenseTerm: String
        get() {
            return _tRG(__v_raw, "licenseTerm", __v_raw.licenseTerm, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("licenseTerm")) {
                return
            }
            val oldValue = __v_raw.licenseTerm
            __v_raw.licenseTerm = value
            _tRS(__v_raw, "licenseTerm", oldValue, value)
        }
    override var licenseRegion: String
        get() {
            return _tRG(__v_raw, "licenseRegion", __v_raw.licenseRegion, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("licenseRegion")) {
                return
            }
            val oldValue = __v_raw.licenseRegion
            __v_raw.licenseRegion = value
            _tRS(__v_raw, "licenseRegion", oldValue, value)
        }
    override var copyrightOwnerName: String
        get() {
            return _tRG(__v_raw, "copyrightOwnerName", __v_raw.copyrightOwnerName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("copyrightOwnerName")) {
                return
            }
            val oldValue = __v_raw.copyrightOwnerName
            __v_raw.copyrightOwnerName = value
            _tRS(__v_raw, "copyrightOwnerName", oldValue, value)
        }
    override var partnerInstitutionName: String
        get() {
            return _tRG(__v_raw, "partnerInstitutionName", __v_raw.partnerInstitutionName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("partnerInstitutionName")) {
                return
            }
            val oldValue = __v_raw.partnerInstitutionName
            __v_raw.partnerInstitutionName = value
            _tRS(__v_raw, "partnerInstitutionName", oldValue, value)
        }
    /**
     * Boolean properties take the same path; setting true over true still calls _tRS with true and
     * true.
     */
    override var fromMarket: Boolean
        get() {
            return _tRG(__v_raw, "fromMarket", __v_raw.fromMarket, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fromMarket")) {
                return
            }
            val oldValue = __v_raw.fromMarket
            __v_raw.fromMarket = value
            _tRS(__v_raw, "fromMarket", oldValue, value)
        }
    override var depositCents: Number
        get() {
            return _tRG(__v_raw, "depositCents", __v_raw.depositCents, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("depositCents")) {
                return
            }
            val oldValue = __v_raw.depositCents
            __v_raw.depositCents = value
            _tRS(__v_raw, "depositCents", oldValue, value)
        }
    /**
     * Stored as given; no conversion or range check is applied here.
     */
    override var platformFeeBps: Number
        get() {
            return _tRG(__v_raw, "platformFeeBps", __v_raw.platformFeeBps, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("platformFeeBps")) {
                return
            }
            val oldValue = __v_raw.platformFeeBps
            __v_raw.platformFeeBps = value
            _tRS(__v_raw, "platformFeeBps", oldValue, value)
        }
    /**
     * A Number like the others; this setter does not reject negative values.
     */
    override var secondaryTransferLockDays: Number
        get() {
            return _tRG(__v_raw, "secondaryTransferLockDays", __v_raw.secondaryTransferLockDays, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("secondaryTransferLockDays")) {
                return
            }
            val oldValue = __v_raw.secondaryTransferLockDays
            __v_raw.secondaryTransferLockDays = value
            _tRS(__v_raw, "secondaryTransferLockDays", oldValue, value)
        }
    override var secondaryMarketTradable: Boolean
        get() {
            return _tRG(__v_raw, "secondaryMarketTradable", __v_raw.secondaryMarketTradable, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("secondaryMarketTradable")) {
                return
            }
            val oldValue = __v_raw.secondaryMarketTradable
            __v_raw.secondaryMarketTradable = value
            _tRS(__v_raw, "secondaryMarketTradable", oldValue, value)
        }
    override var marketCategory: String
        get() {
            return _tRG(__v_raw, "marketCategory", __v_raw.marketCategory, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("marketCategory")) {
                return
            }
            val oldValue = __v_raw.marketCategory
            __v_raw.marketCategory = value
            _tRS(__v_raw, "marketCategory", oldValue, value)
        }
    override var marketCurChannel: Number
        get() {
            return _tRG(__v_raw, "marketCurChannel", __v_raw.marketCurChannel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("marketCurChannel")) {
                return
            }
            val oldValue = __v_raw.marketCurChannel
            __v_raw.marketCurChannel = value
            _tRS(__v_raw, "marketCurChannel", oldValue, value)
        }
    override var marketCopyrightMediaType: String
        get() {
            return _tRG(__v_raw, "marketCopyrightMediaType", __v_raw.marketCopyrightMediaType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("marketCopyrightMediaType")) {
                return
            }
            val oldValue = __v_raw.marketCopyrightMediaType
            __v_raw.marketCopyrightMediaType = value
            _tRS(__v_raw, "marketCopyrightMediaType", oldValue, value)
        }
    /**
     * Dates are kept as strings; this wrapper neither parses them nor compares the start date with
     * the end date.
     */
    override var marketLicenseStartDate: String
        get() {
            return _tRG(__v_raw, "marketLicenseStartDate", __v_raw.marketLicenseStartDate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("marketLicenseStartDate")) {
                return
            }
            val oldValue = __v_raw.marketLicenseStartDate
            __v_raw.marketLicenseStartDate = value
            _tRS(__v_raw, "marketLicenseStartDate", oldValue, value)
        }
    override var marketLicenseEndDate: String
        get() {
            return _tRG(__v_raw, "marketLicenseEndDate", __v_raw.marketLicenseEndDate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("marketLicenseEndDate")) {
                return
            }
            val oldValue = __v_raw.marketLicenseEndDate
            __v_raw.marketLicenseEndDate = value
            _tRS(__v_raw, "marketLicenseEndDate", oldValue, value)
        }
    /**
     * The LicensePriceRow objects inside the array are returned as stored in __v_raw; this class
     * adds no accessor of its own for their fields.
     */
    override var marketLicensePrices: UTSArray<LicensePriceRow>
        get() {
            return _tRG(__v_raw, "marketLicensePrices", __v_raw.marketLicensePrices, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("marketLicensePrices")) {
                return
            }
            val oldValue = __v_raw.marketLicensePrices
            __v_raw.marketLicensePrices = value
            _tRS(__v_raw, "marketLicensePrices", oldValue, value)
        }
    override var investmentDepositAvailable: Boolean
        get() {
            return _tRG(__v_raw, "investmentDepositAvailable", __v_raw.investmentDepositAvailable, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("investmentDepositAvailable")) {
                return
            }
            val oldValue = __v_raw.investmentDepositAvailable
            __v_raw.investmentDepositAvailable = value
            _tRS(__v_raw, "investmentDepositAvailable", oldValue, value)
        }
    /**
     * Its value is served from __v_raw like every other flag, so another wrapper made by __v_clone
     * over the same object sees a write here on its next read.
     */
    override var isAuth: Boolean
        get() {
            return _tRG(__v_raw, "isAuth", __v_raw.isAuth, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isAuth")) {
                return
            }
            val oldValue = __v_raw.isAuth
            __v_raw.isAuth = value
            _tRS(__v_raw, "isAuth", oldValue, value)
        }
    override var publisherName: String
        get() {
            return _tRG(__v_raw, "publisherName", __v_raw.publisherName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("publisherName")) {
                return
            }
            val oldValue = __v_raw.publisherName
            __v_raw.publisherName = value
            _tRS(__v_raw, "publisherName", oldValue, value)
        }
    override var publisherNickname: String
        get() {
            return _tRG(__v_raw, "publisherNickname", __v_raw.publisherNickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("publisherNickname")) {
                return
            }
            val oldValue = __v_raw.publisherNickname
            __v_raw.publisherNickname = value
            _tRS(__v_raw, "publisherNickname", oldValue, value)
        }
    override var creatorName: String
        get() {
            return _tRG(__v_raw, "creatorName", __v_raw.creatorName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("creatorName")) {
                return
            }
            val oldValue = __v_raw.creatorName
            __v_raw.creatorName = value
            _tRS(__v_raw, "creatorName", oldValue, value)
        }
    /**
     * authorizationScopes and authorizationScopeIds are two separate arrays. Replacing one leaves
     * the other as it was, so nothing here keeps their lengths equal.
     */
    override var authorizationScopes: UTSArray<String>
        get() {
            return _tRG(__v_raw, "authorizationScopes", __v_raw.authorizationScopes, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("authorizationScopes")) {
                return
            }
            val oldValue = __v_raw.authorizationScopes
            __v_raw.authorizationScopes = value
            _tRS(__v_raw, "authorizationScopes", oldValue, value)
        }
    override var authorizationScopeIds: UTSArray<Number>
        get() {
            return _tRG(__v_raw, "authorizationScopeIds", __v_raw.authorizationScopeIds, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("authorizationScopeIds")) {
                return
            }
            val oldValue = __v_raw.authorizationScopeIds
            __v_raw.authorizationScopeIds = value
            _tRS(__v_raw, "authorizationScopeIds", oldValue, value)
        }
    override var exerciseCount: Number
        get() {
            return _tRG(__v_raw, "exerciseCount", __v_raw.exerciseCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("exerciseCount")) {
                return
            }
            val oldValue = __v_raw.exerciseCount
            __v_raw.exerciseCount = value
            _tRS(__v_raw, "exerciseCount", oldValue, value)
        }
    /**
     * Like the others, this override's key literal must equal the property name, because the same
     * string goes to _tRG, __v_canSet and _tRS.
     */
    override var specList: UTSArray<ProductSpec>
        get() {
            return _tRG(__v_raw, "specList", __v_raw.specList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("specList")) {
                return
            }
            val oldValue = __v_raw.specList
            __v_raw.specList = value
            _tRS(__v_raw, "specList", oldValue, value)
        }
}
