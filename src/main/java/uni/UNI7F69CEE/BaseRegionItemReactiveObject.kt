/*
 * Reactive view over a BaseRegionItem. Getters hand the raw item, the key, the current raw value
 * and the readonly and shallow flags to _tRG and return its result. Setters consult `__v_canSet`,
 * write into the raw item, and report the key with the old and new values to _tRS. The raw item is
 * shared with every clone, so the state lives only there.
 */
package uni.UNI7F69CEE

/**
 * The inherited fields are filled from the raw item at construction, yet every property here is
 * overridden to go through `__v_raw` instead.
 */
class BaseRegionItemReactiveObject(override var `__v_raw`: uni.UNI7F69CEE.BaseRegionItem, override var `__v_isReadonly`: Boolean, override var `__v_isShallow`: Boolean, override var `__v_skip`: Boolean): uni.UNI7F69CEE.BaseRegionItem(`__v_raw`.code, `__v_raw`.name, `__v_raw`.level, `__v_raw`.parent_code), io.dcloud.uniapp.vue.IUTSReactive<uni.UNI7F69CEE.BaseRegionItem> {
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): BaseRegionItemReactiveObject {
        // Keeps the same raw item; only the readonly, shallow and skip flags differ in the
        // returned wrapper.
        return BaseRegionItemReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var code: String
        get() {
            return io.dcloud.uniapp.vue._tRG(`__v_raw`, "code", `__v_raw`.code, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            // A refused write returns without touching the raw item or calling _tRS, so no change
            // is reported.
            if (!this.`__v_canSet`("code")) {
                return
            }
            val `oldValue` = `__v_raw`.code
            `__v_raw`.code = value
            io.dcloud.uniapp.vue._tRS(`__v_raw`, "code", `oldValue`, value)
        }
    override var name: String
        get() {
            return io.dcloud.uniapp.vue._tRG(`__v_raw`, "name", `__v_raw`.name, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("name")) {
                return
            }
            val `oldValue` = `__v_raw`.name
            `__v_raw`.name = value
            io.dcloud.uniapp.vue._tRS(`__v_raw`, "name", `oldValue`, value)
        }
    override var level: Number
        get() {
            return io.dcloud.uniapp.vue._tRG(`__v_raw`, "level", `__v_raw`.level, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("level")) {
                return
            }
            val `oldValue` = `__v_raw`.level
            `__v_raw`.level = value
            io.dcloud.uniapp.vue._tRS(`__v_raw`, "level", `oldValue`, value)
        }
    override var parent_code: String
        get() {
            return io.dcloud.uniapp.vue._tRG(`__v_raw`, "parent_code", `__v_raw`.parent_code, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!this.`__v_canSet`("parent_code")) {
                return
            }
            val `oldValue` = `__v_raw`.parent_code
            `__v_raw`.parent_code = value
            io.dcloud.uniapp.vue._tRS(`__v_raw`, "parent_code", `oldValue`, value)
        }
}
