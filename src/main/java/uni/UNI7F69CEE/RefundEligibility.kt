/*
 * Serializable record of whether a refund is allowed, its amount in cents, and display texts.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RefundEligibility(
  @JsonNotNull
  open var eligible: Boolean = false,
  @JsonNotNull
  open var amountCents: Number,
  @JsonNotNull
  open var title: String,
  @JsonNotNull
  open var hint: String
) : UTSObject()
