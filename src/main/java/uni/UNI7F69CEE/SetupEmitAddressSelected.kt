/*
 * Binds confirmPickValueKey into a callable that hands it and the given Address to
 * GenPagesProfileAddress's emitAddressSelected function.
 */
package uni.UNI7F69CEE

internal class SetupEmitAddressSelected(private val confirmPickValueKey: String): (addr: Address) -> Unit {
	override fun invoke(addr: Address): Unit {
		GenPagesProfileAddress.`setup$lambda$23$gen_emitAddressSelected_fn`(confirmPickValueKey, addr);
	}
}
