/*
 * Follows an institution to a package purchase. It opens the institution list, then an
 * institution's home with its goods, IP, packages and entitlements and a type filter. Next comes
 * the package detail, with its price, stock, entitlements and quantity. Buying while signed out
 * leads to login. Signing in as a user already activated in the server's store continues to order
 * confirmation, and a second buy goes there directly.
 */
package browse

import market.server.catalogOf
import market.server.userStore
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** Job: an institution's page shows its goods, packages and entitlements; a package page shows its entitlements and buys. */
class InstitutionPackageJobTest {
    @Test
    fun institutionAndPackagePagesShowGoodsAndEntitlements() {
        val h = BrowseHost()
        try {
            h.run("go /pages/institution/index")
            h.expect("青溪竹艺工坊 已认证 已上架 6 件")
            h.tap("青溪竹艺工坊")
            h.expect("== /pages/institution/home?id=1 ==", "竹编茶盘·细篾款", "竹林守艺人故事改编", "竹乡研学权益包 权益包 在售 1 款", "竹编体验课一次 余量 64", "细篾茶盘兑换券 余量 70")
            h.tap("] 文化IP")
            h.expect("竹林守艺人故事改编")
            h.expectNot("竹编茶盘·细篾款")
            h.tap("竹编体验课一次")
            h.expect("toast: 权益通常随权益包销售")
            h.tapCard("竹乡研学权益包")
            h.expect("== /pages/package/detail?id=301 ==", "¥599.00", "库存 64 / 100", "包含权益", "竹编体验课一次", "细篾茶盘兑换券", "数量 × 1")
            // Opening the package page is counted once as a click for package 301 in the server's
            // catalog.
            assertEquals(1, catalogOf(h.server).clickCount("package", 301))
            h.tap("] +")
            // After one + the line under the − button reads 2; the expected text uses the − node's
            // current number.
            h.expect("购买数量\n[${h.n("] −")}] −\n2")
            // buying needs a signed-in user; after signing in the checkout route is opened
            val store = userStore(h.server)
            // The service field is activated beforehand, so sign-in goes straight on without the
            // activation page.
            store.createUser("13800002222", "pass12345", "小红").also { it.activatedFields.add(store.serviceField) }
            h.tap("立即购买")
            h.expect("== /pages/login/index ==")
            // The login fields are found by their placeholder attribute as it appears on the
            // screen line.
            h.run("type " + h.n("placeholder=\"请输入手机号\"") + " 13800002222")
            h.run("type " + h.n("placeholder=\"请输入密码\"") + " pass12345")
            h.tap("] 登录")
            h.run("wait 800")
            h.expect("== /pages/order/confirm?packageId=301&market=1&qty=", "竹乡研学权益包")
            h.run("go /pages/package/detail?id=301")
            h.tap("立即购买")
            h.expect("navigate: navigateTo /pages/order/confirm?packageId=301&market=1&qty=")
        } finally {
            h.stop()
        }
    }
}
