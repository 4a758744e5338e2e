/*
 * A stateless singleton that passes a product id to gen_openSecondaryProduct_fn.
 */
package uni.UNI7F69CEE

object OpenSecondaryProduct : (Number) -> Unit {
  override fun invoke(id: Number): Unit {
    return gen_openSecondaryProduct_fn(id)
  }
}
