/*
 * UI tests of the rights holder's review queue. The seeded holder account signs in and the profile
 * shows the pending count. Applications made on the server through holding and application are
 * approved through a confirm modal or rejected with a required reason.
 */
package rights

import accounts.AccountsHost
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test

/** Jobs of the rights holder: the review queue (empty, then with an application to approve or reject) and the profile tab's pending count. */
class ExerciseReviewJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun emptyQueueSaysSo() {
        h.tap("开始探索")
        h.signIn(HOLDER_PHONE, HOLDER_PASSWORD)
        h.expect("版权方审核员", "✓ 行权审核 ›")
        h.tap("行权审核")
        h.expect("== /pages/profile/exercise-review ==", "待审核", "暂无申请")
        h.press("已通过")
        h.expect("暂无申请")
    }

    @Test
    fun pendingCountThenApproveOneAndRejectOneWithAReason() {
        val u = h.account("13800006666", "pass12345", "藏家")
        // Two shards of 111 aged ten days, one for each application.
        val shards = h.holding(u.userId, 111, 2)
        val first = h.application(u.userId, shards.take(1), "用于展览复制")
        val second = h.application(u.userId, shards.drop(1), "用于文创开发")
        h.tap("开始探索")
        h.signIn(HOLDER_PHONE, HOLDER_PASSWORD)
        h.expect("行权审核·待审2")
        h.tap("行权审核")
        h.expect("申请 #${second.id} 待审核", "1 份 · 商品 111", "用于文创开发", "申请 #${first.id} 待审核")
        h.tap("申请 #${first.id}")
        h.expect("== /pages/profile/exercise-review-detail?id=${first.id} ==", "份编号", "#${shards[0].shardNo}", "用于展览复制")
        h.press("通过")
        h.expect("modal: 确认通过")
        h.run("ok")
        h.expect("toast: 已通过")
        h.run("back")
        h.tap("申请 #${second.id}")
        h.press("拒绝")
        // Pressing reject with an empty reason is refused with a toast.
        h.expect("toast: 请填写拒绝原因")
        h.type("拒绝时必填", "佐证不足")
        h.press("拒绝")
        h.expect("toast: 已拒绝", "已拒绝")
        h.run("back")
        // With both applications decided the pending tab is empty, and each decision shows under
        // its own tab.
        h.expect("暂无申请")
        h.press("已拒绝")
        h.expect("申请 #${second.id} 已拒绝")
        h.press("已通过")
        h.expect("申请 #${first.id} 已通过")
    }
}
