/*
 * Shows a scrollable list of activity cards. The setup function loads recommendations and falls
 * back to the default home banners when the request returns nothing or throws, then renders one of
 * four states from shared reactive refs. loadActivities writes activities, loading, loadError and
 * firstLoaded, and onRefresh wraps it with the refreshing flag that the scroll view's
 * pull-to-refresh reads back. onLoad starts the first load, and onShow reloads only after a load
 * has finished. Tapping a card routes by id, then by link, then to a fixed topic page, and theme
 * tokens feed the computed styles.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * Page whose behaviour sits in the companion: setup builds the state and returns the render
 * function, and styles holds the class rules the render function refers to by name.
 */
open class GenPagesActivityIndex : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
  }
  companion object {
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    var setup: (__props: GenPagesActivityIndex) -> Any? = fun(__props): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesActivityIndex
      val _cache = __ins.renderCache
      val themeTokens = useThemeTokens()
      // Holds either fetched rows or fallback rows; an empty array means there is nothing to show,
      // and the render function branches on its length.
      val activities: Ref<UTSArray<ActivityRecommendationRow>> = ref(UTSArray<ActivityRecommendationRow>())
      val loading: Ref<Boolean> = ref(false)
      val loadError: Ref<String> = ref("")
      // Kept apart from loading so that a pull-to-refresh can get past the guard in loadActivities
      // while another load is running.
      val refreshing: Ref<Boolean> = ref(false)
      // Set in the finally block, so it becomes true after the first attempt ends whether it
      // succeeded or failed; onShow uses it to skip reloading before then.
      val firstLoaded: Ref<Boolean> = ref(false)
      val pageStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
        return themeToPageStyle(themeModeRef.value)
      }
)
      val textMutedStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
        return _uO("color" to themeTokens.value.textMuted)
      }
)
      val cardStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
        return _uO("backgroundColor" to themeTokens.value.bgCard)
      }
)
      val cardTitleStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
        return _uO("color" to themeTokens.value.textMain)
      }
)
      val skeletonStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
        return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
      }
)
      // Read once during setup, so listTailStyle keeps this value for the page's lifetime; for
      // example a bottom inset of 34 gives a tail height of "50px".
      val safeAreaBottom = getCachedSafeAreaBottom()
      val listTailStyle: ComputedRef<UTSJSONObject> = computed(fun(): UTSJSONObject {
        return _uO("height" to (safeAreaBottom + 16).toString(10) + "px")
      }
)
      // Trims the URL first, so a value of only spaces counts as empty and falls back to
      // PLACEHOLDER_IMAGE.
      fun gen_cardImage_fn(row: ActivityRecommendationRow): String {
        val src = row.imageUrl.trim()
        if (src.length > 0) {
          return src
        }
        return PLACEHOLDER_IMAGE
      }
      val cardImage = ::gen_cardImage_fn
      // Same trim-then-fallback rule as cardImage, using a fixed literal title when the trimmed
      // title is empty.
      fun gen_cardTitle_fn(row: ActivityRecommendationRow): String {
        val title = row.title.trim()
        if (title.length > 0) {
          return title
        }
        return "活动"
      }
      val cardTitle = ::gen_cardTitle_fn
      // The render function calls this twice per card, once to decide whether to show the subtitle
      // and once for its text, so an empty trimmed subtitle hides the element.
      fun gen_cardSubtitle_fn(row: ActivityRecommendationRow): String {
        return row.subtitle.trim()
      }
      val cardSubtitle = ::gen_cardSubtitle_fn
      // Copies the default banners in order into rows with id 0, so tapping one skips the detail
      // route and uses its linkUrl or the topic page.
      fun gen_buildFallbackActivities_fn(): UTSArray<ActivityRecommendationRow> {
        val defaults = getDefaultHomeActivityBanners()
        val rows: UTSArray<ActivityRecommendationRow> = UTSArray()
        run {
          var index: Number = 0
          while(index < defaults.length){
            val b = defaults[index]
            rows.push(ActivityRecommendationRow(0, b.title, b.subtitle, b.imageUrl, b.linkUrl))
            index++
          }
        }
        return rows
      }
      val buildFallbackActivities = ::gen_buildFallbackActivities_fn
      fun gen_loadActivities_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          // Returns early when a load is already running, unless refreshing is set; an onShow
          // during the first load is ignored, while a pull-to-refresh still starts a second
          // request.
          if (loading.value && !refreshing.value) {
            return@w
          }
          loading.value = true
          // Cleared before the request so an earlier error does not keep the error state on screen
          // while the new load runs.
          loadError.value = ""
          try {
            val rows = await(getMallActivityRecommendations(20))
            // An empty result is handled like a failure for display: fallback rows replace it, but
            // no error message is set.
            if (rows.length > 0) {
              activities.value = rows
            } else {
              activities.value = buildFallbackActivities()
            }
          }
           catch (e: Exception) {
            // On failure show the default banners; only report an error when there are none
            activities.value = buildFallbackActivities()
            // Because the fallback rows were just assigned, the error text is set only when the
            // default banners are also empty.
            if (numberEquals(activities.value.length, 0)) {
              loadError.value = "活动加载失败，请稍后重试"
            }
          }
           finally {
            // Runs on success and failure alike, so the skeleton never stays up after a request
            // ends.
            loading.value = false
            firstLoaded.value = true
          }
        }
)
      }
      val loadActivities = ::gen_loadActivities_fn
      // Sets refreshing before awaiting so the loadActivities guard lets the call through, and
      // resets it in finally so the refresher indicator bound to refresher-triggered closes even
      // if the load throws.
      fun gen_onRefresh_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
          // Ignores repeated pulls while a refresh is still in progress.
          if (refreshing.value) {
            return@w
          }
          refreshing.value = true
          try {
            await(loadActivities())
          }
           finally {
            refreshing.value = false
          }
        }
)
      }
      val onRefresh = ::gen_onRefresh_fn
      // Routing order: a positive id opens the detail page (id 42 gives
      // "/pages/activity/detail?id=42"), otherwise a non-blank trimmed linkUrl is used as the URL,
      // otherwise the topic page.
      fun gen_onCardTap_fn(row: ActivityRecommendationRow) {
        if (row.id > 0) {
          uni_navigateTo(NavigateToOptions(url = "/pages/activity/detail?id=" + row.id.toString(10)))
          return
        }
        val link = row.linkUrl.trim()
        if (link.length > 0) {
          uni_navigateTo(NavigateToOptions(url = link))
          return
        }
        uni_navigateTo(NavigateToOptions(url = "/pages/index/topic"))
      }
      val onCardTap = ::gen_onCardTap_fn
      // Starts the first load without waiting for it; the skeleton covers the wait because the
      // list is still empty.
      onLoad(fun(_: OnLoadOptions){
        loadActivities()
      }
)
      onShow(fun(){
        // On the first display firstLoaded is still false, so this does not start a second request
        // alongside the one from onLoad.
        if (firstLoaded.value) {
          loadActivities()
        }
      }
)
      return fun(): Any? {
        val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
        val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
        // Branches are tested in order: skeleton, error, empty state, then the list, so an error
        // message takes precedence over the empty state.
        return _cE("view", _uM("class" to "al-page", "style" to _nS(pageStyle.value)), _uA(
          _cV(_component_TabPageHeader, _uM("title" to "文化活动")),
          _cE("scroll-view", _uM("direction" to "vertical", "class" to "al-scroll", "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh), _uA(
            _cE("view", _uM("class" to "al-content"), _uA(
              if (isTrue(loading.value && numberEquals(activities.value.length, 0))) {
                // Shown only while loading with no rows; a reload that already has rows keeps the
                // old list visible until the new rows arrive.
                _cE("view", _uM("key" to 0, "class" to "al-skeleton"), _uA(
                  _cE("view", _uM("class" to "al-sk-card", "style" to _nS(skeletonStyle.value)), null, 4),
                  _cE("view", _uM("class" to "al-sk-card", "style" to _nS(skeletonStyle.value)), null, 4)
                ))
              } else if (loadError.value.length > 0) {
                // Reachable only after a failed load whose fallback banners were also empty.
                _cE("view", _uM("key" to 1, "class" to "al-state"), _uA(
                  _cE("text", _uM("class" to "al-state-text", "style" to _nS(textMutedStyle.value)), _tD(loadError.value), 5)
                ))
              } else if (numberEquals(activities.value.length, 0)) {
                // Reached when no load is running, no error is set and there are no rows.
                _cV(_component_AppEmptyState, _uM("key" to 2, "title" to "暂无活动"))
              } else {
                _cE("view", _uM("key" to 3, "class" to "al-list"), _uA(
                  _cE(Fragment, null, RenderHelpers.renderList(activities.value, fun(row, index, __index, _cached): Any {
                    // The key joins id and index because every fallback row has id 0; two fallback
                    // cards get keys "0-0" and "0-1" instead of colliding.
                    return _cE("view", _uM("key" to row.id.toString(10) + "-" + index.toString(10), "class" to "al-card", "style" to _nS(cardStyle.value), "onClick" to fun(){
                      onCardTap(row)
                    }
    ), _uA(
                      _cE("view", _uM("class" to "al-card-cover"), _uA(
                        _cE("image", _uM("class" to "al-card-img", "src" to cardImage(row), "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                          "src"
                        ))
                      )),
                      _cE("view", _uM("class" to "al-card-body"), _uA(
                        _cE("text", _uM("class" to "al-card-title", "max-lines" to 1, "style" to _nS(cardTitleStyle.value)), _tD(cardTitle(row)), 5),
                        if (cardSubtitle(row).length > 0) {
                          // Rendered only when the trimmed subtitle is non-empty; otherwise the
                          // else branch stands in its place.
                          _cE("text", _uM("key" to 0, "class" to "al-card-sub", "max-lines" to 1, "style" to _nS(textMutedStyle.value)), _tD(cardSubtitle(row)), 5)
                        } else {
                          _cC("v-if", true)
                        }
                      ))
                    ), 12, _uA(
                      "onClick"
                    ))
                  }), 128),
                  _cE("view", _uM("class" to "al-list-tail", "style" to _nS(listTailStyle.value)), null, 4)
                ))
              }
            ))
          ), 40, _uA(
            "refresher-triggered"
          ))
        ), 4)
      }
    }
    /**
     * Built from styles0 on first access and then reused.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(styles0))
    }
    /**
     * Builds a new map on each read; here it is read only by the lazy styles initializer.
     */
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("al-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column")), "al-skeleton" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "al-sk-card" to _pS(_uM("width" to "100%", "height" to 168, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 12)), "al-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "al-content" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 8, "paddingBottom" to 12)), "al-state" to _pS(_uM("paddingTop" to 32, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16, "alignItems" to "center")), "al-state-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center")), "al-list" to _pS(_uM("flexDirection" to "column")), "al-card" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden", "marginBottom" to 8)), "al-card-cover" to _pS(_uM("width" to "100%", "height" to 168, "overflow" to "hidden")), "al-card-img" to _pS(_uM("width" to "100%", "height" to "100%")), "al-card-body" to _pS(_uM("paddingTop" to 8, "paddingBottom" to 8, "paddingLeft" to 16, "paddingRight" to 16)), "al-card-title" to _pS(_uM("width" to "100%", "fontSize" to 16, "fontWeight" to 700, "lineHeight" to "20px", "textOverflow" to "ellipsis")), "al-card-sub" to _pS(_uM("width" to "100%", "marginTop" to 2, "fontSize" to 12, "lineHeight" to "16px", "textOverflow" to "ellipsis")), "al-list-tail" to _pS(_uM("width" to "100%")))
      }
    /**
     * The page declares no props, emits, injections or registered components; its child components
     * are resolved by name inside the render function.
     */
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props: Map<String, Map<String, Any?>> = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = UTSArray()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
