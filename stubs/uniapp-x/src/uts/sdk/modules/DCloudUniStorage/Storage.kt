// Stand-in for the uni-app x runtime: the result of uni.getStorageInfoSync.
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uts.UTSArray

/** Sizes in KB. */
open class GetStorageInfoSuccess(open var keys: UTSArray<String>, open var currentSize: Number, open var limitSize: Number)
