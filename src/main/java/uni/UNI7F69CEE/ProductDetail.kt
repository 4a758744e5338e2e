/*
 * Holds one product's full record as a reactive object: its price, stock, licensing, market,
 * publisher and authorization fields, its image and scope lists, and its spec rows. The uni-app
 * reactivity layer gets the wrapper for this record from __v_create.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ProductDetail(
    @JsonNotNull open var id: Number,
    @JsonNotNull open var name: String,
    @JsonNotNull open var priceCents: Number,
    @JsonNotNull open var originalPriceCents: Number,
    @JsonNotNull open var imageUrl: String,
    @JsonNotNull open var imageUrls: UTSArray<String>,
    @JsonNotNull open var category: String,
    @JsonNotNull open var description: String,
    @JsonNotNull open var contentHtml: String,
    @JsonNotNull open var rulesHtml: String,
    @JsonNotNull open var totalQuantity: Number,
    @JsonNotNull open var remainingQuantity: Number,
    @JsonNotNull open var sellableQuantity: Number,
    @JsonNotNull open var salesCount: Number,
    @JsonNotNull open var licenseMode: String,
    @JsonNotNull open var licenseTerm: String,
    @JsonNotNull open var licenseRegion: String,
    @JsonNotNull open var copyrightOwnerName: String,
    @JsonNotNull open var partnerInstitutionName: String,
    @JsonNotNull open var fromMarket: Boolean = false,
    @JsonNotNull open var depositCents: Number,
    @JsonNotNull open var platformFeeBps: Number,
    @JsonNotNull open var secondaryTransferLockDays: Number,
    @JsonNotNull open var secondaryMarketTradable: Boolean = false,
    @JsonNotNull open var marketCategory: String,
    @JsonNotNull open var marketCurChannel: Number,
    @JsonNotNull open var marketCopyrightMediaType: String,
    @JsonNotNull open var marketLicenseStartDate: String,
    @JsonNotNull open var marketLicenseEndDate: String,
    @JsonNotNull open var marketLicensePrices: UTSArray<LicensePriceRow>,
    @JsonNotNull open var investmentDepositAvailable: Boolean = false,
    @JsonNotNull open var isAuth: Boolean = false,
    @JsonNotNull open var publisherName: String,
    @JsonNotNull open var publisherNickname: String,
    @JsonNotNull open var creatorName: String,
    @JsonNotNull open var authorizationScopes: UTSArray<String>,
    @JsonNotNull open var authorizationScopeIds: UTSArray<Number>,
    @JsonNotNull open var exerciseCount: Number,
    @JsonNotNull open var specList: UTSArray<ProductSpec>
) : UTSReactiveObject() {
    // Builds the reactive wrapper by handing this instance to ProductDetailReactiveObject, along
    // with the readonly, shallow and skip flags exactly as they were received.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProductDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
