package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

/** Parses the entered amount (in yuan) via the recharge page. */
internal class ParseAmount(private val amountYuan: Ref<String>): Function0<Number> {
    /**
     * Reads through the Ref on every call, so the result follows later input.
     */
    override fun invoke(): Number {
        return GenPagesProfileRecharge.setupLambda25GenParseAmountFn(amountYuan)
    }
}
