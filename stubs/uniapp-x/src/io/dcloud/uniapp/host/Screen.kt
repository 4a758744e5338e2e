// The host's headless driver (not part of uni-app x): prints a page's rendered tree as indented
// text. Lines are what shows — texts, images, inputs, web-views, pickers, swipers — while plain
// containers collapse. Each node a user can act on gets a number `[N]`, restarting at 1 per print.
package io.dcloud.uniapp.host

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.isTruthy
import io.dcloud.uts.jsString

/**
 * print walks the tree depth-first and keeps the enclosing nodes on a stack, so each numbered node
 * records them in around. Components print as their subTree. A numbered node's line gathers its
 * visible, unnumbered text, and its children are then walked with that node as skipTextOf, so
 * plain text is not printed twice. Inputs, swipers and pickers show the value held in their state
 * while the bound prop still equals the one saved with it; otherwise they show the prop.
 */
internal class Screen(private val styles: Boolean) {
    val lines = ArrayList<String>()
    /** targets[N - 1] is the node numbered N. */
    val targets = ArrayList<VNode>()
    /** around[N - 1]: the elements and components enclosing node N as printed, nearest first. */
    val around = ArrayList<List<VNode>>()
    private val open = ArrayList<VNode>()

    private class Ctx(val depth: Int, val bg: String?, val color: String?)

    fun print(root: VNode?): Screen { if (root != null) walk(root, Ctx(0, null, null), null); return this }

    private fun tag(v: VNode) = v.type as? String ?: ""

    private fun style(v: VNode): Map<String, Any?> = when (val s = v.props?.get("style")) {
        is Map<*, *> -> s.entries.associate { it.key.toString() to it.value }
        is UTSJSONObject -> s.toMap()
        is String -> io.dcloud.uniapp.vue.shared._nS(s)
        else -> emptyMap()
    }

    private fun prop(v: VNode, k: String): Any? = v.props?.get(k)

    private fun hasAny(v: VNode, vararg keys: String) = keys.any { prop(v, it) != null }

    fun isTappable(v: VNode) = hasAny(v, "onClick", "onTap", "onLongpress", "onLongtap")

    private fun isNumbered(v: VNode): Boolean = when (tag(v)) {
        "input", "textarea", "swiper", "picker" -> true
        "scroll-view" -> hasAny(v, "onScrolltolower", "onRefresherrefresh") || isTappable(v)
        else -> isTappable(v)
    }

    private fun number(v: VNode): String { targets.add(v); around.add(open.asReversed().drop(1)); return "[" + targets.size + "] " }

    private fun emit(ctx: Ctx, text: String, v: VNode) {
        var line = "  ".repeat(ctx.depth) + text
        if (styles) {
            val bg = ctx.bg; val color = style(v)["color"]?.toString() ?: ctx.color
            val s = listOfNotNull(bg?.let { "bg=$it" }, color?.let { "color=$it" })
            if (s.isNotEmpty()) line += "  {" + s.joinToString(" ") + "}"
        }
        lines.add(line)
    }

    /** The node's own and nested text (for text elements). */
    private fun textOf(v: VNode): String = (v.text ?: "") + v.kids.joinToString("") { if (it.type == "#comment") "" else textOf(it) }

    /** Text of a subtree for a tappable's line, leaving out hidden and separately numbered nodes. */
    private fun collectText(v: VNode, out: MutableList<String>, top: Boolean) {
        if (!top && (hidden(v) || isNumbered(v))) return
        val c = v.component
        when {
            c != null -> c.subTree?.let { collectText(it, out, false) }
            tag(v) == "text" || tag(v) == "#text" -> textOf(v).trim().takeIf { it.isNotEmpty() }?.let { out.add(it) }
            else -> { v.text?.trim()?.takeIf { it.isNotEmpty() }?.let { out.add(it) }; v.kids.forEach { collectText(it, out, false) } }
        }
    }

    private fun hidden(v: VNode): Boolean = tag(v) == "#comment" || style(v)["display"] == "none"

    private fun str(x: Any?): String = if (x == null) "" else jsString(x)

    private fun walk(v: VNode, ctx0: Ctx, skipTextOf: VNode?) {
        open.add(v)
        try { walkOpen(v, ctx0, skipTextOf) } finally { open.removeAt(open.size - 1) }
    }

