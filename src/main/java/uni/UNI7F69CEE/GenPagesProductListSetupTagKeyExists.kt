/*
 * Singleton taking a TagDef array and a key and returning a Boolean from
 * setupLambda31GenTagKeyExistsFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray

internal object GenPagesProductListSetupTagKeyExists : (UTSArray<TagDef>, String) -> Boolean {
    override fun invoke(list: UTSArray<TagDef>, key: String): Boolean {
        return GenPagesProductList.setupLambda31GenTagKeyExistsFn(list, key)
    }
}
