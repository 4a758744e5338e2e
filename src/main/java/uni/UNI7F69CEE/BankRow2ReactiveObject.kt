package uni.UNI7F69CEE

/**
 * Wraps an existing BankRow2. The superclass constructor gets copies of the raw values, but
 * every overridden property reads and writes `__v_raw`, so those copied fields are never what
 * callers see.
 */
class BankRow2ReactiveObject(override var `__v_raw`: uni.UNI7F69CEE.BankRow2, override var `__v_isReadonly`: Boolean, override var `__v_isShallow`: Boolean, override var `__v_skip`: Boolean): uni.UNI7F69CEE.BankRow2(`__v_raw`.id, `__v_raw`.bankName, `__v_raw`.cardNoMasked, `__v_raw`.isDefault, `__v_raw`.signed, `__v_raw`.bindingTxSn), io.dcloud.uniapp.vue.IUTSReactive<uni.UNI7F69CEE.BankRow2> {
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): BankRow2ReactiveObject {
        // The clone shares the same `__v_raw` and changes only the flags, so a write through any
        // clone changes the one underlying row.
        return BankRow2ReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var id: Number
        get() {
            // The current raw value is passed together with the readonly and shallow flags, so
            // `_tRG` decides what the caller gets back.
            return io.dcloud.uniapp.vue._tRG(`__v_raw`, "id", `__v_raw`.id, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            // If the write is not allowed, the setter returns without any error and the raw field
            // keeps its value.
            if (!this.`__v_canSet`("id")) {
                return
            }
            // Capture the old value before assigning, because `_tRS` needs both. Reading it
            // afterwards would pass the new value twice.
            val `oldValue` = `__v_raw`.id
            `__v_raw`.id = value
            // This runs only after `__v_raw` already holds the new value.
            io.dcloud.uniapp.vue._tRS(`__v_raw`, "id", `oldValue`, value)
        }
    override var bankName: String
        get() {
            return io.dcloud.uniapp.vue._tRG(`__v_raw`, "bankName", `__v_raw`.bankName, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("bankName")) {
                return
            }
            val `oldValue` = `__v_raw`.bankName
            `__v_raw`.bankName = value
            io.dcloud.uniapp.vue._tRS(`__v_raw`, "bankName", `oldValue`, value)
        }
    override var cardNoMasked: String
        get() {
            return io.dcloud.uniapp.vue._tRG(`__v_raw`, "cardNoMasked", `__v_raw`.cardNoMasked, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("cardNoMasked")) {
                return
            }
            val `oldValue` = `__v_raw`.cardNoMasked
            `__v_raw`.cardNoMasked = value
            io.dcloud.uniapp.vue._tRS(`__v_raw`, "cardNoMasked", `oldValue`, value)
        }
    override var isDefault: Boolean
        get() {
            return io.dcloud.uniapp.vue._tRG(`__v_raw`, "isDefault", `__v_raw`.isDefault, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("isDefault")) {
                return
            }
            val `oldValue` = `__v_raw`.isDefault
            `__v_raw`.isDefault = value
            io.dcloud.uniapp.vue._tRS(`__v_raw`, "isDefault", `oldValue`, value)
        }
    override var signed: Boolean
        get() {
            return io.dcloud.uniapp.vue._tRG(`__v_raw`, "signed", `__v_raw`.signed, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("signed")) {
                return
            }
            val `oldValue` = `__v_raw`.signed
            `__v_raw`.signed = value
            io.dcloud.uniapp.vue._tRS(`__v_raw`, "signed", `oldValue`, value)
        }
    override var bindingTxSn: String
        get() {
            return io.dcloud.uniapp.vue._tRG(`__v_raw`, "bindingTxSn", `__v_raw`.bindingTxSn, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("bindingTxSn")) {
                return
            }
            val `oldValue` = `__v_raw`.bindingTxSn
            `__v_raw`.bindingTxSn = value
            io.dcloud.uniapp.vue._tRS(`__v_raw`, "bindingTxSn", `oldValue`, value)
        }
}
