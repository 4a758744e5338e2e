package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction2
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Home page handlers: pull-to-refresh, navigation, menu clicks and entrance handling.
open class GenPagesIndexIndex : Page {
  companion object {
    fun onRefresherRefresh(refresherTriggered: Ref<Boolean>, loadInitial: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
      return wrapUTSPromise(suspend {
        refresherTriggered.value = true
        try {
          await(loadInitial())
          // Marks the refresh only when loadInitial succeeds; a failed load leaves the home page
          // still counted as stale.
          markHomeRefreshed()
        }
         finally {
          // Runs on success and failure alike, so the pull-down spinner always stops.
          refresherTriggered.value = false
        }
      }
      )
    }
    fun goCatalog(key: String) {
      safeNavigateTo(buildProductListCatalogUrl(key))
    }
    fun goFeaturedAlbumAll() {
      safeNavigateTo("/pages/album/index")
    }
    fun goAlbumDetail(id: Number) {
      if (id <= 0) {
        return
      }
      safeNavigateTo("/pages/album/detail?id=" + id.toString(10))
    }
    fun goHomeCatalogList(mallChannels: Ref<UTSArray<MallChannelRow>>, channelHint: String, label: String) {
      val cid = resolveHomeCatalogChannelId(channelHint, mallChannels.value)
      val lb = encodeURIComponent(label)
      // channelId is added only when the hint resolves to a positive id.
      if (cid > 0) {
        safeNavigateTo("/pages/product/list?catalog=" + encodeURIComponent(channelHint) + "&channelId=" + cid.toString(10) + "&channelTitle=" + lb)
      } else {
        safeNavigateTo("/pages/product/list?catalog=" + encodeURIComponent(channelHint) + "&channelTitle=" + lb)
      }
    }
    fun onHomeMenuClick(goCopyrightService: KFunction2<String, String, Unit>, topicVisible: Ref<Boolean>, item: HomeMenuDisplayItem) {
      if (item.key == HOME_MENU_CATA_DATA_KEY) {
        goCopyrightService("data", "文化数据")
        return
      }
      if (item.key == HOME_MENU_CATA_IP_KEY) {
        goCopyrightService("ip", "文化IP")
        return
      }
      if (item.key == HOME_MENU_CATA_GOODS_KEY) {
        goCopyrightService("goods", "文化商品")
        return
      }
      if (item.key == HOME_MENU_CATA_PROJECT_KEY) {
        goCopyrightService("project", "文化项目")
        return
      }
      if (item.key == HOME_MENU_ACTIVITIES_KEY) {
        safeNavigateTo("/pages/activity/index")
        return
      }
      if (item.key == HOME_MENU_INSTITUTIONS_KEY) {
        // The tab is stored first because switchTab cannot carry query parameters, so the discover
        // page reads it from there.
        setDiscoverPendingTab("institution")
        uni_switchTab(SwitchTabOptions(url = "/pages/discover/index"))
        return
      }
      if (item.key == COPYRIGHT_SERVICE_TAB_KEY) {
        safeNavigateTo("/pages/profile/copyright-register-auth")
        return
      }
      if (item.key == "topic") {
        if (!topicVisible.value) {
          uni_showToast(ShowToastOptions(title = "暂无主推活动", icon = "none"))
          return
        }
        safeNavigateTo("/pages/index/topic")
        return
      }
      if (item.key.startsWith("ch_")) {
        // Drops the "ch_" prefix, e.g. "ch_12" gives channel id "12".
        val cid = item.key.substring(3)
        val ht = encodeURIComponent(item.label)
        safeNavigateTo("/pages/product/list?channelId=" + encodeURIComponent(cid) + "&channelTitle=" + ht)
      }
    }
    fun goProductDetail(row: HomeProductRow) {
      // A package row with no positive packageId falls through to the product detail path.
      if (row.hotKind == "package" && row.packageId > 0) {
        safeNavigateTo("/pages/package/detail?id=" + row.packageId.toString(10))
        return
      }
      // goodsId is preferred; if it and row.id are both zero or less, nothing opens.
      val gid = if (row.goodsId > 0) {
        row.goodsId
      } else {
        row.id
      }
      if (gid <= 0) {
        return
      }
      val fromMarketTag = if (row.fromMarket) {
        "&market=1"
      } else {
        ""
      }
      safeNavigateTo("/pages/product/detail?id=" + gid.toString(10) + "&posid1=1" + fromMarketTag)
    }
    fun consumeEntranceKick(options: OnLoadOptions) {
      var fromUrl = false
      val fe = options["fromEntrance"]
      if (fe != null && fe == "1") {
        fromUrl = true
      }
      var fromStorage = false
      try {
        val st = uni_getStorageSync(ENTRANCE_KICK_WEBVIEW_STORAGE_KEY)
        if (st != null && "" + st.toString(10) == "1") {
          fromStorage = true
        }
        if (fromUrl || fromStorage) {
          // Either source consumes the flag, so the storage key is cleared once it has been seen;
          // storage errors are ignored.
          uni_removeStorageSync(ENTRANCE_KICK_WEBVIEW_STORAGE_KEY)
        }
      }
       catch (e: Exception) {
      }
    }
    // Loads the full home page on first show or when stale; otherwise runs the lighter refresh.
    private fun onHomeShow(homePageLoaded: Ref<Boolean>, loadHomePageData: KFunction0<UTSPromise<Unit>>, refreshHomeIfStale: KFunction0<Unit>) {
      refreshSystemInfoIfChanged()
      ensureCustomTabBar()
      if (homePageLoaded.value && !shouldRefreshHome(false)) {
        refreshHomeIfStale()
      }
      else {
        // Set before the load finishes, so a second show while it is still loading is not treated
        // as a first show.
        homePageLoaded.value = true
        // The refresh time is stamped only after the full load resolves.
        loadHomePageData().then(fun() {
          markHomeRefreshed()
        }
        )
      }
    }
  }
}
