/*
 * Stateless singleton that returns a static handler's result for a given URL string.
 */
package uni.UNI7F69CEE

object WithFromEntrance : (String) -> String {
    override fun invoke(url: String): String {
        return GenPagesEntranceIndex.gen_withFromEntrance_fn(url)
    }
}
