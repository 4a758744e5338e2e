package uni.UNI7F69CEE

/** Callable that formats a price for display. */
object PriceLabelFn : Function1<Number, String> {
    /**
     * Holds no state of its own; one instance serves all callers.
     */
    override fun invoke(price: Number): String {
        return GenPagesOrderConfirm.`setup$lambda$79$gen_priceLabel_fn`(price)
    }
}
