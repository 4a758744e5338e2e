/*
 * Callable that forwards a chosen arrival type string and the selectedArrivalType ref to the
 * selection helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class OnSelectArrival(private val selectedArrivalType: Ref<String>) : (type: String) -> Unit {
    override fun invoke(type: String) {
        GenPagesProfileWithdraw.`setup$lambda$35$gen_onSelectArrival_fn`(selectedArrivalType, type)
    }
}
