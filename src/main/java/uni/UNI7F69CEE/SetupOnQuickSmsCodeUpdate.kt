/*
 * Binds the quickSmsCode ref and forwards each new string value with it to GenPagesOrderDetail.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class SetupOnQuickSmsCodeUpdate(private val quickSmsCode: Ref<String>): (String) -> Unit {
    override fun invoke(value: String) {
        return GenPagesOrderDetail.`setup$lambda$76$gen_onQuickSmsCodeUpdate_fn`(quickSmsCode, value)
    }
}
