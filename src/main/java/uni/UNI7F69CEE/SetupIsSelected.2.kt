/*
 * Binds the selectMode and selectedId refs into a predicate that asks GenPagesProfileAddress's
 * isSelected function whether an Address counts as selected.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class SetupIsSelected(private val selectMode: Ref<Boolean>, private val selectedId: Ref<Number>): (addr: Address) -> Boolean {
	override fun invoke(addr: Address): Boolean {
		return GenPagesProfileAddress.`setup$lambda$23$gen_isSelected_fn`(selectMode, selectedId, addr);
	}
}
