/*
 * A single-argument callback that passes the selected-payment-method ref and the new String value
 * to the helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class OnPayMethodUpdateFn(private val selectedPayMethod: Ref<String>): (String) -> Unit {
    override fun invoke(v: String) {
        GenPagesProfileRecharge.setupLambda25GenOnPayMethodUpdateFn(this.`selectedPayMethod`, v)
    }
}
