/*
 * Binds the loading and addresses refs into a no-argument callable returning the promise from
 * GenPagesProfileAddress's fetchList function, which receives those same Ref objects on every
 * call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class SetupFetchList(private val loading: Ref<Boolean>, private val addresses: Ref<UTSArray<Address>>): () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesProfileAddress.`setup$lambda$23$gen_fetchList_fn`(loading, addresses);
	}
}
