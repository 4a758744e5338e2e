package uni.UNI7F69CEE

/**
 * Exposes GenPagesActivityDetail.gen_onBack_fn as a function value that takes no arguments.
 */
internal val OnBackFunction = fun() {
    GenPagesActivityDetail.gen_onBack_fn()
}
