/*
 * Loading title and failure toast text for a remote document preview.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class OpenRemoteDocumentPreviewOptions (
	@JsonNotNull
	open var loadingTitle: String,
	@JsonNotNull
	open var failToast: String
) : UTSObject()
