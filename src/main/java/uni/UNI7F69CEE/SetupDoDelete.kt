/*
 * Binds a captured fetchList function into a callable taking an Address, passing both to
 * GenPagesProfileAddress's doDelete function and returning its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupDoDelete(private val fetchList: KFunction<UTSPromise<Unit>>): (addr: Address) -> UTSPromise<Unit> {
	override fun invoke(addr: Address): UTSPromise<Unit> {
		return GenPagesProfileAddress.`setup$lambda$23$gen_doDelete_fn`(fetchList, addr);
	}
}
