/*
 * Wires the app into the uni-app x runtime. Each Gen…Class value pairs a generated class with a
 * factory that builds its options from the class's static members and a factory that constructs
 * its instance. definePageRoutes pushes route entries that point at the page values, some values
 * under two paths. defineAppConfig sets the entry page, global style and custom tab bar list. main
 * runs routes, then config, then creates the root app and mounts it.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

// 程序入口：App、组件与页面的注册，路由表与应用配置
val GenAppClass = CreateVueComponent(GenApp::class.java, fun(): VueComponentOptions {
    // The root options carry only type, an empty name and styles, with no setup, props, emits or
    // components like the entries below.
    return VueComponentOptions(type = "app", name = "", styles = GenApp.styles)
}
, fun(instance, renderer): GenApp {
    // The root instance is built from the runtime instance alone; the renderer argument is
    // ignored.
    return GenApp(instance)
}
)
// components
val GenComponentsUiAppButtonClass = CreateVueComponent(GenComponentsUiAppButton::class.java, fun(): VueComponentOptions {
    // The options copy the class's static inheritAttrs, inject, props, propsNeedCastKeys, emits,
    // components and styles, and forward setup to its static setup. Only these fields reach the
    // runtime through this factory, so a new static member must be added here as well.
    return VueComponentOptions(type = "component", name = "AppButton", inheritAttrs = GenComponentsUiAppButton.inheritAttrs, inject = GenComponentsUiAppButton.inject, props = GenComponentsUiAppButton.props, propsNeedCastKeys = GenComponentsUiAppButton.propsNeedCastKeys, emits = GenComponentsUiAppButton.emits, components = GenComponentsUiAppButton.components, styles = GenComponentsUiAppButton.styles, setup = fun(props: ComponentPublicInstance): Any? {
        // The public instance is cast to the component's own class before setup runs. Any other
        // instance type would throw ClassCastException here.
        return GenComponentsUiAppButton.setup(props as GenComponentsUiAppButton)
    })
}
, fun(instance, renderer): GenComponentsUiAppButton {
    // Shared components are constructed from the instance only. Page factories further down also
    // pass the renderer on.
    return GenComponentsUiAppButton(instance)
}
)
val GenComponentsUiAppEmptyStateClass = CreateVueComponent(GenComponentsUiAppEmptyState::class.java, fun(): VueComponentOptions {
    // Registered under the name "AppEmptyState", with the same field-for-field copy as AppButton.
    return VueComponentOptions(type = "component", name = "AppEmptyState", inheritAttrs = GenComponentsUiAppEmptyState.inheritAttrs, inject = GenComponentsUiAppEmptyState.inject, props = GenComponentsUiAppEmptyState.props, propsNeedCastKeys = GenComponentsUiAppEmptyState.propsNeedCastKeys, emits = GenComponentsUiAppEmptyState.emits, components = GenComponentsUiAppEmptyState.components, styles = GenComponentsUiAppEmptyState.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiAppEmptyState.setup(props as GenComponentsUiAppEmptyState)
    })
}
, fun(instance, renderer): GenComponentsUiAppEmptyState {
    // Same instance-only construction as the other shared components.
    return GenComponentsUiAppEmptyState(instance)
}
)
val GenComponentsUiAppFieldClass = CreateVueComponent(GenComponentsUiAppField::class.java, fun(): VueComponentOptions {
    // Registered under the name "AppField". Its props and propsNeedCastKeys come straight from the
    // class, so prop changes belong there and not in these options.
    return VueComponentOptions(type = "component", name = "AppField", inheritAttrs = GenComponentsUiAppField.inheritAttrs, inject = GenComponentsUiAppField.inject, props = GenComponentsUiAppField.props, propsNeedCastKeys = GenComponentsUiAppField.propsNeedCastKeys, emits = GenComponentsUiAppField.emits, components = GenComponentsUiAppField.components, styles = GenComponentsUiAppField.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiAppField.setup(props as GenComponentsUiAppField)
    })
}
, fun(instance, renderer): GenComponentsUiAppField {
    // Each call builds a fresh component object around the runtime instance it is given.
    return GenComponentsUiAppField(instance)
}
)
val GenComponentsUiAppHomeStyleTabsClass = CreateVueComponent(GenComponentsUiAppHomeStyleTabs::class.java, fun(): VueComponentOptions {
    // Registered under the name "AppHomeStyleTabs", with setup forwarded like the rest.
    return VueComponentOptions(type = "component", name = "AppHomeStyleTabs", inheritAttrs = GenComponentsUiAppHomeStyleTabs.inheritAttrs, inject = GenComponentsUiAppHomeStyleTabs.inject, props = GenComponentsUiAppHomeStyleTabs.props, propsNeedCastKeys = GenComponentsUiAppHomeStyleTabs.propsNeedCastKeys, emits = GenComponentsUiAppHomeStyleTabs.emits, components = GenComponentsUiAppHomeStyleTabs.components, styles = GenComponentsUiAppHomeStyleTabs.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiAppHomeStyleTabs.setup(props as GenComponentsUiAppHomeStyleTabs)
    })
}
, fun(instance, renderer): GenComponentsUiAppHomeStyleTabs {
    return GenComponentsUiAppHomeStyleTabs(instance)
}
)
val GenComponentsUiAppIconClass = CreateVueComponent(GenComponentsUiAppIcon::class.java, fun(): VueComponentOptions {
    // Registered under the name "AppIcon". Its styles come from the class's static styles, like
    // every entry here.
    return VueComponentOptions(type = "component", name = "AppIcon", inheritAttrs = GenComponentsUiAppIcon.inheritAttrs, inject = GenComponentsUiAppIcon.inject, props = GenComponentsUiAppIcon.props, propsNeedCastKeys = GenComponentsUiAppIcon.propsNeedCastKeys, emits = GenComponentsUiAppIcon.emits, components = GenComponentsUiAppIcon.components, styles = GenComponentsUiAppIcon.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiAppIcon.setup(props as GenComponentsUiAppIcon)
    })
}
, fun(instance, renderer): GenComponentsUiAppIcon {
    return GenComponentsUiAppIcon(instance)
}
)
val GenComponentsUiAuthShellClass = CreateVueComponent(GenComponentsUiAuthShell::class.java, fun(): VueComponentOptions {
    // Registered under the name "AuthShell".
    return VueComponentOptions(type = "component", name = "AuthShell", inheritAttrs = GenComponentsUiAuthShell.inheritAttrs, inject = GenComponentsUiAuthShell.inject, props = GenComponentsUiAuthShell.props, propsNeedCastKeys = GenComponentsUiAuthShell.propsNeedCastKeys, emits = GenComponentsUiAuthShell.emits, components = GenComponentsUiAuthShell.components, styles = GenComponentsUiAuthShell.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiAuthShell.setup(props as GenComponentsUiAuthShell)
    })
}
, fun(instance, renderer): GenComponentsUiAuthShell {
    return GenComponentsUiAuthShell(instance)
}
)
val GenComponentsUiDetailHeroTopBarClass = CreateVueComponent(GenComponentsUiDetailHeroTopBar::class.java, fun(): VueComponentOptions {
    // Registered under the name "DetailHeroTopBar".
    return VueComponentOptions(type = "component", name = "DetailHeroTopBar", inheritAttrs = GenComponentsUiDetailHeroTopBar.inheritAttrs, inject = GenComponentsUiDetailHeroTopBar.inject, props = GenComponentsUiDetailHeroTopBar.props, propsNeedCastKeys = GenComponentsUiDetailHeroTopBar.propsNeedCastKeys, emits = GenComponentsUiDetailHeroTopBar.emits, components = GenComponentsUiDetailHeroTopBar.components, styles = GenComponentsUiDetailHeroTopBar.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiDetailHeroTopBar.setup(props as GenComponentsUiDetailHeroTopBar)
    })
}
, fun(instance, renderer): GenComponentsUiDetailHeroTopBar {
    return GenComponentsUiDetailHeroTopBar(instance)
}
)
val GenComponentsUiHomeHeroBannerSlideClass = CreateVueComponent(GenComponentsUiHomeHeroBannerSlide::class.java, fun(): VueComponentOptions {
    // Registered under the name "HomeHeroBannerSlide".
    return VueComponentOptions(type = "component", name = "HomeHeroBannerSlide", inheritAttrs = GenComponentsUiHomeHeroBannerSlide.inheritAttrs, inject = GenComponentsUiHomeHeroBannerSlide.inject, props = GenComponentsUiHomeHeroBannerSlide.props, propsNeedCastKeys = GenComponentsUiHomeHeroBannerSlide.propsNeedCastKeys, emits = GenComponentsUiHomeHeroBannerSlide.emits, components = GenComponentsUiHomeHeroBannerSlide.components, styles = GenComponentsUiHomeHeroBannerSlide.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiHomeHeroBannerSlide.setup(props as GenComponentsUiHomeHeroBannerSlide)
    })
}
, fun(instance, renderer): GenComponentsUiHomeHeroBannerSlide {
    return GenComponentsUiHomeHeroBannerSlide(instance)
}
)
val GenComponentsUiHomePixsoAlbumCardClass = CreateVueComponent(GenComponentsUiHomePixsoAlbumCard::class.java, fun(): VueComponentOptions {
    // Registered under the name "HomePixsoAlbumCard".
    return VueComponentOptions(type = "component", name = "HomePixsoAlbumCard", inheritAttrs = GenComponentsUiHomePixsoAlbumCard.inheritAttrs, inject = GenComponentsUiHomePixsoAlbumCard.inject, props = GenComponentsUiHomePixsoAlbumCard.props, propsNeedCastKeys = GenComponentsUiHomePixsoAlbumCard.propsNeedCastKeys, emits = GenComponentsUiHomePixsoAlbumCard.emits, components = GenComponentsUiHomePixsoAlbumCard.components, styles = GenComponentsUiHomePixsoAlbumCard.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiHomePixsoAlbumCard.setup(props as GenComponentsUiHomePixsoAlbumCard)
    })
}
, fun(instance, renderer): GenComponentsUiHomePixsoAlbumCard {
    return GenComponentsUiHomePixsoAlbumCard(instance)
}
)
val GenComponentsUiHomePixsoProductCardClass = CreateVueComponent(GenComponentsUiHomePixsoProductCard::class.java, fun(): VueComponentOptions {
    // Registered under the name "HomePixsoProductCard".
    return VueComponentOptions(type = "component", name = "HomePixsoProductCard", inheritAttrs = GenComponentsUiHomePixsoProductCard.inheritAttrs, inject = GenComponentsUiHomePixsoProductCard.inject, props = GenComponentsUiHomePixsoProductCard.props, propsNeedCastKeys = GenComponentsUiHomePixsoProductCard.propsNeedCastKeys, emits = GenComponentsUiHomePixsoProductCard.emits, components = GenComponentsUiHomePixsoProductCard.components, styles = GenComponentsUiHomePixsoProductCard.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiHomePixsoProductCard.setup(props as GenComponentsUiHomePixsoProductCard)
    })
}
, fun(instance, renderer): GenComponentsUiHomePixsoProductCard {
    return GenComponentsUiHomePixsoProductCard(instance)
}
)
val GenComponentsUiHomePixsoTabBarClass = CreateVueComponent(GenComponentsUiHomePixsoTabBar::class.java, fun(): VueComponentOptions {
    // Registered under the name "HomePixsoTabBar", the component that the defineAppConfig comment
    // names as standing in for the native tab bar.
    return VueComponentOptions(type = "component", name = "HomePixsoTabBar", inheritAttrs = GenComponentsUiHomePixsoTabBar.inheritAttrs, inject = GenComponentsUiHomePixsoTabBar.inject, props = GenComponentsUiHomePixsoTabBar.props, propsNeedCastKeys = GenComponentsUiHomePixsoTabBar.propsNeedCastKeys, emits = GenComponentsUiHomePixsoTabBar.emits, components = GenComponentsUiHomePixsoTabBar.components, styles = GenComponentsUiHomePixsoTabBar.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiHomePixsoTabBar.setup(props as GenComponentsUiHomePixsoTabBar)
    })
}
, fun(instance, renderer): GenComponentsUiHomePixsoTabBar {
    return GenComponentsUiHomePixsoTabBar(instance)
}
)
val GenComponentsUiHomeTabMenuCellClass = CreateVueComponent(GenComponentsUiHomeTabMenuCell::class.java, fun(): VueComponentOptions {
    // Registered under the name "HomeTabMenuCell".
    return VueComponentOptions(type = "component", name = "HomeTabMenuCell", inheritAttrs = GenComponentsUiHomeTabMenuCell.inheritAttrs, inject = GenComponentsUiHomeTabMenuCell.inject, props = GenComponentsUiHomeTabMenuCell.props, propsNeedCastKeys = GenComponentsUiHomeTabMenuCell.propsNeedCastKeys, emits = GenComponentsUiHomeTabMenuCell.emits, components = GenComponentsUiHomeTabMenuCell.components, styles = GenComponentsUiHomeTabMenuCell.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiHomeTabMenuCell.setup(props as GenComponentsUiHomeTabMenuCell)
    })
}
, fun(instance, renderer): GenComponentsUiHomeTabMenuCell {
    return GenComponentsUiHomeTabMenuCell(instance)
}
)
val GenComponentsUiHomeTabMenuGridClass = CreateVueComponent(GenComponentsUiHomeTabMenuGrid::class.java, fun(): VueComponentOptions {
    // Unlike every other component here, the options pass no setup, so this component runs without
    // a setup function; the rest of its fields are copied as usual.
    return VueComponentOptions(type = "component", name = "HomeTabMenuGrid", inheritAttrs = GenComponentsUiHomeTabMenuGrid.inheritAttrs, inject = GenComponentsUiHomeTabMenuGrid.inject, props = GenComponentsUiHomeTabMenuGrid.props, propsNeedCastKeys = GenComponentsUiHomeTabMenuGrid.propsNeedCastKeys, emits = GenComponentsUiHomeTabMenuGrid.emits, components = GenComponentsUiHomeTabMenuGrid.components, styles = GenComponentsUiHomeTabMenuGrid.styles)
}
, fun(instance, renderer): GenComponentsUiHomeTabMenuGrid {
    // Construction still follows the shared-component pattern even though the component has no
    // setup.
    return GenComponentsUiHomeTabMenuGrid(instance)
}
)
val GenComponentsUiListSkeletonClass = CreateVueComponent(GenComponentsUiListSkeleton::class.java, fun(): VueComponentOptions {
    // Registered under the name "ListSkeleton".
    return VueComponentOptions(type = "component", name = "ListSkeleton", inheritAttrs = GenComponentsUiListSkeleton.inheritAttrs, inject = GenComponentsUiListSkeleton.inject, props = GenComponentsUiListSkeleton.props, propsNeedCastKeys = GenComponentsUiListSkeleton.propsNeedCastKeys, emits = GenComponentsUiListSkeleton.emits, components = GenComponentsUiListSkeleton.components, styles = GenComponentsUiListSkeleton.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiListSkeleton.setup(props as GenComponentsUiListSkeleton)
    })
}
, fun(instance, renderer): GenComponentsUiListSkeleton {
    return GenComponentsUiListSkeleton(instance)
}
)
val GenComponentsUiPayPasswordModalClass = CreateVueComponent(GenComponentsUiPayPasswordModal::class.java, fun(): VueComponentOptions {
    // Registered under the name "PayPasswordModal". Its emits list is taken from the class, so the
    // events a parent can listen for are defined there.
    return VueComponentOptions(type = "component", name = "PayPasswordModal", inheritAttrs = GenComponentsUiPayPasswordModal.inheritAttrs, inject = GenComponentsUiPayPasswordModal.inject, props = GenComponentsUiPayPasswordModal.props, propsNeedCastKeys = GenComponentsUiPayPasswordModal.propsNeedCastKeys, emits = GenComponentsUiPayPasswordModal.emits, components = GenComponentsUiPayPasswordModal.components, styles = GenComponentsUiPayPasswordModal.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiPayPasswordModal.setup(props as GenComponentsUiPayPasswordModal)
    })
}
, fun(instance, renderer): GenComponentsUiPayPasswordModal {
    return GenComponentsUiPayPasswordModal(instance)
}
)
val GenComponentsUiPrimaryTabPageBgClass = CreateVueComponent(GenComponentsUiPrimaryTabPageBg::class.java, fun(): VueComponentOptions {
    // Registered under the name "PrimaryTabPageBg".
    return VueComponentOptions(type = "component", name = "PrimaryTabPageBg", inheritAttrs = GenComponentsUiPrimaryTabPageBg.inheritAttrs, inject = GenComponentsUiPrimaryTabPageBg.inject, props = GenComponentsUiPrimaryTabPageBg.props, propsNeedCastKeys = GenComponentsUiPrimaryTabPageBg.propsNeedCastKeys, emits = GenComponentsUiPrimaryTabPageBg.emits, components = GenComponentsUiPrimaryTabPageBg.components, styles = GenComponentsUiPrimaryTabPageBg.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiPrimaryTabPageBg.setup(props as GenComponentsUiPrimaryTabPageBg)
    })
}
, fun(instance, renderer): GenComponentsUiPrimaryTabPageBg {
    return GenComponentsUiPrimaryTabPageBg(instance)
}
)
val GenComponentsUiProductCardClass = CreateVueComponent(GenComponentsUiProductCard::class.java, fun(): VueComponentOptions {
    // Registered under the name "ProductCard".
    return VueComponentOptions(type = "component", name = "ProductCard", inheritAttrs = GenComponentsUiProductCard.inheritAttrs, inject = GenComponentsUiProductCard.inject, props = GenComponentsUiProductCard.props, propsNeedCastKeys = GenComponentsUiProductCard.propsNeedCastKeys, emits = GenComponentsUiProductCard.emits, components = GenComponentsUiProductCard.components, styles = GenComponentsUiProductCard.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiProductCard.setup(props as GenComponentsUiProductCard)
    })
}
, fun(instance, renderer): GenComponentsUiProductCard {
    return GenComponentsUiProductCard(instance)
}
)
val GenComponentsUiProductCardGridClass = CreateVueComponent(GenComponentsUiProductCardGrid::class.java, fun(): VueComponentOptions {
    // Registered under the name "ProductCardGrid". It is a separate registration from ProductCard,
    // with its own static fields.
    return VueComponentOptions(type = "component", name = "ProductCardGrid", inheritAttrs = GenComponentsUiProductCardGrid.inheritAttrs, inject = GenComponentsUiProductCardGrid.inject, props = GenComponentsUiProductCardGrid.props, propsNeedCastKeys = GenComponentsUiProductCardGrid.propsNeedCastKeys, emits = GenComponentsUiProductCardGrid.emits, components = GenComponentsUiProductCardGrid.components, styles = GenComponentsUiProductCardGrid.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiProductCardGrid.setup(props as GenComponentsUiProductCardGrid)
    })
}
, fun(instance, renderer): GenComponentsUiProductCardGrid {
    return GenComponentsUiProductCardGrid(instance)
}
)
val GenComponentsUiPaymentMethodSelectClass = CreateVueComponent(GenComponentsUiPaymentMethodSelect::class.java, fun(): VueComponentOptions {
    // Registered under the name "PaymentMethodSelect".
    return VueComponentOptions(type = "component", name = "PaymentMethodSelect", inheritAttrs = GenComponentsUiPaymentMethodSelect.inheritAttrs, inject = GenComponentsUiPaymentMethodSelect.inject, props = GenComponentsUiPaymentMethodSelect.props, propsNeedCastKeys = GenComponentsUiPaymentMethodSelect.propsNeedCastKeys, emits = GenComponentsUiPaymentMethodSelect.emits, components = GenComponentsUiPaymentMethodSelect.components, styles = GenComponentsUiPaymentMethodSelect.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiPaymentMethodSelect.setup(props as GenComponentsUiPaymentMethodSelect)
    })
}
, fun(instance, renderer): GenComponentsUiPaymentMethodSelect {
    return GenComponentsUiPaymentMethodSelect(instance)
}
)
val GenComponentsUiQuickPaySmsModalClass = CreateVueComponent(GenComponentsUiQuickPaySmsModal::class.java, fun(): VueComponentOptions {
    // Registered under the name "QuickPaySmsModal".
    return VueComponentOptions(type = "component", name = "QuickPaySmsModal", inheritAttrs = GenComponentsUiQuickPaySmsModal.inheritAttrs, inject = GenComponentsUiQuickPaySmsModal.inject, props = GenComponentsUiQuickPaySmsModal.props, propsNeedCastKeys = GenComponentsUiQuickPaySmsModal.propsNeedCastKeys, emits = GenComponentsUiQuickPaySmsModal.emits, components = GenComponentsUiQuickPaySmsModal.components, styles = GenComponentsUiQuickPaySmsModal.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiQuickPaySmsModal.setup(props as GenComponentsUiQuickPaySmsModal)
    })
}
, fun(instance, renderer): GenComponentsUiQuickPaySmsModal {
    return GenComponentsUiQuickPaySmsModal(instance)
}
)
val GenComponentsUiSectionCardClass = CreateVueComponent(GenComponentsUiSectionCard::class.java, fun(): VueComponentOptions {
    // Registered under the name "SectionCard".
    return VueComponentOptions(type = "component", name = "SectionCard", inheritAttrs = GenComponentsUiSectionCard.inheritAttrs, inject = GenComponentsUiSectionCard.inject, props = GenComponentsUiSectionCard.props, propsNeedCastKeys = GenComponentsUiSectionCard.propsNeedCastKeys, emits = GenComponentsUiSectionCard.emits, components = GenComponentsUiSectionCard.components, styles = GenComponentsUiSectionCard.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiSectionCard.setup(props as GenComponentsUiSectionCard)
    })
}
, fun(instance, renderer): GenComponentsUiSectionCard {
    return GenComponentsUiSectionCard(instance)
}
)
val GenComponentsUiSectionHeaderClass = CreateVueComponent(GenComponentsUiSectionHeader::class.java, fun(): VueComponentOptions {
    // Registered under the name "SectionHeader".
    return VueComponentOptions(type = "component", name = "SectionHeader", inheritAttrs = GenComponentsUiSectionHeader.inheritAttrs, inject = GenComponentsUiSectionHeader.inject, props = GenComponentsUiSectionHeader.props, propsNeedCastKeys = GenComponentsUiSectionHeader.propsNeedCastKeys, emits = GenComponentsUiSectionHeader.emits, components = GenComponentsUiSectionHeader.components, styles = GenComponentsUiSectionHeader.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiSectionHeader.setup(props as GenComponentsUiSectionHeader)
    })
}
, fun(instance, renderer): GenComponentsUiSectionHeader {
    return GenComponentsUiSectionHeader(instance)
}
)
val GenComponentsUiTabPageHeaderClass = CreateVueComponent(GenComponentsUiTabPageHeader::class.java, fun(): VueComponentOptions {
    // Registered under the name "TabPageHeader".
    return VueComponentOptions(type = "component", name = "TabPageHeader", inheritAttrs = GenComponentsUiTabPageHeader.inheritAttrs, inject = GenComponentsUiTabPageHeader.inject, props = GenComponentsUiTabPageHeader.props, propsNeedCastKeys = GenComponentsUiTabPageHeader.propsNeedCastKeys, emits = GenComponentsUiTabPageHeader.emits, components = GenComponentsUiTabPageHeader.components, styles = GenComponentsUiTabPageHeader.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiTabPageHeader.setup(props as GenComponentsUiTabPageHeader)
    })
}
, fun(instance, renderer): GenComponentsUiTabPageHeader {
    return GenComponentsUiTabPageHeader(instance)
}
)
val GenComponentsUiWalletOpenCtaClass = CreateVueComponent(GenComponentsUiWalletOpenCta::class.java, fun(): VueComponentOptions {
    // Registered under the name "WalletOpenCta", the last shared component before the page
    // registrations.
    return VueComponentOptions(type = "component", name = "WalletOpenCta", inheritAttrs = GenComponentsUiWalletOpenCta.inheritAttrs, inject = GenComponentsUiWalletOpenCta.inject, props = GenComponentsUiWalletOpenCta.props, propsNeedCastKeys = GenComponentsUiWalletOpenCta.propsNeedCastKeys, emits = GenComponentsUiWalletOpenCta.emits, components = GenComponentsUiWalletOpenCta.components, styles = GenComponentsUiWalletOpenCta.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenComponentsUiWalletOpenCta.setup(props as GenComponentsUiWalletOpenCta)
    })
}
, fun(instance, renderer): GenComponentsUiWalletOpenCta {
    return GenComponentsUiWalletOpenCta(instance)
}
)
// pages
// pages/login/index
val GenPagesLoginIndexClass = CreateVueComponent(GenPagesLoginIndex::class.java, fun(): VueComponentOptions {
    // Page options use type "page" and an empty name but copy the same static fields as
    // components. This one is routed at pages/login/index with only its route set in the meta.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginIndex.inheritAttrs, inject = GenPagesLoginIndex.inject, props = GenPagesLoginIndex.props, propsNeedCastKeys = GenPagesLoginIndex.propsNeedCastKeys, emits = GenPagesLoginIndex.emits, components = GenPagesLoginIndex.components, styles = GenPagesLoginIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        // Page setup is forwarded through the same cast-and-call as the components above.
        return GenPagesLoginIndex.setup(props as GenPagesLoginIndex)
    }
    )
}
, fun(instance, renderer): GenPagesLoginIndex {
    // Pages receive both the instance and the renderer, and here the renderer is passed through as
    // it arrives, possibly null.
    return GenPagesLoginIndex(instance, renderer)
}
)
// pages/login/register
val GenPagesLoginRegisterClass = CreateVueComponent(GenPagesLoginRegister::class.java, fun(): VueComponentOptions {
    // Routed at pages/login/register as an ordinary page.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginRegister.inheritAttrs, inject = GenPagesLoginRegister.inject, props = GenPagesLoginRegister.props, propsNeedCastKeys = GenPagesLoginRegister.propsNeedCastKeys, emits = GenPagesLoginRegister.emits, components = GenPagesLoginRegister.components, styles = GenPagesLoginRegister.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesLoginRegister.setup(props as GenPagesLoginRegister)
    }
    )
}
, fun(instance, renderer): GenPagesLoginRegister {
    return GenPagesLoginRegister(instance, renderer)
}
)
// pages/login/forgot-password
val GenPagesLoginForgotPasswordClass = CreateVueComponent(GenPagesLoginForgotPassword::class.java, fun(): VueComponentOptions {
    // Routed at pages/login/forgot-password as an ordinary page.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginForgotPassword.inheritAttrs, inject = GenPagesLoginForgotPassword.inject, props = GenPagesLoginForgotPassword.props, propsNeedCastKeys = GenPagesLoginForgotPassword.propsNeedCastKeys, emits = GenPagesLoginForgotPassword.emits, components = GenPagesLoginForgotPassword.components, styles = GenPagesLoginForgotPassword.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesLoginForgotPassword.setup(props as GenPagesLoginForgotPassword)
    }
    )
}
, fun(instance, renderer): GenPagesLoginForgotPassword {
    return GenPagesLoginForgotPassword(instance, renderer)
}
)
// pages/profile/set-login-pwd
val GenPagesProfileSetLoginPwdClass = CreateVueComponent(GenPagesProfileSetLoginPwd::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/set-login-pwd.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileSetLoginPwd.inheritAttrs, inject = GenPagesProfileSetLoginPwd.inject, props = GenPagesProfileSetLoginPwd.props, propsNeedCastKeys = GenPagesProfileSetLoginPwd.propsNeedCastKeys, emits = GenPagesProfileSetLoginPwd.emits, components = GenPagesProfileSetLoginPwd.components, styles = GenPagesProfileSetLoginPwd.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileSetLoginPwd.setup(props as GenPagesProfileSetLoginPwd)
    }
    )
}
, fun(instance, renderer): GenPagesProfileSetLoginPwd {
    return GenPagesProfileSetLoginPwd(instance, renderer)
}
)
// pages/profile/set-pay-pwd
val GenPagesProfileSetPayPwdClass = CreateVueComponent(GenPagesProfileSetPayPwd::class.java, fun(): VueComponentOptions {
    // This one page value is routed twice: at pages/profile/set-pay-pwd and at
    // pages/user/set-pay-password. A change to the page shows under both paths.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileSetPayPwd.inheritAttrs, inject = GenPagesProfileSetPayPwd.inject, props = GenPagesProfileSetPayPwd.props, propsNeedCastKeys = GenPagesProfileSetPayPwd.propsNeedCastKeys, emits = GenPagesProfileSetPayPwd.emits, components = GenPagesProfileSetPayPwd.components, styles = GenPagesProfileSetPayPwd.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileSetPayPwd.setup(props as GenPagesProfileSetPayPwd)
    }
    )
}
, fun(instance, renderer): GenPagesProfileSetPayPwd {
    // Both routes share this factory, so each visit under either path gets a new instance built
    // the same way.
    return GenPagesProfileSetPayPwd(instance, renderer)
}
)
// pages/profile/info
val GenPagesProfileInfoClass = CreateVueComponent(GenPagesProfileInfo::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/info.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileInfo.inheritAttrs, inject = GenPagesProfileInfo.inject, props = GenPagesProfileInfo.props, propsNeedCastKeys = GenPagesProfileInfo.propsNeedCastKeys, emits = GenPagesProfileInfo.emits, components = GenPagesProfileInfo.components, styles = GenPagesProfileInfo.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileInfo.setup(props as GenPagesProfileInfo)
    }
    )
}
, fun(instance, renderer): GenPagesProfileInfo {
    // renderer!! throws NullPointerException if the runtime passes a null renderer, whereas most
    // pages here pass it through unchecked.
    return GenPagesProfileInfo(instance, renderer!!)
}
)
// pages/profile/settings
val GenPagesProfileSettingsClass = CreateVueComponent(GenPagesProfileSettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileSettings.inheritAttrs, inject = GenPagesProfileSettings.inject, props = GenPagesProfileSettings.props, propsNeedCastKeys = GenPagesProfileSettings.propsNeedCastKeys, emits = GenPagesProfileSettings.emits, components = GenPagesProfileSettings.components, styles = GenPagesProfileSettings.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileSettings.setup(props as GenPagesProfileSettings)
    }
    )
}
, fun(instance, renderer): GenPagesProfileSettings {
    // The renderer is handed over unchanged, null included.
    return GenPagesProfileSettings(instance, renderer)
}
)
// pages/service/activate
val GenPagesServiceActivateClass = CreateVueComponent(GenPagesServiceActivate::class.java, fun(): VueComponentOptions {
    // Routed at pages/service/activate.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesServiceActivate.inheritAttrs, inject = GenPagesServiceActivate.inject, props = GenPagesServiceActivate.props, propsNeedCastKeys = GenPagesServiceActivate.propsNeedCastKeys, emits = GenPagesServiceActivate.emits, components = GenPagesServiceActivate.components, styles = GenPagesServiceActivate.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesServiceActivate.setup(props as GenPagesServiceActivate)
    }
    )
}
, fun(instance, renderer): GenPagesServiceActivate {
    // Like the profile info page, this one asserts the renderer is non-null when the page is
    // built.
    return GenPagesServiceActivate(instance, renderer!!)
}
)
// pages/profile/realname
val GenPagesProfileRealnameClass = CreateVueComponent(GenPagesProfileRealname::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/realname.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileRealname.inheritAttrs, inject = GenPagesProfileRealname.inject, props = GenPagesProfileRealname.props, propsNeedCastKeys = GenPagesProfileRealname.propsNeedCastKeys, emits = GenPagesProfileRealname.emits, components = GenPagesProfileRealname.components, styles = GenPagesProfileRealname.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileRealname.setup(props as GenPagesProfileRealname)
    }
    )
}
, fun(instance, renderer): GenPagesProfileRealname {
    return GenPagesProfileRealname(instance, renderer)
}
)
// pages/profile/index
val GenPagesProfileIndexClass = CreateVueComponent(GenPagesProfileIndex::class.java, fun(): VueComponentOptions {
    // Tab page 3 in the route table, marked isQuit and isTabBar. Its path is also the fourth entry
    // of the tabBar list in defineAppConfig.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileIndex.inheritAttrs, inject = GenPagesProfileIndex.inject, props = GenPagesProfileIndex.props, propsNeedCastKeys = GenPagesProfileIndex.propsNeedCastKeys, emits = GenPagesProfileIndex.emits, components = GenPagesProfileIndex.components, styles = GenPagesProfileIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileIndex.setup(props as GenPagesProfileIndex)
    }
    )
}
, fun(instance, renderer): GenPagesProfileIndex {
    return GenPagesProfileIndex(instance, renderer)
}
)
// pages/splash/index
val GenPagesSplashIndexClass = CreateVueComponent(GenPagesSplashIndex::class.java, fun(): VueComponentOptions {
    // The only route marked isEntry, also flagged isQuit, and the path that defineAppConfig sets
    // as entryPagePath.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSplashIndex.inheritAttrs, inject = GenPagesSplashIndex.inject, props = GenPagesSplashIndex.props, propsNeedCastKeys = GenPagesSplashIndex.propsNeedCastKeys, emits = GenPagesSplashIndex.emits, components = GenPagesSplashIndex.components, styles = GenPagesSplashIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesSplashIndex.setup(props as GenPagesSplashIndex)
    }
    )
}
, fun(instance, renderer): GenPagesSplashIndex {
    // The first page built at launch, since the entry path points here.
    return GenPagesSplashIndex(instance, renderer)
}
)
// pages/entrance/index
val GenPagesEntranceIndexClass = CreateVueComponent(GenPagesEntranceIndex::class.java, fun(): VueComponentOptions {
    // Routed at pages/entrance/index as an ordinary page, separate from the splash entry page.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesEntranceIndex.inheritAttrs, inject = GenPagesEntranceIndex.inject, props = GenPagesEntranceIndex.props, propsNeedCastKeys = GenPagesEntranceIndex.propsNeedCastKeys, emits = GenPagesEntranceIndex.emits, components = GenPagesEntranceIndex.components, styles = GenPagesEntranceIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesEntranceIndex.setup(props as GenPagesEntranceIndex)
    }
    )
}
, fun(instance, renderer): GenPagesEntranceIndex {
    return GenPagesEntranceIndex(instance, renderer)
}
)
// pages/common/user-agreement
val GenPagesCommonUserAgreementClass = CreateVueComponent(GenPagesCommonUserAgreement::class.java, fun(): VueComponentOptions {
    // Routed at pages/common/user-agreement.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCommonUserAgreement.inheritAttrs, inject = GenPagesCommonUserAgreement.inject, props = GenPagesCommonUserAgreement.props, propsNeedCastKeys = GenPagesCommonUserAgreement.propsNeedCastKeys, emits = GenPagesCommonUserAgreement.emits, components = GenPagesCommonUserAgreement.components, styles = GenPagesCommonUserAgreement.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesCommonUserAgreement.setup(props as GenPagesCommonUserAgreement)
    }
    )
}
, fun(instance, renderer): GenPagesCommonUserAgreement {
    // Asserts a non-null renderer, like the other pages whose factory uses !!.
    return GenPagesCommonUserAgreement(instance, renderer!!)
}
)
// pages/common/privacy-policy
val GenPagesCommonPrivacyPolicyClass = CreateVueComponent(GenPagesCommonPrivacyPolicy::class.java, fun(): VueComponentOptions {
    // Routed at pages/common/privacy-policy.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCommonPrivacyPolicy.inheritAttrs, inject = GenPagesCommonPrivacyPolicy.inject, props = GenPagesCommonPrivacyPolicy.props, propsNeedCastKeys = GenPagesCommonPrivacyPolicy.propsNeedCastKeys, emits = GenPagesCommonPrivacyPolicy.emits, components = GenPagesCommonPrivacyPolicy.components, styles = GenPagesCommonPrivacyPolicy.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesCommonPrivacyPolicy.setup(props as GenPagesCommonPrivacyPolicy)
    }
    )
}
, fun(instance, renderer): GenPagesCommonPrivacyPolicy {
    // Also asserts a non-null renderer when built.
    return GenPagesCommonPrivacyPolicy(instance, renderer!!)
}
)
// pages/profile/aboutus
val GenPagesProfileAboutusClass = CreateVueComponent(GenPagesProfileAboutus::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/aboutus.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileAboutus.inheritAttrs, inject = GenPagesProfileAboutus.inject, props = GenPagesProfileAboutus.props, propsNeedCastKeys = GenPagesProfileAboutus.propsNeedCastKeys, emits = GenPagesProfileAboutus.emits, components = GenPagesProfileAboutus.components, styles = GenPagesProfileAboutus.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileAboutus.setup(props as GenPagesProfileAboutus)
    }
    )
}
, fun(instance, renderer): GenPagesProfileAboutus {
    return GenPagesProfileAboutus(instance, renderer)
}
)
// pages/profile/service
val GenPagesProfileServiceClass = CreateVueComponent(GenPagesProfileService::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/service.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileService.inheritAttrs, inject = GenPagesProfileService.inject, props = GenPagesProfileService.props, propsNeedCastKeys = GenPagesProfileService.propsNeedCastKeys, emits = GenPagesProfileService.emits, components = GenPagesProfileService.components, styles = GenPagesProfileService.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileService.setup(props as GenPagesProfileService)
    }
    )
}
, fun(instance, renderer): GenPagesProfileService {
    return GenPagesProfileService(instance, renderer)
}
)
// pages/dev/theme-spike
val GenPagesDevThemeSpikeClass = CreateVueComponent(GenPagesDevThemeSpike::class.java, fun(): VueComponentOptions {
    // Routed at pages/dev/theme-spike as an ordinary page, reachable like any other route.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesDevThemeSpike.inheritAttrs, inject = GenPagesDevThemeSpike.inject, props = GenPagesDevThemeSpike.props, propsNeedCastKeys = GenPagesDevThemeSpike.propsNeedCastKeys, emits = GenPagesDevThemeSpike.emits, components = GenPagesDevThemeSpike.components, styles = GenPagesDevThemeSpike.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesDevThemeSpike.setup(props as GenPagesDevThemeSpike)
    }
    )
}
, fun(instance, renderer): GenPagesDevThemeSpike {
    // Asserts a non-null renderer.
    return GenPagesDevThemeSpike(instance, renderer!!)
}
)
// pages/dev/components-spike
val GenPagesDevComponentsSpikeClass = CreateVueComponent(GenPagesDevComponentsSpike::class.java, fun(): VueComponentOptions {
    // Routed at pages/dev/components-spike.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesDevComponentsSpike.inheritAttrs, inject = GenPagesDevComponentsSpike.inject, props = GenPagesDevComponentsSpike.props, propsNeedCastKeys = GenPagesDevComponentsSpike.propsNeedCastKeys, emits = GenPagesDevComponentsSpike.emits, components = GenPagesDevComponentsSpike.components, styles = GenPagesDevComponentsSpike.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesDevComponentsSpike.setup(props as GenPagesDevComponentsSpike)
    }
    )
}
, fun(instance, renderer): GenPagesDevComponentsSpike {
    // Asserts a non-null renderer.
    return GenPagesDevComponentsSpike(instance, renderer!!)
}
)
// pages/dev/network-spike
val GenPagesDevNetworkSpikeClass = CreateVueComponent(GenPagesDevNetworkSpike::class.java, fun(): VueComponentOptions {
    // Routed at pages/dev/network-spike. Unlike the other two dev spikes, its factory passes the
    // renderer through unchecked.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesDevNetworkSpike.inheritAttrs, inject = GenPagesDevNetworkSpike.inject, props = GenPagesDevNetworkSpike.props, propsNeedCastKeys = GenPagesDevNetworkSpike.propsNeedCastKeys, emits = GenPagesDevNetworkSpike.emits, components = GenPagesDevNetworkSpike.components, styles = GenPagesDevNetworkSpike.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesDevNetworkSpike.setup(props as GenPagesDevNetworkSpike)
    }
    )
}
, fun(instance, renderer): GenPagesDevNetworkSpike {
    return GenPagesDevNetworkSpike(instance, renderer)
}
)
// pages/index/index
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
    // Tab page 0, the first route pushed in definePageRoutes, with isQuit and isTabBar set. It is
    // the first entry in the tabBar list, but launch still starts on the splash page.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexIndex.inheritAttrs, inject = GenPagesIndexIndex.inject, props = GenPagesIndexIndex.props, propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys, emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesIndexIndex.setup(props as GenPagesIndexIndex)
    }
    )
}
, fun(instance, renderer): GenPagesIndexIndex {
    return GenPagesIndexIndex(instance, renderer)
}
)
// pages/discover/index
val GenPagesDiscoverIndexClass = CreateVueComponent(GenPagesDiscoverIndex::class.java, fun(): VueComponentOptions {
    // Tab page 1 in the route table, matching the second tabBar list entry.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesDiscoverIndex.inheritAttrs, inject = GenPagesDiscoverIndex.inject, props = GenPagesDiscoverIndex.props, propsNeedCastKeys = GenPagesDiscoverIndex.propsNeedCastKeys, emits = GenPagesDiscoverIndex.emits, components = GenPagesDiscoverIndex.components, styles = GenPagesDiscoverIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesDiscoverIndex.setup(props as GenPagesDiscoverIndex)
    }
    )
}
, fun(instance, renderer): GenPagesDiscoverIndex {
    return GenPagesDiscoverIndex(instance, renderer)
}
)
// pages/product/list
val GenPagesProductListClass = CreateVueComponent(GenPagesProductList::class.java, fun(): VueComponentOptions {
    // Routed at pages/product/list.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProductList.inheritAttrs, inject = GenPagesProductList.inject, props = GenPagesProductList.props, propsNeedCastKeys = GenPagesProductList.propsNeedCastKeys, emits = GenPagesProductList.emits, components = GenPagesProductList.components, styles = GenPagesProductList.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProductList.setup(props as GenPagesProductList)
    }
    )
}
, fun(instance, renderer): GenPagesProductList {
    return GenPagesProductList(instance, renderer)
}
)
// pages/album/index
val GenPagesAlbumIndexClass = CreateVueComponent(GenPagesAlbumIndex::class.java, fun(): VueComponentOptions {
    // Routed at pages/album/index.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAlbumIndex.inheritAttrs, inject = GenPagesAlbumIndex.inject, props = GenPagesAlbumIndex.props, propsNeedCastKeys = GenPagesAlbumIndex.propsNeedCastKeys, emits = GenPagesAlbumIndex.emits, components = GenPagesAlbumIndex.components, styles = GenPagesAlbumIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesAlbumIndex.setup(props as GenPagesAlbumIndex)
    }
    )
}
, fun(instance, renderer): GenPagesAlbumIndex {
    return GenPagesAlbumIndex(instance, renderer)
}
)
// pages/album/detail
val GenPagesAlbumDetailClass = CreateVueComponent(GenPagesAlbumDetail::class.java, fun(): VueComponentOptions {
    // Routed at pages/album/detail.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAlbumDetail.inheritAttrs, inject = GenPagesAlbumDetail.inject, props = GenPagesAlbumDetail.props, propsNeedCastKeys = GenPagesAlbumDetail.propsNeedCastKeys, emits = GenPagesAlbumDetail.emits, components = GenPagesAlbumDetail.components, styles = GenPagesAlbumDetail.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesAlbumDetail.setup(props as GenPagesAlbumDetail)
    }
    )
}
, fun(instance, renderer): GenPagesAlbumDetail {
    // Asserts a non-null renderer, unlike the album index page.
    return GenPagesAlbumDetail(instance, renderer!!)
}
)
// pages/activity/index
val GenPagesActivityIndexClass = CreateVueComponent(GenPagesActivityIndex::class.java, fun(): VueComponentOptions {
    // Routed at pages/activity/index.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesActivityIndex.inheritAttrs, inject = GenPagesActivityIndex.inject, props = GenPagesActivityIndex.props, propsNeedCastKeys = GenPagesActivityIndex.propsNeedCastKeys, emits = GenPagesActivityIndex.emits, components = GenPagesActivityIndex.components, styles = GenPagesActivityIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesActivityIndex.setup(props as GenPagesActivityIndex)
    }
    )
}
, fun(instance, renderer): GenPagesActivityIndex {
    return GenPagesActivityIndex(instance, renderer)
}
)
// pages/activity/detail
val GenPagesActivityDetailClass = CreateVueComponent(GenPagesActivityDetail::class.java, fun(): VueComponentOptions {
    // Routed at pages/activity/detail.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesActivityDetail.inheritAttrs, inject = GenPagesActivityDetail.inject, props = GenPagesActivityDetail.props, propsNeedCastKeys = GenPagesActivityDetail.propsNeedCastKeys, emits = GenPagesActivityDetail.emits, components = GenPagesActivityDetail.components, styles = GenPagesActivityDetail.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesActivityDetail.setup(props as GenPagesActivityDetail)
    }
    )
}
, fun(instance, renderer): GenPagesActivityDetail {
    // Asserts a non-null renderer.
    return GenPagesActivityDetail(instance, renderer!!)
}
)
// pages/index/topic
val GenPagesIndexTopicClass = CreateVueComponent(GenPagesIndexTopic::class.java, fun(): VueComponentOptions {
    // Routed at pages/index/topic, which is not a tab even though it sits under pages/index.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexTopic.inheritAttrs, inject = GenPagesIndexTopic.inject, props = GenPagesIndexTopic.props, propsNeedCastKeys = GenPagesIndexTopic.propsNeedCastKeys, emits = GenPagesIndexTopic.emits, components = GenPagesIndexTopic.components, styles = GenPagesIndexTopic.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesIndexTopic.setup(props as GenPagesIndexTopic)
    }
    )
}
, fun(instance, renderer): GenPagesIndexTopic {
    return GenPagesIndexTopic(instance, renderer)
}
)
// pages/institution/home
val GenPagesInstitutionHomeClass = CreateVueComponent(GenPagesInstitutionHome::class.java, fun(): VueComponentOptions {
    // Routed at pages/institution/home.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesInstitutionHome.inheritAttrs, inject = GenPagesInstitutionHome.inject, props = GenPagesInstitutionHome.props, propsNeedCastKeys = GenPagesInstitutionHome.propsNeedCastKeys, emits = GenPagesInstitutionHome.emits, components = GenPagesInstitutionHome.components, styles = GenPagesInstitutionHome.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesInstitutionHome.setup(props as GenPagesInstitutionHome)
    }
    )
}
, fun(instance, renderer): GenPagesInstitutionHome {
    return GenPagesInstitutionHome(instance, renderer)
}
)
// pages/institution/index
val GenPagesInstitutionIndexClass = CreateVueComponent(GenPagesInstitutionIndex::class.java, fun(): VueComponentOptions {
    // Routed at pages/institution/index.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesInstitutionIndex.inheritAttrs, inject = GenPagesInstitutionIndex.inject, props = GenPagesInstitutionIndex.props, propsNeedCastKeys = GenPagesInstitutionIndex.propsNeedCastKeys, emits = GenPagesInstitutionIndex.emits, components = GenPagesInstitutionIndex.components, styles = GenPagesInstitutionIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesInstitutionIndex.setup(props as GenPagesInstitutionIndex)
    }
    )
}
, fun(instance, renderer): GenPagesInstitutionIndex {
    return GenPagesInstitutionIndex(instance, renderer)
}
)
// pages/search/index
val GenPagesSearchIndexClass = CreateVueComponent(GenPagesSearchIndex::class.java, fun(): VueComponentOptions {
    // Routed at pages/search/index.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSearchIndex.inheritAttrs, inject = GenPagesSearchIndex.inject, props = GenPagesSearchIndex.props, propsNeedCastKeys = GenPagesSearchIndex.propsNeedCastKeys, emits = GenPagesSearchIndex.emits, components = GenPagesSearchIndex.components, styles = GenPagesSearchIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesSearchIndex.setup(props as GenPagesSearchIndex)
    }
    )
}
, fun(instance, renderer): GenPagesSearchIndex {
    return GenPagesSearchIndex(instance, renderer)
}
)
// pages/article/detail
val GenPagesArticleDetailClass = CreateVueComponent(GenPagesArticleDetail::class.java, fun(): VueComponentOptions {
    // Routed at pages/article/detail.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesArticleDetail.inheritAttrs, inject = GenPagesArticleDetail.inject, props = GenPagesArticleDetail.props, propsNeedCastKeys = GenPagesArticleDetail.propsNeedCastKeys, emits = GenPagesArticleDetail.emits, components = GenPagesArticleDetail.components, styles = GenPagesArticleDetail.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesArticleDetail.setup(props as GenPagesArticleDetail)
    }
    )
}
, fun(instance, renderer): GenPagesArticleDetail {
    return GenPagesArticleDetail(instance, renderer)
}
)
// pages/package/detail
val GenPagesPackageDetailClass = CreateVueComponent(GenPagesPackageDetail::class.java, fun(): VueComponentOptions {
    // Routed at pages/package/detail.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPackageDetail.inheritAttrs, inject = GenPagesPackageDetail.inject, props = GenPagesPackageDetail.props, propsNeedCastKeys = GenPagesPackageDetail.propsNeedCastKeys, emits = GenPagesPackageDetail.emits, components = GenPagesPackageDetail.components, styles = GenPagesPackageDetail.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesPackageDetail.setup(props as GenPagesPackageDetail)
    }
    )
}
, fun(instance, renderer): GenPagesPackageDetail {
    return GenPagesPackageDetail(instance, renderer)
}
)
// pages/dev/page-crawl
val GenPagesDevPageCrawlClass = CreateVueComponent(GenPagesDevPageCrawl::class.java, fun(): VueComponentOptions {
    // Routed at pages/dev/page-crawl as an ordinary page.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesDevPageCrawl.inheritAttrs, inject = GenPagesDevPageCrawl.inject, props = GenPagesDevPageCrawl.props, propsNeedCastKeys = GenPagesDevPageCrawl.propsNeedCastKeys, emits = GenPagesDevPageCrawl.emits, components = GenPagesDevPageCrawl.components, styles = GenPagesDevPageCrawl.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesDevPageCrawl.setup(props as GenPagesDevPageCrawl)
    }
    )
}
, fun(instance, renderer): GenPagesDevPageCrawl {
    return GenPagesDevPageCrawl(instance, renderer)
}
)
// pages/order/list
val GenPagesOrderListClass = CreateVueComponent(GenPagesOrderList::class.java, fun(): VueComponentOptions {
    // This one page value serves two routes: pages/order/list and pages/order/index. Edits to the
    // page affect both.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesOrderList.inheritAttrs, inject = GenPagesOrderList.inject, props = GenPagesOrderList.props, propsNeedCastKeys = GenPagesOrderList.propsNeedCastKeys, emits = GenPagesOrderList.emits, components = GenPagesOrderList.components, styles = GenPagesOrderList.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesOrderList.setup(props as GenPagesOrderList)
    }
    )
}
, fun(instance, renderer): GenPagesOrderList {
    // Both routes get their instances from this single factory.
    return GenPagesOrderList(instance, renderer)
}
)
// pages/order/detail
val GenPagesOrderDetailClass = CreateVueComponent(GenPagesOrderDetail::class.java, fun(): VueComponentOptions {
    // Routed at pages/order/detail, the page whose other route names are served by the order list
    // and pay-password aliases.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesOrderDetail.inheritAttrs, inject = GenPagesOrderDetail.inject, props = GenPagesOrderDetail.props, propsNeedCastKeys = GenPagesOrderDetail.propsNeedCastKeys, emits = GenPagesOrderDetail.emits, components = GenPagesOrderDetail.components, styles = GenPagesOrderDetail.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesOrderDetail.setup(props as GenPagesOrderDetail)
    }
    )
}
, fun(instance, renderer): GenPagesOrderDetail {
    return GenPagesOrderDetail(instance, renderer)
}
)
// pages/order/refund
val GenPagesOrderRefundClass = CreateVueComponent(GenPagesOrderRefund::class.java, fun(): VueComponentOptions {
    // Routed at pages/order/refund.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesOrderRefund.inheritAttrs, inject = GenPagesOrderRefund.inject, props = GenPagesOrderRefund.props, propsNeedCastKeys = GenPagesOrderRefund.propsNeedCastKeys, emits = GenPagesOrderRefund.emits, components = GenPagesOrderRefund.components, styles = GenPagesOrderRefund.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesOrderRefund.setup(props as GenPagesOrderRefund)
    }
    )
}
, fun(instance, renderer): GenPagesOrderRefund {
    return GenPagesOrderRefund(instance, renderer)
}
)
// pages/trade/index
val GenPagesTradeIndexClass = CreateVueComponent(GenPagesTradeIndex::class.java, fun(): VueComponentOptions {
    // Routed at pages/trade/index, an ordinary page and not one of the tabs.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTradeIndex.inheritAttrs, inject = GenPagesTradeIndex.inject, props = GenPagesTradeIndex.props, propsNeedCastKeys = GenPagesTradeIndex.propsNeedCastKeys, emits = GenPagesTradeIndex.emits, components = GenPagesTradeIndex.components, styles = GenPagesTradeIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesTradeIndex.setup(props as GenPagesTradeIndex)
    }
    )
}
, fun(instance, renderer): GenPagesTradeIndex {
    return GenPagesTradeIndex(instance, renderer)
}
)
/**
 * Routed at pages/market/index as tab page 2, with isQuit and isTabBar. It is the third entry of
 * the tabBar list.
 */
