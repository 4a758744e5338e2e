/*
 * Captures the spec SKU ref, the product id ref and a reference to the query-parts builder, and on
 * invoke forwards them to GenPagesMarketDetail's onBuyWant static; it returns nothing.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Reference to the setup-local onBuyWant function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal class GenPagesMarketDetailSetupOnBuyWant : Function0<Unit> {
    /**
     * Typed Number?, so a null spec SKU is passed through as is.
     */
    private val specSkuId: Ref<Number?>
    private val productId: Ref<Number>
    /**
     * Not called here; the static receives the reference and can call it to get a UTSArray of
     * strings.
     */
    private val buildGoodsQueryParts: KFunction<UTSArray<String>>

    constructor(specSkuId: Ref<Number?>, productId: Ref<Number>, buildGoodsQueryParts: KFunction<UTSArray<String>>) {
        this.specSkuId = specSkuId
        this.productId = productId
        this.buildGoodsQueryParts = buildGoodsQueryParts
    }

    override operator fun invoke() {
        GenPagesMarketDetail.`setup$lambda$34$gen_onBuyWant_fn`(specSkuId, productId, buildGoodsQueryParts)
    }
}
