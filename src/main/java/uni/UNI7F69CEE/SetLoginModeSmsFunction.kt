/*
 * Holds the loginMode ref and hands it to gen_setLoginModeSms_fn on every invocation.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class SetLoginModeSmsFunction(
    private val loginMode: Ref<String>
) : () -> Unit {
    override fun invoke() {
        GenPagesLoginIndex.gen_setLoginModeSms_fn(loginMode)
    }
}
