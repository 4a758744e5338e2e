package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.Unit
import kotlin.reflect.KFunction1

open class GenPagesProductDetail : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        var setup: (__props: GenPagesProductDetail) -> Any? = fun(__props: GenPagesProductDetail): Any? {
            return null
        }

        /**
         * Built lazily on first access, then shared by every page instance, because it lives in
         * the companion object.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }

        fun onBack() {}

        // Renders one related-activity card; tapping it passes the activity to onItemClick.
        private fun renderRelatedActivityCard(cardStyle: ComputedRef<UTSJSONObject>, badgeStyle: ComputedRef<UTSJSONObject>, badgeTextStyle: ComputedRef<UTSJSONObject>, titleStyle: ComputedRef<UTSJSONObject>, descStyle: ComputedRef<UTSJSONObject>, onItemClick: KFunction1<RelatedActivityResolved, Unit>, activity: RelatedActivityResolved, index: Number, itemIndex: Number, cached: Any?): Any {
            // The key comes from activity.id, so each card keeps its identity when the list is
            // reordered or filtered. Ids must be unique within one list. Each onClick closure
            // captures its own activity, so a tap always reports the card that was tapped.
            return _cE("view", _uM("key" to activity.id, "class" to "pd-act-card", "style" to _nS(cardStyle.value), "onClick" to fun(){
                onItemClick(activity)
            }
            ), _uA(_cE("image", _uM("class" to "pd-act-cover", "src" to activity.cover, "mode" to "aspectFill"), null, 8, _uA(
                "src"
            )), _cE("view", _uM("class" to "pd-act-body"), _uA(_cE("view", _uM("class" to "pd-act-badge", "style" to _nS(badgeStyle.value)), _uA(_cE("text", _uM("class" to "pd-act-badge-text", "style" to _nS(badgeTextStyle.value)), _tD(activity.tag), 5)), 4), _cE("view", _uM("class" to "pd-act-title-wrap"), _uA(_cE("text", _uM("class" to "pd-act-title", "max-lines" to 2, "style" to _nS(titleStyle.value)), _tD(activity.title), 5))), _cE("view", _uM("class" to "pd-act-desc-wrap"), _uA(_cE("text", _uM("class" to "pd-act-desc", "max-lines" to 1, "style" to _nS(descStyle.value)), _tD(activity.desc), 5)))))), 12, _uA(
                "onClick"
            ))
        }
    }
}
