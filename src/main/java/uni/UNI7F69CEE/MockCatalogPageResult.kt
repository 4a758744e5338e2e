/*
 * Carries one page of MockCatalogProductRow entries plus a hasMore flag that defaults to false.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MockCatalogPageResult(
    @JsonNotNull
    var rows: UTSArray<MockCatalogProductRow>,
    @JsonNotNull
    var hasMore: Boolean = false
) : UTSObject()
