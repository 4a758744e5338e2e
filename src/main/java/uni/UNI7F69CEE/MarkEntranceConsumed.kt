/*
 * A stateless singleton whose every call forwards to GenPagesEntranceIndex with no arguments.
 */
package uni.UNI7F69CEE

internal object MarkEntranceConsumed: Function0<Unit> {
    override fun invoke() {
        GenPagesEntranceIndex.genMarkEntranceConsumedFn()
    }
}
