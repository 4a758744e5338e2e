/*
 * Holds the provinceLoading and provinceOptions refs and, on each call, hands both to
 * GenPagesProfileIdentityVerify.gen_loadProvinceOptions_fn, returning its promise. The page can
 * see any writes the callee makes through these shared refs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class GenPagesProfileIdentityVerifyCompanionSetup1LoadProvinceOptions1(private val provinceLoading: Ref<Boolean>, private val provinceOptions: Ref<UTSArray<BaseRegionItem>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIdentityVerify.gen_loadProvinceOptions_fn(provinceLoading, provinceOptions)
    }
}
