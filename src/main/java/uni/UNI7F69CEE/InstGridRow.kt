package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 机构宫格的一行（每行多家机构）
 */
open class InstGridRow (
    @JsonNotNull
    open var items: UTSArray<MallPartnerInstitutionSummary>,
) : UTSObject()
