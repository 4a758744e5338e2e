/*
 * Turns a tapped String into a call on GenPagesProfileAddressEdit, together with the captured tag
 * ref; nothing is returned.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit

internal class OnTagTapFn (
    private val tag: Ref<String>
): (String) -> Unit {
    override fun invoke(p0: String) {
        return GenPagesProfileAddressEdit.`setup$lambda$44$gen_onTagTap_fn`(this.tag, p0)
    }
}
