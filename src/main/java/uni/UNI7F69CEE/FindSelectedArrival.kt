/*
 * Finds an arrival option using the captured options and selected-type refs; the nullable return
 * means callers must handle null.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class FindSelectedArrival(private val arrivalOptions: Ref<UTSArray<ArrivalOption>>, private val selectedArrivalType: Ref<String>) : () -> ArrivalOption? {
    override fun invoke(): ArrivalOption? {
        return GenPagesProfileWithdraw.`setup$lambda$35$gen_findSelectedArrival_fn`(arrivalOptions, selectedArrivalType)
    }
}
