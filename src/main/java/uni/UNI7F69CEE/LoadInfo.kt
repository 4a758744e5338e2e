/*
 * Async loader bound to the available, minimum, fee and arrival-option refs; invoking returns the
 * promise from GenPagesProfileWithdraw's loadInfo helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Fallback options arrive as a function reference, so the helper decides whether and when to build
 * them.
 */
class LoadInfo(private val availableText: Ref<String>, private val minWithdrawText: Ref<String>, private val withdrawFeeFixedCents: Ref<Number>, private val withdrawFeeBps: Ref<Number>, private val withdrawServiceMoney: Ref<String>, private val arrivalOptions: Ref<UTSArray<ArrivalOption>>, private val fallbackArrivalOptions: KFunction<UTSArray<ArrivalOption>>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileWithdraw.`setup$lambda$35$gen_loadInfo_fn`(availableText, minWithdrawText, withdrawFeeFixedCents, withdrawFeeBps, withdrawServiceMoney, arrivalOptions, fallbackArrivalOptions)
    }
}
