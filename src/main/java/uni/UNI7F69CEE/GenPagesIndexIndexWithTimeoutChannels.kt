/*
 * Exposes gen_withTimeoutChannels_fn as a two-argument function value. The single object instance
 * holds no state, so every call just forwards both arguments.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal object GenPagesIndexIndexWithTimeoutChannels : (promise: UTSPromise<UTSArray<MallChannelRow>>, timeout: Number) -> UTSPromise<UTSArray<MallChannelRow>> {
    override fun invoke(promise: UTSPromise<UTSArray<MallChannelRow>>, timeout: Number): UTSPromise<UTSArray<MallChannelRow>> {
        return gen_withTimeoutChannels_fn(promise, timeout)
    }
}
