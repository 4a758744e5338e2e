/*
 * A stateless singleton that returns the cold-start result computed by GenPagesEntranceIndex.
 */
package uni.UNI7F69CEE

internal object IsColdStartPending: Function0<Boolean> {
    override fun invoke(): Boolean {
        return GenPagesEntranceIndex.genIsColdStartPendingFn()
    }
}
