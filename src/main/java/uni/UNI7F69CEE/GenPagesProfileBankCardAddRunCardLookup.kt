/*
 * Card lookup runner that keeps the card-number computed ref, the result, error and loading refs
 * and a hint function, and for each digits string passes all of them to the page's lookup
 * function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesProfileBankCardAddRunCardLookup(private val cardDigits: ComputedRef<String>, private val lookupResult: Ref<CardLookupResult>, private val lookupError: Ref<String>, private val cardLookupFailureHint: KFunction<String>, private val lookupLoading: Ref<Boolean>): (digits: String) -> UTSPromise<Unit> {
    /**
     * The digits argument travels alongside the cardDigits computed ref, so the target receives
     * both the requested value and the ref it can read for the current one.
     */
    override fun invoke(digits: String): UTSPromise<Unit> {
        return GenPagesProfileBankCardAdd.setupLambda40GenRunCardLookupFn(this.cardDigits, this.lookupResult, this.lookupError, this.cardLookupFailureHint, this.lookupLoading, digits)
    }
}
