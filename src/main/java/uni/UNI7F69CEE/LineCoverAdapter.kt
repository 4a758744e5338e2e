/*
 * Stateless function object mapping a CheckoutItem to a String through gen_lineCover_fn.
 */
package uni.UNI7F69CEE

internal class LineCoverAdapter: (item: CheckoutItem) -> String {
    override fun invoke(item: CheckoutItem): String {
        return gen_lineCover_fn(item)
    }
}
