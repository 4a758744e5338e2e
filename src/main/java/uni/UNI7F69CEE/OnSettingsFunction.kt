package uni.UNI7F69CEE

import kotlin.jvm.functions.Function0

/**
 * Holds no state, so one instance can serve every call.
 */
internal class OnSettingsFunction: Function0<Unit> {
    override fun invoke() {
        GenPagesProfileIndex.`setup$lambda$51$gen_onSettings_fn`()
    }
}
