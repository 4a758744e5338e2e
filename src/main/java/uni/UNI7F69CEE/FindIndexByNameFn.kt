/*
 * Stateless callable that sends a list of region items and a name to a static helper on
 * GenPagesProfileAddressEdit and returns its Number.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray

class FindIndexByNameFn: Function2<UTSArray<BaseRegionItem>, String, Number> {
    override fun invoke(items: UTSArray<BaseRegionItem>, name: String): Number {
        return GenPagesProfileAddressEdit.setup_lambda_44_gen_findIndexByName_fn(items, name);
    }
}