val GenPagesMarketIndexClass = CreateVueComponent(GenPagesMarketIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMarketIndex.inheritAttrs, inject = GenPagesMarketIndex.inject, props = GenPagesMarketIndex.props, propsNeedCastKeys = GenPagesMarketIndex.propsNeedCastKeys, emits = GenPagesMarketIndex.emits, components = GenPagesMarketIndex.components, styles = GenPagesMarketIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesMarketIndex.setup(props as GenPagesMarketIndex)
    }
    )
}
, fun(instance, renderer): GenPagesMarketIndex {
    // The renderer is passed through unchecked, the same as for the other three tab pages.
    return GenPagesMarketIndex(instance, renderer)
}
)
// pages/profile/bank-cards
val GenPagesProfileBankCardsClass = CreateVueComponent(GenPagesProfileBankCards::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/bank-cards.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileBankCards.inheritAttrs, inject = GenPagesProfileBankCards.inject, props = GenPagesProfileBankCards.props, propsNeedCastKeys = GenPagesProfileBankCards.propsNeedCastKeys, emits = GenPagesProfileBankCards.emits, components = GenPagesProfileBankCards.components, styles = GenPagesProfileBankCards.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileBankCards.setup(props as GenPagesProfileBankCards)
    }
    )
}
, fun(instance, renderer): GenPagesProfileBankCards {
    return GenPagesProfileBankCards(instance, renderer)
}
)
// pages/profile/bank-card-add
val GenPagesProfileBankCardAddClass = CreateVueComponent(GenPagesProfileBankCardAdd::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/bank-card-add.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileBankCardAdd.inheritAttrs, inject = GenPagesProfileBankCardAdd.inject, props = GenPagesProfileBankCardAdd.props, propsNeedCastKeys = GenPagesProfileBankCardAdd.propsNeedCastKeys, emits = GenPagesProfileBankCardAdd.emits, components = GenPagesProfileBankCardAdd.components, styles = GenPagesProfileBankCardAdd.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileBankCardAdd.setup(props as GenPagesProfileBankCardAdd)
    }
    )
}
, fun(instance, renderer): GenPagesProfileBankCardAdd {
    return GenPagesProfileBankCardAdd(instance, renderer)
}
)
// pages/profile/bank-card-verify
val GenPagesProfileBankCardVerifyClass = CreateVueComponent(GenPagesProfileBankCardVerify::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/bank-card-verify.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileBankCardVerify.inheritAttrs, inject = GenPagesProfileBankCardVerify.inject, props = GenPagesProfileBankCardVerify.props, propsNeedCastKeys = GenPagesProfileBankCardVerify.propsNeedCastKeys, emits = GenPagesProfileBankCardVerify.emits, components = GenPagesProfileBankCardVerify.components, styles = GenPagesProfileBankCardVerify.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileBankCardVerify.setup(props as GenPagesProfileBankCardVerify)
    }
    )
}
, fun(instance, renderer): GenPagesProfileBankCardVerify {
    return GenPagesProfileBankCardVerify(instance, renderer)
}
)
// pages/profile/bank-card-select
val GenPagesProfileBankCardSelectClass = CreateVueComponent(GenPagesProfileBankCardSelect::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/bank-card-select.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileBankCardSelect.inheritAttrs, inject = GenPagesProfileBankCardSelect.inject, props = GenPagesProfileBankCardSelect.props, propsNeedCastKeys = GenPagesProfileBankCardSelect.propsNeedCastKeys, emits = GenPagesProfileBankCardSelect.emits, components = GenPagesProfileBankCardSelect.components, styles = GenPagesProfileBankCardSelect.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileBankCardSelect.setup(props as GenPagesProfileBankCardSelect)
    }
    )
}
, fun(instance, renderer): GenPagesProfileBankCardSelect {
    return GenPagesProfileBankCardSelect(instance, renderer)
}
)
// pages/profile/identity-verify
val GenPagesProfileIdentityVerifyClass = CreateVueComponent(GenPagesProfileIdentityVerify::class.java, fun(): VueComponentOptions {
    // This one page value serves pages/profile/identity-verify and the alias
    // pages/profile/wallet-open. Per the route-table comment, the alias opens it in its default
    // wallet mode.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileIdentityVerify.inheritAttrs, inject = GenPagesProfileIdentityVerify.inject, props = GenPagesProfileIdentityVerify.props, propsNeedCastKeys = GenPagesProfileIdentityVerify.propsNeedCastKeys, emits = GenPagesProfileIdentityVerify.emits, components = GenPagesProfileIdentityVerify.components, styles = GenPagesProfileIdentityVerify.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileIdentityVerify.setup(props as GenPagesProfileIdentityVerify)
    }
    )
}
, fun(instance, renderer): GenPagesProfileIdentityVerify {
    // Instances for both paths are built here.
    return GenPagesProfileIdentityVerify(instance, renderer)
}
)
// pages/profile/wallet-open-enroll-sms
val GenPagesProfileWalletOpenEnrollSmsClass = CreateVueComponent(GenPagesProfileWalletOpenEnrollSms::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/wallet-open-enroll-sms.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileWalletOpenEnrollSms.inheritAttrs, inject = GenPagesProfileWalletOpenEnrollSms.inject, props = GenPagesProfileWalletOpenEnrollSms.props, propsNeedCastKeys = GenPagesProfileWalletOpenEnrollSms.propsNeedCastKeys, emits = GenPagesProfileWalletOpenEnrollSms.emits, components = GenPagesProfileWalletOpenEnrollSms.components, styles = GenPagesProfileWalletOpenEnrollSms.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileWalletOpenEnrollSms.setup(props as GenPagesProfileWalletOpenEnrollSms)
    }
    )
}
, fun(instance, renderer): GenPagesProfileWalletOpenEnrollSms {
    return GenPagesProfileWalletOpenEnrollSms(instance, renderer)
}
)
// pages/profile/wallet-enroll-webview
val GenPagesProfileWalletEnrollWebviewClass = CreateVueComponent(GenPagesProfileWalletEnrollWebview::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/wallet-enroll-webview.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileWalletEnrollWebview.inheritAttrs, inject = GenPagesProfileWalletEnrollWebview.inject, props = GenPagesProfileWalletEnrollWebview.props, propsNeedCastKeys = GenPagesProfileWalletEnrollWebview.propsNeedCastKeys, emits = GenPagesProfileWalletEnrollWebview.emits, components = GenPagesProfileWalletEnrollWebview.components, styles = GenPagesProfileWalletEnrollWebview.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileWalletEnrollWebview.setup(props as GenPagesProfileWalletEnrollWebview)
    }
    )
}
, fun(instance, renderer): GenPagesProfileWalletEnrollWebview {
    return GenPagesProfileWalletEnrollWebview(instance, renderer)
}
)
// pages/profile/wallet-open-processing
val GenPagesProfileWalletOpenProcessingClass = CreateVueComponent(GenPagesProfileWalletOpenProcessing::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/wallet-open-processing.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileWalletOpenProcessing.inheritAttrs, inject = GenPagesProfileWalletOpenProcessing.inject, props = GenPagesProfileWalletOpenProcessing.props, propsNeedCastKeys = GenPagesProfileWalletOpenProcessing.propsNeedCastKeys, emits = GenPagesProfileWalletOpenProcessing.emits, components = GenPagesProfileWalletOpenProcessing.components, styles = GenPagesProfileWalletOpenProcessing.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileWalletOpenProcessing.setup(props as GenPagesProfileWalletOpenProcessing)
    }
    )
}
, fun(instance, renderer): GenPagesProfileWalletOpenProcessing {
    return GenPagesProfileWalletOpenProcessing(instance, renderer)
}
)
// pages/cart/index
val GenPagesCartIndexClass = CreateVueComponent(GenPagesCartIndex::class.java, fun(): VueComponentOptions {
    // Routed at pages/cart/index.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCartIndex.inheritAttrs, inject = GenPagesCartIndex.inject, props = GenPagesCartIndex.props, propsNeedCastKeys = GenPagesCartIndex.propsNeedCastKeys, emits = GenPagesCartIndex.emits, components = GenPagesCartIndex.components, styles = GenPagesCartIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesCartIndex.setup(props as GenPagesCartIndex)
    }
    )
}
, fun(instance, renderer): GenPagesCartIndex {
    return GenPagesCartIndex(instance, renderer)
}
)
// pages/profile/address
val GenPagesProfileAddressClass = CreateVueComponent(GenPagesProfileAddress::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/address.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileAddress.inheritAttrs, inject = GenPagesProfileAddress.inject, props = GenPagesProfileAddress.props, propsNeedCastKeys = GenPagesProfileAddress.propsNeedCastKeys, emits = GenPagesProfileAddress.emits, components = GenPagesProfileAddress.components, styles = GenPagesProfileAddress.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileAddress.setup(props as GenPagesProfileAddress)
    }
    )
}
, fun(instance, renderer): GenPagesProfileAddress {
    return GenPagesProfileAddress(instance, renderer)
}
)
// pages/profile/address-edit
val GenPagesProfileAddressEditClass = CreateVueComponent(GenPagesProfileAddressEdit::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/address-edit.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileAddressEdit.inheritAttrs, inject = GenPagesProfileAddressEdit.inject, props = GenPagesProfileAddressEdit.props, propsNeedCastKeys = GenPagesProfileAddressEdit.propsNeedCastKeys, emits = GenPagesProfileAddressEdit.emits, components = GenPagesProfileAddressEdit.components, styles = GenPagesProfileAddressEdit.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileAddressEdit.setup(props as GenPagesProfileAddressEdit)
    }
    )
}
, fun(instance, renderer): GenPagesProfileAddressEdit {
    return GenPagesProfileAddressEdit(instance, renderer)
}
)
// pages/profile/wallet
val GenPagesProfileWalletClass = CreateVueComponent(GenPagesProfileWallet::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/wallet.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileWallet.inheritAttrs, inject = GenPagesProfileWallet.inject, props = GenPagesProfileWallet.props, propsNeedCastKeys = GenPagesProfileWallet.propsNeedCastKeys, emits = GenPagesProfileWallet.emits, components = GenPagesProfileWallet.components, styles = GenPagesProfileWallet.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileWallet.setup(props as GenPagesProfileWallet)
    }
    )
}
, fun(instance, renderer): GenPagesProfileWallet {
    return GenPagesProfileWallet(instance, renderer)
}
)
// pages/profile/recharge
val GenPagesProfileRechargeClass = CreateVueComponent(GenPagesProfileRecharge::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/recharge.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileRecharge.inheritAttrs, inject = GenPagesProfileRecharge.inject, props = GenPagesProfileRecharge.props, propsNeedCastKeys = GenPagesProfileRecharge.propsNeedCastKeys, emits = GenPagesProfileRecharge.emits, components = GenPagesProfileRecharge.components, styles = GenPagesProfileRecharge.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileRecharge.setup(props as GenPagesProfileRecharge)
    }
    )
}
, fun(instance, renderer): GenPagesProfileRecharge {
    return GenPagesProfileRecharge(instance, renderer)
}
)
// pages/profile/recharge-pay-waiting
val GenPagesProfileRechargePayWaitingClass = CreateVueComponent(GenPagesProfileRechargePayWaiting::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/recharge-pay-waiting.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileRechargePayWaiting.inheritAttrs, inject = GenPagesProfileRechargePayWaiting.inject, props = GenPagesProfileRechargePayWaiting.props, propsNeedCastKeys = GenPagesProfileRechargePayWaiting.propsNeedCastKeys, emits = GenPagesProfileRechargePayWaiting.emits, components = GenPagesProfileRechargePayWaiting.components, styles = GenPagesProfileRechargePayWaiting.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileRechargePayWaiting.setup(props as GenPagesProfileRechargePayWaiting)
    }
    )
}
, fun(instance, renderer): GenPagesProfileRechargePayWaiting {
    return GenPagesProfileRechargePayWaiting(instance, renderer)
}
)
// pages/profile/payment-cashier-embed
val GenPagesProfilePaymentCashierEmbedClass = CreateVueComponent(GenPagesProfilePaymentCashierEmbed::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/payment-cashier-embed.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfilePaymentCashierEmbed.inheritAttrs, inject = GenPagesProfilePaymentCashierEmbed.inject, props = GenPagesProfilePaymentCashierEmbed.props, propsNeedCastKeys = GenPagesProfilePaymentCashierEmbed.propsNeedCastKeys, emits = GenPagesProfilePaymentCashierEmbed.emits, components = GenPagesProfilePaymentCashierEmbed.components, styles = GenPagesProfilePaymentCashierEmbed.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfilePaymentCashierEmbed.setup(props as GenPagesProfilePaymentCashierEmbed)
    }
    )
}
, fun(instance, renderer): GenPagesProfilePaymentCashierEmbed {
    return GenPagesProfilePaymentCashierEmbed(instance, renderer)
}
)
// pages/profile/withdraw
val GenPagesProfileWithdrawClass = CreateVueComponent(GenPagesProfileWithdraw::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/withdraw.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileWithdraw.inheritAttrs, inject = GenPagesProfileWithdraw.inject, props = GenPagesProfileWithdraw.props, propsNeedCastKeys = GenPagesProfileWithdraw.propsNeedCastKeys, emits = GenPagesProfileWithdraw.emits, components = GenPagesProfileWithdraw.components, styles = GenPagesProfileWithdraw.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileWithdraw.setup(props as GenPagesProfileWithdraw)
    }
    )
}
, fun(instance, renderer): GenPagesProfileWithdraw {
    return GenPagesProfileWithdraw(instance, renderer)
}
)
// pages/profile/transactions
val GenPagesProfileTransactionsClass = CreateVueComponent(GenPagesProfileTransactions::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/transactions.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileTransactions.inheritAttrs, inject = GenPagesProfileTransactions.inject, props = GenPagesProfileTransactions.props, propsNeedCastKeys = GenPagesProfileTransactions.propsNeedCastKeys, emits = GenPagesProfileTransactions.emits, components = GenPagesProfileTransactions.components, styles = GenPagesProfileTransactions.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileTransactions.setup(props as GenPagesProfileTransactions)
    }
    )
}
, fun(instance, renderer): GenPagesProfileTransactions {
    return GenPagesProfileTransactions(instance, renderer)
}
)
// pages/profile/transaction-detail
val GenPagesProfileTransactionDetailClass = CreateVueComponent(GenPagesProfileTransactionDetail::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/transaction-detail.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileTransactionDetail.inheritAttrs, inject = GenPagesProfileTransactionDetail.inject, props = GenPagesProfileTransactionDetail.props, propsNeedCastKeys = GenPagesProfileTransactionDetail.propsNeedCastKeys, emits = GenPagesProfileTransactionDetail.emits, components = GenPagesProfileTransactionDetail.components, styles = GenPagesProfileTransactionDetail.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileTransactionDetail.setup(props as GenPagesProfileTransactionDetail)
    }
    )
}
, fun(instance, renderer): GenPagesProfileTransactionDetail {
    return GenPagesProfileTransactionDetail(instance, renderer)
}
)
// pages/product/detail
val GenPagesProductDetailClass = CreateVueComponent(GenPagesProductDetail::class.java, fun(): VueComponentOptions {
    // Routed at pages/product/detail.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProductDetail.inheritAttrs, inject = GenPagesProductDetail.inject, props = GenPagesProductDetail.props, propsNeedCastKeys = GenPagesProductDetail.propsNeedCastKeys, emits = GenPagesProductDetail.emits, components = GenPagesProductDetail.components, styles = GenPagesProductDetail.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProductDetail.setup(props as GenPagesProductDetail)
    }
    )
}
, fun(instance, renderer): GenPagesProductDetail {
    return GenPagesProductDetail(instance, renderer)
}
)
// pages/profile/favorites
val GenPagesProfileFavoritesClass = CreateVueComponent(GenPagesProfileFavorites::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/favorites.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileFavorites.inheritAttrs, inject = GenPagesProfileFavorites.inject, props = GenPagesProfileFavorites.props, propsNeedCastKeys = GenPagesProfileFavorites.propsNeedCastKeys, emits = GenPagesProfileFavorites.emits, components = GenPagesProfileFavorites.components, styles = GenPagesProfileFavorites.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileFavorites.setup(props as GenPagesProfileFavorites)
    }
    )
}
, fun(instance, renderer): GenPagesProfileFavorites {
    return GenPagesProfileFavorites(instance, renderer)
}
)
// pages/assets/exercise-apply
val GenPagesAssetsExerciseApplyClass = CreateVueComponent(GenPagesAssetsExerciseApply::class.java, fun(): VueComponentOptions {
    // Routed at pages/assets/exercise-apply.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAssetsExerciseApply.inheritAttrs, inject = GenPagesAssetsExerciseApply.inject, props = GenPagesAssetsExerciseApply.props, propsNeedCastKeys = GenPagesAssetsExerciseApply.propsNeedCastKeys, emits = GenPagesAssetsExerciseApply.emits, components = GenPagesAssetsExerciseApply.components, styles = GenPagesAssetsExerciseApply.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesAssetsExerciseApply.setup(props as GenPagesAssetsExerciseApply)
    }
    )
}
, fun(instance, renderer): GenPagesAssetsExerciseApply {
    // Asserts a non-null renderer, unlike the exercise detail page below.
    return GenPagesAssetsExerciseApply(instance, renderer!!)
}
)
// pages/assets/exercise-detail
val GenPagesAssetsExerciseDetailClass = CreateVueComponent(GenPagesAssetsExerciseDetail::class.java, fun(): VueComponentOptions {
    // Routed at pages/assets/exercise-detail.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAssetsExerciseDetail.inheritAttrs, inject = GenPagesAssetsExerciseDetail.inject, props = GenPagesAssetsExerciseDetail.props, propsNeedCastKeys = GenPagesAssetsExerciseDetail.propsNeedCastKeys, emits = GenPagesAssetsExerciseDetail.emits, components = GenPagesAssetsExerciseDetail.components, styles = GenPagesAssetsExerciseDetail.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesAssetsExerciseDetail.setup(props as GenPagesAssetsExerciseDetail)
    }
    )
}
, fun(instance, renderer): GenPagesAssetsExerciseDetail {
    return GenPagesAssetsExerciseDetail(instance, renderer)
}
)
// pages/profile/exercise-review
val GenPagesProfileExerciseReviewClass = CreateVueComponent(GenPagesProfileExerciseReview::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/exercise-review.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileExerciseReview.inheritAttrs, inject = GenPagesProfileExerciseReview.inject, props = GenPagesProfileExerciseReview.props, propsNeedCastKeys = GenPagesProfileExerciseReview.propsNeedCastKeys, emits = GenPagesProfileExerciseReview.emits, components = GenPagesProfileExerciseReview.components, styles = GenPagesProfileExerciseReview.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileExerciseReview.setup(props as GenPagesProfileExerciseReview)
    }
    )
}
, fun(instance, renderer): GenPagesProfileExerciseReview {
    // Asserts a non-null renderer.
    return GenPagesProfileExerciseReview(instance, renderer!!)
}
)
// pages/profile/exercise-review-detail
val GenPagesProfileExerciseReviewDetailClass = CreateVueComponent(GenPagesProfileExerciseReviewDetail::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/exercise-review-detail, and its factory passes the renderer through
    // unchecked.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileExerciseReviewDetail.inheritAttrs, inject = GenPagesProfileExerciseReviewDetail.inject, props = GenPagesProfileExerciseReviewDetail.props, propsNeedCastKeys = GenPagesProfileExerciseReviewDetail.propsNeedCastKeys, emits = GenPagesProfileExerciseReviewDetail.emits, components = GenPagesProfileExerciseReviewDetail.components, styles = GenPagesProfileExerciseReviewDetail.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileExerciseReviewDetail.setup(props as GenPagesProfileExerciseReviewDetail)
    }
    )
}
, fun(instance, renderer): GenPagesProfileExerciseReviewDetail {
    return GenPagesProfileExerciseReviewDetail(instance, renderer)
}
)
// pages/profile/my-resources
val GenPagesProfileMyResourcesClass = CreateVueComponent(GenPagesProfileMyResources::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/my-resources.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileMyResources.inheritAttrs, inject = GenPagesProfileMyResources.inject, props = GenPagesProfileMyResources.props, propsNeedCastKeys = GenPagesProfileMyResources.propsNeedCastKeys, emits = GenPagesProfileMyResources.emits, components = GenPagesProfileMyResources.components, styles = GenPagesProfileMyResources.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileMyResources.setup(props as GenPagesProfileMyResources)
    }
    )
}
, fun(instance, renderer): GenPagesProfileMyResources {
    return GenPagesProfileMyResources(instance, renderer)
}
)
// pages/profile/certificate-image-preview
val GenPagesProfileCertificateImagePreviewClass = CreateVueComponent(GenPagesProfileCertificateImagePreview::class.java, fun(): VueComponentOptions {
    // Routed at pages/profile/certificate-image-preview.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileCertificateImagePreview.inheritAttrs, inject = GenPagesProfileCertificateImagePreview.inject, props = GenPagesProfileCertificateImagePreview.props, propsNeedCastKeys = GenPagesProfileCertificateImagePreview.propsNeedCastKeys, emits = GenPagesProfileCertificateImagePreview.emits, components = GenPagesProfileCertificateImagePreview.components, styles = GenPagesProfileCertificateImagePreview.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileCertificateImagePreview.setup(props as GenPagesProfileCertificateImagePreview)
    }
    )
}
, fun(instance, renderer): GenPagesProfileCertificateImagePreview {
    return GenPagesProfileCertificateImagePreview(instance, renderer)
}
)
// pages/market/secondary-product
val GenPagesMarketSecondaryProductClass = CreateVueComponent(GenPagesMarketSecondaryProduct::class.java, fun(): VueComponentOptions {
    // Routed at pages/market/secondary-product.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMarketSecondaryProduct.inheritAttrs, inject = GenPagesMarketSecondaryProduct.inject, props = GenPagesMarketSecondaryProduct.props, propsNeedCastKeys = GenPagesMarketSecondaryProduct.propsNeedCastKeys, emits = GenPagesMarketSecondaryProduct.emits, components = GenPagesMarketSecondaryProduct.components, styles = GenPagesMarketSecondaryProduct.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesMarketSecondaryProduct.setup(props as GenPagesMarketSecondaryProduct)
    }
    )
}
, fun(instance, renderer): GenPagesMarketSecondaryProduct {
    return GenPagesMarketSecondaryProduct(instance, renderer)
}
)
// pages/profile/virtual
val GenPagesProfileVirtualClass = CreateVueComponent(GenPagesProfileVirtual::class.java, fun(): VueComponentOptions {
    // This one page value is routed at both pages/profile/virtual and pages/profile/my-holdings,
    // so either path opens the same holdings page.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileVirtual.inheritAttrs, inject = GenPagesProfileVirtual.inject, props = GenPagesProfileVirtual.props, propsNeedCastKeys = GenPagesProfileVirtual.propsNeedCastKeys, emits = GenPagesProfileVirtual.emits, components = GenPagesProfileVirtual.components, styles = GenPagesProfileVirtual.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileVirtual.setup(props as GenPagesProfileVirtual)
    }
    )
}
, fun(instance, renderer): GenPagesProfileVirtual {
    // Instances for both paths are built here.
    return GenPagesProfileVirtual(instance, renderer)
}
)
// pages/assets/detail
val GenPagesAssetsDetailClass = CreateVueComponent(GenPagesAssetsDetail::class.java, fun(): VueComponentOptions {
    // Routed at pages/assets/detail, the holding detail page.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAssetsDetail.inheritAttrs, inject = GenPagesAssetsDetail.inject, props = GenPagesAssetsDetail.props, propsNeedCastKeys = GenPagesAssetsDetail.propsNeedCastKeys, emits = GenPagesAssetsDetail.emits, components = GenPagesAssetsDetail.components, styles = GenPagesAssetsDetail.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesAssetsDetail.setup(props as GenPagesAssetsDetail)
    }
    )
}
, fun(instance, renderer): GenPagesAssetsDetail {
    return GenPagesAssetsDetail(instance, renderer)
}
)
// pages/assets/index
val GenPagesAssetsIndexClass = CreateVueComponent(GenPagesAssetsIndex::class.java, fun(): VueComponentOptions {
    // Routed at pages/assets/index.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAssetsIndex.inheritAttrs, inject = GenPagesAssetsIndex.inject, props = GenPagesAssetsIndex.props, propsNeedCastKeys = GenPagesAssetsIndex.propsNeedCastKeys, emits = GenPagesAssetsIndex.emits, components = GenPagesAssetsIndex.components, styles = GenPagesAssetsIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesAssetsIndex.setup(props as GenPagesAssetsIndex)
    }
    )
}
, fun(instance, renderer): GenPagesAssetsIndex {
    // Asserts a non-null renderer.
    return GenPagesAssetsIndex(instance, renderer!!)
}
)
// pages/profile/copyright-register-auth
val GenPagesProfileCopyrightRegisterAuthClass = CreateVueComponent(GenPagesProfileCopyrightRegisterAuth::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileCopyrightRegisterAuth.inheritAttrs, inject = GenPagesProfileCopyrightRegisterAuth.inject, props = GenPagesProfileCopyrightRegisterAuth.props, propsNeedCastKeys = GenPagesProfileCopyrightRegisterAuth.propsNeedCastKeys, emits = GenPagesProfileCopyrightRegisterAuth.emits, components = GenPagesProfileCopyrightRegisterAuth.components, styles = GenPagesProfileCopyrightRegisterAuth.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileCopyrightRegisterAuth.setup(props as GenPagesProfileCopyrightRegisterAuth)
    }
    )
}
, fun(instance, renderer): GenPagesProfileCopyrightRegisterAuth {
    return GenPagesProfileCopyrightRegisterAuth(instance, renderer)
}
)
// pages/profile/copyright-register-webview
val GenPagesProfileCopyrightRegisterWebviewClass = CreateVueComponent(GenPagesProfileCopyrightRegisterWebview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileCopyrightRegisterWebview.inheritAttrs, inject = GenPagesProfileCopyrightRegisterWebview.inject, props = GenPagesProfileCopyrightRegisterWebview.props, propsNeedCastKeys = GenPagesProfileCopyrightRegisterWebview.propsNeedCastKeys, emits = GenPagesProfileCopyrightRegisterWebview.emits, components = GenPagesProfileCopyrightRegisterWebview.components, styles = GenPagesProfileCopyrightRegisterWebview.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileCopyrightRegisterWebview.setup(props as GenPagesProfileCopyrightRegisterWebview)
    }
    )
}
, fun(instance, renderer): GenPagesProfileCopyrightRegisterWebview {
    return GenPagesProfileCopyrightRegisterWebview(instance, renderer)
}
)
// pages/profile/copyright-bmark-oauth-start
val GenPagesProfileCopyrightBmarkOauthStartClass = CreateVueComponent(GenPagesProfileCopyrightBmarkOauthStart::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileCopyrightBmarkOauthStart.inheritAttrs, inject = GenPagesProfileCopyrightBmarkOauthStart.inject, props = GenPagesProfileCopyrightBmarkOauthStart.props, propsNeedCastKeys = GenPagesProfileCopyrightBmarkOauthStart.propsNeedCastKeys, emits = GenPagesProfileCopyrightBmarkOauthStart.emits, components = GenPagesProfileCopyrightBmarkOauthStart.components, styles = GenPagesProfileCopyrightBmarkOauthStart.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileCopyrightBmarkOauthStart.setup(props as GenPagesProfileCopyrightBmarkOauthStart)
    }
    )
}
, fun(instance, renderer): GenPagesProfileCopyrightBmarkOauthStart {
    return GenPagesProfileCopyrightBmarkOauthStart(instance, renderer)
}
)
// pages/profile/copyright-bmark-oauth-callback
val GenPagesProfileCopyrightBmarkOauthCallbackClass = CreateVueComponent(GenPagesProfileCopyrightBmarkOauthCallback::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileCopyrightBmarkOauthCallback.inheritAttrs, inject = GenPagesProfileCopyrightBmarkOauthCallback.inject, props = GenPagesProfileCopyrightBmarkOauthCallback.props, propsNeedCastKeys = GenPagesProfileCopyrightBmarkOauthCallback.propsNeedCastKeys, emits = GenPagesProfileCopyrightBmarkOauthCallback.emits, components = GenPagesProfileCopyrightBmarkOauthCallback.components, styles = GenPagesProfileCopyrightBmarkOauthCallback.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesProfileCopyrightBmarkOauthCallback.setup(props as GenPagesProfileCopyrightBmarkOauthCallback)
    }
    )
}
, fun(instance, renderer): GenPagesProfileCopyrightBmarkOauthCallback {
    return GenPagesProfileCopyrightBmarkOauthCallback(instance, renderer)
}
)
// pages/order/confirm
val GenPagesOrderConfirmClass = CreateVueComponent(GenPagesOrderConfirm::class.java, fun(): VueComponentOptions {
    // Routed at pages/order/confirm.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesOrderConfirm.inheritAttrs, inject = GenPagesOrderConfirm.inject, props = GenPagesOrderConfirm.props, propsNeedCastKeys = GenPagesOrderConfirm.propsNeedCastKeys, emits = GenPagesOrderConfirm.emits, components = GenPagesOrderConfirm.components, styles = GenPagesOrderConfirm.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesOrderConfirm.setup(props as GenPagesOrderConfirm)
    }
    )
}
, fun(instance, renderer): GenPagesOrderConfirm {
    return GenPagesOrderConfirm(instance, renderer)
}
)
// pages/market/buy
val GenPagesMarketBuyClass = CreateVueComponent(GenPagesMarketBuy::class.java, fun(): VueComponentOptions {
    // Routed at pages/market/buy.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMarketBuy.inheritAttrs, inject = GenPagesMarketBuy.inject, props = GenPagesMarketBuy.props, propsNeedCastKeys = GenPagesMarketBuy.propsNeedCastKeys, emits = GenPagesMarketBuy.emits, components = GenPagesMarketBuy.components, styles = GenPagesMarketBuy.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesMarketBuy.setup(props as GenPagesMarketBuy)
    }
    )
}
, fun(instance, renderer): GenPagesMarketBuy {
    return GenPagesMarketBuy(instance, renderer)
}
)
// pages/market/buy-create
val GenPagesMarketBuyCreateClass = CreateVueComponent(GenPagesMarketBuyCreate::class.java, fun(): VueComponentOptions {
    // Routed at pages/market/buy-create.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMarketBuyCreate.inheritAttrs, inject = GenPagesMarketBuyCreate.inject, props = GenPagesMarketBuyCreate.props, propsNeedCastKeys = GenPagesMarketBuyCreate.propsNeedCastKeys, emits = GenPagesMarketBuyCreate.emits, components = GenPagesMarketBuyCreate.components, styles = GenPagesMarketBuyCreate.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesMarketBuyCreate.setup(props as GenPagesMarketBuyCreate)
    }
    )
}
, fun(instance, renderer): GenPagesMarketBuyCreate {
    return GenPagesMarketBuyCreate(instance, renderer)
}
)
// pages/market/detail
val GenPagesMarketDetailClass = CreateVueComponent(GenPagesMarketDetail::class.java, fun(): VueComponentOptions {
    // Routed at pages/market/detail.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMarketDetail.inheritAttrs, inject = GenPagesMarketDetail.inject, props = GenPagesMarketDetail.props, propsNeedCastKeys = GenPagesMarketDetail.propsNeedCastKeys, emits = GenPagesMarketDetail.emits, components = GenPagesMarketDetail.components, styles = GenPagesMarketDetail.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesMarketDetail.setup(props as GenPagesMarketDetail)
    }
    )
}
, fun(instance, renderer): GenPagesMarketDetail {
    return GenPagesMarketDetail(instance, renderer)
}
)
// pages/market/exchange-buy
val GenPagesMarketExchangeBuyClass = CreateVueComponent(GenPagesMarketExchangeBuy::class.java, fun(): VueComponentOptions {
    // Routed at pages/market/exchange-buy.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMarketExchangeBuy.inheritAttrs, inject = GenPagesMarketExchangeBuy.inject, props = GenPagesMarketExchangeBuy.props, propsNeedCastKeys = GenPagesMarketExchangeBuy.propsNeedCastKeys, emits = GenPagesMarketExchangeBuy.emits, components = GenPagesMarketExchangeBuy.components, styles = GenPagesMarketExchangeBuy.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesMarketExchangeBuy.setup(props as GenPagesMarketExchangeBuy)
    }
    )
}
, fun(instance, renderer): GenPagesMarketExchangeBuy {
    return GenPagesMarketExchangeBuy(instance, renderer)
}
)
// pages/market/exchange-detail
val GenPagesMarketExchangeDetailClass = CreateVueComponent(GenPagesMarketExchangeDetail::class.java, fun(): VueComponentOptions {
    // Routed at pages/market/exchange-detail.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMarketExchangeDetail.inheritAttrs, inject = GenPagesMarketExchangeDetail.inject, props = GenPagesMarketExchangeDetail.props, propsNeedCastKeys = GenPagesMarketExchangeDetail.propsNeedCastKeys, emits = GenPagesMarketExchangeDetail.emits, components = GenPagesMarketExchangeDetail.components, styles = GenPagesMarketExchangeDetail.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesMarketExchangeDetail.setup(props as GenPagesMarketExchangeDetail)
    }
    )
}
, fun(instance, renderer): GenPagesMarketExchangeDetail {
    return GenPagesMarketExchangeDetail(instance, renderer)
}
)
// pages/market/listing-sell
val GenPagesMarketListingSellClass = CreateVueComponent(GenPagesMarketListingSell::class.java, fun(): VueComponentOptions {
    // Routed at pages/market/listing-sell.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMarketListingSell.inheritAttrs, inject = GenPagesMarketListingSell.inject, props = GenPagesMarketListingSell.props, propsNeedCastKeys = GenPagesMarketListingSell.propsNeedCastKeys, emits = GenPagesMarketListingSell.emits, components = GenPagesMarketListingSell.components, styles = GenPagesMarketListingSell.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesMarketListingSell.setup(props as GenPagesMarketListingSell)
    }
    )
}
, fun(instance, renderer): GenPagesMarketListingSell {
    return GenPagesMarketListingSell(instance, renderer)
}
)
// pages/market/sell
val GenPagesMarketSellClass = CreateVueComponent(GenPagesMarketSell::class.java, fun(): VueComponentOptions {
    // Routed at pages/market/sell.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMarketSell.inheritAttrs, inject = GenPagesMarketSell.inject, props = GenPagesMarketSell.props, propsNeedCastKeys = GenPagesMarketSell.propsNeedCastKeys, emits = GenPagesMarketSell.emits, components = GenPagesMarketSell.components, styles = GenPagesMarketSell.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesMarketSell.setup(props as GenPagesMarketSell)
    }
    )
}
, fun(instance, renderer): GenPagesMarketSell {
    return GenPagesMarketSell(instance, renderer)
}
)
// pages/market/sell-create
val GenPagesMarketSellCreateClass = CreateVueComponent(GenPagesMarketSellCreate::class.java, fun(): VueComponentOptions {
    // Routed at pages/market/sell-create, the last route pushed in definePageRoutes.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMarketSellCreate.inheritAttrs, inject = GenPagesMarketSellCreate.inject, props = GenPagesMarketSellCreate.props, propsNeedCastKeys = GenPagesMarketSellCreate.propsNeedCastKeys, emits = GenPagesMarketSellCreate.emits, components = GenPagesMarketSellCreate.components, styles = GenPagesMarketSellCreate.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenPagesMarketSellCreate.setup(props as GenPagesMarketSellCreate)
    }
    )
}
, fun(instance, renderer): GenPagesMarketSellCreate {
    return GenPagesMarketSellCreate(instance, renderer)
}
)
// 路由表。tab 页的 meta 为 UniPageMeta(isQuit = true, isTabBar = true, tabBarIndex = N, route = ...)：
// pages/index/index 0，pages/discover/index 1，pages/market/index 2，pages/profile/index 3
fun definePageRoutes() {
    // pages
    // pages/index/index
    __uniRoutes.push(UniPageRoute(path = "pages/index/index", component = GenPagesIndexIndexClass, meta = UniPageMeta(isQuit = true, isTabBar = true, tabBarIndex = 0, route = "pages/index/index"), style = _uM("navigationStyle" to "custom")))
    // pages/discover/index
    __uniRoutes.push(UniPageRoute(path = "pages/discover/index", component = GenPagesDiscoverIndexClass, meta = UniPageMeta(isQuit = true, isTabBar = true, tabBarIndex = 1, route = "pages/discover/index"), style = _uM("navigationStyle" to "custom")))
    // pages/product/list
    __uniRoutes.push(UniPageRoute(path = "pages/product/list", component = GenPagesProductListClass, meta = UniPageMeta(route = "pages/product/list"), style = _uM("navigationStyle" to "custom")))
    // pages/album/index
    __uniRoutes.push(UniPageRoute(path = "pages/album/index", component = GenPagesAlbumIndexClass, meta = UniPageMeta(route = "pages/album/index"), style = _uM("navigationStyle" to "custom")))
    // pages/album/detail
    __uniRoutes.push(UniPageRoute(path = "pages/album/detail", component = GenPagesAlbumDetailClass, meta = UniPageMeta(route = "pages/album/detail"), style = _uM("navigationStyle" to "custom")))
    // pages/activity/index
    __uniRoutes.push(UniPageRoute(path = "pages/activity/index", component = GenPagesActivityIndexClass, meta = UniPageMeta(route = "pages/activity/index"), style = _uM("navigationStyle" to "custom")))
    // pages/activity/detail
    __uniRoutes.push(UniPageRoute(path = "pages/activity/detail", component = GenPagesActivityDetailClass, meta = UniPageMeta(route = "pages/activity/detail"), style = _uM("navigationStyle" to "custom")))
    // pages/index/topic
    __uniRoutes.push(UniPageRoute(path = "pages/index/topic", component = GenPagesIndexTopicClass, meta = UniPageMeta(route = "pages/index/topic"), style = _uM("navigationStyle" to "custom")))
    // pages/institution/home
    __uniRoutes.push(UniPageRoute(path = "pages/institution/home", component = GenPagesInstitutionHomeClass, meta = UniPageMeta(route = "pages/institution/home"), style = _uM("navigationStyle" to "custom")))
    // pages/institution/index
    __uniRoutes.push(UniPageRoute(path = "pages/institution/index", component = GenPagesInstitutionIndexClass, meta = UniPageMeta(route = "pages/institution/index"), style = _uM("navigationStyle" to "custom")))
    // pages/search/index
    __uniRoutes.push(UniPageRoute(path = "pages/search/index", component = GenPagesSearchIndexClass, meta = UniPageMeta(route = "pages/search/index"), style = _uM("navigationStyle" to "custom")))
    // pages/article/detail
    __uniRoutes.push(UniPageRoute(path = "pages/article/detail", component = GenPagesArticleDetailClass, meta = UniPageMeta(route = "pages/article/detail"), style = _uM("navigationStyle" to "custom")))
    // pages/package/detail
    __uniRoutes.push(UniPageRoute(path = "pages/package/detail", component = GenPagesPackageDetailClass, meta = UniPageMeta(route = "pages/package/detail"), style = _uM("navigationStyle" to "custom")))
    // pages/dev/page-crawl
    __uniRoutes.push(UniPageRoute(path = "pages/dev/page-crawl", component = GenPagesDevPageCrawlClass, meta = UniPageMeta(route = "pages/dev/page-crawl"), style = _uM("navigationStyle" to "custom")))
    // pages/login/index
    __uniRoutes.push(UniPageRoute(path = "pages/login/index", component = GenPagesLoginIndexClass, meta = UniPageMeta(route = "pages/login/index"), style = _uM("navigationStyle" to "custom")))
    // pages/login/register
    __uniRoutes.push(UniPageRoute(path = "pages/login/register", component = GenPagesLoginRegisterClass, meta = UniPageMeta(route = "pages/login/register"), style = _uM("navigationStyle" to "custom")))
    // pages/login/forgot-password
    __uniRoutes.push(UniPageRoute(path = "pages/login/forgot-password", component = GenPagesLoginForgotPasswordClass, meta = UniPageMeta(route = "pages/login/forgot-password"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/set-login-pwd
    __uniRoutes.push(UniPageRoute(path = "pages/profile/set-login-pwd", component = GenPagesProfileSetLoginPwdClass, meta = UniPageMeta(route = "pages/profile/set-login-pwd"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/set-pay-pwd
    __uniRoutes.push(UniPageRoute(path = "pages/profile/set-pay-pwd", component = GenPagesProfileSetPayPwdClass, meta = UniPageMeta(route = "pages/profile/set-pay-pwd"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/info
    __uniRoutes.push(UniPageRoute(path = "pages/profile/info", component = GenPagesProfileInfoClass, meta = UniPageMeta(route = "pages/profile/info"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/settings
    __uniRoutes.push(UniPageRoute(path = "pages/profile/settings", component = GenPagesProfileSettingsClass, meta = UniPageMeta(route = "pages/profile/settings"), style = _uM("navigationStyle" to "custom")))
    // pages/service/activate
    __uniRoutes.push(UniPageRoute(path = "pages/service/activate", component = GenPagesServiceActivateClass, meta = UniPageMeta(route = "pages/service/activate"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/realname
    __uniRoutes.push(UniPageRoute(path = "pages/profile/realname", component = GenPagesProfileRealnameClass, meta = UniPageMeta(route = "pages/profile/realname"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/index
    __uniRoutes.push(UniPageRoute(path = "pages/profile/index", component = GenPagesProfileIndexClass, meta = UniPageMeta(isQuit = true, isTabBar = true, tabBarIndex = 3, route = "pages/profile/index"), style = _uM("navigationStyle" to "custom")))
    // pages/splash/index
    __uniRoutes.push(UniPageRoute(path = "pages/splash/index", component = GenPagesSplashIndexClass, meta = UniPageMeta(isQuit = true, isEntry = true, route = "pages/splash/index"), style = _uM("navigationStyle" to "custom")))
    // pages/entrance/index
    __uniRoutes.push(UniPageRoute(path = "pages/entrance/index", component = GenPagesEntranceIndexClass, meta = UniPageMeta(route = "pages/entrance/index"), style = _uM("navigationStyle" to "custom")))
    // pages/common/user-agreement
    __uniRoutes.push(UniPageRoute(path = "pages/common/user-agreement", component = GenPagesCommonUserAgreementClass, meta = UniPageMeta(route = "pages/common/user-agreement"), style = _uM("navigationStyle" to "custom")))
    // pages/common/privacy-policy
    __uniRoutes.push(UniPageRoute(path = "pages/common/privacy-policy", component = GenPagesCommonPrivacyPolicyClass, meta = UniPageMeta(route = "pages/common/privacy-policy"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/aboutus
    __uniRoutes.push(UniPageRoute(path = "pages/profile/aboutus", component = GenPagesProfileAboutusClass, meta = UniPageMeta(route = "pages/profile/aboutus"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/service
    __uniRoutes.push(UniPageRoute(path = "pages/profile/service", component = GenPagesProfileServiceClass, meta = UniPageMeta(route = "pages/profile/service"), style = _uM("navigationStyle" to "custom")))
    // pages/dev/theme-spike
    __uniRoutes.push(UniPageRoute(path = "pages/dev/theme-spike", component = GenPagesDevThemeSpikeClass, meta = UniPageMeta(route = "pages/dev/theme-spike"), style = _uM("navigationStyle" to "custom")))
    // pages/dev/components-spike
    __uniRoutes.push(UniPageRoute(path = "pages/dev/components-spike", component = GenPagesDevComponentsSpikeClass, meta = UniPageMeta(route = "pages/dev/components-spike"), style = _uM("navigationStyle" to "custom")))
    // pages/dev/network-spike
    __uniRoutes.push(UniPageRoute(path = "pages/dev/network-spike", component = GenPagesDevNetworkSpikeClass, meta = UniPageMeta(route = "pages/dev/network-spike"), style = _uM("navigationStyle" to "custom")))
    // pages/order/list
    __uniRoutes.push(UniPageRoute(path = "pages/order/list", component = GenPagesOrderListClass, meta = UniPageMeta(route = "pages/order/list"), style = _uM("navigationStyle" to "custom")))
    // pages/order/detail
    __uniRoutes.push(UniPageRoute(path = "pages/order/detail", component = GenPagesOrderDetailClass, meta = UniPageMeta(route = "pages/order/detail"), style = _uM("navigationStyle" to "custom")))
    // pages/order/refund
    __uniRoutes.push(UniPageRoute(path = "pages/order/refund", component = GenPagesOrderRefundClass, meta = UniPageMeta(route = "pages/order/refund"), style = _uM("navigationStyle" to "custom")))
    // pages/trade/index
    __uniRoutes.push(UniPageRoute(path = "pages/trade/index", component = GenPagesTradeIndexClass, meta = UniPageMeta(route = "pages/trade/index"), style = _uM("navigationStyle" to "custom")))
    // pages/order/index: the order list under the name the order detail page uses
    __uniRoutes.push(UniPageRoute(path = "pages/order/index", component = GenPagesOrderListClass, meta = UniPageMeta(route = "pages/order/index"), style = _uM("navigationStyle" to "custom")))
    // pages/user/set-pay-password: the pay-password page under the name the order detail page uses
    __uniRoutes.push(UniPageRoute(path = "pages/user/set-pay-password", component = GenPagesProfileSetPayPwdClass, meta = UniPageMeta(route = "pages/user/set-pay-password"), style = _uM("navigationStyle" to "custom")))
    // pages/market/index
    __uniRoutes.push(UniPageRoute(path = "pages/market/index", component = GenPagesMarketIndexClass, meta = UniPageMeta(isQuit = true, isTabBar = true, tabBarIndex = 2, route = "pages/market/index"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/bank-cards
    __uniRoutes.push(UniPageRoute(path = "pages/profile/bank-cards", component = GenPagesProfileBankCardsClass, meta = UniPageMeta(route = "pages/profile/bank-cards"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/bank-card-add
    __uniRoutes.push(UniPageRoute(path = "pages/profile/bank-card-add", component = GenPagesProfileBankCardAddClass, meta = UniPageMeta(route = "pages/profile/bank-card-add"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/bank-card-verify
    __uniRoutes.push(UniPageRoute(path = "pages/profile/bank-card-verify", component = GenPagesProfileBankCardVerifyClass, meta = UniPageMeta(route = "pages/profile/bank-card-verify"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/bank-card-select
    __uniRoutes.push(UniPageRoute(path = "pages/profile/bank-card-select", component = GenPagesProfileBankCardSelectClass, meta = UniPageMeta(route = "pages/profile/bank-card-select"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/identity-verify
    __uniRoutes.push(UniPageRoute(path = "pages/profile/identity-verify", component = GenPagesProfileIdentityVerifyClass, meta = UniPageMeta(route = "pages/profile/identity-verify"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/wallet-open-enroll-sms
    __uniRoutes.push(UniPageRoute(path = "pages/profile/wallet-open-enroll-sms", component = GenPagesProfileWalletOpenEnrollSmsClass, meta = UniPageMeta(route = "pages/profile/wallet-open-enroll-sms"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/wallet-enroll-webview
    __uniRoutes.push(UniPageRoute(path = "pages/profile/wallet-enroll-webview", component = GenPagesProfileWalletEnrollWebviewClass, meta = UniPageMeta(route = "pages/profile/wallet-enroll-webview"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/wallet-open-processing
    __uniRoutes.push(UniPageRoute(path = "pages/profile/wallet-open-processing", component = GenPagesProfileWalletOpenProcessingClass, meta = UniPageMeta(route = "pages/profile/wallet-open-processing"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/wallet-open (alias: identity verification in wallet mode, its default mode)
    __uniRoutes.push(UniPageRoute(path = "pages/profile/wallet-open", component = GenPagesProfileIdentityVerifyClass, meta = UniPageMeta(route = "pages/profile/wallet-open"), style = _uM("navigationStyle" to "custom")))
    // pages/cart/index
    __uniRoutes.push(UniPageRoute(path = "pages/cart/index", component = GenPagesCartIndexClass, meta = UniPageMeta(route = "pages/cart/index"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/address
    __uniRoutes.push(UniPageRoute(path = "pages/profile/address", component = GenPagesProfileAddressClass, meta = UniPageMeta(route = "pages/profile/address"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/address-edit
    __uniRoutes.push(UniPageRoute(path = "pages/profile/address-edit", component = GenPagesProfileAddressEditClass, meta = UniPageMeta(route = "pages/profile/address-edit"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/wallet
    __uniRoutes.push(UniPageRoute(path = "pages/profile/wallet", component = GenPagesProfileWalletClass, meta = UniPageMeta(route = "pages/profile/wallet"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/recharge
    __uniRoutes.push(UniPageRoute(path = "pages/profile/recharge", component = GenPagesProfileRechargeClass, meta = UniPageMeta(route = "pages/profile/recharge"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/recharge-pay-waiting
    __uniRoutes.push(UniPageRoute(path = "pages/profile/recharge-pay-waiting", component = GenPagesProfileRechargePayWaitingClass, meta = UniPageMeta(route = "pages/profile/recharge-pay-waiting"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/payment-cashier-embed
    __uniRoutes.push(UniPageRoute(path = "pages/profile/payment-cashier-embed", component = GenPagesProfilePaymentCashierEmbedClass, meta = UniPageMeta(route = "pages/profile/payment-cashier-embed"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/withdraw
    __uniRoutes.push(UniPageRoute(path = "pages/profile/withdraw", component = GenPagesProfileWithdrawClass, meta = UniPageMeta(route = "pages/profile/withdraw"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/transactions
    __uniRoutes.push(UniPageRoute(path = "pages/profile/transactions", component = GenPagesProfileTransactionsClass, meta = UniPageMeta(route = "pages/profile/transactions"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/transaction-detail
    __uniRoutes.push(UniPageRoute(path = "pages/profile/transaction-detail", component = GenPagesProfileTransactionDetailClass, meta = UniPageMeta(route = "pages/profile/transaction-detail"), style = _uM("navigationStyle" to "custom")))
    // pages/product/detail
    __uniRoutes.push(UniPageRoute(path = "pages/product/detail", component = GenPagesProductDetailClass, meta = UniPageMeta(route = "pages/product/detail"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/favorites
    __uniRoutes.push(UniPageRoute(path = "pages/profile/favorites", component = GenPagesProfileFavoritesClass, meta = UniPageMeta(route = "pages/profile/favorites"), style = _uM("navigationStyle" to "custom")))
    // pages/assets/exercise-apply
    __uniRoutes.push(UniPageRoute(path = "pages/assets/exercise-apply", component = GenPagesAssetsExerciseApplyClass, meta = UniPageMeta(route = "pages/assets/exercise-apply"), style = _uM("navigationStyle" to "custom")))
    // pages/assets/exercise-detail
    __uniRoutes.push(UniPageRoute(path = "pages/assets/exercise-detail", component = GenPagesAssetsExerciseDetailClass, meta = UniPageMeta(route = "pages/assets/exercise-detail"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/exercise-review
    __uniRoutes.push(UniPageRoute(path = "pages/profile/exercise-review", component = GenPagesProfileExerciseReviewClass, meta = UniPageMeta(route = "pages/profile/exercise-review"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/exercise-review-detail
    __uniRoutes.push(UniPageRoute(path = "pages/profile/exercise-review-detail", component = GenPagesProfileExerciseReviewDetailClass, meta = UniPageMeta(route = "pages/profile/exercise-review-detail"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/my-resources
    __uniRoutes.push(UniPageRoute(path = "pages/profile/my-resources", component = GenPagesProfileMyResourcesClass, meta = UniPageMeta(route = "pages/profile/my-resources"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/certificate-image-preview
    __uniRoutes.push(UniPageRoute(path = "pages/profile/certificate-image-preview", component = GenPagesProfileCertificateImagePreviewClass, meta = UniPageMeta(route = "pages/profile/certificate-image-preview"), style = _uM("navigationStyle" to "custom")))
    // pages/market/secondary-product
    __uniRoutes.push(UniPageRoute(path = "pages/market/secondary-product", component = GenPagesMarketSecondaryProductClass, meta = UniPageMeta(route = "pages/market/secondary-product"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/virtual
    __uniRoutes.push(UniPageRoute(path = "pages/profile/virtual", component = GenPagesProfileVirtualClass, meta = UniPageMeta(route = "pages/profile/virtual"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/my-holdings (alias: the 我的资产 holdings page, pages/profile/virtual)
    __uniRoutes.push(UniPageRoute(path = "pages/profile/my-holdings", component = GenPagesProfileVirtualClass, meta = UniPageMeta(route = "pages/profile/my-holdings"), style = _uM("navigationStyle" to "custom")))
    // pages/assets/detail
    __uniRoutes.push(UniPageRoute(path = "pages/assets/detail", component = GenPagesAssetsDetailClass, meta = UniPageMeta(route = "pages/assets/detail"), style = _uM("navigationStyle" to "custom")))
    // pages/assets/index
    __uniRoutes.push(UniPageRoute(path = "pages/assets/index", component = GenPagesAssetsIndexClass, meta = UniPageMeta(route = "pages/assets/index"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/copyright-register-auth
    __uniRoutes.push(UniPageRoute(path = "pages/profile/copyright-register-auth", component = GenPagesProfileCopyrightRegisterAuthClass, meta = UniPageMeta(route = "pages/profile/copyright-register-auth"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/copyright-register-webview
    __uniRoutes.push(UniPageRoute(path = "pages/profile/copyright-register-webview", component = GenPagesProfileCopyrightRegisterWebviewClass, meta = UniPageMeta(route = "pages/profile/copyright-register-webview"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/copyright-bmark-oauth-start
    __uniRoutes.push(UniPageRoute(path = "pages/profile/copyright-bmark-oauth-start", component = GenPagesProfileCopyrightBmarkOauthStartClass, meta = UniPageMeta(route = "pages/profile/copyright-bmark-oauth-start"), style = _uM("navigationStyle" to "custom")))
    // pages/profile/copyright-bmark-oauth-callback
    __uniRoutes.push(UniPageRoute(path = "pages/profile/copyright-bmark-oauth-callback", component = GenPagesProfileCopyrightBmarkOauthCallbackClass, meta = UniPageMeta(route = "pages/profile/copyright-bmark-oauth-callback"), style = _uM("navigationStyle" to "custom")))
    // pages/order/confirm
    __uniRoutes.push(UniPageRoute(path = "pages/order/confirm", component = GenPagesOrderConfirmClass, meta = UniPageMeta(route = "pages/order/confirm"), style = _uM("navigationStyle" to "custom")))
    // pages/market/buy
    __uniRoutes.push(UniPageRoute(path = "pages/market/buy", component = GenPagesMarketBuyClass, meta = UniPageMeta(route = "pages/market/buy"), style = _uM("navigationStyle" to "custom")))
    // pages/market/buy-create
    __uniRoutes.push(UniPageRoute(path = "pages/market/buy-create", component = GenPagesMarketBuyCreateClass, meta = UniPageMeta(route = "pages/market/buy-create"), style = _uM("navigationStyle" to "custom")))
    // pages/market/detail
    __uniRoutes.push(UniPageRoute(path = "pages/market/detail", component = GenPagesMarketDetailClass, meta = UniPageMeta(route = "pages/market/detail"), style = _uM("navigationStyle" to "custom")))
    // pages/market/exchange-buy
    __uniRoutes.push(UniPageRoute(path = "pages/market/exchange-buy", component = GenPagesMarketExchangeBuyClass, meta = UniPageMeta(route = "pages/market/exchange-buy"), style = _uM("navigationStyle" to "custom")))
    // pages/market/exchange-detail
    __uniRoutes.push(UniPageRoute(path = "pages/market/exchange-detail", component = GenPagesMarketExchangeDetailClass, meta = UniPageMeta(route = "pages/market/exchange-detail"), style = _uM("navigationStyle" to "custom")))
    // pages/market/listing-sell
    __uniRoutes.push(UniPageRoute(path = "pages/market/listing-sell", component = GenPagesMarketListingSellClass, meta = UniPageMeta(route = "pages/market/listing-sell"), style = _uM("navigationStyle" to "custom")))
    // pages/market/sell
    __uniRoutes.push(UniPageRoute(path = "pages/market/sell", component = GenPagesMarketSellClass, meta = UniPageMeta(route = "pages/market/sell"), style = _uM("navigationStyle" to "custom")))
    // pages/market/sell-create
    __uniRoutes.push(UniPageRoute(path = "pages/market/sell-create", component = GenPagesMarketSellCreateClass, meta = UniPageMeta(route = "pages/market/sell-create"), style = _uM("navigationStyle" to "custom")))
}
/**
 * Sets the global runtime config. It runs after definePageRoutes in main and before the app is
 * mounted.
 */
fun defineAppConfig() {
    // The entry path carries a leading slash, while route paths do not. It names the same splash
    // page that is the only route marked isEntry.
    __uniConfig.entryPagePath = "/pages/splash/index"
    // Every route already sets custom navigation in its own style, so this global value agrees
    // with them. backgroundColor applies app-wide.
    __uniConfig.globalStyle = _uM("navigationStyle" to "custom", "backgroundColor" to "#F5F1EA")
    // 原生 tabBar 由 HomePixsoTabBar 代替（启动时隐藏），这里只登记四个 tab 页
    __uniConfig.tabBar = _uM("custom" to true, "list" to _uA(
        _uM("pagePath" to "pages/index/index", "text" to "首页", "iconPath" to "/static/home.svg", "selectedIconPath" to "/static/home_selected.svg"),
        _uM("pagePath" to "pages/discover/index", "text" to "发现", "iconPath" to "/static/category.svg", "selectedIconPath" to "/static/category_selected.svg"),
        _uM("pagePath" to "pages/market/index", "text" to "市集", "iconPath" to "/static/market.svg", "selectedIconPath" to "/static/market_selected.svg"),
        _uM("pagePath" to "pages/profile/index", "text" to "我的", "iconPath" to "/static/my.svg", "selectedIconPath" to "/static/my_selected.svg")
    ))
    // A freshly constructed UniAppConfig, with no fields set here.
    __uniConfig.appConfig = UniAppConfig()
}
/**
 * Wraps the root component in an SSR-style app and returns it under the key "app", which main
 * reads back.
 */
fun createApp(): UTSJSONObject {
    val app = createSSRApp(GenAppClass)
    return _uO("app" to app)
}
/**
 * The order matters: routes and config are in place before createApp runs and the app is mounted
 * with a new GenUniApp.
 */
fun main(app: IApp) {
    definePageRoutes()
    // The mount step then casts the "app" entry back to VueApp. This cast only holds because
    // createApp stores the value from createSSRApp under that key.
    defineAppConfig()
    (createApp()["app"] as VueApp).mount(app, GenUniApp())
}
