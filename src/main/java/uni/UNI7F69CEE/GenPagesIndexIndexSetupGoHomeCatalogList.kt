/*
 * Function object that holds the reactive channel list reference. Each call hands that reference,
 * not a snapshot, to GenPagesIndexIndex along with the key and default title.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GenPagesIndexIndexSetupGoHomeCatalogList(private val mallChannelList: Ref<UTSArray<MallChannelRow>>): (key: String, defaultTitle: String) -> Unit {
    override fun invoke(key: String, defaultTitle: String) {
        GenPagesIndexIndex.gen_goHomeCatalogList_fn(mallChannelList, key, defaultTitle);
    }
}
