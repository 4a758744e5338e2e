/*
 * Checks that numbers, JSON and promises in the UTS runtime behave as in JavaScript, using two
 * model classes shaped like the app's own. Each test works on its own values, except that the
 * promise test first resets the shared UTSEventLoop. It then drives that loop to completion with
 * settle and reads the order of events from a log.
 */
package runtime

import io.dcloud.uts.*
import io.dcloud.uts.gson.reflect.TypeToken
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

// Shaped like the project's models: @JsonNotNull constructor vars, defaults, nesting, arrays.
open class SellerT(@JsonNotNull open var name: String, open var level: Number = 1) : UTSObject()
/**
 * Missing non-null fields come back filled: tags becomes an empty array and stock takes its
 * default of 5, as typedJsonRoundTrip shows.
 */
open class ProductT(
    @JsonNotNull open var id: Number,
    @JsonNotNull open var title: String,
    @JsonNotNull open var price: Number,
    @JsonNotNull open var tags: UTSArray<String>,
    open var seller: SellerT? = null,
    @JsonNotNull open var stock: Number = 5,
) : UTSObject()

class UtsSemanticsTest {
    @Test
    fun numbersFormatAndComputeLikeJs() {
        val seven: Number = 7
        // Dividing the Number 7 by 2 gives 3.5, not the integer 3 that Kotlin Int division would
        // give.
        assertEquals("3.5", (seven / 2).toString(10))
        // A whole result such as 6 / 2 prints as "3" with no trailing ".0".
        assertEquals("3", ((6 as Number) / 2).toString(10))
        assertEquals("1700000000000", ((1_699_999_999_000.0 as Number) + 1000).toString(10))
        assertEquals("0.30000000000000004", ((0.1 as Number) + 0.2).toString(10))
        assertEquals("12.30", (12.3 as Number).toFixed(2))
        // Halves round toward positive infinity, so -2.5 becomes -2, not -3.
        assertEquals(-2, Math.round(-2.5))
        assertEquals(12, parseInt("12px", 10))
        assertTrue(isNaN(parseInt("abc", 10)))
        assertTrue(numberEquals(2.0, 2))
        // The Double 1.0 is written as 1, and a null array element is kept as null.
        assertEquals("{\"a\":1,\"b\":0.5,\"c\":[1,\"x\",null]}", JSON.stringify(_uO("a" to 1.0, "b" to 0.5, "c" to _uA<Any?>(1, "x", null))))
    }

    @Test
    fun typedJsonRoundTrip() {
        val text = """{"id":7,"title":"Tea","price":12.5,"seller":{"name":"Shop"},"extra":true}"""
        // The unknown "extra" key is accepted on parse and left out of the later stringify.
        val p = JSON.parse<ProductT>(text, object : TypeToken<ProductT>() {}.type)!!
        assertEquals(7, p.id)
        assertEquals(12.5, p.price)
        assertEquals(0, p.tags.length)      // missing non-null array -> empty
        assertEquals(5, p.stock)            // missing with default -> default
        assertEquals("Shop", p.seller!!.name)
        // The output follows the declaration order and fills in defaults: tags [], seller level 1
        // and stock 5 appear although the input had none of them.
        assertEquals("""{"id":7,"title":"Tea","price":12.5,"tags":[],"seller":{"name":"Shop","level":1},"stock":5}""", JSON.stringify(p))
        val list = JSON.parse<UTSArray<ProductT>>("[$text]", object : TypeToken<UTSArray<ProductT>>() {}.type)!!
        assertEquals("Tea", list[0].title)
        // The properties declared on an anonymous UTSJSONObject are both serialized and readable
        // by key.
        val style = object : UTSJSONObject() { var borderStyle = "solid"; var borderWidth = 1 }
        assertEquals("""{"borderStyle":"solid","borderWidth":1}""", JSON.stringify(style))
        assertEquals("solid", style["borderStyle"])
        val o = JSON.parse(text) as UTSJSONObject
        assertEquals("Shop", o.getJSON("seller")!!.getString("name"))
    }

    @Test
    fun promisesAndAwaitKeepJsOrder() {
        // Resetting first means the log holds only the tasks queued here.
        UTSEventLoop.reset()
        val log = UTSArray<String>()
        setTimeout(fn = { log.push("timeout") }, 0)
        val p = wrapUTSPromise {
            log.push("sync")
            val v = await(UTSPromise.resolve(2))
            log.push("awaited $v")
            try {
                await(UTSPromise.reject<Int>("bad"))
            } catch (e: Throwable) {
                log.push("caught " + e.message)
            }
            v
        }
        log.push("after")
        UTSPromise.resolve(1).then(fun(_: Int) { log.push("then") })
        p.then(fun(v: Int) { log.push("done $v") })
        UTSEventLoop.settle(1000)
        // The body runs synchronously up to its first await, so "sync" comes before "after".
        // Microtasks run in queue order before the 0 ms timer, so "timeout" is last.
        assertEquals("sync,after,awaited 2,then,caught bad,done 2,timeout", log.join(","))
    }
}
