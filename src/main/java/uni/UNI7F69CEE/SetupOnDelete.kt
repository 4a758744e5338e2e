/*
 * Binds the doDelete function into a handler that passes it and the Address to
 * GenPagesProfileAddress's onDelete function.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupOnDelete(private val doDelete: KFunction<UTSPromise<Unit>>): (addr: Address) -> Unit {
	override fun invoke(addr: Address): Unit {
		GenPagesProfileAddress.`setup$lambda$23$gen_onDelete_fn`(doDelete, addr);
	}
}
