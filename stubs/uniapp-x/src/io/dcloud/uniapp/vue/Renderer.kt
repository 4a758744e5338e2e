// Stand-in for the uni-app x runtime: expands a component's render output into a tree of
// elements and component instances. A component vnode at the same tree position (same key and
// component class) as in the previous render keeps its instance, so child state survives
// re-renders; new ones run setup and onMounted, dropped ones run onUnmounted. A web-view element
// loads its src over HTTP when it shows.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uts.jsString

internal object Renderer {
    /** The component whose render function is running (for resolveComponent). */
    var rendering: ComponentInternalInstance? = null

    /** Renders [ins] again; mounts it (and runs onMounted hooks children first) on the first call.
     *  True when an onMounted hook ran (its changes need another render). */
    fun update(ins: ComponentInternalInstance): Boolean {
        if (ins.isUnmounted) return false
        val mounted = ArrayList<ComponentInternalInstance>()
        renderComponent(ins, mounted)
        if (!ins.isMounted) mounted.add(ins)
        for (m in mounted) { m.isMounted = true; m.callHook("onMounted") }
        return mounted.any { !it.hooks["onMounted"].isNullOrEmpty() }
    }

    /** Creates an instance: props, the proxy (via the factory), then setup with it as current instance. */
    fun createInstance(c: CreateVueComponent, props: Map<String, Any?>?, slots: Any?, parent: ComponentInternalInstance?): ComponentInternalInstance {
        val opts = c.options()
        val ins = ComponentInternalInstance(c, opts, parent)
        if (parent == null) ins.page = ins
        ins.updateProps(props, slots)
        val prev = activeInstance
        activeInstance = ins
        try {
            val proxy = c.factory(ins, "app-uvue")
            ins.proxy = proxy
            val r = opts.setup?.invoke(proxy)
            @Suppress("UNCHECKED_CAST")
            ins.render = if (r is Function0<*>) r as () -> Any? else null
        } catch (e: Throwable) {
            UniRuntime.reportError(e)
        } finally {
            activeInstance = prev
        }
        return ins
    }

    private fun renderComponent(ins: ComponentInternalInstance, mounted: MutableList<ComponentInternalInstance>) {
        val prev = rendering
        rendering = ins
        val out: Any? = try {
            val r = ins.render
            if (r != null) r() else (ins.proxy as? VueComponent)?.`$render`()
        } catch (e: Throwable) {
            // A render that keeps failing is reported once, not after every task.
            if (ins.lastRenderError != e.toString()) UniRuntime.reportError(e)
            ins.lastRenderError = e.toString()
            return
        } finally {
            rendering = prev
        }
        ins.lastRenderError = null
        val root = if (out is VNode) out else VNode(Fragment, null, out)
        if (ins.options?.inheritAttrs != false && ins.attrs.isNotEmpty()) fallThrough(root, ins.attrs)
        patch(ins.subTree, root, ins, mounted)
        ins.subTree = root
    }

    /** Attributes the component did not declare go onto its root: class joined, style merged, handlers chained. */
    private fun fallThrough(root: VNode, attrs: Map<String, Any?>) {
        val p = io.dcloud.uts.Map<String, Any?>()
        root.props?.let { p.putAll(it) }
        for ((k, v) in attrs) {
            val old = p[k]
            p[k] = when {
                old == null -> v
                k == "class" -> io.dcloud.uniapp.vue.shared._nC(listOf(old, v))
                k == "style" -> io.dcloud.uniapp.vue.shared._nS(listOf(old, v))
                k.startsWith("on") && old is Function<*> || old is List<*> && k.startsWith("on") -> listOf(old, v)
                else -> v
            }
        }
        root.props = p
    }

    private fun sameType(a: VNode, b: VNode): Boolean {
        val x = a.type; val y = b.type
        val typeEq = if (x is CreateVueComponent && y is CreateVueComponent) x.clazz == y.clazz else x == y
        return typeEq && a.key == b.key
    }

    /** Normalises children: nested lists flattened, null/booleans dropped, strings and numbers to text nodes. */
    private fun flatten(children: Any?, out: MutableList<VNode>) {
        when (children) {
            null, Unit, is Boolean -> {}
            is VNode -> out.add(children)
            is List<*> -> for (c in children) flatten(c, out)
            is String, is Number -> out.add(VNode(TEXT, null, null).also { it.text = jsString(children) })
            else -> {}
        }
    }

    /**
     * The vnode's patchFlag and dynamicProps are never read, so every render compares the whole
     * tree. Vue's patch uses them to visit only the dynamic parts.
     */
    private fun patch(old: VNode?, n: VNode, parent: ComponentInternalInstance, mounted: MutableList<ComponentInternalInstance>) {
        val t = n.type
        val reuse = old != null && sameType(old, n)
        if (old != null && !reuse) unmount(old)
        if (t is CreateVueComponent) {
            var ins = if (reuse) old!!.component else null
            if (ins == null || ins.isUnmounted) {
                ins = createInstance(t, n.props, n.children, parent)
                n.component = ins
                renderComponent(ins, mounted)
                mounted.add(ins)
            } else {
                ins.updateProps(n.props, n.children)
                n.component = ins
                renderComponent(ins, mounted)
            }
            return
        }
        if (reuse) n.state = old!!.state
        if (t == "web-view") loadWebView(n)
        val c = n.children
        val kids = ArrayList<VNode>()
        when {
            c is String || c is Number -> n.text = jsString(c)
            c is Map<*, *> -> flatten(c["default"]?.let { Invoke.call(it, arrayOf(io.dcloud.uts.UTSJSONObject())) }, kids)
            else -> flatten(c, kids)
        }
        val oldKids = if (reuse) old!!.kids else emptyList()
        val used = BooleanArray(oldKids.size)
        for ((i, k) in kids.withIndex()) {
            var idx = -1
            if (k.key != null) {
                idx = oldKids.indices.firstOrNull { !used[it] && sameType(oldKids[it], k) } ?: -1
            } else if (i < oldKids.size && !used[i] && oldKids[i].key == null && sameType(oldKids[i], k)) {
                idx = i
            }
            if (idx >= 0) used[idx] = true
            patch(if (idx >= 0) oldKids[idx] else null, k, parent, mounted)
        }
        for (i in oldKids.indices) if (!used[i]) unmount(oldKids[i])
        n.kids = kids
    }

    /** A web-view loads its page (an HTTP GET of src) when it shows and whenever its src changes. */
    private fun loadWebView(n: VNode) {
        val src = n.props?.get("src")?.let { jsString(it) } ?: ""
        if (src.isEmpty() || n.state["loadedSrc"] == src) return
        n.state["loadedSrc"] = src
        io.dcloud.uniapp.extapi.loadWebViewPage(src)
    }

    /** Runs onBeforeUnmount/onUnmounted for every component in [v], children before parents. */
    fun unmount(v: VNode) {
        val ins = v.component
        if (ins != null) unmountInstance(ins) else v.kids.forEach { unmount(it) }
    }

    fun unmountInstance(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        ins.callHook("onBeforeUnmount")
        ins.subTree?.let { unmount(it) }
        ins.isUnmounted = true
        Scheduler.stopOwnedBy(ins)
        ins.callHook("onUnmounted")
    }
}
