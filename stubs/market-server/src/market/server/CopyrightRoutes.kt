// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// Copyright registration: the signed link to the copyright partner's registration page. The partner
// (stubs/copyright-partner, a stand-in for the outside service) checks the signature with the key it
// shares with this backend.
package market.server

import copyright.partner.COPYRIGHT_PARTNER_PATH
import copyright.partner.copyrightPartner
import copyright.partner.registerLinkSignature
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/** The partner's address: system property copyright.partner.base, else env COPYRIGHT_PARTNER_BASE,
 *  else the stand-in this server hosts. */
fun copyrightPartnerBase(server: MarketServer): String =
    (System.getProperty("copyright.partner.base") ?: System.getenv("COPYRIGHT_PARTNER_BASE") ?: "")
        .trim().trimEnd('/').ifEmpty { server.baseUrl + COPYRIGHT_PARTNER_PATH }

fun registerCopyrightRoutes(r: Router, server: MarketServer) {
    val users = userStore(server)
    val partner = copyrightPartner(server)

    // GET /api/v1/copyright/register-url: {url} — the partner's registration page for the signed-in
    // user, signed with the partner's key and good for ten minutes.
    r.get("/api/v1/copyright/register-url") { req ->
        val u = users.signedIn(req)
        val ts = System.currentTimeMillis()
        val uid = URLEncoder.encode(u.userId, StandardCharsets.UTF_8)
        linkedMapOf("url" to copyrightPartnerBase(server) + "/register?uid=" + uid + "&ts=" + ts +
            "&sign=" + registerLinkSignature(partner.signingKey, u.userId, ts))
    }
}
