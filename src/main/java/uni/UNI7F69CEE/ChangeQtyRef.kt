/*
 * Adapts the package detail page's quantity-change function to a Function1 from a Number to Unit,
 * so it can be passed wherever such a callback is expected.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound callable reference to the package detail page's local gen_changeQty_fn.
internal class ChangeQtyRef(private val pkg: Ref<PackageDetail>, private val quantity: Ref<Number>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_changeQty_fn", "setup\$lambda\$32\$gen_changeQty_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    override fun invoke(delta: Number) {
        // The captured pkg and quantity Refs go first and the caller's delta last, matching the
        // target's parameter order.
        GenPagesPackageDetail.`setup$lambda$32$gen_changeQty_fn`(this.pkg, this.quantity, delta);
    }
}
