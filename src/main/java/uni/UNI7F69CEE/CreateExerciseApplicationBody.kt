package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 提交练习申请的请求体
 */
open class CreateExerciseApplicationBody (
    @JsonNotNull
    open var productId: Number,
    @JsonNotNull
    open var shardIds: UTSArray<Number>,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var imageUrls: UTSArray<String>
) : UTSObject()
