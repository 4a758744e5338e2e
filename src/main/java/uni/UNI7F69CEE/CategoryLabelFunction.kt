/*
 * Exposes GenPagesActivityDetail.gen_categoryLabel_fn as a function value, returning its string
 * unchanged.
 */
package uni.UNI7F69CEE

internal val CategoryLabelFunction = fun(value: String): String {
    return GenPagesActivityDetail.gen_categoryLabel_fn(value)
}
