/*
 * Turns a tapped order-list item into a call on GenPagesMarketDetail's handleOrderAction static,
 * adding seven captured refs: product id, active tab, position flag and quantity, display name,
 * cover URL and the nullable product detail. The class holds no logic and returns Unit.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.Unit

// Reference to the setup-local handleOrderAction function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal class GenPagesMarketDetailSetupHandleOrderAction : Function1<OrderListItem, Unit> {
    private val productId: Ref<Number>
    private val activeTab: Ref<String>
    private val hasPosition: ComputedRef<Boolean>
    private val positionQty: Ref<Number>
    private val displayName: ComputedRef<String>
    private val coverUrl: ComputedRef<String>
    /**
     * Holds a ProductDetail or null; only the Ref is forwarded, so handling a null value falls to
     * the static.
     */
    private val product: Ref<ProductDetail?>

    /**
     * productId and positionQty are both Ref<Number>, and displayName and coverUrl are both
     * ComputedRef<String>, so swapping either pair here or at a call site compiles without error.
     */
    constructor(productId: Ref<Number>, activeTab: Ref<String>, hasPosition: ComputedRef<Boolean>, positionQty: Ref<Number>, displayName: ComputedRef<String>, coverUrl: ComputedRef<String>, product: Ref<ProductDetail?>) {
        this.productId = productId
        this.activeTab = activeTab
        this.hasPosition = hasPosition
        this.positionQty = positionQty
        this.displayName = displayName
        this.coverUrl = coverUrl
        this.product = product
    }

    /**
     * The item goes last, after the seven refs in constructor order.
     */
    override operator fun invoke(item: OrderListItem) {
        GenPagesMarketDetail.`setup$lambda$34$gen_handleOrderAction_fn`(productId, activeTab, hasPosition, positionQty, displayName, coverUrl, product, item)
    }
}
