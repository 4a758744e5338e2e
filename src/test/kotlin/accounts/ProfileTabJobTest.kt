/*
 * Drives the profile tab through an AccountsHost, first as a guest and then signed in. The
 * signed-in case seeds an account's wallet state, balance and identity status, and three store
 * counters, before signing in. It then checks that the user card, the wallet figures and the menu
 * badges show those values. A second case checks that an account with an unopened wallet is
 * offered the wallet and is sent on to identity verification.
 */
package accounts

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test

class ProfileTabJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun guestPromptThenUserCardWalletCountsAndMenus() {
        h.expect("探索应用", "[1] 开始探索", "去注册")
        val u = h.account("13800001111", "pass12345", "小明")
        u.walletOpenState = "opened"
        u.balanceCents = 12345
        u.identityStatus = "pending"
        // Counters are given as lambdas that return their value, and all are set before signing
        // in.
        h.store.counters["pendingPaymentOrders"] = { 3 }
        h.store.counters["secondaryMarketHoldings"] = { 4 }
        h.store.counters["pendingExerciseReviews"] = { 2 }
        h.tap("开始探索")
        h.signIn("13800001111", "pass12345")
        // balanceCents 12345 must read as ¥123.45, and the counters reappear as 4 assets, 3 unpaid
        // orders and 2 exercise reviews; identity "pending" shows as 审核中 both on the card and in
        // the menu.
        h.expect("== /pages/profile/index ==", "小明 ›", "审核中", "¥123.45 钱包余额", "4 我的资产", "订单·待付3",
            "行权审核·待审2", "实名认证·审核中", "版权登记", "收货地址")
    }

    @Test
    fun anUnopenedWalletOffersToOpenIt() {
        h.account("13800001111", "pass12345", "小明")
        h.tap("开始探索")
        h.signIn("13800001111", "pass12345")
        h.expect("开通钱包 开通后可充值、提现与支付")
        h.tap("开通钱包")
        h.expect("pages/profile/identity-verify")
    }
}
