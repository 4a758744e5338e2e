/*
 * Wraps three promise-returning loader references in a zero-argument function whose invoke passes
 * them, in the order detail, order book, position, to GenPagesMarketDetail's bootstrap static and
 * returns that call's promise unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

// Reference to the setup-local bootstrap function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal class GenPagesMarketDetailSetupBootstrap : Function0<UTSPromise<Unit>> {
    /**
     * All three fields share the type KFunction<UTSPromise<Unit>>, so swapping two of them in the
     * constructor or in invoke still compiles but sends each loader to the wrong parameter.
     */
    private val loadDetail: KFunction<UTSPromise<Unit>>
    private val loadOrderBook: KFunction<UTSPromise<Unit>>
    private val loadPosition: KFunction<UTSPromise<Unit>>

    constructor(
        loadDetail: KFunction<UTSPromise<Unit>>,
        loadOrderBook: KFunction<UTSPromise<Unit>>,
        loadPosition: KFunction<UTSPromise<Unit>>
    ) {
        this.loadDetail = loadDetail
        this.loadOrderBook = loadOrderBook
        this.loadPosition = loadPosition
    }

    /**
     * No loader is called here; whether they run, and in what order, is decided by the static this
     * forwards to.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketDetail.`setup$lambda$34$gen_bootstrap_fn`(loadDetail, loadOrderBook, loadPosition)
    }
}
