/*
 * Binds the selectMode and selectedId refs and the emitAddressSelected and onEdit functions into a
 * handler that passes all four, plus the Address, to GenPagesProfileAddress's onPick function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupOnPick(private val selectMode: Ref<Boolean>, private val selectedId: Ref<Number>, private val emitAddressSelected: KFunction<Unit>, private val onEdit: KFunction<Unit>): (addr: Address) -> Unit {
	override fun invoke(addr: Address): Unit {
		GenPagesProfileAddress.`setup$lambda$23$gen_onPick_fn`(selectMode, selectedId, emitAddressSelected, onEdit, addr);
	}
}
