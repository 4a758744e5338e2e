/*
 * Region record with code, name, level and parent_code, each marked JsonNotNull, that can be
 * wrapped into a reactive view.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull

open class BaseRegionItem(code: String, name: String, level: Number, parent_code: String): io.dcloud.uniapp.vue.UTSReactiveObject() {
    @JsonNotNull
    open var code: String = code
    @JsonNotNull
    open var name: String = name
    @JsonNotNull
    open var level: Number = level
    @JsonNotNull
    open var parent_code: String = parent_code
    init {
        this.code = code
        this.name = name
        this.level = level
        this.parent_code = parent_code
    }
    /**
     * Creates a BaseRegionItemReactiveObject over this very instance with the given flags, so
     * writes made through it land in this object.
     */
    override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject {
        return uni.UNI7F69CEE.BaseRegionItemReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
