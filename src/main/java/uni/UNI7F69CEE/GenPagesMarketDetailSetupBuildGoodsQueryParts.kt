/*
 * Binds a nullable spec SKU ref, a product id ref and two computed string refs into a
 * zero-argument function that yields a UTSArray of strings by forwarding them to the matching
 * static on GenPagesMarketDetail.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Reference to the setup-local buildGoodsQueryParts function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal class GenPagesMarketDetailSetupBuildGoodsQueryParts : Function0<UTSArray<String>> {
    /**
     * Typed Number?, so the ref may carry null; it is passed on as the Ref itself, with no
     * defaulting here.
     */
    private val specSkuId: Ref<Number?>
    private val productId: Ref<Number>
    private val displayName: ComputedRef<String>
    private val coverUrl: ComputedRef<String>

    constructor(
        specSkuId: Ref<Number?>,
        productId: Ref<Number>,
        displayName: ComputedRef<String>,
        coverUrl: ComputedRef<String>
    ) {
        this.specSkuId = specSkuId
        this.productId = productId
        // displayName and coverUrl are both ComputedRef<String>, so swapping them compiles
        // silently.
        this.displayName = displayName
        this.coverUrl = coverUrl
    }

    /**
     * The Ref objects themselves are passed, so the static sees their values at each call, not
     * their values at construction.
     */
    override operator fun invoke(): UTSArray<String> {
        return GenPagesMarketDetail.`setup$lambda$34$gen_buildGoodsQueryParts_fn`(specSkuId, productId, displayName, coverUrl)
    }
}
