/*
 * Stateless singleton callable with no arguments that runs GenPagesCartIndex.genGoProducts.
 */
package uni.UNI7F69CEE

internal object GoProducts : () -> Unit {
    override fun invoke() {
        return GenPagesCartIndex.genGoProducts()
    }
}
