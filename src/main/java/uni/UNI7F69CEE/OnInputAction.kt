/*
 * Input callback that passes each UniInputEvent, with the keyword ref, to
 * GenPagesSearchIndex.gen_onInput_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

internal class OnInputAction(
    private val keyword: Ref<String>
) : (UniInputEvent) -> Unit {
    override fun invoke(event: UniInputEvent): Unit = GenPagesSearchIndex.gen_onInput_fn(keyword, event)
}
