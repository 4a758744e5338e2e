package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/** Builds the style of a quick-amount item for the given amount. */
internal class QuickItemStyle(private val parseAmount: KFunction<Number>, private val tokens: ComputedRef<ThemeTokens>): Function1<Number, UTSJSONObject> {
    /**
     * Takes the amount parser and theme tokens along with the amount. The style can depend on all
     * three at call time.
     */
    override fun invoke(p0: Number): UTSJSONObject {
        return GenPagesProfileRecharge.setupLambda25GenQuickItemStyleFn(parseAmount, tokens, p0)
    }
}
