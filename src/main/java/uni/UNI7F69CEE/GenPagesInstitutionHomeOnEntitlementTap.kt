/*
 * Stateless no-argument function object whose only action is calling gen_onEntitlementTap_fn.
 */
package uni.UNI7F69CEE

internal object GenPagesInstitutionHomeOnEntitlementTap : () -> Unit {
    override fun invoke() {
        return gen_onEntitlementTap_fn()
    }
}
