/*
 * Captures six page values as a no-argument callback that returns a promise. Each call forwards
 * them to setupLambda63GenPlaceLimitSellFn in declaration order.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * qty is a computed ref, so the callee reads the current derived value rather than a value fixed
 * when this object was built.
 */
internal class SetupPlaceLimitSell (
  private val limitPrice: Ref<String>,
  private val submitting: Ref<Boolean>,
  private val availableShardIDs: KFunction<UTSPromise<UTSArray<Number>>>,
  private val qty: ComputedRef<Number>,
  private val productId: Ref<Number>,
  private val load: KFunction<UTSPromise<Unit>>,
) : () -> UTSPromise<Unit> {
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesMarketSecondaryProduct.setupLambda63GenPlaceLimitSellFn(limitPrice, submitting, availableShardIDs, qty, productId, load)
  }
}
