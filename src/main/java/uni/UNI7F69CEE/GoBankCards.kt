/*
 * Stateless singleton with no captured state; invoking only runs the goBankCards helper.
 */
package uni.UNI7F69CEE

object GoBankCards : () -> Unit {
    override fun invoke() {
        GenPagesProfileWithdraw.`setup$lambda$35$gen_goBankCards_fn`()
    }
}
