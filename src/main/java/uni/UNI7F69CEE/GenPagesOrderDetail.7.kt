package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1

@Suppress("UNCHECKED_CAST")
open class GenPagesOrderDetail : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

  companion object {
    // Investment contract progress: one numbered row per step, then the amount hint.
    private fun investViewData(
      cellGroup: Any?,
      investSteps: ComputedRef<UTSArray<InvestStep>>,
      investAmountHint: ComputedRef<String>,
      investDescStyle: ComputedRef<UTSJSONObject>,
      investDoneDotStyle: ComputedRef<UTSJSONObject>,
      investActiveDotStyle: ComputedRef<UTSJSONObject>,
      investIdleDotStyle: ComputedRef<UTSJSONObject>,
      investDotActiveTextStyle: ComputedRef<UTSJSONObject>,
      investDotIdleTextStyle: ComputedRef<UTSJSONObject>,
      investTitleStyle: ComputedRef<UTSJSONObject>
    ): UTSArray<Any?> {
      // Children come in a fixed order: the header cell, then the step fragment, then the hint or
      // its placeholder.
      return _uA(
        _cV(cellGroup, _uM("title" to "履约进度", "variant" to "form", "show-line" to false)),
        _cE(Fragment, null, RenderHelpers.renderList(investSteps.value, fun(s: InvestStep, i: Number, __index: Number, _cached: Any?): Any? {
          // Rows are keyed by position, so steps are expected to keep their order between renders.
          return _cE("view", _uM("key" to i, "class" to "od-invest-step"), _uA(
            _cE("view", _uM("class" to "od-invest-dot", "style" to _nS(if (s.done) {
              investDoneDotStyle.value
            } else if (s.active) {
              investActiveDotStyle.value
            } else {
              investIdleDotStyle.value
            })), _uA(
              _cE("text", _uM("class" to "od-invest-dot-num", "style" to _nS(if (s.active || s.done) {
                investDotActiveTextStyle.value
              } else {
                investDotIdleTextStyle.value
              })), _tD(i + 1), 5 /* TEXT, STYLE */)
            ), 4 /* STYLE */),
            _cE("view", _uM("class" to "od-invest-texts"), _uA(
              _cE("text", _uM("class" to "od-invest-title", "style" to _nS(investTitleStyle.value)), _tD(s.title), 5 /* TEXT, STYLE */),
              _cE("text", _uM("class" to "od-invest-desc", "style" to _nS(investDescStyle.value)), _tD(s.desc), 5 /* TEXT, STYLE */)
            ))
          ))
        }), 128 /* KEYED_FRAGMENT */),
        if ((investAmountHint.value).length > 0) {
          // The hint renders only for a non-empty string. Flag 5 marks both its text and its style
          // for re-diffing.
          _cE("text", _uM("key" to 0, "class" to "od-amount-hint", "style" to _nS(investDescStyle.value)), _tD(investAmountHint.value), 5 /* TEXT, STYLE */)
        } else {
          // A comment placeholder takes the place of an empty hint, keeping sibling positions
          // stable.
          _cC("v-if", true)
        }
      )
    }

    // One order line; tapping the row opens the line.
    private fun orderLineRow(
      lineImageStyle: ComputedRef<UTSJSONObject>,
      resolveImageUrl: KFunction1<String, String>,
      lineTitleStyle: ComputedRef<UTSJSONObject>,
      lineSpecStyle: ComputedRef<UTSJSONObject>,
      linePriceStyle: ComputedRef<UTSJSONObject>,
      formatCents: KFunction1<Number, String>,
      openLine: KFunction1<OrderLine, Unit>,
      line: OrderLine,
      index: Number,
      __index: Number,
      _cached: Any?
    ): Any? {
      // The click handler closes over this line and is recreated on every render, so "onClick" is
      // listed as a dynamic prop. The price row shows the unit price and the quantity separately,
      // not a line total.
      return _cE("view", _uM("key" to index, "class" to "od-line-row", "onClick" to fun() {
        openLine(line)
      }
      ), _uA(
        _cE("image", _uM("class" to "od-line-img", "style" to _nS(lineImageStyle.value), "src" to resolveImageUrl(line.imageUrl), "mode" to "aspectFill"), null, 12 /* STYLE, PROPS */, _uA(
          "src"
        )),
        _cE("view", _uM("class" to "od-line-meta"), _uA(
          _cE("text", _uM("class" to "od-line-title", "max-lines" to 2, "style" to _nS(lineTitleStyle.value)), _tD(line.title), 5 /* TEXT, STYLE */),
          if ((line.spec).length > 0) {
            // An empty spec becomes a placeholder instead of an empty text node.
            _cE("text", _uM("key" to 0, "class" to "od-line-spec", "style" to _nS(lineSpecStyle.value)), _tD(line.spec), 5 /* TEXT, STYLE */)
          } else {
            _cC("v-if", true)
          },
          _cE("text", _uM("class" to "od-line-price", "style" to _nS(linePriceStyle.value)), "¥" + _tD(formatCents(line.unitPriceCents)) + " × " + _tD(line.quantity), 5 /* TEXT, STYLE */)
        ))
      ), 8 /* PROPS */, _uA(
        "onClick"
      ))
    }

    /**
     * Builds the card-code / redemption card. It requires order.value to be non-null; the !!
     * throws otherwise. The text is selectable, so it can be copied by hand as well as with the
     * button.
     */
    private fun virtualSectionViewData(
      cellGroup: Any?,
      amountValueStyle: ComputedRef<UTSJSONObject>,
      order: Ref<Order?>,
      button: Any?,
      copyVirtualInfo: KFunction<Unit>
    ): UTSArray<Any?> {
      return _uA(
        _cV(cellGroup, _uM("title" to "卡密 / 兑换信息", "variant" to "form", "show-line" to false)),
        _cE("text", _uM("class" to "od-virtual-text", "style" to _nS(amountValueStyle.value), "selectable" to true), _tD(order.value!!.virtualInfo), 5 /* TEXT, STYLE */),
        _cV(button, _uM("label" to "复制", "variant" to "outline", "block" to true, "pill" to true, "class" to "od-copy-btn", "onClick" to copyVirtualInfo))
      )
    }

    /**
     * Builds the shipping card. It requires order.value to be non-null. Keys 0 to 3 mark each
     * optional block, so one block appearing or vanishing does not shift the others. The refresh
     * button is always rendered, even while an error is shown.
     */
    private fun expressSectionViewData(
      cellGroup: Any?,
      order: Ref<Order?>,
      amountLabelStyle: ComputedRef<UTSJSONObject>,
      amountValueStyle: ComputedRef<UTSJSONObject>,
      expressTracks: Ref<UTSArray<ExpressTrack>>,
      expressTrackError: Ref<String>,
      expressErrorStyle: ComputedRef<UTSJSONObject>,
      button: Any?,
      loadExpressTrack: KFunction<UTSPromise<Unit>>,
      investActiveDotStyle: ComputedRef<UTSJSONObject>,
      investIdleDotStyle: ComputedRef<UTSJSONObject>
    ): UTSArray<Any?> {
      return _uA(
        _cV(cellGroup, _uM("title" to "物流信息", "variant" to "form", "show-line" to false)),
        if ((order.value!!.expressTrackingNo).length > 0) {
          _cE("view", _uM("key" to 0, "class" to "od-express-row"), _uA(
            _cE("text", _uM("class" to "od-amount-label", "style" to _nS(amountLabelStyle.value)), "运单号", 4 /* STYLE */),
            _cE("text", _uM("class" to "od-amount-value", "style" to _nS(amountValueStyle.value), "selectable" to true), _tD(order.value!!.expressTrackingNo), 5 /* TEXT, STYLE */)
          ))
        } else {
          _cC("v-if", true)
        },
        if ((order.value!!.expressCompany).length > 0) {
          _cE("view", _uM("key" to 1, "class" to "od-express-row"), _uA(
            _cE("text", _uM("class" to "od-amount-label", "style" to _nS(amountLabelStyle.value)), "快递公司", 4 /* STYLE */),
            _cE("text", _uM("class" to "od-amount-value", "style" to _nS(amountValueStyle.value)), _tD(order.value!!.expressCompany), 5 /* TEXT, STYLE */)
          ))
        } else {
          _cC("v-if", true)
        },
        if (expressTracks.value.length > 0) {
          // This block renders only when at least one track exists.
          _cE("view", _uM("key" to 2, "class" to "od-express-tracks"), _uA(
            _cE(Fragment, null, RenderHelpers.renderList(expressTracks.value, fun(t: ExpressTrack, idx: Number, __index: Number, _cached: Any?): Any? {
              return _cE("view", _uM("key" to idx, "class" to "od-express-track"), _uA(
                // The newest track entry gets the highlighted dot.
                _cE("view", _uM("class" to "od-express-track-dot", "style" to _nS(if (numberEquals(idx, 0)) {
                  investActiveDotStyle.value
                } else {
                  investIdleDotStyle.value
                })), null, 4 /* STYLE */),
                _cE("view", _uM("class" to "od-express-track-meta"), _uA(
                  _cE("text", _uM("class" to "od-express-track-time", "style" to _nS(amountLabelStyle.value)), _tD(t.time), 5 /* TEXT, STYLE */),
                  _cE("text", _uM("class" to "od-express-track-context", "style" to _nS(amountValueStyle.value)), _tD(t.context), 5 /* TEXT, STYLE */)
                ))
              ))
            }), 128 /* KEYED_FRAGMENT */)
          ))
        } else {
          _cC("v-if", true)
        },
        if (expressTrackError.value.length > 0) {
          // The error text can appear alongside tracks that are already loaded; neither one hides
          // the other.
          _cE("text", _uM("key" to 3, "class" to "od-express-err", "style" to _nS(expressErrorStyle.value)), _tD(expressTrackError.value), 5 /* TEXT, STYLE */)
        } else {
          _cC("v-if", true)
        },
        _cV(button, _uM("label" to "刷新物流", "variant" to "outline", "block" to true, "pill" to true, "class" to "od-express-refresh", "onClick" to loadExpressTrack))
      )
    }

    /**
     * Builds the payment card. When the method is locked, a fixed deposit hint replaces the
     * selector entirely.
     */
    private fun paymentMethodSectionViewData(
      cellGroup: Any?,
      paymentMethodLocked: ComputedRef<Boolean>,
      payHintStyle: ComputedRef<UTSJSONObject>,
      PaymentMethodSelect: Any?,
      payMethod: Ref<String>,
      paySelectedQuickPayBindingTxSn: Ref<String>,
      walletPayBalanceDisplay: ComputedRef<String>,
      quickPayCards: Ref<UTSArray<BankCardItem>>,
      quickPayChannelsLoading: Ref<Boolean>,
      togglePayMethod: KFunction<Unit>,
      payNeedsOpenWallet: ComputedRef<Boolean>,
      openWalletHintStyle: ComputedRef<UTSJSONObject>,
      openWallet: KFunction<Unit>
    ): UTSArray<Any?> {
      return _uA(
        _cV(cellGroup, _uM("title" to "支付方式", "variant" to "form", "show-line" to false)),
        if (isTrue(paymentMethodLocked.value)) {
          // Keys 0 and 1 let the locked hint and the selector swap cleanly instead of one being
          // patched into the other.
          _cE("text", _uM("key" to 0, "class" to "od-pay-hint", "style" to _nS(payHintStyle.value)), "投融资保证金将冻结钱包可用余额，签约前退还时自动解冻。", 4 /* STYLE */)
        } else {
          // Writing v back into payMethod from the update event makes modelValue a two-way
          // binding.
          _cV(PaymentMethodSelect, _uM("key" to 1, "modelValue" to payMethod.value, "onUpdate:modelValue" to fun(v: String){
            payMethod.value = v
          }
          , "quick-pay-binding-tx-sn" to unref(paySelectedQuickPayBindingTxSn), "onUpdate:quickPayBindingTxSn" to fun(v: String){
            trySetRefValue(paySelectedQuickPayBindingTxSn, v)
          }
          , "show-balance-option" to true, "balance-display" to walletPayBalanceDisplay.value, "quick-pay-cards" to unref(quickPayCards), "quick-pay-loading" to unref(quickPayChannelsLoading), "onSelection" to togglePayMethod), null, 8 /* PROPS */, _uA(
            "modelValue",
            "onUpdate:modelValue",
            "quick-pay-binding-tx-sn",
            "balance-display",
            "quick-pay-cards",
            "quick-pay-loading"
          ))
        },
        if (isTrue(payNeedsOpenWallet.value)) {
          // This hint does not depend on the lock. It can appear under either branch, and tapping
          // it calls openWallet.
          _cE("text", _uM("key" to 2, "class" to "od-pay-hint", "style" to _nS(openWalletHintStyle.value), "onClick" to openWallet), "钱包未开通，点击开通（微信/支付宝支付需先开通）", 4 /* STYLE */)
        } else {
          _cC("v-if", true)
        }
      )
    }
  }
}
