/*
 * Handles real-name verification for the signed-in user. Submitting uploads the front photo, then
 * the back photo, as stored files, then posts the name, ID number and both file ids, and finally
 * resets profileRefreshedAt. Downloading a saved file decodes its base64 content into a temporary
 * file, and readLocalImageBase64 does the reverse for a picked photo.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import java.io.File
import java.util.Base64

// Real-name verification API of the identity page: the ID photos go up as the user's stored files,
// then the name and ID number with the two file ids; saved photos come back down for a new form.

// Uploads one ID photo as a stored file of the user and resolves with its record.
private fun uploadIdentityImage(filePath: String, category: String): UTSPromise<StoredFileDTO> {
    return wrapUTSPromise(suspend w@{
        // The category rides in the query string, and the upload's response body is parsed as the
        // stored-file record.
        val data = await(uploadMarketFile("/api/v1/user/files?category=" + category, filePath))
        // The !! makes the promise reject if parsing yields null.
        return@w JSON.parse<StoredFileDTO>(JSON.stringify(data), object : TypeToken<StoredFileDTO>() {}.type)!!
    })
}

// Submits name, ID number and both ID photos for verification; rejects with the backend's message
// (for example a malformed ID number).
fun submitIdentityVerificationMultipart(p: IdentityVerificationMultipartParams): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // The back photo is uploaded only after the front succeeds. A failed upload rejects before
        // the POST, so no verification is submitted, but a front file that was already uploaded
        // stays stored.
        val front = await(uploadIdentityImage(p.idFrontPath, "identity_front"))
        val back = await(uploadIdentityImage(p.idBackPath, "identity_back"))
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/user/identity", method = "POST", body = _uO("real_name" to p.realName, "real_id_card" to p.realIdCard, "front_file_id" to front.id, "back_file_id" to back.id), needAuth = true)))
        // The "我的" tab shows the real-name status from its cached summary: read it again.
        profileRefreshedAt = 0
        return@w Unit
    })
}

// Downloads one of the user's own stored files (a saved ID photo) into a local temporary file and
// resolves with that file's path.
fun downloadMeStoredFileRaw(fileId: Number): UTSPromise<String> {
    return wrapUTSPromise(suspend w@{
        // The id is written in base 10 into the path, and dedupe = false is passed.
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/user/files/" + fileId.toString(10) + "/raw", method = "GET", needAuth = true, dedupe = false)))
        val meta = JSON.parse<StoredFileDTO>(JSON.stringify(data), object : TypeToken<StoredFileDTO>() {}.type)!!
        val content = data.getString("content_base64") ?: ""
        // A missing or empty content_base64 rejects with an error rather than creating an empty
        // file.
        if (content.length == 0) {
            throw UTSError("文件内容为空")
        }
        val name = meta.originalFilename
        // Keeps the extension from the last dot when that dot is not the first character:
        // "front.png" gives ".png", while ".hidden" or "photo" falls back to ".jpg".
        val ext = if (name.lastIndexOf('.') > 0) name.substring(name.lastIndexOf('.')) else ".jpg"
        // The file is created in the system temp directory with the prefix "stored-<id>-". Nothing
        // here deletes it.
        val out = File.createTempFile("stored-" + meta.id.toString(10) + "-", ext)
        out.writeBytes(Base64.getDecoder().decode(content))
        return@w out.absolutePath
    })
}

// Reads a local image file (a picked photo) as base64 text; rejects when it cannot be read.
fun readLocalImageBase64(path: String): UTSPromise<String> {
    return wrapUTSPromise(suspend w@{
        val f = File(path)
        // An empty path, a missing file or a directory all reject with the same message.
        if (path.length == 0 || !f.isFile) {
            throw UTSError("读取图片失败，请重新选择")
        }
        return@w Base64.getEncoder().encodeToString(f.readBytes())
    })
}
