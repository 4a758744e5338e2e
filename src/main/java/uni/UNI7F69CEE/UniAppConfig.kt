/*
 * Sets the app's name, appid, version name, version code and compiler version as fixed strings by
 * overriding AppConfig properties.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig(){
    override var name: String = "成交"
    override var appid: String = "__UNI__XXXXXXX"
    override var versionName: String = "1.1.0"
    override var versionCode: String = "1"
    override var uniCompilerVersion: String = "5.15"
}
