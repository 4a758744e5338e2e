/*
 * Describes one API request: a required path plus optional method, JSON body, auth flag, timeout,
 * retry count and dedupe flag. Every option except path is nullable and defaults to null, so a
 * caller can build a request from the path alone.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ApiRequestOptions(path: String, method: String? = null, body: UTSJSONObject? = null, needAuth: Boolean? = null, timeout: Number? = null, retry: Number? = null, dedupe: Boolean? = null) : UTSObject() {
    @JsonNotNull
    open var path: String = path
    open var method: String? = method
    open var body: UTSJSONObject? = body
    open var needAuth: Boolean? = needAuth
    open var timeout: Number? = timeout
    open var retry: Number? = retry
    open var dedupe: Boolean? = dedupe
    /**
     * Assigns the same constructor values that the property initializers above already set, so the
     * fields end up exactly as passed.
     */
    init {
        this.path = path;
        this.method = method;
        this.body = body;
        this.needAuth = needAuth;
        this.timeout = timeout;
        this.retry = retry;
        this.dedupe = dedupe;
    }
}
