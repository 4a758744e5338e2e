/*
 * UI test of exercising a holding from start to finish. An account funded with trader buys a unit
 * on the trading page, and the shard is aged past its lock. The application is made with a
 * description and an image, the rights holder rejects it, and the applicant applies again and
 * cancels. Each change of role relaunches the app with cleared storage and signs in again.
 */
package rights

import accounts.AccountsHost
import market.payWith
import market.server.DAY_MS
import market.server.Seed
import market.server.marketStore
import market.startAs
import market.trader
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import java.io.File

/** Job: exercising a bought holding (a missing description refused), the rights holder's rejection with a reason, then a new application cancelled. */
class ExerciseApplyJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    /**
     * Finds the screen line that holds the description placeholder and types into the element
     * number shown in its brackets.
     */
    private fun describe(text: String) =
        h.run("type " + h.screen.lines().first { it.contains("请描述行权用途") }.substringAfter("[").substringBefore("]") + " " + text)

    @Test
    fun applyOnABoughtHoldingThenRejectedWithAReasonThenCancelled() {
        // a settled recharge pays for a unit of 竹林守艺人故事改编 (T+3) bought on the trading page; it is held past its lock
        val u = h.trader("13800009999", "藏家", 300000)
        h.startAs("13800009999")
        h.run("go /pages/market/exchange-detail?id=${marketStore(h.server).openListings("sell", 129).first().id}")
        h.press("立即买入")
        h.payWith("确认买入")
        h.expect("toast: 买入成功")
        // Four days back puts the shard past the T+3 lock, so it can be exercised.
        val shard = marketStore(h.server).shards.single { it.ownerId == u.userId }.also { it.acquiredAt -= 4 * DAY_MS }

        h.run("go /pages/assets/exercise-apply?product_id=129")
        h.expect("#${shard.shardNo}", "已选 0 / 1 份")
        h.tap("#${shard.shardNo}")
        h.press("提交申请")
        h.expect("toast: 请填写行权说明")
        describe("用于绘本改编")
        h.run("pick " + File(Seed.dir, "certificate-blank.png").path)
        h.tap("+")
        h.press("提交申请")
        h.expect("toast: 已提交")
        // Gives the app 500 ms before the detail page is checked.
        h.run("wait 500")
        h.expect("== /pages/assets/exercise-detail?id=", "待审核", "1 份", "#${shard.shardNo}", "用于绘本改编", "佐证图片", "取消申请")
        // Keeps the detail route up to its first & so it can be reopened later as the applicant.
        val detail = h.screen.lines().first { it.startsWith("== /pages/assets/exercise-detail") }.removePrefix("== ").substringBefore("&")
        // the shard is held while the application is pending
        h.run("go /pages/assets/exercise-apply?product_id=129")
        // The pending application holds the only shard, so none is left to select.
        h.expect("当前无可行权份额")

        // the rights holder rejects it with a reason
        h.launch(clearStorage = true)
        h.tap("开始探索")
        h.signIn(HOLDER_PHONE, HOLDER_PASSWORD)
        h.expect("行权审核·待审1")
        h.tap("行权审核")
        h.tap("申请 #")
        h.type("拒绝时必填", "佐证不足")
        h.press("拒绝")
        h.expect("toast: 已拒绝")

        // the applicant sees the reason; the shard is free again, and a new application is cancelled
        h.startAs("13800009999")
        h.run("go $detail")
        h.expect("已拒绝", "审核意见", "佐证不足")
        h.run("go /pages/assets/exercise-apply?product_id=129")
        h.tap("#${shard.shardNo}")
        describe("再次申请")
        h.press("提交申请")
        h.run("wait 500")
        h.press("取消申请")
        h.expect("modal: 取消申请")
        h.run("ok")
        h.expect("toast: 已取消", "已取消")
    }
}
