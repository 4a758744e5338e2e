/*
 * Holds the assets page's gain-percentage function, which takes a bid and a last price, as a
 * function value.
 */
package uni.UNI7F69CEE

val PriceGainPctAdapter: (bid: Number, last: Number) -> Number = GenPagesAssetsDetail::gen_priceGainPct_fn;
