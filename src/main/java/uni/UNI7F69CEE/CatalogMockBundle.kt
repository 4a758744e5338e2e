/*
 * Holds catalog subCategories and products as two non-null UTSJSONObject values.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class CatalogMockBundle (
    @JsonNotNull
    open var subCategories: UTSJSONObject,
    @JsonNotNull
    open var products: UTSJSONObject
) : UTSObject()
