package uni.UNI7F69CEE

/** Shows a recharge failure message. */
internal object ShowRechargeFail : Function1<String, Unit> {
    /**
     * Captures nothing, so one shared instance serves every failure message.
     */
    override fun invoke(p0: String) {
        return GenPagesProfileRecharge.setupLambda25GenShowRechargeFailFn(p0)
    }
}
