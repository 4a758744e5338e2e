/*
 * Wraps a CheckoutItem so that every property read and write goes through the reactive hooks of
 * the uniapp vue runtime. Each overridden property reads and writes the wrapped __v_raw object.
 * Getters hand the raw value, with the readonly and shallow flags, to _tRG and return its result.
 * Setters first ask __v_canSet, then store the new value on __v_raw and pass the old and new
 * values to _tRS. Several wrappers with different flags can share one raw item, since __v_clone
 * and CheckoutItem.__v_create both build wrappers around an existing instance.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class CheckoutItemReactiveObject : CheckoutItem, IUTSReactive<CheckoutItem> {
    /**
     * The wrapped item: every accessor below reads and writes its fields, so a change made through
     * this wrapper shows on the item and on every other wrapper of it.
     */
    override var __v_raw: CheckoutItem;
    /**
     * Passed to _tRG on every read and copied into clones; the setters here gate writes only
     * through __v_canSet.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    /**
     * No accessor in this class reads this flag; it is only carried into clones.
     */
    override var __v_skip: Boolean;
    /**
     * Builds the clone over the same __v_raw rather than over this wrapper, so clones do not nest
     * and a write through the clone lands on the same item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CheckoutItemReactiveObject {
        return CheckoutItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * The super call fills the inherited fields with the raw item's values at construction, but
     * every property is overridden to go through __v_raw, so those inherited values are not what
     * the accessors return afterwards.
     */
    constructor(__v_raw: CheckoutItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.productId, __v_raw.packageId, __v_raw.name, __v_raw.cover, __v_raw.priceCents, __v_raw.quantity, __v_raw.licenseMode, __v_raw.spec, __v_raw.sellableQuantity, __v_raw.fromMarket, __v_raw.marketCategory, __v_raw.depositCentsPerUnit, __v_raw.channelId, __v_raw.platformFeeBps, __v_raw.marketLicensePrices, __v_raw.marketLicenseMode, __v_raw.investmentDepositAvailable, __v_raw.productType) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override var productId: Number
        get() {
            // Hands the raw value, keyed by the property name, to _tRG with this wrapper's
            // readonly and shallow flags, and returns whatever _tRG gives back rather than the raw
            // value itself.
            return _tRG(this.__v_raw, "productId", this.__v_raw.productId, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            // When __v_canSet refuses the key, the assignment is dropped without an error, and
            // neither the raw item nor _tRS sees it.
            if (!this.__v_canSet("productId")) {
                return;
            }
            // The old value is read before the write so that _tRS gets both sides; moving this
            // read after the next line would make both arguments the new value.
            val oldValue = this.__v_raw.productId;
            this.__v_raw.productId = nv;
            // Runs only once the raw field holds the new value; it is called even when nv equals
            // the old value, since no comparison is made here.
            _tRS(this.__v_raw, "productId", oldValue, nv);
        }
    override var packageId: Number
        get() {
            // The key string travels beside the raw value, so renaming a property means renaming
            // its literal in both the getter and the setter.
            return _tRG(this.__v_raw, "packageId", this.__v_raw.packageId, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("packageId")) {
                return;
            }
            val oldValue = this.__v_raw.packageId;
            this.__v_raw.packageId = nv;
            _tRS(this.__v_raw, "packageId", oldValue, nv);
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("name")) {
                return;
            }
            val oldValue = this.__v_raw.name;
            this.__v_raw.name = nv;
            _tRS(this.__v_raw, "name", oldValue, nv);
        }
    override var cover: String
        get() {
            return _tRG(this.__v_raw, "cover", this.__v_raw.cover, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("cover")) {
                return;
            }
            val oldValue = this.__v_raw.cover;
            this.__v_raw.cover = nv;
            _tRS(this.__v_raw, "cover", oldValue, nv);
        }
    override var priceCents: Number
        get() {
            // The price stays a Number in cents; no rounding or unit conversion happens on this
            // path.
            return _tRG(this.__v_raw, "priceCents", this.__v_raw.priceCents, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("priceCents")) {
                return;
            }
            val oldValue = this.__v_raw.priceCents;
            this.__v_raw.priceCents = nv;
            _tRS(this.__v_raw, "priceCents", oldValue, nv);
        }
    override var quantity: Number
        get() {
            return _tRG(this.__v_raw, "quantity", this.__v_raw.quantity, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            // Nothing here checks the new quantity against zero or against sellableQuantity; any
            // Number is stored once __v_canSet allows the key.
            if (!this.__v_canSet("quantity")) {
                return;
            }
            val oldValue = this.__v_raw.quantity;
            this.__v_raw.quantity = nv;
            _tRS(this.__v_raw, "quantity", oldValue, nv);
        }
    override var licenseMode: String
        get() {
            return _tRG(this.__v_raw, "licenseMode", this.__v_raw.licenseMode, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("licenseMode")) {
                return;
            }
            val oldValue = this.__v_raw.licenseMode;
            this.__v_raw.licenseMode = nv;
            _tRS(this.__v_raw, "licenseMode", oldValue, nv);
        }
    override var spec: String
        get() {
            return _tRG(this.__v_raw, "spec", this.__v_raw.spec, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("spec")) {
                return;
            }
            val oldValue = this.__v_raw.spec;
            this.__v_raw.spec = nv;
            _tRS(this.__v_raw, "spec", oldValue, nv);
        }
    override var sellableQuantity: Number
        get() {
            return _tRG(this.__v_raw, "sellableQuantity", this.__v_raw.sellableQuantity, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("sellableQuantity")) {
                return;
            }
            val oldValue = this.__v_raw.sellableQuantity;
            this.__v_raw.sellableQuantity = nv;
            _tRS(this.__v_raw, "sellableQuantity", oldValue, nv);
        }
    override var fromMarket: Boolean
        get() {
            // The false default from CheckoutItem's constructor applies only when the raw item is
            // built; this wrapper just mirrors whatever the raw field holds.
            return _tRG(this.__v_raw, "fromMarket", this.__v_raw.fromMarket, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("fromMarket")) {
                return;
            }
            val oldValue = this.__v_raw.fromMarket;
            this.__v_raw.fromMarket = nv;
            _tRS(this.__v_raw, "fromMarket", oldValue, nv);
        }
    override var marketCategory: String
        get() {
            return _tRG(this.__v_raw, "marketCategory", this.__v_raw.marketCategory, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("marketCategory")) {
                return;
            }
            val oldValue = this.__v_raw.marketCategory;
            this.__v_raw.marketCategory = nv;
            _tRS(this.__v_raw, "marketCategory", oldValue, nv);
        }
    override var depositCentsPerUnit: Number
        get() {
            return _tRG(this.__v_raw, "depositCentsPerUnit", this.__v_raw.depositCentsPerUnit, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("depositCentsPerUnit")) {
                return;
            }
            val oldValue = this.__v_raw.depositCentsPerUnit;
            this.__v_raw.depositCentsPerUnit = nv;
            _tRS(this.__v_raw, "depositCentsPerUnit", oldValue, nv);
        }
    override var channelId: Number
        get() {
            return _tRG(this.__v_raw, "channelId", this.__v_raw.channelId, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("channelId")) {
                return;
            }
            val oldValue = this.__v_raw.channelId;
            this.__v_raw.channelId = nv;
            _tRS(this.__v_raw, "channelId", oldValue, nv);
        }
    override var platformFeeBps: Number
        get() {
            return _tRG(this.__v_raw, "platformFeeBps", this.__v_raw.platformFeeBps, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("platformFeeBps")) {
                return;
            }
            val oldValue = this.__v_raw.platformFeeBps;
            this.__v_raw.platformFeeBps = nv;
            _tRS(this.__v_raw, "platformFeeBps", oldValue, nv);
        }
    override var marketLicensePrices: UTSArray<LicensePriceRow>
        get() {
            // The raw array reference goes to _tRG together with the shallow flag; what comes back
            // for the nested LicensePriceRow entries is decided by _tRG, not by this class.
            return _tRG(this.__v_raw, "marketLicensePrices", this.__v_raw.marketLicensePrices, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("marketLicensePrices")) {
                return;
            }
            val oldValue = this.__v_raw.marketLicensePrices;
            // Assignment replaces the whole array on the raw item and reports the old array to
            // _tRS; pushing into or editing the returned array does not pass through this setter.
            this.__v_raw.marketLicensePrices = nv;
            _tRS(this.__v_raw, "marketLicensePrices", oldValue, nv);
        }
    override var marketLicenseMode: String
        get() {
            return _tRG(this.__v_raw, "marketLicenseMode", this.__v_raw.marketLicenseMode, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("marketLicenseMode")) {
                return;
            }
            val oldValue = this.__v_raw.marketLicenseMode;
            this.__v_raw.marketLicenseMode = nv;
            _tRS(this.__v_raw, "marketLicenseMode", oldValue, nv);
        }
    override var investmentDepositAvailable: Boolean
        get() {
            return _tRG(this.__v_raw, "investmentDepositAvailable", this.__v_raw.investmentDepositAvailable, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("investmentDepositAvailable")) {
                return;
            }
            val oldValue = this.__v_raw.investmentDepositAvailable;
            this.__v_raw.investmentDepositAvailable = nv;
            _tRS(this.__v_raw, "investmentDepositAvailable", oldValue, nv);
        }
    override var productType: String
        get() {
            return _tRG(this.__v_raw, "productType", this.__v_raw.productType, this.__v_isReadonly, this.__v_isShallow);
        }
        set(nv){
            if (!this.__v_canSet("productType")) {
                return;
            }
            val oldValue = this.__v_raw.productType;
            this.__v_raw.productType = nv;
            // Each of the eighteen properties ends with a _tRS call like this one, so a field
            // added to CheckoutItem needs its own override here, or its reads and writes would use
            // the inherited field instead of __v_raw.
            _tRS(this.__v_raw, "productType", oldValue, nv);
        }
}
