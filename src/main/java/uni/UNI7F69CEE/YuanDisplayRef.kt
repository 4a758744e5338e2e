package uni.UNI7F69CEE

/** Callable reference to the withdraw page's cents-to-yuan display formatter. */
internal object YuanDisplayRef {
    /**
     * Nothing is captured here, so one shared instance serves every caller.
     */
    operator fun invoke(cents: Number): String {
        return GenPagesProfileWithdraw.`setup$lambda$35$gen_yuanDisplay_fn`(cents)
    }
}
