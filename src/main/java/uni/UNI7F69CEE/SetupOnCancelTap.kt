/*
 * Wraps the doCancel callback so that a no-argument tap handler can pass it to
 * GenPagesOrderDetail.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupOnCancelTap(private val doCancel: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke() {
        return GenPagesOrderDetail.`setup$lambda$76$gen_onCancelTap_fn`(doCancel)
    }
}
