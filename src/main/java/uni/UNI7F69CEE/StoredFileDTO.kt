/*
 * Describes one stored file: owner, category, visibility, public URL, content type, byte size and
 * original filename. Every field is marked @JsonNotNull, and createdAt is kept as a string.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class StoredFileDTO (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var ownerUserId: String,
    @JsonNotNull
    open var category: String,
    @JsonNotNull
    open var visibility: String,
    @JsonNotNull
    open var publicUrl: String,
    @JsonNotNull
    open var contentType: String,
    @JsonNotNull
    open var byteSize: Number,
    @JsonNotNull
    open var originalFilename: String,
    @JsonNotNull
    open var createdAt: String
): UTSObject()
