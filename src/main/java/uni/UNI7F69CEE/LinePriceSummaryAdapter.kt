/*
 * Stateless function object mapping a CheckoutItem to a String through gen_linePriceSummary_fn.
 */
package uni.UNI7F69CEE

internal class LinePriceSummaryAdapter: (item: CheckoutItem) -> String {
    override fun invoke(item: CheckoutItem): String {
        return gen_linePriceSummary_fn(item)
    }
}
