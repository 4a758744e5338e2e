/*
 * Renders a detail page for a single balance transaction record that the page reads from local
 * storage when it loads. The setup keeps the record in one reactive reference, `itemRef`. Every
 * computed style, the amount text and the list of detail rows derive from that reference and from
 * the theme tokens. Setting `itemRef` in the load hook therefore re-runs them all. The returned
 * render function then shows either a not-found card with a back button or a summary card followed
 * by a list of label/value rows.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.toFixed

/**
 * Page subclass whose companion object carries the setup function, the stylesheet and the empty
 * component options used to build this page.
 */
class GenPagesProfileTransactionDetail : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
  companion object {
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    var setup: (__props: GenPagesProfileTransactionDetail) -> Any? = fun(__props): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesProfileTransactionDetail
      val _cache = __ins.renderCache
      // Stays null until the load hook finds a record that parses; while null, the render function
      // takes the not-found branch and every computed value falls back to its empty case.
      val itemRef = ref<BalanceLogItem?>(null)
      val tokens = useThemeTokens()
      // Each style object is rebuilt from the current theme tokens, so a theme change recolours
      // the page without reloading the record.
      val pageStyle = computed<UTSJSONObject?>(fun(): UTSJSONObject? {
        return _uO("backgroundColor" to tokens.value.bgPage)
      }
      )
      val summaryTitleStyle = computed<UTSJSONObject?>(fun(): UTSJSONObject? {
        return _uO("color" to tokens.value.textMain)
      }
      )
      val textSoftStyle = computed<UTSJSONObject?>(fun(): UTSJSONObject? {
        return _uO("color" to tokens.value.textSoft)
      }
      )
      val statusStyle = computed<UTSJSONObject?>(fun(): UTSJSONObject? {
        return _uO("color" to tokens.value.textMuted, "backgroundColor" to tokens.value.bgSoft)
      }
      )
      val rowStyle = computed<UTSJSONObject?>(fun(): UTSJSONObject? {
        return _uO("borderBottomColor" to tokens.value.divider)
      }
      )
      // Only a strictly negative signed amount uses the price-down colour; for example -12.5 does,
      // while 0, a positive amount or a missing record all use the primary-light colour.
      val amountStyle = computed<UTSJSONObject?>(fun(): UTSJSONObject? {
        val item = itemRef.value
        if (item != null && item.amountSigned < 0) {
          return _uO("color" to tokens.value.priceDown)
        }
        return _uO("color" to tokens.value.primaryLight)
      }
      )
      // Returns an empty string when there is no record; otherwise it uses the same formatter as
      // the "signed" detail row, so the headline and that row always match.
      val amountText = computed<String>(fun(): String {
        val item = itemRef.value
        if (item == null) {
          return ""
        }
        return formatBalanceAmountSigned(item.amountSigned)
      }
      )
      // The first four rows (time, type, absolute amount and signed amount) always appear, in that
      // order. Each later row is appended only when its source string is non-empty, so absent
      // fields leave no blank lines. Each row has its own `key`, which later serves as the list
      // render key.
      val rows = computed<UTSArray<DetailRow>>(fun(): UTSArray<DetailRow> {
        val item = itemRef.value
        if (item == null) {
          return _uA()
        }
        val out = _uA<DetailRow>()
        out.push(DetailRow(key = "time", label = "\u4ea4\u6613\u65f6\u95f4", value = item.txTime))
        out.push(DetailRow(key = "type", label = "\u7c7b\u578b", value = item.typeName))
        // The absolute yuan amount is fixed to two decimals, so 3.5 becomes "¥3.50"; the sign is
        // carried only by the separate "signed" row.
        out.push(DetailRow(key = "amount", label = "\u91d1\u989d", value = "¥" + item.amountAbsYuan.toFixed(2)))
        out.push(DetailRow(key = "signed", label = "\u53d8\u52a8", value = formatBalanceAmountSigned(item.amountSigned)))
        if (item.statusName.length > 0) {
          out.push(DetailRow(key = "status", label = "\u72b6\u6001", value = item.statusName))
        }
        if (item.txNumber.length > 0) {
          out.push(DetailRow(key = "tx", label = "\u4ea4\u6613\u5355\u53f7", value = item.txNumber))
        }
        if (item.channelTransactionId.length > 0) {
          out.push(DetailRow(key = "channel", label = "\u6e20\u9053\u5355\u53f7", value = item.channelTransactionId))
        }
        if (item.relatedTxNumber.length > 0) {
          out.push(DetailRow(key = "related", label = "\u5173\u8054\u5355\u53f7", value = item.relatedTxNumber))
        }
        if (item.remark.length > 0) {
          out.push(DetailRow(key = "remark", label = "\u5907\u6ce8", value = item.remark))
        }
        if (item.errorMessage.length > 0) {
          out.push(DetailRow(key = "error", label = "\u9519\u8bef\u4fe1\u606f", value = item.errorMessage))
        }
        return out
      }
      )
      fun gen_goBack_fn() {
        navigateBackOrHome()
      }
      // A function reference is taken so that it can be passed as the button's `onClick` handler.
      val goBack = ::gen_goBack_fn
      // The list page stores the selected record as JSON before navigating here
      onLoad(fun(options: OnLoadOptions) {
        // If `balanceLogItemFromJson` returns null, `itemRef` is left untouched at null, so the
        // page shows its not-found state instead of partial data.
        val cachedText = uni_getStorageSync(BALANCE_TX_DETAIL_KEY) as String
        val cached = balanceLogItemFromJson(cachedText)
        if (cached != null) {
          itemRef.value = cached
        }
      }
      )
      return fun(): Any? {
        val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
        val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
        val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
        val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
        // The root view is coloured by the page style; its child scroll view fills the remaining
        // height under the header because of the flex settings in the stylesheet.
        return _cE("view", _uM("class" to "txd-page", "style" to _nS(pageStyle.value)), _uA(
          _cV(_component_TabPageHeader, _uM("title" to "交易详情")),
          _cE("scroll-view", _uM("direction" to "vertical", "class" to "txd-scroll", "show-scrollbar" to false), _uA(
            if (itemRef.value == null) {
              // The keys 0 and 1 on the two branch views let the renderer tell the not-found state
              // apart from the detail body when `itemRef` switches between them.
              _cE("view", _uM("key" to 0, "class" to "txd-state"), _uA(
                _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                  return _uA(
                    _cE("text", _uM("class" to "txd-missing", "style" to _nS(textSoftStyle.value)), "未找到交易记录", 4),
                    _cV(_component_AppButton, _uM("label" to "返回", "variant" to "primary", "block" to "", "pill" to "", "onClick" to goBack))
                  )
                }
                ), "_" to 1))
              ))
            } else {
              // The non-null assertions on `itemRef.value` below hold because this branch is
              // rendered only when `itemRef.value` is not null.
              _cE("view", _uM("key" to 1, "class" to "txd-body"), _uA(
                _cV(_component_SectionCard, _uM("no-margin-top" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                  return _uA(
                    _cE("text", _uM("class" to "txd-summary-title", "max-lines" to 1, "style" to _nS(summaryTitleStyle.value)), _tD(itemRef.value!!.typeName), 5),
                    _cE("text", _uM("class" to "txd-summary-amount", "style" to _nS(amountStyle.value)), _tD(amountText.value), 5),
                    if (itemRef.value!!.statusName.length > 0) {
                      _cE("text", _uM("key" to 0, "class" to "txd-status", "style" to _nS(statusStyle.value)), _tD(itemRef.value!!.statusName), 5)
                    } else {
                      _cC("v-if", true)
                    }
                  )
                }
                ), "_" to 1)),
                _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                  return _uA(
                    _cV(_component_SectionHeader, _uM("title" to "明细", "variant" to "form", "show-line" to false)),
                    _cE(Fragment, null, RenderHelpers.renderList(rows.value, fun(row, _key, _index, _cached): Any {
                      return _cE("view", _uM("key" to row.key, "class" to "txd-row", "style" to _nS(rowStyle.value)), _uA(
                        _cE("text", _uM("class" to "txd-label", "style" to _nS(textSoftStyle.value)), _tD(row.label), 5),
                        _cE("text", _uM("class" to "txd-value", "style" to _nS(summaryTitleStyle.value)), _tD(row.value), 5)
                      ), 4)
                    }
                    ), 128)
                  )
                }
                ), "_" to 1))
              ))
            }
          ))
        ), 4)
      }
    }
    // Normalised from `styles0` once, on first access, and then reused by every instance of this
    // page.
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(styles0))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // Within a row, the label has a flex-grow of 1 and the value a flex-grow of 2, both with a
        // basis of 0%. A 300px row with no horizontal padding therefore gives 100px to the label
        // and 200px to the value.
        return _uM("txd-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "txd-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "txd-state" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "txd-missing" to _pS(_uM("fontSize" to 14, "marginBottom" to 16)), "txd-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "txd-summary-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "marginBottom" to 8, "lineHeight" to "22px", "textOverflow" to "ellipsis")), "txd-summary-amount" to _pS(_uM("fontSize" to 28, "fontWeight" to 700, "marginBottom" to 8)), "txd-status" to _pS(_uM("fontSize" to 12, "paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "txd-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid")), "txd-label" to _pS(_uM("fontSize" to 13, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "txd-value" to _pS(_uM("fontSize" to 13, "flexGrow" to 2, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "right")))
      }
    // The page declares no props, emits, injections or local components. The child components it
    // uses are resolved by name inside the render function instead.
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any>> = _uM()
    var emits: Map<String, Any> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = _uA()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
