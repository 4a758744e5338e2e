/*
 * Binds idFrontPath and imageCollectionTxSn to GenPagesProfileIdentityVerify.gen_pickFront_fn as a
 * no-argument function returning a UTSPromise. Every invoke passes the same two Ref objects, in
 * that order.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesProfileIdentityVerifyPickFront : () -> UTSPromise<Unit> {
    internal val idFrontPath: Ref<String>
    internal val imageCollectionTxSn: Ref<String>
    constructor(idFrontPath: Ref<String>, imageCollectionTxSn: Ref<String>) {
        this.idFrontPath = idFrontPath
        this.imageCollectionTxSn = imageCollectionTxSn
    }
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIdentityVerify.gen_pickFront_fn(this.idFrontPath, this.imageCollectionTxSn)
    }
}
