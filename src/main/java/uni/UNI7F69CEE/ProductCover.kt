/*
 * A stateless singleton that returns the string gen_productCover_fn yields for a secondary market
 * row.
 */
package uni.UNI7F69CEE

object ProductCover : (SecondaryMarketProductRow) -> String {
  override fun invoke(row: SecondaryMarketProductRow): String {
    return gen_productCover_fn(row)
  }
}
