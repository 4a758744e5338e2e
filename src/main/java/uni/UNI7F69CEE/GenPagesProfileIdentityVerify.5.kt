package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// Submit handler for opening the wallet: validates the form, uploads the identity
// images when no bootstrap is available, submits the wallet request and redirects the user.
open class GenPagesProfileIdentityVerify : Page {
    open fun setupLambda59GenOnSubmitWalletFn(submitting: Ref<Boolean>, validateWalletForm: () -> String, buildWalletBootstrap: () -> UTSPromise<UTSJSONObject?>, idFrontPath: Ref<String>, idBackPath: Ref<String>, imageCollectionTxSn: Ref<String>, payPassword: Ref<String>, formPhone: Ref<String>, formName: Ref<String>, formIdNumber: Ref<String>, formIssDate: Ref<String>, formExpiryDate: Ref<String>, formAddress: Ref<String>, formProvince: Ref<String>, formCity: Ref<String>, formDistrict: Ref<String>): UTSPromise<Unit> {
        return wrapUTSPromise {
            // Ignores repeat taps while a submit is in flight; finally always clears the flag.
            if (submitting.value) {
                return@wrapUTSPromise
            }
            val err = validateWalletForm()
            // A non-empty string is the validation message to show.
            if (err.length > 0) {
                showToast(ShowToastOptions(title = err, icon = "none"));
                return@wrapUTSPromise
            }
            submitting.value = true
            try {
                showLoading(ShowLoadingOptions(title = "提交中…", mask = true));
                val tx: String
                var bootstrap = await(buildWalletBootstrap())
                if (bootstrap == null) {
                    val frontP64 = await(readLocalImageBase64(idFrontPath.value));
                    val backP64 = await(readLocalImageBase64(idBackPath.value));
                    val preTx = await(uploadPersonalIdCredentials(frontP64, backP64));
                    imageCollectionTxSn.value = preTx
                    // Rebuilds the bootstrap after the upload has stored the new tx serial; it may
                    // still be null and is passed on as is.
                    bootstrap = await(buildWalletBootstrap())
                }
                // The tx comes from the shared ref, whether it was just uploaded or set earlier.
                tx = imageCollectionTxSn.value.trim()
                val pwdSha = await(hashPayPassword(payPassword.value.trim()));
                val open = await(submitPersonalWalletOpen(tx, PersonalWalletOpenForm(phone = formPhone.value.trim(), real_name = formName.value.trim(), id_card_type = 0, id_card_no = formIdNumber.value.trim(), issue_date = formIssDate.value.trim(), expire_date = formExpiryDate.value.trim(), address = formAddress.value.trim(), province = formProvince.value.trim(), city = formCity.value.trim(), district = formDistrict.value.trim()), pwdSha, bootstrap));
                hideLoading(null);
                val signUrl = open.sign_url.trim()
                showToast(ShowToastOptions(title = "提交成功", icon = "success"));
                // The 500 ms delay lets the success toast show before leaving the page. The
                // finally block has already cleared submitting by the time this runs.
                setTimeout(fn = fun(){
                    if (signUrl.length > 0) {
                        val phone = resolveWalletEnrollSignPhone(formPhone.value.trim(), open.enrollment_phone);
                        // Both values are stored before redirecting so the SMS page can read them.
                        setStorageSync(STORAGE_WALLET_ENROLL_SIGN_TEMPLATE, signUrl);
                        setStorageSync(STORAGE_WALLET_ENROLL_PHONE, phone);
                        redirectTo(RedirectToOptions(url = "/pages/profile/wallet-open-enroll-sms"))
                    } else {
                        redirectTo(RedirectToOptions(url = "/pages/profile/wallet"))
                    }
                }
                , 500);
            } catch (e: Exception) {
                // Loading is hidden here too because any awaited step can throw before the success
                // path hides it.
                hideLoading(null);
                showToast(ShowToastOptions(title = e.message ?: "提交失败", icon = "none"));
            }
             finally {
                submitting.value = false
            }
        }
    }
}
