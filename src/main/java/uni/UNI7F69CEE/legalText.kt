/*
 * Holds the Chinese user agreement and privacy policy texts as string constants.
 */
package uni.UNI7F69CEE

// 协议正文未随本代码提供，此处仅为占位说明
val USER_AGREEMENT_ZH = "用户协议（正文未随本代码提供）"
val PRIVACY_POLICY_ZH = "隐私政策（正文未随本代码提供）"
