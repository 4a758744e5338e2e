/*
 * Subclasses TypeToken with Any, capturing that type argument for reflection.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.gson.reflect.TypeToken

@Suppress("USELESS_CAST")
class IssuePartnerBmarkListingTokenRequestType1: TypeToken<Any>() {
}
