package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/** 个人钱包开户表单 */
open class PersonalWalletOpenForm(
    @JsonNotNull
    var phone: String,
    @JsonNotNull
    var userName: String,
    @JsonNotNull
    var credentialType: Number,
    @JsonNotNull
    var credentialNumber: String,
    @JsonNotNull
    var issDate: String,
    @JsonNotNull
    var expiryDate: String,
    @JsonNotNull
    var indAddress: String,
    @JsonNotNull
    var province: String,
    @JsonNotNull
    var city: String,
    @JsonNotNull
    var district: String
): UTSObject() {}
