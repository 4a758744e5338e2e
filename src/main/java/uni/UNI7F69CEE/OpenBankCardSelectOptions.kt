/*
 * Options for bank card selection: an optional preselected binding and a selection callback.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSObject

open class OpenBankCardSelectOptions (
	open var selectedBindingTxSn: String? = null,
	open var onSelected: ((selected: BankCardItem) -> Unit)? = null
) : UTSObject()
