/*
 * Holds a mutable ObjectRef of Number that its creator also holds, and passes it with the chosen
 * HomeProductRow to GenPagesProductList.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.Ref

internal class GoProductDetailFn(
    val productNavLockUntil: Ref.ObjectRef<Number>
): (item: HomeProductRow) -> Unit {
    override fun invoke(item: HomeProductRow) {
        GenPagesProductList.`setup$lambda$31$gen_goProductDetail_fn`(productNavLockUntil, item);
    }
}
