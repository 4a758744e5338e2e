// Stand-in for the uni-app x runtime: uni storage for the JVM host, kept as JSON in
// `$UNI_HOST_DATA_DIR/storage.json` and written on each change. Values round-trip through JSON as
// on a phone: a Boolean reads back as Boolean, an object as UTSJSONObject.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess
import java.io.File

internal object UniStorage {
    private var loadedFrom: File? = null
    /** Key -> the value's JSON text. */
    private val entries = LinkedHashMap<String, String>()

    private val file: File get() = File(UniRuntime.dataDir, "storage.json")

    @Synchronized fun data(): LinkedHashMap<String, String> {
        val f = file
        if (loadedFrom != f) {
            entries.clear()
            loadedFrom = f
            if (f.exists()) {
                val all = try { JSON.parse(f.readText()) } catch (e: Exception) { null }
                if (all is UTSJSONObject) for ((k, v) in all.toMap()) entries[k] = JSON.stringify(v)
            }
        }
        return entries
    }

    @Synchronized fun save() {
        val text = data().entries.joinToString(",\n", "{\n", "\n}") { (k, v) -> "  " + JSON.stringify(k) + ": " + v }
        file.writeText(text)
    }

    /** Forgets the cached copy (the next use reads the file again). */
    @Synchronized fun reload(clear: Boolean) {
        loadedFrom = null
        if (clear) file.delete()
    }
}

fun setStorageSync(key: String, data: Any?) {
    UniStorage.data()[key] = JSON.stringify(data)
    UniStorage.save()
}

/** The stored value, or "" when the key is absent. */
fun getStorageSync(key: String): Any? {
    val text = UniStorage.data()[key] ?: return ""
    return JSON.parse(text)
}

fun removeStorageSync(key: String) {
    UniStorage.data().remove(key)
    UniStorage.save()
}

fun clearStorageSync() {
    UniStorage.data().clear()
    UniStorage.save()
}

fun getStorageInfoSync(): GetStorageInfoSuccess {
    val d = UniStorage.data()
    val bytes = d.entries.sumOf { it.key.toByteArray().size + it.value.toByteArray().size }
    return GetStorageInfoSuccess(UTSArray<String>().also { it.addAll(d.keys) }, bytes / 1024.0, 10240)
}
