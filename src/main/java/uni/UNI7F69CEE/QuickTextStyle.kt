package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/** Builds the text style of a quick-amount item for the given amount. */
internal class QuickTextStyle(private val parseAmount: KFunction<Number>, private val tokens: ComputedRef<ThemeTokens>): Function1<Number, UTSJSONObject> {
    /**
     * Takes the same inputs as QuickItemStyle. Keep the two in step if the parser or tokens
     * change.
     */
    override fun invoke(p0: Number): UTSJSONObject {
        return GenPagesProfileRecharge.setupLambda25GenQuickTextStyleFn(parseAmount, tokens, p0)
    }
}
