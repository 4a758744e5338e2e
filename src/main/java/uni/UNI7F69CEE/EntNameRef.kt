/*
 * Exposes the package detail page's entName function as a stateless singleton Function1 from a
 * provider string to a string, passing each argument and result through unchanged.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the package detail page's local gen_entName_fn.
internal object EntNameRef: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_entName_fn", "setup\$lambda\$32\$gen_entName_fn(Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String> {
    override fun invoke(provider: String): String {
        return GenPagesPackageDetail.`setup$lambda$32$gen_entName_fn`(provider);
    }
}
