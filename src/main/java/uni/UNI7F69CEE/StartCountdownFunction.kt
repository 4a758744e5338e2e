/*
 * Keeps the timer id ref and the countdown number ref together, so each call passes both to
 * gen_startCountdown_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class StartCountdownFunction(
    private val timerId: Ref<Number>,
    private val countdown: Ref<Number>
) : () -> Unit {
    override fun invoke() {
        GenPagesLoginIndex.gen_startCountdown_fn(timerId, countdown)
    }
}
