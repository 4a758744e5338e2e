/*
 * Captures eight form values (error refs, field refs and a phone check function) and on each call
 * forwards them in a fixed order to the page's validation function, returning its String.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesProfileAddressEditValidate(private val nameError: Ref<String>, private val phoneError: Ref<String>, private val name: Ref<String>, private val phone: Ref<String>, private val isChinaMobile: KFunction<Boolean>, private val provinceName: Ref<String>, private val districtName: Ref<String>, private val detail: Ref<String>): () -> String {
    /**
     * Several arguments share the type Ref<String>, so swapping two of them here would still
     * compile; the order must match the target's parameter list exactly.
     */
    override fun invoke(): String {
        return GenPagesProfileAddressEdit.setupLambda44GenValidateFn(this.nameError, this.phoneError, this.name, this.phone, this.isChinaMobile, this.provinceName, this.districtName, this.detail)
    }
}
