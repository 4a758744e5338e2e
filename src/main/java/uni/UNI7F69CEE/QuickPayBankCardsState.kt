/*
 * Keeps reactive quick-payment card state: the fetched cards, the selected binding txSn and a
 * loading flag. loadQuickPayCards fills the list and keeps or replaces the selection.
 * validateQuickPayCard later checks that selection and, if it fails, shows a toast and opens the
 * card selector. Both methods do nothing and report success when USE_BASE_PAYMENT is false.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/** 快捷支付可用银行卡列表（选卡组件用 `selectedBindingTxSn` 存绑定 txSn）。 */
open class QuickPayBankCardsState {
  /**
   * Holds the full fetched list, not the filtered one, so validateQuickPayCard filters it again on
   * each call.
   */
  lateinit var quickPayCards: Ref<UTSArray<BankCardItem>>
  lateinit var quickPayBindingTxSn: Ref<String>
  lateinit var quickPayCardsLoading: Ref<Boolean>

  constructor() {
    quickPayCards = ref(UTSArray())
    quickPayBindingTxSn = ref("")
    quickPayCardsLoading = ref(false)
  }

  open fun loadQuickPayCards(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
      if (!USE_BASE_PAYMENT) {
        return@w
      }
      quickPayCardsLoading.value = true
      // The outer try exists so that the finally clears the loading flag on every exit, including
      // the early return when the current selection is kept.
      try {
        try {
          val all = await(fetchActiveWalletBankCards(null))
          quickPayCards.value = all
          val cards = filterQuickDepositBankCards(all)
          val current = quickPayBindingTxSn.value.trim()
          // Keep the current selection if it is still among the quick-deposit cards
          if (current.isNotEmpty()) {
            var i: Number = 0
            while (i < cards.length) {
              if (bindingTxSnOf(cards[i]) == current) {
                return@w
              }
              i++
            }
          }
          // Reached when nothing was selected or the old txSn matches no quick-deposit card; a
          // null default clears the selection to an empty string.
          val first = pickDefaultQuickDepositBankCard(all)
          quickPayBindingTxSn.value = if (first != null) bindingTxSnOf(first) else ""
        } catch (e: Exception) {
          quickPayCards.value = UTSArray()
          quickPayBindingTxSn.value = ""
        }
      } finally{
        quickPayCardsLoading.value = false
      }
    })
  }

  /**
   * Returns true when payment may go ahead. On false it has already shown a toast and, after 400
   * ms, opened the selector; a card picked there updates the selection, but the caller must
   * validate again.
   */
  open fun validateQuickPayCard(platformName: String, paymentWay: String): Boolean {
    if (!USE_BASE_PAYMENT) {
      return true
    }
    if (!isQuickRechargePay(platformName, paymentWay)) {
      return true
    }
    val current = quickPayBindingTxSn.value.trim()
    val deposit = filterQuickDepositBankCards(quickPayCards.value)
    if (current.isNotEmpty()) {
      var i: Number = 0
      while (i < deposit.length) {
        if (bindingTxSnOf(deposit[i]) == current) {
          return true
        }
        i++
      }
    }
    showToast(ShowToastOptions(title = if (numberEquals(deposit.length, 0)) "请绑定支持快捷支付的借记卡" else "请先选择扣款银行卡", icon = "none"))
    if (numberEquals(deposit.length, 0)) {
      setTimeout(fun() {
        openBankCardSelect(OpenBankCardSelectOptions(
          onSelected = fun(item: BankCardItem){
            quickPayBindingTxSn.value = bindingTxSnOf(item)
          }
        ))
      }, 400)
    } else {
      setTimeout(fun() {
        openBankCardSelect(OpenBankCardSelectOptions(
          selectedBindingTxSn = quickPayBindingTxSn.value,
          onSelected = fun(item: BankCardItem){
            quickPayBindingTxSn.value = bindingTxSnOf(item)
          }
        ))
      }, 400)
    }
    return false
  }
}
