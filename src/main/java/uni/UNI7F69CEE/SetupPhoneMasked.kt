/*
 * Stateless singleton returning the string GenPagesProfileAddress's phoneMasked function makes
 * from a phone string.
 */
package uni.UNI7F69CEE

internal object SetupPhoneMasked: (phone: String) -> String {
	override fun invoke(phone: String): String {
		return GenPagesProfileAddress.`setup$lambda$23$gen_phoneMasked_fn`(phone);
	}
}
