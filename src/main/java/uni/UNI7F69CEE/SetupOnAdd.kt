/*
 * Stateless singleton callable that runs GenPagesProfileAddress's onAdd function with no
 * arguments.
 */
package uni.UNI7F69CEE

internal object SetupOnAdd: () -> Unit {
	override fun invoke(): Unit {
		GenPagesProfileAddress.`setup$lambda$23$gen_onAdd_fn`();
	}
}
