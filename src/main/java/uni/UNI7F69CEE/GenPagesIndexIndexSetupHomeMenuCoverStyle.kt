/*
 * Stateless singleton that maps a home menu display item to a style object by delegating to
 * GenPagesIndexIndex.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSJSONObject

object GenPagesIndexIndexSetupHomeMenuCoverStyle: (item: HomeMenuDisplayItem) -> UTSJSONObject {
    override fun invoke(item: HomeMenuDisplayItem): UTSJSONObject {
        return GenPagesIndexIndex.gen_homeMenuCoverStyle_fn(item);
    }
}
