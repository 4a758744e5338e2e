/*
 * No-argument callable forwarding the fixed buy-now cache key to GenPagesOrderConfirm's clearing
 * routine.
 */
package uni.UNI7F69CEE

class ClearBuynowCache(private val TEMP_BUYNOW_KEY: String): Function0<Unit> {
    override fun invoke() {
        return GenPagesOrderConfirm.gen_clearBuynowCache_fn(this.TEMP_BUYNOW_KEY)
    }
}
