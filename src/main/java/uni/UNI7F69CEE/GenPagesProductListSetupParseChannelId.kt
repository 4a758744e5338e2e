/*
 * Singleton turning any raw value into a nullable Number via setupLambda31GenParseChannelIdFn.
 */
package uni.UNI7F69CEE

internal object GenPagesProductListSetupParseChannelId : (Any?) -> Number? {
    override fun invoke(raw: Any?): Number? {
        return GenPagesProductList.setupLambda31GenParseChannelIdFn(raw)
    }
}
