/*
 * Binds the doSetDefault function into a handler that passes it and the Address to
 * GenPagesProfileAddress's onSetDefault function.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupOnSetDefault(private val doSetDefault: KFunction<UTSPromise<Unit>>): (addr: Address) -> Unit {
	override fun invoke(addr: Address): Unit {
		GenPagesProfileAddress.`setup$lambda$23$gen_onSetDefault_fn`(doSetDefault, addr);
	}
}
