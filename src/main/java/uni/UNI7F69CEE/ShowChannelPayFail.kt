/*
 * Stateless singleton that passes a failure message straight to GenPagesOrderDetail.
 */
package uni.UNI7F69CEE

internal object ShowChannelPayFail: (String) -> Unit {
    override fun invoke(message: String) {
        return GenPagesOrderDetail.setupLambda76GenShowChannelPayFailFn(message)
    }
}
