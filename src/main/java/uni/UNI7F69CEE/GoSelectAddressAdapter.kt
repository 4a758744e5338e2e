/*
 * Function object that passes its fixed addressPickKey string and the shared selectedAddress ref
 * to gen_goSelectAddress_fn on each call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class GoSelectAddressAdapter(private val addressPickKey: String, private val selectedAddress: Ref<Address?>): () -> Unit {
    override fun invoke() {
        return gen_goSelectAddress_fn(addressPickKey, selectedAddress)
    }
}
