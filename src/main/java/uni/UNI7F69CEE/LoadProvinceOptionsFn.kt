/*
 * Turns a method of GenPagesProfileAddressEdit into a no-argument function value that returns a
 * UTSPromise, passing it the captured loading flag and province option list.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit

internal class LoadProvinceOptionsFn (
    private val provinceLoading: Ref<Boolean>,
    private val provinceOptions: Ref<UTSArray<BaseRegionItem>>
): () -> UTSPromise<Unit> {
    /**
     * Nothing is cached here; each call runs the target again with the same two refs.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileAddressEdit.`setup$lambda$44$gen_loadProvinceOptions_fn`(this.provinceLoading, this.provinceOptions)
    }
}
