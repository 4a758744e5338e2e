package rights

import accounts.AccountsHost
import copyright.partner.copyrightPartner
import uni.UNI7F69CEE.generateCodeChallenge
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** A signed-in user on the profile tab (the app started from its start file). */
internal fun AccountsHost.signedInUser(phone: String = "13800001111") {
    account(phone, "pass12345", "小明")
    tap("开始探索")
    signIn(phone, "pass12345")
}

/** Asks the partner for a code as the app's sign-in would (challenge of verifier, this state) and
 *  returns the app link it answers with, as a route: /pages/...?code=&state=. */
internal fun AccountsHost.partnerCallbackRoute(clientId: String, verifier: String, state: String): String {
    fun e(s: String) = URLEncoder.encode(s, Charsets.UTF_8)
    // The challenge is base64url and goes in unencoded; the other values are URL-encoded as UTF-8.
    val url = server.baseUrl + "/bmark/oauth/authorize?response_type=code&client_id=" + e(clientId) +
        "&redirect_uri=" + e(uni.UNI7F69CEE.getOAuthRedirectUri()) + "&scope=openid&state=" + e(state) +
        "&code_challenge=" + generateCodeChallenge(verifier) + "&code_challenge_method=S256"
    // The default HttpClient does not follow redirects, so the location header is read exactly as
    // the partner sent it.
    val r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.discarding())
    return "/" + r.headers().firstValue("location").get().substringAfter("://")
}

internal fun AccountsHost.partnerSignedIn(userId: String) = userId in copyrightPartner(server).signedIn
