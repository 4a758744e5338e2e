/*
 * Singleton Function1 over the package detail page's entProvider function; it captures no state,
 * so one shared instance forwards the provider string and returns the target's result.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the package detail page's local gen_entProvider_fn.
internal object EntProviderRef: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_entProvider_fn", "setup\$lambda\$32\$gen_entProvider_fn(Ljava/lang/String;)Ljava/lang/String;", 0), Function1<String, String> {
    override fun invoke(provider: String): String {
        return GenPagesPackageDetail.`setup$lambda$32$gen_entProvider_fn`(provider);
    }
}
