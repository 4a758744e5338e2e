/*
 * Answers a Boolean from the shared listMode Ref, read fresh on every call through
 * GenPagesProductList.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class IsDiscoverModeFn(
    val listMode: Ref<String>
): () -> Boolean {
    override fun invoke(): Boolean {
        return GenPagesProductList.`setup$lambda$31$gen_isDiscoverMode_fn`(listMode);
    }
}
