/*
 * Wraps the package detail page's package loader as a Function1 from a package id to a UTSPromise.
 * It carries the loading flag, error text, package and quantity Refs plus the click-report
 * function, and hands them over on every call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to the package detail page's local gen_loadPackage_fn.
internal class LoadPackageRef(private val loading: Ref<Boolean>, private val errorText: Ref<String>, private val pkg: Ref<PackageDetail>, private val quantity: Ref<Number>, private val firePackageClickReport: KFunction<UTSPromise<Unit>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_loadPackage_fn", "setup\$lambda\$32\$gen_loadPackage_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/Number;)Lio/dcloud/uts/UTSPromise;", 0), Function1<Number, UTSPromise<Unit>> {
    override fun invoke(packageId: Number): UTSPromise<Unit> {
        // The packageId argument goes last; the target receives the Ref objects themselves, so it
        // works on their current state rather than on values read at construction.
        return GenPagesPackageDetail.`setup$lambda$32$gen_loadPackage_fn`(this.loading, this.errorText, this.pkg, this.quantity, this.firePackageClickReport, packageId);
    }
}
