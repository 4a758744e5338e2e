package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function0

/**
 * Holds the Ref objects themselves, not copies of their values, so the callee receives the same
 * shared Refs each time.
 */
internal class RebuildMenusFunction(private val exercisePendingCount: Ref<Number>, private val copyrightMenus: Ref<UTSArray<ProfileMenuEntry>>, private val tradeMenus: Ref<UTSArray<ProfileMenuEntry>>, private val identityStatus: Ref<String>): Function0<Unit> {
    override fun invoke() {
        GenPagesProfileIndex.`setup$lambda$51$gen_rebuildMenus_fn`(exercisePendingCount, copyrightMenus, tradeMenus, identityStatus)
    }
}
