package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

/**
 * The two numbers come with each call and are the file ids, frontId then backId. Swapping them
 * changes the delegate's inputs without any type error.
 */
internal class GenPagesProfileIdentityVerifyRestoreSavedIdImages : (Number, Number) -> UTSPromise<Unit> {
    internal val idFrontPath: Ref<String>
    internal val idBackPath: Ref<String>
    constructor(idFrontPath: Ref<String>, idBackPath: Ref<String>) {
        this.idFrontPath = idFrontPath
        this.idBackPath = idBackPath
    }
    override fun invoke(frontId: Number, backId: Number): UTSPromise<Unit> {
        return GenPagesProfileIdentityVerify.restoreSavedIdImages(this.idFrontPath, this.idBackPath, frontId, backId)
    }
}
