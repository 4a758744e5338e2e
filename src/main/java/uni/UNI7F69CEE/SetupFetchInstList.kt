/*
 * Bundles the institution-list refs, the page size and the apiCategory function into a
 * one-argument callable that returns a promise. Each call passes every captured value, plus the
 * reset flag, to GenPagesDiscoverIndex's fetchInstList helper. Every caller therefore reads and
 * writes the same loading, list, exhausted and loaded-once refs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class SetupFetchInstList(
    private val instLoading: Ref<Boolean>,
    private val instList: Ref<UTSArray<MallPartnerInstitutionSummary>>,
    private val instExhausted: Ref<Boolean>,
    private val pageSize: Number,
    private val apiCategory: KFunction<String>,
    private val instLoadedOnce: Ref<Boolean>
) : Function1<Boolean, UTSPromise<Unit>> {
    /**
     * reset is passed through unchanged, and the helper decides what it means.
     */
    override fun invoke(reset: Boolean): UTSPromise<Unit> {
        return GenPagesDiscoverIndex.`setup$lambda$34$gen_fetchInstList_fn`(this.instLoading, this.instList, this.instExhausted, this.pageSize, this.apiCategory, this.instLoadedOnce, reset)
    }
}
