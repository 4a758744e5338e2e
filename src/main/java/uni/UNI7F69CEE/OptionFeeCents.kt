/*
 * Stateless singleton that returns the Number the optionFeeCents helper computes for one arrival
 * option.
 */
package uni.UNI7F69CEE

object OptionFeeCents : (option: ArrivalOption) -> Number {
    override fun invoke(option: ArrivalOption): Number {
        return GenPagesProfileWithdraw.`setup$lambda$35$gen_optionFeeCents_fn`(option)
    }
}
