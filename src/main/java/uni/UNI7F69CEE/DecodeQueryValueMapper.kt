/*
 * Exposes genDecodeQueryValue as a function value that takes any nullable value and returns a
 * String.
 */
package uni.UNI7F69CEE

internal class DecodeQueryValueMapper : (Any?) -> String {
    override operator fun invoke(value: Any?): String {
        return genDecodeQueryValue(value)
    }
}
