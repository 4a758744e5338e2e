package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction2
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// Page for profile identity verification: prefilling the form, restoring saved ID images,
// loading the verification status, and submitting the identity form.
open class GenPagesProfileIdentityVerify : Page {
  constructor(__ins: ComponentPublicInstance, __renderer: String) : super(__ins, __renderer) {}
  companion object {
    fun goWalletOpen(): Unit {
      redirectTo(RedirectToOptions(url = "/pages/profile/wallet-open"))
    }
    fun prefillFromUser(phone: Ref<String>, realName: Ref<String>): Unit {
      val u = getStoredUser()
      if (u != null) {
        // Only an 11-character phone is copied; any other length leaves the field as it was.
        if (u.phone.length == 11) {
          phone.value = u.phone
        }
        if (u.realName.length > 0) {
          realName.value = u.realName
        }
      }
    }
    fun restoreSavedIdImages(idFrontPath: Ref<String>, idBackPath: Ref<String>, frontId: Number, backId: Number): UTSPromise<Unit> = wrapUTSPromise {
      // Only fills a path that is still empty and only for a positive file id. A failed download
      // is ignored and leaves the path empty, so submit will ask for that image again.
      if (idFrontPath.value.length == 0 && frontId > 0) {
        try {
          idFrontPath.value = await(downloadMeStoredFileRaw(frontId))
        }
         catch (e: Exception) {}
      }
      if (idBackPath.value.length == 0 && backId > 0) {
        try {
          idBackPath.value = await(downloadMeStoredFileRaw(backId))
        }
         catch (e: Exception) {}
      }
    }
    fun loadIdentityFlag(identityVerified: Ref<Boolean>, formName: Ref<String>, identityName: Ref<String>, formIdNumber: Ref<String>, identityIdNumber: Ref<String>, pageMode: Ref<String>, identityPhase: Ref<String>, restoreSavedIdImages: KFunction2<Number, Number, UTSPromise<Unit>>): UTSPromise<Unit> = wrapUTSPromise {
      try {
        val p = await(fetchIdentityDisplayStatus())
        val u = p.user
        identityVerified.value = p.status == "verified"
        if (u.realName.length > 0) {
          formName.value = u.realName
          identityName.value = u.realName
        }
        if (u.realIdCard.length > 0) {
          formIdNumber.value = u.realIdCard
          identityIdNumber.value = u.realIdCard
        }
        if (pageMode.value == "identity") {
          when (p.status) {
            "verified" -> identityPhase.value = "verified"
            "pending" -> identityPhase.value = "pending"
            else -> identityPhase.value = "form"
          }
          // Verified or pending users never see the form, so saved ID images are only downloaded
          // when the form may be shown or the page is not in identity mode.
          if (p.status == "verified" || p.status == "pending") {
            return@wrapUTSPromise
          }
        }
        await(restoreSavedIdImages(u.identityFrontFileId, u.identityBackFileId))
      }
       catch (e: Exception) {
        // Any failure, including an image download error thrown here, counts as unverified and
        // falls back to the form.
        identityVerified.value = false
        if (pageMode.value == "identity") {
          identityPhase.value = "form"
        }
      }
    }
    fun goBackFromIdentity(): Unit {
      navigateBackOrHome()
    }
    fun onSubmitIdentity(identitySubmitting: Ref<Boolean>, formName: Ref<String>, formIdNumber: Ref<String>, idFrontPath: Ref<String>, idBackPath: Ref<String>, identityName: Ref<String>, identityIdNumber: Ref<String>, identityPhase: Ref<String>): UTSPromise<Unit> = wrapUTSPromise {
      // Blocks a second submit while one is running; the finally block always clears the flag.
      if (identitySubmitting.value) {
        return@wrapUTSPromise
      }
      val name = formName.value.trim()
      if (name.length == 0) {
        showToast(ShowToastOptions(title = "请输入姓名", icon = "none"))
        return@wrapUTSPromise
      }
      val idNo = formIdNumber.value.trim()
      // Only length is checked: 15 or more trimmed characters pass.
      if (idNo.length < 15) {
        showToast(ShowToastOptions(title = "请输入身份证号", icon = "none"))
        return@wrapUTSPromise
      }
      if (idFrontPath.value.length == 0 || idBackPath.value.length == 0) {
        showToast(ShowToastOptions(title = "请上传身份证正反面", icon = "none"))
        return@wrapUTSPromise
      }
      // Set only after validation passes, so a rejected form never leaves the flag stuck.
      identitySubmitting.value = true
      try {
        showLoading(ShowLoadingOptions(title = "提交中…", mask = true))
        await(submitIdentityVerificationMultipart(IdentityVerificationMultipartParams(name, idNo, idFrontPath.value, idBackPath.value)))
        hideLoading(null)
        identityName.value = name
        identityIdNumber.value = idNo
        identityPhase.value = "pending"
        showToast(ShowToastOptions(title = "资料已提交", icon = "success"))
      }
       catch (e: Exception) {
        // Hidden on both paths so the loading mask never stays up after the request ends.
        hideLoading(null)
        showToast(ShowToastOptions(title = e.message ?: "提交失败", icon = "none"))
      }
       finally {
        identitySubmitting.value = false
      }
    }
  }
}
