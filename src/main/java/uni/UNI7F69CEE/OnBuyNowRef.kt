/*
 * Adapts the package detail page's buy-now handler to a no-argument Function0, usable wherever a
 * parameterless callback is expected. It holds the package Ref, the statusOk computed flag and the
 * quantity Ref, passing them in that order on each call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound callable reference to the package detail page's local gen_onBuyNow_fn.
internal class OnBuyNowRef(private val pkg: Ref<PackageDetail>, private val statusOk: ComputedRef<Boolean>, private val quantity: Ref<Number>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onBuyNow_fn", "setup\$lambda\$32\$gen_onBuyNow_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesPackageDetail.`setup$lambda$32$gen_onBuyNow_fn`(this.pkg, this.statusOk, this.quantity);
    }
}
