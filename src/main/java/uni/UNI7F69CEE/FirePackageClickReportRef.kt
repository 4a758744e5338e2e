/*
 * Singleton Function1 that forwards a package id to the package detail page's
 * firePackageClickReport function and returns its UTSPromise unchanged, so the caller decides
 * whether to wait on the report.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the package detail page's local gen_firePackageClickReport_fn.
internal object FirePackageClickReportRef: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_firePackageClickReport_fn", "setup\$lambda\$32\$gen_firePackageClickReport_fn(Ljava/lang/Number;)Lio/dcloud/uts/UTSPromise;", 0), Function1<Number, UTSPromise<Unit>> {
    override fun invoke(id: Number): UTSPromise<Unit> {
        return GenPagesPackageDetail.`setup$lambda$32$gen_firePackageClickReport_fn`(id);
    }
}
