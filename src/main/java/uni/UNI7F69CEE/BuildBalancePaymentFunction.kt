/*
 * Stateless singleton that passes a pay password and idempotency key straight to a static setup
 * helper and returns the SecondaryMarketPaymentBody it yields.
 */
package uni.UNI7F69CEE

internal object BuildBalancePaymentFunction : (payPwd: String, idempotencyKey: String) -> SecondaryMarketPaymentBody {
    override fun invoke(payPwd: String, idempotencyKey: String): SecondaryMarketPaymentBody {
        return GenPagesMarketSecondaryProduct.`setup$lambda$63$gen_buildBalancePayment_fn`(payPwd, idempotencyKey)
    }
}
