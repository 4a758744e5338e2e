package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPicker.UniPickerChangeEvent
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Helper functions for the wallet identity form: picking the back image,
// formatting and parsing dates, toggling the long-term expiry, validating the form and
// building the bootstrap payload.
open class GenPagesProfileIdentityVerify : Page {

    companion object {

        internal fun pickBack(idBackPath: Ref<String>, imageCollectionTxSn: Ref<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    idBackPath.value = await<String>(pickAndValidateWalletOpenImage())
                    // A new back image no longer matches any earlier collection, so the serial is
                    // cleared. If the front path is then empty, the bootstrap only falls back to
                    // saved images when identityVerified is set.
                    imageCollectionTxSn.value = ""
                } catch (e: Exception) {

                    // 含「取消」「未选择」且不含「失败」时不提示，其余错误弹出提示。
                    val msg = e.message ?: ""
                    val isCancel = (msg.indexOf("取消") >= 0) || (msg.indexOf("未选择") >= 0)
                    val isFail = (msg.indexOf("失败") >= 0)
                    if (!isCancel && !isFail) {
                        showToast(ShowToastOptions(title = msg, icon = "none"))
                    } else if (msg.length > 0 && isFail) {
                        showToast(ShowToastOptions(title = msg, icon = "none"))
                    }
                }
            })
        }

        // 日期选择器用 YYYY-MM-DD 字符串；表单中保存 YYYYMMDD 纯数字字符串。
        internal fun toCompactDate(s: String): String {
            val t = s.trim()
            if (t.isEmpty()) return ""

            // 去掉分隔符 -、/ 和空格。
            var out = ""
            // Only separators are removed and digits are not checked. For example, "2024-01-05"
            // becomes "20240105".
            for (i in 0 until t.length) {
                val ch = t[i].toString()
                if (ch != "-" && ch != "/" && ch != " ") out += ch
            }

            return out
        }

        internal fun displayDate(s: String): String {
            // Any value that is not 8 characters, including "", is returned unchanged.
            if (s.length != 8) return s
            return s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8)
        }

        internal fun datePickerValue(s: String): String {
            val t = s.trim()
            // A value that is not 8 characters gives the picker no initial date.
            if (t.length != 8) return ""
            return t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6, 8)
        }

        internal fun onIssDateChange(formIssDate: Ref<String>, event: UniPickerChangeEvent) {
            val raw = (("" + event.detail.value.toString(10)).trim())
            val compact = toCompactDate(raw)
            // A date without zero padding is dropped. For example, "2024/1/5" compacts to
            // "202415", which has 6 characters.
            if (compact.length == 8) {
                formIssDate.value = compact
            }
        }

        // ===== 有效期：选择器与长期按钮 =====
        internal fun onExpiryDateChange(formExpiryDate: Ref<String>, formIdLongTerm: Ref<Boolean>, event: UniPickerChangeEvent) {
            val raw = (("" + event.detail.value.toString(10)).trim())
            val compact = toCompactDate(raw)
            if (compact.length == 8) {
                formExpiryDate.value = compact
                // Picking a real expiry date always cancels long-term.
                formIdLongTerm.value = false
            }
        }

        internal fun toggleLongTermExpiry(formIdLongTerm: Ref<Boolean>, formExpiryDate: Ref<String>) {
            if (formIdLongTerm.value) {
                formIdLongTerm.value = false
                formExpiryDate.value = ""
            } else {
                formIdLongTerm.value = true
                // The date must be 8 characters, so the expiry check passes for long-term.
                // Toggling off empties the date, and the user must pick one again.
                formExpiryDate.value = "99991231"
            }
        }

        // ===== 表单校验：返回第一条错误提示，空串表示通过 =====
        internal fun validateWalletForm(formPhone: Ref<String>, formName: Ref<String>, formIdNumber: Ref<String>, formAddress: Ref<String>, formProvince: Ref<String>, formCity: Ref<String>, formDistrict: Ref<String>, formIssDate: Ref<String>, formExpiryDate: Ref<String>, idFrontPath: Ref<String>, idBackPath: Ref<String>, formPassword: Ref<String>, formPasswordConfirm: Ref<String>): String {
            // The length is checked first, so indexing [0] never runs on an empty string. Only the
            // length and the leading "1" are checked, not whether every character is a digit.
            if (formPhone.value.trim().length != 11 || formPhone.value.trim()[0].toString() != "1") return "请输入有效手机号"
            if (formName.value.trim().length == 0) return "请输入姓名"
            // Only a minimum of 15 characters is required, with no upper bound or checksum.
            if (formIdNumber.value.trim().length < 15) return "请输入身份证号"
            if (formAddress.value.trim().length == 0) return "请输入联系地址"
            if (formProvince.value.trim().length == 0) return "请选择省/直辖市"
            if (formCity.value.trim().length == 0) return "请选择市"
            if (formDistrict.value.trim().length == 0) return "请选择区/县"
            if (formIssDate.value.trim().length != 8) return "请选择证件签发日期"
            if (formExpiryDate.value.trim().length != 8) return "请选择证件有效期"
            if (idFrontPath.value.length == 0 || idBackPath.value.length == 0) return "请上传身份证正反面"
            // The password is not trimmed, so spaces count toward the 6 characters.
            if (formPassword.value.length != 6) return "请设置 6 位支付密码"
            if (formPassword.value != formPasswordConfirm.value) return "两次支付密码不一致"
            return ""
        }

        // ===== 组装 bootstrap 请求 =====
        internal fun buildWalletBootstrap(formName: Ref<String>, formIdNumber: Ref<String>, idFrontPath: Ref<String>, idBackPath: Ref<String>, identityVerified: Ref<Boolean>, imageCollectionTxSn: Ref<String>): UTSPromise<UTSJSONObject?> {
            return wrapUTSPromise(suspend w@{
                val name = formName.value.trim()
                val idNum = formIdNumber.value.trim()
                if (name.length == 0 || idNum.length == 0) return@w null

                // 两张图片都有本地路径时才编码上传；否则已认证或有采集流水号时使用已保存的图片。
                if (idFrontPath.value.length <= 0 || idBackPath.value.length <= 0) {
                    if (identityVerified.value || imageCollectionTxSn.value.trim().length > 0) {
                        val jo = _uO()
                        jo["real_name"] = name
                        jo["real_id_card"] = idNum
                        jo["use_saved_id_images"] = true
                        return@w jo
                    }
                    return@w null
                }
                // If either image fails to read, the result is null, the same as missing input.
                try {
                    val portrait = await<String>(readLocalImageBase64(idFrontPath.value))
                    val emblem = await<String>(readLocalImageBase64(idBackPath.value))
                    val jo = _uO()
                    jo["real_name"] = name
                    jo["real_id_card"] = idNum
                    jo["id_card_portrait_base64"] = portrait
                    jo["id_card_emblem_base64"] = emblem
                    return@w jo
                } catch (e: Exception) {
                }
                return@w null
            })
        }
    }
}
