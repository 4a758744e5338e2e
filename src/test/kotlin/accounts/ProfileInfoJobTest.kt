/*
 * Changes the nickname and avatar from the profile info page, then restarts the app on the same
 * storage. The profile tab must then show both changes.
 */
package accounts

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File
import java.util.Base64

class ProfileInfoJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun nicknameAndAvatarChangesShowOnTheProfileTabAfterARestart() {
        val png = File.createTempFile("avatar", ".png")
        // The bytes are written to a temp .png file so the image picker has a real file to return.
        png.writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
        h.account("13800001111", "pass12345", "小明")
        h.tap("开始探索")
        h.signIn("13800001111", "pass12345")
        h.tap("小明 ›")
        h.expect("== /pages/profile/info ==", "138****1111", "未实名")
        h.type("请输入昵称", "大明")
        h.press("保存")
        h.expect("toast: 保存成功")
        // pick sets the file the next picker call returns, so it has to come before the tap that
        // opens the picker.
        h.run("pick " + png.absolutePath)
        h.tap("点击更换头像")
        h.expect("toast: 头像已更新")
        val url = h.store.users["13800001111"]!!.avatar
        // The avatar URL points at the test server's files path.
        assertTrue(url.startsWith(h.server.baseUrl + "/files/"))
        // The restart clears in-memory caches but keeps storage, so the name and avatar shown come
        // from storage or the server.
        h.launch(clearStorage = false)
        h.expect("大明 ›", "image src=$url")
    }
}
