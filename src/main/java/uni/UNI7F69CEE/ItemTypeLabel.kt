/*
 * Stateless singleton callable that returns GenPagesCartIndex.genItemTypeLabel for the given cart
 * item.
 */
package uni.UNI7F69CEE

internal object ItemTypeLabel : (item: CartItem) -> String {
    override fun invoke(item: CartItem): String {
        return GenPagesCartIndex.genItemTypeLabel(item)
    }
}
