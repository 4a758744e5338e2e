// Stand-in for the uni-app x runtime: the result every async uni API hands to `complete`.
package io.dcloud.uniapp

open class AsyncApiResult(open var errMsg: String = "")
