// Stand-in for the uni-app x runtime: the render helpers that generated render functions call
// (_cE, _cV, _cC, renderList, slots, style/prop normalisers). They build a plain VNode tree that
// the Renderer expands into component instances.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uts.UTSArray

open class VNode(
    var type: Any?,
    var props: Map<String, Any?>?,
    var children: Any?,
    var patchFlag: Number = 0,
    var dynamicProps: Any? = null,
) {
    val key: Any? get() = props?.get("key")
    /** Filled by the Renderer: the normalised children, the component instance, the text. */
    var kids: List<VNode> = emptyList()
    var component: ComponentInternalInstance? = null
    var text: String? = null
    /** Element state kept across renders (typed input text, swiper index, picker value). */
    var state: HashMap<String, Any?> = HashMap()
}

val Fragment: String = "#fragment"
internal const val COMMENT = "#comment"
internal const val TEXT = "#text"

fun _cE(type: String, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: Any? = null): VNode =
    VNode(type, props, children, patchFlag, dynamicProps)

/**
 * The isBlock argument is ignored and no block collects dynamic children. Vue's createVNode uses
 * its isBlockNode argument to track the node in the open block.
 */
fun _cV(type: Any?, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: Any? = null, isBlock: Boolean = false): VNode =
    VNode(type, props, children, patchFlag, dynamicProps)

/**
 * The asBlock argument is ignored. Vue's createCommentVNode opens a block for the comment when
 * asBlock is true.
 */
fun _cC(text: String, asBlock: Boolean = false): VNode = VNode(COMMENT, null, text)

/** Vararg twins of the vue.shared helpers (one file imports them from here). */
fun _nS(vararg value: Any?): io.dcloud.uts.Map<String, Any?> = io.dcloud.uniapp.vue.shared._nS(value.firstOrNull())
fun _tD(vararg value: Any?): String = io.dcloud.uniapp.vue.shared._tD(value.firstOrNull())

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        for ((i, item) in source.toList().withIndex()) out.add(renderItem(item, i, i, null))
        return out
    }

    /** `v-for="n in count"`: n runs from 1 to count. */
    fun renderList(source: Number, renderItem: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        for (i in 0 until source.toInt()) out.add(renderItem(i + 1, i, i, null))
        return out
    }
}

fun resolveEasyComponent(name: String, component: CreateVueComponent): CreateVueComponent = component

private val builtInTags = setOf("picker", "rich-text", "video", "web-view", "picker-view", "map", "canvas", "button", "navigator", "progress", "slider", "switch", "checkbox", "radio")

/** Built-in elements resolve to their tag; others to the rendering component's registered components. */
fun resolveComponent(name: String): Any {
    if (name in builtInTags) return name
    @Suppress("UNCHECKED_CAST")
    val comps = Renderer.rendering?.options?.components as? Map<String, Any?>
    return comps?.get(name) ?: comps?.get(camelize(name).replaceFirstChar { it.uppercaseChar() }) ?: name
}

/**
 * Returns fn unwrapped, so ctx has no effect. Vue's withCtx wraps a slot function so that the
 * owning instance is the current rendering instance while it runs.
 */
fun <F : Function<*>> withSlotCtx(fn: F, ctx: Any? = null): F = fn

/** Renders slot [name] of [slots] into a fragment (empty when the parent gave none). */
fun renderSlot(slots: Map<String, Any?>?, name: String, props: Any? = null, fallback: (() -> Any?)? = null): VNode {
    val slot = slots?.get(name)
    val content = if (slot is Function<*>) Invoke.call(slot, arrayOf(props ?: io.dcloud.uts.UTSJSONObject())) else fallback?.invoke()
    return VNode(Fragment, null, content)
}

/** Event modifiers: `stop` ends the bubbling of the event (or of the tap being dispatched, where a
 *  component's emitted click carries none); `prevent` needs nothing more. */
fun withModifiers(fn: Any?, modifiers: UTSArray<String>): (Any?) -> Any? = { e ->
    if (modifiers.contains("stop")) ((e as? UniEvent) ?: UniEvent.dispatching)?.stopPropagation()
    Invoke.call(fn, arrayOf(e))
}

/** Props option normaliser: every entry becomes a map with at least "type". */
@Suppress("UNCHECKED_CAST")
fun _nP(props: io.dcloud.uts.Map<String, out Any?>? = null): io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Any?>> {
    val out = io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Any?>>()
    props?.forEach { (k, v) ->
        out[k] = when (v) {
            is Map<*, *> -> io.dcloud.uts.Map(v as Map<String, Any?>)
            null -> io.dcloud.uts.Map()
            else -> io.dcloud.uts.Map<String, Any?>().also { it["type"] = v }
        }
    }
    return out
}

/** A parsed style rule: the declarations under the plain selector. */
fun <V> _pS(decls: io.dcloud.uts.Map<String, V> = io.dcloud.uts.Map()): io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, V>> =
    io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, V>>().also { it[""] = decls }

/** Merges style sheets (later sheets win per class). */
@Suppress("UNCHECKED_CAST")
fun <V> _nCS(sheets: UTSArray<out Map<String, Map<String, Map<String, V>>>>, vararg parents: Any?): io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, V>>> {
    val out = io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, V>>>()
    for (s in sheets) for ((cls, rule) in s) {
        out[cls] = io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, V>>().also { r -> for ((k, d) in rule) r[k] = io.dcloud.uts.Map(d) }
    }
    return out
}
