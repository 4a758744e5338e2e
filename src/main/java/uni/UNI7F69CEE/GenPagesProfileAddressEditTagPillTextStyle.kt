/*
 * Bundles the tag ref and theme tokens ref into a function object; each call passes both, plus the
 * given name, to GenPagesProfileAddressEdit and returns its UTSJSONObject.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class GenPagesProfileAddressEditTagPillTextStyle(private val tag: Ref<String>, private val tokens: ComputedRef<ThemeTokens>): (name: String) -> UTSJSONObject {
    override fun invoke(name: String): UTSJSONObject {
        return GenPagesProfileAddressEdit.setupLambda44GenTagPillTextStyleFn(this.tag, this.tokens, name)
    }
}
