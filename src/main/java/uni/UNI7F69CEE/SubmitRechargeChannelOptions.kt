package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 余额充值渠道提交参数
 */
open class SubmitRechargeChannelOptions (
  @JsonNotNull
  var platformName: String,
  @JsonNotNull
  var paymentWay: String,
  @JsonNotNull
  var subAppId: String,
  @JsonNotNull
  var bindingTxSn: String,
  @JsonNotNull
  var field: String
) : UTSObject()
