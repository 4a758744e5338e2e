/*
 * UI tests of the resources page. With OrderShop an account recharges and buys product 107 from
 * its balance. The copy-link and certificate buttons are then checked by fetching their URLs over
 * HTTP.
 */
package rights

import buying.OrderShop
import market.server.sha256Hex
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Jobs: my resources (empty for a new account; a bought product's link and licence certificate) and the certificate preview. */
class ResourcesJobTest {
    private val shop = OrderShop("13800007777")
    private val h = shop.h

    @AfterEach
    fun stop() = shop.stop()

    /**
     * Fetches a URL as raw bytes so the certificate's image bytes can be checked.
     */
    private fun get(url: String): HttpResponse<ByteArray> =
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray())

    @Test
    fun newAccountHasNoResources() {
        shop.signIn()
        h.tap("我的资源")
        h.expect("== /pages/profile/my-resources ==", "暂无购买 已购可下载内容将显示在这里")
    }

    @Test
    fun boughtProductHasLinkAndCertificatePreview() {
        // a settled recharge pays for a digital product from the balance
        shop.settledRecharge(200000)
        // The last argument is a JSON fragment that chooses balance payment with the hashed pay
        // password.
        shop.checkout(107, 1, """"paymentMode":"balance","paymentPassHash":"${sha256Hex("123456")}"""")
        shop.signIn()
        h.tap("我的资源")
        h.expect("织锦纹样数字图库")
        h.press("复制链接")
        h.expect("toast: 已复制")
        // The copied link is read off the screen's clipboard line and then fetched.
        val pkg = get(h.screen.lines().first { it.startsWith("clipboard: ") }.removePrefix("clipboard: "))
        assertEquals(200, pkg.statusCode())
        assertTrue(String(pkg.body()).contains("织锦纹样数字图库"))
        h.press("查看证书")
        h.expect("== /pages/profile/certificate-image-preview?id=", "授权证书", "certificate.png")
        val png = get(h.screen.lines().first { it.contains("image src=") }.substringAfter("image src=").trim())
        assertEquals("image/png", png.headers().firstValue("content-type").orElse(""))
        // 0x89 is the first byte of the PNG file signature.
        assertEquals(0x89.toByte(), png.body()[0])
    }
}
