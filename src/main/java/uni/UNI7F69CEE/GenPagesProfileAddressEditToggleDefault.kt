/*
 * Holds the isDefault ref so that a no-argument callable can forward it to the page's toggle
 * function on each call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class GenPagesProfileAddressEditToggleDefault(private val isDefault: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        return GenPagesProfileAddressEdit.setupLambda44GenToggleDefaultFn(this.isDefault)
    }
}
