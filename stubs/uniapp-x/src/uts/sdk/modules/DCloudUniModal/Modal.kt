// Stand-in for the uni-app x runtime: the modal options under their second module name.
package uts.sdk.modules.DCloudUniModal

typealias ShowModalOptions = uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
typealias ShowModalSuccess = uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess
