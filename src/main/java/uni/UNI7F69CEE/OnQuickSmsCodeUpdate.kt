package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

/** Forwards quick-pay SMS code input changes to the recharge page. */
internal class OnQuickSmsCodeUpdate(private val quickSmsCode: Ref<String>): Function1<String, Unit> {
    /**
     * Each change forwards the new text, and nothing is kept between calls.
     */
    override fun invoke(p0: String) {
        return GenPagesProfileRecharge.setupLambda25GenOnQuickSmsCodeUpdateFn(quickSmsCode, p0)
    }
}
