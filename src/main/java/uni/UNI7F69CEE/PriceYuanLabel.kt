/*
 * A stateless singleton that maps a numeric price to the label string from gen_priceYuanLabel_fn.
 */
package uni.UNI7F69CEE

object PriceYuanLabel : (Number) -> String {
  override fun invoke(price: Number): String {
    return gen_priceYuanLabel_fn(price)
  }
}
