/*
 * Wraps GenPagesIndexIndex.setupGenConsumeEntranceKickFn so that page load options can be passed
 * to it as a Function1 returning Unit.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.OnLoadOptions

class GenPagesIndexIndexSetupConsumeEntranceKick: Function1<OnLoadOptions, Unit> {
    override fun invoke(options: OnLoadOptions) {
        return GenPagesIndexIndex.setupGenConsumeEntranceKickFn(options)
    }
}
