// Not built: the kind of app.product.ui.TypeArgumentResolver that kotlin-reflect merged in under obfuscated names (a
// KType's Java type argument at an index, wildcards to their bounds); nothing in the app builds it. Moved verbatim.
package app.product.ui

import eg.q0_2
import eg.u0_2
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType


            else -> {
                val kType = target as q0_2
                val computeJavaType = kType.b
                val type: Type? = if (computeJavaType != null) computeJavaType.invoke() as Type? else null
                // A plain Class yields its array component type, or Object when it is not an
                // array.
                val componentType: Type?
                if (type is Class<*>) {
                    componentType = if (type.isArray) type.componentType else Any::class.java
                } else {
                    val index = this.index
                    // A generic array has a single argument, so only index 0 is allowed.
                    if (type is GenericArrayType) {
                        if (index != 0) {
                            throw u0_2("Array type has been queried for a non-0th argument: $kType")
                        }
                        componentType = type.genericComponentType
                    } else {
                        // A null type also reaches this throw.
                        if (type !is ParameterizedType) {
                            throw u0_2("Non-generic type has been queried for arguments: $kType")
                        }
                        // Arguments come from source's lazy list; an index past its end throws
                        // IndexOutOfBoundsException.
                        var argument = ((source as Lazy<*>).value as List<*>)[index] as Type?
                        if (argument is WildcardType) {
                            // Prefer the lower bound; fall back to the first upper bound.
                            argument = argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
                        }
                        // For example, "? super Int" yields Int and "? extends Number" yields
                        // Number.
                        componentType = argument
                    }
                }
                return componentType
            }