    private fun walkOpen(v: VNode, ctx0: Ctx, skipTextOf: VNode?) {
        val c = v.component
        if (c != null) { c.subTree?.let { walk(it, ctx0, skipTextOf) }; return }
        if (hidden(v)) return
        val st = style(v)
        val bg = (st["backgroundColor"] ?: st["background-color"] ?: st["background"])?.toString()
        val ctx = Ctx(ctx0.depth, bg ?: ctx0.bg, st["color"]?.toString() ?: ctx0.color)
        val t = tag(v)
        val n = if (isNumbered(v)) number(v) else ""
        val inner = Ctx(ctx.depth + 1, ctx.bg, ctx.color)
        when (t) {
            "text", "#text" -> {
                if (skipTextOf != null && n.isEmpty()) return
                val s = textOf(v).trim()
                if (s.isNotEmpty() || n.isNotEmpty()) emit(ctx, n + s, v)
                return
            }
            "image" -> { emit(ctx, n + "image src=" + str(prop(v, "src")), v); return }
            "input", "textarea" -> {
                val value = inputValue(v)
                val masked = isTruthy(prop(v, "password")) || prop(v, "password") == "" || prop(v, "type") == "password"
                val shown = if (masked && value.isNotEmpty()) "***" else value
                var line = n + t + " value=" + JSON.stringify(shown) + " placeholder=" + JSON.stringify(str(prop(v, "placeholder")))
                if (isTruthy(prop(v, "disabled"))) line += " disabled"
                emit(ctx, line, v); return
            }
            "web-view", "video" -> { emit(ctx, n + t + " src=" + str(prop(v, "src")), v); return }
            "rich-text" -> {
                val nodes = prop(v, "nodes")
                val text = if (nodes is String) nodes.replace(Regex("<br\\s*/?>"), " ").replace(Regex("<[^>]*>"), "").replace(Regex("\\s+"), " ").trim() else str(nodes)
                emit(ctx, n + "rich-text: " + text, v); return
            }
            "swiper" -> {
                val items = ArrayList<VNode>().also { slides(v.kids, it) }
                val cur = swiperCurrent(v).coerceIn(0, maxOf(items.size - 1, 0))
                emit(ctx, n + "swiper " + (cur + 1) + "/" + items.size, v)
                items.getOrNull(cur)?.let { walk(it, inner, null) }
                return
            }
            "picker" -> {
                val idx = pickerValue(v)
                val range = prop(v, "range") as? List<*>
                val label = range?.getOrNull(idx)?.let { item ->
                    val key = prop(v, "range-key") ?: prop(v, "rangeKey")
                    if (key != null) (item as? UTSJSONObject)?.get(key.toString()) ?: item else item
                }
                emit(ctx, n + "picker " + (if (label != null) str(label) else idx.toString()), v)
                v.kids.forEach { walk(it, inner, null) }
                return
            }
        }
        if (n.isEmpty() && skipTextOf == null && !v.text.isNullOrBlank()) emit(ctx, v.text!!.trim(), v)
        if (n.isNotEmpty()) {
            val texts = ArrayList<String>()
            collectText(v, texts, true)
            emit(ctx, n + (if (texts.isEmpty()) "($t)" else texts.joinToString(" ")), v)
            v.kids.forEach { walk(it, inner, v) }
        } else {
            v.kids.forEach { walk(it, ctx, skipTextOf) }
        }
    }

    /** Swiper slides: the children, looking through fragments (v-for) and v-if placeholders. */
    private fun slides(kids: List<VNode>, out: MutableList<VNode>) {
        for (k in kids) when {
            k.type == io.dcloud.uniapp.vue.Fragment -> slides(k.kids, out)
            !hidden(k) -> out.add(k)
        }
    }

    fun inputValue(v: VNode): String {
        val bound = prop(v, "value") ?: prop(v, "modelValue")
        val typed = v.state["typed"] as String?
        return if (typed != null && str(bound) == str(v.state["boundAtType"])) typed else str(bound)
    }

    fun swiperCurrent(v: VNode): Int {
        val bound = prop(v, "current")
        val swiped = v.state["current"] as? Number
        return (if (swiped != null && str(bound) == str(v.state["boundAtSwipe"])) swiped else bound as? Number ?: swiped)?.toInt() ?: 0
    }

    fun pickerValue(v: VNode): Int {
        val bound = prop(v, "value")
        val chosen = v.state["value"] as? Number
        return (if (chosen != null && str(bound) == str(v.state["boundAtChoose"])) chosen else bound as? Number ?: chosen)?.toInt() ?: 0
    }
}
