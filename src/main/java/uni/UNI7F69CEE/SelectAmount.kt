package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

/** Applies a tapped quick amount to the amount input. */
internal class SelectAmount(private val amountYuan: Ref<String>): Function1<Number, Unit> {
    /**
     * Hands the tapped amount to the page handler together with the input's shared Ref.
     */
    override fun invoke(p0: Number) {
        return GenPagesProfileRecharge.setupLambda25GenSelectAmountFn(amountYuan, p0)
    }
}
