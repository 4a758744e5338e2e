package uni.UNI7F69CEE

/**
 * Forwards a package to GenPagesActivityDetail.gen_goToPackage_fn and is usable as a function
 * value.
 */
internal val GoToPackageFunction = fun(pkg: MallHomeActivityPackage) {
    GenPagesActivityDetail.gen_goToPackage_fn(pkg)
}
