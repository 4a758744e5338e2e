package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 支付通道参数请求输入
 */
open class PaymentChannelParamsInput(
	/**
	 * 通道平台名称
	 */
	@property:JsonNotNull
	open var platformName: String,
	/**
	 * 通道支付方式编码
	 */
	@property:JsonNotNull
	open var paymentWay: String,
	/**
	 * 通道跳转支付类型
	 */
	@property:JsonNotNull
	open var redirectPayType: String,
	/**
	 * 通道子应用ID
	 */
	@property:JsonNotNull
	open var subAppId: String,
	/**
	 * 绑卡交易号
	 */
	@property:JsonNotNull
	open var bindingTxSn: String,
	/**
	 * 快捷入金阶段标记
	 */
	@property:JsonNotNull
	open var quickDepositPhase: String,
	/**
	 * 入金交易号
	 */
	@property:JsonNotNull
	open var depositPaymentTxSn: String,
	/**
	 * 短信验证码
	 */
	@property:JsonNotNull
	open var smsValidationCode: String
) : UTSObject() {
}
