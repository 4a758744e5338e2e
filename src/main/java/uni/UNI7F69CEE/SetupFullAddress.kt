/*
 * Stateless singleton that returns the string GenPagesProfileAddress's fullAddress function
 * produces for an Address.
 */
package uni.UNI7F69CEE

internal object SetupFullAddress: (addr: Address) -> String {
	override fun invoke(addr: Address): String {
		return GenPagesProfileAddress.`setup$lambda$23$gen_fullAddress_fn`(addr);
	}
}
