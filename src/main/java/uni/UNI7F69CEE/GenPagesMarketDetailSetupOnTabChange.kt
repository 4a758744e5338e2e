package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

// Reference to the setup-local onTabChange function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal class GenPagesMarketDetailSetupOnTabChange : Function1<String, Unit> {
    private val activeTab: Ref<String>

    constructor(activeTab: Ref<String>) {
        this.activeTab = activeTab
    }

    override operator fun invoke(key: String) {
        // This class does no checking of key. Whatever the caller supplies is passed on with
        // activeTab.
        GenPagesMarketDetail.`setup$lambda$34$gen_onTabChange_fn`(activeTab, key)
    }
}
