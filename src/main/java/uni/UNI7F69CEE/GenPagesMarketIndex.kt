package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page

/**
 * Declared open so it can be subclassed; adds nothing beyond Page.
 */
open class GenPagesMarketIndex : Page {
    companion object {
    }
}
