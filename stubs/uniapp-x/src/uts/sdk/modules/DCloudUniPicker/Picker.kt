// Stand-in for the uni-app x runtime: the change event of the picker element.
package uts.sdk.modules.DCloudUniPicker

import io.dcloud.uniapp.runtime.UniEvent

open class UniPickerChangeEventDetail(open var value: Number)

open class UniPickerChangeEvent(type: String = "change", open var detail: UniPickerChangeEventDetail) : UniEvent(type)
