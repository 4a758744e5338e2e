package uni.UNI7F69CEE

/**
 * Passes a path to GenPagesActivityDetail.gen_resolveImg_fn and returns its string unchanged.
 */
internal val ResolveImgFunction = fun(path: String): String {
    return GenPagesActivityDetail.gen_resolveImg_fn(path)
}
