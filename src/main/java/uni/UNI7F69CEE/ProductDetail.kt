package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Only the Boolean flags have defaults (false); every other field must be passed to the
 * constructor. No field is declared nullable, so absent text or lists need an empty value rather
 * than null. fromMarket here is a separate copy from ProductLoadResult.fromMarket.
 */
class ProductDetail(
    @JsonNotNull var id: Number,
    @JsonNotNull var name: String,
    @JsonNotNull var priceCents: Number,
    @JsonNotNull var originalPriceCents: Number,
    @JsonNotNull var imageUrl: String,
    @JsonNotNull var imageUrls: UTSArray<String>,
    @JsonNotNull var category: String,
    @JsonNotNull var description: String,
    @JsonNotNull var contentHtml: String,
    @JsonNotNull var rulesHtml: String,
    @JsonNotNull var totalQuantity: Number,
    @JsonNotNull var remainingQuantity: Number,
    @JsonNotNull var sellableQuantity: Number,
    @JsonNotNull var salesCount: Number,
    @JsonNotNull var licenseMode: String,
    @JsonNotNull var licenseTerm: String,
    @JsonNotNull var licenseRegion: String,
    @JsonNotNull var copyrightOwnerName: String,
    @JsonNotNull var partnerInstitutionName: String,
    @JsonNotNull var fromMarket: Boolean = false,
    @JsonNotNull var depositCents: Number,
    @JsonNotNull var platformFeeBps: Number,
    @JsonNotNull var secondaryTransferLockDays: Number,
    @JsonNotNull var secondaryMarketTradable: Boolean = false,
    @JsonNotNull var marketCategory: String,
    @JsonNotNull var marketCurChannel: Number,
    @JsonNotNull var marketCopyrightMediaType: String,
    @JsonNotNull var marketLicenseStartDate: String,
    @JsonNotNull var marketLicenseEndDate: String,
    @JsonNotNull var marketLicensePrices: UTSArray<LicensePriceRow>,
    @JsonNotNull var investmentDepositAvailable: Boolean = false,
    @JsonNotNull var isAuth: Boolean = false,
    @JsonNotNull var publisherName: String,
    @JsonNotNull var publisherNickname: String,
    @JsonNotNull var creatorName: String,
    @JsonNotNull var authorizationScopes: UTSArray<String>,
    @JsonNotNull var authorizationScopeIds: UTSArray<Number>,
    @JsonNotNull var exerciseCount: Number,
    @JsonNotNull var specList: UTSArray<ProductSpec>
) : UTSReactiveObject() {
    // Builds the reactive wrapper by passing this instance and the readonly, shallow and skip
    // flags unchanged to ProductDetailReactiveObject.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProductDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
