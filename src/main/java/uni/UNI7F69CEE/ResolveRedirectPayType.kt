package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

/** Resolves the redirect pay type from the current payment selection. */
internal class ResolveRedirectPayType(private val paySel: Ref<PaymentSelectionPayload>): Function0<String> {
    /**
     * Reads the selection when called, not when this wrapper was created.
     */
    override fun invoke(): String {
        return GenPagesProfileRecharge.setupLambda25GenResolveRedirectPayTypeFn(paySel)
    }
}
