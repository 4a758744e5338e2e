/*
 * Holds one rich-content segment: a type string plus html, src and poster, all required.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class ProductRichSegment(
    @JsonNotNull var type: String,
    @JsonNotNull var html: String,
    @JsonNotNull var src: String,
    @JsonNotNull var poster: String
) : UTSObject() {
}
