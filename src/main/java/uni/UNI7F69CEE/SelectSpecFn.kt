/*
 * Handles a spec choice. The group index gi goes to the delegate as specIndex, together with the
 * value and the selectedSpec array ref, which the delegate calls selectedSpecs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class SelectSpecFn(private val selectedSpec: Ref<UTSArray<String>>) : (Number, String) -> Unit {
    override fun invoke(gi: Number, value: String): Unit {
        GenPagesProductDetail.selectSpec(selectedSpecs = this.selectedSpec, specIndex = gi, value = value)
    }
}
