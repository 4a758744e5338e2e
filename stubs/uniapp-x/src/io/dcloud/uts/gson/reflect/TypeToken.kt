// Stand-in for the uni-app x runtime, written for the JVM host: TypeToken capturing a generic type
// for typed JSON parsing (`object : TypeToken<X>() {}.type`).
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> {
    /** The type argument given where this token's class extends TypeToken. */
    val type: Type

    constructor() {
        var c: Class<*> = javaClass
        // When no type argument is found, type stays Object in this stub, unlike Gson's TypeToken,
        // which throws.
        var found: Type = Any::class.java
        while (c != TypeToken::class.java && c.superclass != null) {
            val sup = c.genericSuperclass
            if (sup is ParameterizedType && sup.rawType == TypeToken::class.java) { found = sup.actualTypeArguments[0]; break }
            c = c.superclass
        }
        type = found
    }
}
