package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.OnLoadOptions

/** Callable that reads the quantity from the page's load options. */
object ParseQtyFn : Function1<OnLoadOptions, Number> {
    /**
     * Holds no state of its own; the result depends only on the options given.
     */
    override fun invoke(options: OnLoadOptions): Number {
        return GenPagesOrderConfirm.`setup$lambda$79$gen_parseQty_fn`(options)
    }
}
