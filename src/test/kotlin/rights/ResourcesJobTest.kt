package rights

import accounts.AccountsHost
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Jobs: my resources (empty for a new account; a bought product's link and licence certificate) and the certificate preview. */
class ResourcesJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    private fun get(url: String): HttpResponse<ByteArray> =
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray())

    @Test
    fun newAccountHasNoResources() {
        h.account("13800007777", "pass12345", "新人")
        h.tap("开始探索")
        h.signIn("13800007777", "pass12345")
        h.tap("我的资源")
        h.expect("== /pages/profile/my-resources ==", "暂无购买 已购可下载内容将显示在这里")
    }

    @Test
    fun boughtProductHasLinkAndCertificatePreview() {
        val u = h.account("13800007777", "pass12345", "藏家")
        h.holding(u.userId, 124, 1)
        h.tap("开始探索")
        h.signIn("13800007777", "pass12345")
        h.tap("我的资源")
        h.expect("墨香社绘本改编权")
        h.press("复制链接")
        val link = h.screen.lines().first { it.startsWith("clipboard: ") }.removePrefix("clipboard: ")
        val pkg = get(link)
        assertEquals(200, pkg.statusCode())
        h.expect("toast: 已复制")
        h.press("查看证书")
        h.expect("== /pages/profile/certificate-image-preview?id=", "授权证书", "certificate.png")
        val src = h.screen.lines().first { it.contains("image src=") }.substringAfter("image src=").trim()
        val png = get(src)
        assertEquals("image/png", png.headers().firstValue("content-type").orElse(""))
        assertEquals(0x89.toByte(), png.body()[0])
        // the links belong to the account while it holds the product
        assertEquals(true, String(pkg.body()).contains("墨香社绘本改编权"))
    }
}
