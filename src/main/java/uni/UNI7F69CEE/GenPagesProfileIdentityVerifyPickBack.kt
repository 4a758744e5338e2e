/*
 * Binds idBackPath and imageCollectionTxSn to GenPagesProfileIdentityVerify.pickBack, giving a
 * stored no-argument function that returns a UTSPromise. Each invoke passes the same two Ref
 * objects.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesProfileIdentityVerifyPickBack : () -> UTSPromise<Unit> {
    internal val idBackPath: Ref<String>
    internal val imageCollectionTxSn: Ref<String>
    constructor(idBackPath: Ref<String>, imageCollectionTxSn: Ref<String>) {
        this.idBackPath = idBackPath
        this.imageCollectionTxSn = imageCollectionTxSn
    }
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIdentityVerify.pickBack(this.idBackPath, this.imageCollectionTxSn)
    }
}
