/*
 * Stateless singleton handler that forwards an Address to GenPagesProfileAddress's onEdit
 * function.
 */
package uni.UNI7F69CEE

internal object SetupOnEdit: (addr: Address) -> Unit {
	override fun invoke(addr: Address): Unit {
		GenPagesProfileAddress.`setup$lambda$23$gen_onEdit_fn`(addr);
	}
}
