// Stand-in for the uni-app x runtime: component instances, their public proxies, registration
// records (CreateVueComponent) and the app object for the JVM host.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uts.UTSArray

open class GenericComponentInstance

/** The runtime side of a component: props, slots, hooks, render function and rendered tree. */
open class ComponentInternalInstance(
    internal val type: CreateVueComponent? = null,
    internal val options: VueComponentOptions? = null,
    internal val parent: ComponentInternalInstance? = null,
) : GenericComponentInstance() {
    var proxy: ComponentPublicInstance? = null
    val renderCache: UTSArray<Any?> = UTSArray()
    /** Declared props (the `$props` of the proxy); fallthrough attributes; slots. */
    internal val props = io.dcloud.uts.Map<String, Any?>()
    internal val attrs = io.dcloud.uts.Map<String, Any?>()
    var `$slots`: io.dcloud.uts.Map<String, Any?> = io.dcloud.uts.Map()
    internal var vnodeProps: Map<String, Any?> = emptyMap()
    internal val hooks = HashMap<String, ArrayList<Any>>()
    internal var render: (() -> Any?)? = null
    internal var subTree: VNode? = null
    internal var isMounted = false
    internal var isUnmounted = false
    internal var lastRenderError: String? = null
    /** The page this instance belongs to (itself for a page). */
    internal var page: ComponentInternalInstance? = parent?.page

    /** Calls the parent's `onXxx` handler for [event] (e.g. "update:modelValue" -> "onUpdate:modelValue"). */
    fun emit(event: String, vararg args: Any?) {
        val handler = vnodeProps[handlerKey(camelize(event))] ?: vnodeProps[handlerKey(event)] ?: return
        Invoke.call(handler, args)
    }

    /** Fills props (defaults, then the parent's values), attrs and slots from the component's vnode. */
    @Suppress("UNCHECKED_CAST")
    internal fun updateProps(raw: Map<String, Any?>?, slots: Any?) {
        val given = raw ?: emptyMap()
        vnodeProps = given
        val declared = (options?.props as? Map<String, Any?>) ?: emptyMap()
        val emitted = (options?.emits as? Map<String, Any?>)?.keys ?: (options?.emits as? List<Any?>)?.map { it.toString() } ?: emptyList()
        val listeners = emitted.flatMap { listOf(handlerKey(camelize(it)), handlerKey(it)) }.toSet()
        val seen = HashSet<String>()
        for ((name, spec) in declared) {
            val opt = spec as? Map<String, Any?>
            val key = if (given.containsKey(name)) name else hyphenate(name).takeIf { given.containsKey(it) }
            val isBool = opt?.get("type").let { it == "Boolean" || (it is List<*> && it.contains("Boolean")) }
            var v: Any?
            if (key != null) {
                seen.add(key)
                v = given[key]
                if (isBool && (v == "" || v == hyphenate(name))) v = true
            } else {
                val d = opt?.get("default")
                v = when {
                    opt?.containsKey("default") == true && d is Function0<*> && opt["type"] != "Function" -> d()
                    opt?.containsKey("default") == true -> d
                    isBool -> false
                    else -> null
                }
            }
            props[name] = v
        }
        attrs.clear()
        for ((k, v) in given) {
            if (k in seen || k == "key" || k == "ref" || k in listeners || declared.containsKey(camelize(k))) continue
            attrs[k] = v
        }
        `$slots` = io.dcloud.uts.Map<String, Any?>().also { m -> (slots as? Map<String, Any?>)?.let { m.putAll(it) } }
    }

    internal fun callHook(name: String, vararg args: Any?): List<Any?> {
        val list = hooks[name] ?: return emptyList()
        return ArrayList(list).map { h ->
            try { Invoke.call(h, args) } catch (e: Throwable) { UniRuntime.reportError(e); null }
        }
    }
}

/** The type of `proxy`: what generated code sees as `this`. */
open class ComponentPublicInstance

open class VueComponent(__ins: GenericComponentInstance) : ComponentPublicInstance() {
    val `$`: ComponentInternalInstance = __ins as ComponentInternalInstance

    init { `$`.proxy = this }

    val `$props`: io.dcloud.uts.Map<String, Any?> get() = `$`.props
    val `$attrs`: io.dcloud.uts.Map<String, Any?> get() = `$`.attrs
    val `$slots`: io.dcloud.uts.Map<String, Any?> get() = `$`.`$slots`

    fun `$emit`(event: String, vararg args: Any?) = `$`.emit(event, *args)

    /** Options-style components render here when their setup returns no render function. */
    open fun `$render`(): Any? = null
}

open class VueComponentOptions(
    var type: String = "component",
    var name: String = "",
    var inheritAttrs: Boolean = true,
    var inject: Any? = null,
    var props: Any? = null,
    var propsNeedCastKeys: Any? = null,
    var emits: Any? = null,
    var components: Any? = null,
    var styles: Any? = null,
    var setup: ((ComponentPublicInstance) -> Any?)? = null,
)

open class CreateVueComponent(
    val clazz: Class<*>,
    val options: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance, String?) -> ComponentPublicInstance,
)

open class VueApp(val root: CreateVueComponent) {
    /** Creates the app instance (the app's constructor runs its own setup) and hands it to the host. */
    fun mount(app: IApp, uniApp: UniAppImpl) = UniRuntime.mountApp(root, app, uniApp)
}

fun createSSRApp(app: CreateVueComponent): VueApp = VueApp(app)

// ---------------------------------------------------------------- helpers

private val camelizeRe = Regex("-(\\w)")
private val hyphenateRe = Regex("\\B([A-Z])")

internal fun camelize(s: String): String =
    camelizeRe.replace(s) { it.groupValues[1].uppercase() }

internal fun hyphenate(s: String): String =
    hyphenateRe.replace(s) { "-" + it.groupValues[1].lowercase() }

internal fun handlerKey(event: String): String =
    if (event.isEmpty()) "on" else "on" + event[0].uppercaseChar() + event.substring(1)

/** Calls handlers the way templates hold them: a function of any small arity, or a list of them. */
internal object Invoke {
    @Suppress("UNCHECKED_CAST")
    fun call(handler: Any?, args: Array<out Any?>): Any? {
        fun a(i: Int) = args.getOrNull(i)
        return when (handler) {
            null -> null
            is List<*> -> { var r: Any? = null; for (h in handler.toList()) r = call(h, args); r }
            is Function0<*> -> handler()
            is Function1<*, *> -> (handler as (Any?) -> Any?)(a(0))
            is Function2<*, *, *> -> (handler as (Any?, Any?) -> Any?)(a(0), a(1))
            is Function3<*, *, *, *> -> (handler as (Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2))
            is Function4<*, *, *, *, *> -> (handler as (Any?, Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2), a(3))
            else -> null
        }
    }
}
