/*
 * A stateless singleton that maps a UTSJSONObject body to a String through
 * GenPagesProfileRecharge.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSJSONObject

internal object DescribeChannelKeysFn: (UTSJSONObject) -> String {
    override fun invoke(body: UTSJSONObject): String {
        return GenPagesProfileRecharge.setupLambda25GenDescribeChannelKeysFn(body)
    }
}
