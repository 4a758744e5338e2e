package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/** PKCE 会话材料（verifier + state + clientId） */
open class PkceSession(
    @JsonNotNull
    var verifier: String,
    @JsonNotNull
    var state: String,
    @JsonNotNull
    var clientId: String
): UTSObject() {}
