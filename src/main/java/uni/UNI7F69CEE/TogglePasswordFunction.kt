/*
 * Wraps the showPassword boolean ref, and each invocation forwards it to gen_togglePassword_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class TogglePasswordFunction(
    private val showPassword: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        GenPagesLoginIndex.gen_togglePassword_fn(showPassword)
    }
}
