/*
 * Each call passes five reactive refs to GenPagesIndexIndex.genRefreshLayoutFn: the window layout,
 * the status padding, and the card, album and banner layouts. It returns nothing itself.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class RefreshLayout(private val layout: Ref<WindowLayout>, private val statusPad: Ref<Number>, private val homeCardLayout: Ref<HomePixsoCardLayout>, private val homeAlbumLayout: Ref<HomePixsoAlbumLayout>, private val homeBannerLayout: Ref<HomePixsoBannerLayout>): () -> Unit {
    override fun invoke() {
        GenPagesIndexIndex.genRefreshLayoutFn(layout, statusPad, homeCardLayout, homeAlbumLayout, homeBannerLayout)
    }
}
