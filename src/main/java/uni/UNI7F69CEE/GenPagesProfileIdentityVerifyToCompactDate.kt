/*
 * Holds no state and adapts GenPagesProfileIdentityVerify.toCompactDate to a (String) -> String,
 * so one shared INSTANCE suffices.
 */
package uni.UNI7F69CEE

internal class GenPagesProfileIdentityVerifyToCompactDate : (String) -> String {
    companion object {
        @JvmField
        val INSTANCE = GenPagesProfileIdentityVerifyToCompactDate()
    }
    override fun invoke(date: String): String {
        return GenPagesProfileIdentityVerify.toCompactDate(date)
    }
}
