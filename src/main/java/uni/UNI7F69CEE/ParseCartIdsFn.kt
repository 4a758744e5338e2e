package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uts.UTSArray

/** Callable that reads the cart ids from the page's load options. */
object ParseCartIdsFn : Function1<OnLoadOptions, UTSArray<String>> {
    /**
     * Holds no state of its own, so one shared instance serves every page load.
     */
    override fun invoke(options: OnLoadOptions): UTSArray<String> {
        return GenPagesOrderConfirm.`setup$lambda$79$gen_parseCartIds_fn`(options)
    }
}
