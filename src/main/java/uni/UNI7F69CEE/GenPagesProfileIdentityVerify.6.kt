package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

// Wallet-open check run when the page loads: navigates to the wallet when it is already opened.
open class GenPagesProfileIdentityVerify : Page {
	companion object {
		fun gen_checkWalletOpenOnLoad_fn(): UTSPromise<Unit> {
			return wrapUTSPromise(suspend w@{
				try {
					val status = await(getWalletOpenStatus())
					// Only the exact "opened" state goes on to navigation; any other state ends
					// the check and leaves the page unchanged.
					if (status.open_state != "opened") {
						return@w
					}
					await(navigateWalletByOpenStatus(status))
				} catch (e: Exception) {
					// Failures of the check are ignored; the page stays as it is.
				}
			})
		}
	}
}
