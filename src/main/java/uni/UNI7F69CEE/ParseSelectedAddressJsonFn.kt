package uni.UNI7F69CEE

import kotlin.reflect.KFunction

/** Callable that turns a stored address JSON string into an [Address]. */
class ParseSelectedAddressJsonFn(
    private val asAddrStr: KFunction<String>,
) : Function1<String, Address?> {
    /**
     * The result is nullable, so callers must handle a missing address.
     */
    override fun invoke(json: String): Address? {
        return GenPagesOrderConfirm.`setup$lambda$79$gen_parseSelectedAddressJson_fn`(this.asAddrStr, json)
    }
}
