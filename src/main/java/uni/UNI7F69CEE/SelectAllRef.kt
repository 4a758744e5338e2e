package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** Callable reference to the withdraw page's "select all" action with its captured state. */
internal class SelectAllRef(
    private val availableNumber: ComputedRef<Number>,
    private val money: Ref<String>,
    private val findSelectedArrival: KFunction<ArrivalOption>,
    private val optionFeeCents: KFunction<Number>
) {
    /**
     * The forwarded call receives the refs themselves, so any write it makes to money reaches page
     * state.
     */
    operator fun invoke() {
        return GenPagesProfileWithdraw.`setup$lambda$35$gen_selectAll_fn`(availableNumber, money, findSelectedArrival, optionFeeCents)
    }
}
