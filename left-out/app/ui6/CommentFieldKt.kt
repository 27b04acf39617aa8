// Not built: a copy of kotlinx.serialization's serializer lookup by KType (SerializersKt.serializerByKTypeImpl: its
// class-serializer caches h_2, builtinSerializerOrNull, serializersForParameters, parametrizedSerializerOrNull) moved
// verbatim from app/ui6/CommentFieldKt.kt, where CommentField stays and builds. See README "Left out".
package app.ui6

import Mh.h_2
import Qh.c0_2
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.SerializersModule

/**
 * Checks the h_2 caches first, then builds a serializer. Nullable types get the .nullable wrapper,
 * and null means none was found.
 */
@Suppress("UNCHECKED_CAST")
fun serializerForType(
    module: SerializersModule,
    type: KType,
    failOnMissingTypeArgSerializer: Boolean
): KSerializer<*>? {
    val rootClass = c0_2.h(type)
    val isNullable = type.isMarkedNullable
    // requireNotNull throws IllegalArgumentException when any argument is a star projection.
    val typeArguments = type.arguments.map { projection ->
        requireNotNull(projection.type) {
            "Star projections in type arguments are not allowed, but had ${projection.type}"
        }
    }

    // Nullable and non-nullable types use separate caches. getOrNull turns a failed generic lookup
    // into null, so the build path below runs.
    val cachedSerializer: KSerializer<*>? = if (typeArguments.isEmpty()) {
        // An interface with a contextual serializer skips the caches, so the lookup below finds it
        if (c0_2.g(rootClass) && module.getContextual(rootClass) != null) {
            null
        } else if (!isNullable) h_2.a.f(rootClass) else h_2.b.f(rootClass)
    } else {
        (if (!isNullable) h_2.c.g(rootClass, typeArguments) else h_2.d.g(rootClass, typeArguments)).getOrNull()
    }
    // Cached results are returned without the nullable wrapping applied further down.
    if (cachedSerializer != null) {
        return cachedSerializer
    }

    val serializer: KSerializer<*>? = if (typeArguments.isEmpty()) {
        builtinSerializerOrNull(rootClass) ?: run {
            module.getContextual(rootClass)
                ?: if (c0_2.g(rootClass)) PolymorphicSerializer(rootClass) else null
        }
    } else {
        // If any type argument has no serializer, the whole lookup returns null.
        val argumentSerializers = serializersForParameters(module, typeArguments, failOnMissingTypeArgSerializer)
            ?: return null
        parametrizedSerializerOrNull(rootClass, argumentSerializers) { typeArguments[0].classifier }
            ?: if (c0_2.g(rootClass)) PolymorphicSerializer(rootClass) else null
    }
    if (serializer != null) {
        // Wrapping lets the serializer accept null for types marked nullable.
        if (isNullable) {
            return (serializer as KSerializer<Any>).nullable
        }
        return serializer
    }
    return null
}
