package app.cart.detail

import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass

// Type info of the first type argument, e.g. the element type of a list.
fun TypeInfo.firstArgumentTypeInfo(): TypeInfo {
    // Throws if kotlinType is null, there are no type arguments, or the first is a star
    // projection.
    val argumentType = kotlinType!!
        .arguments[0]
        .type!!
    return TypeInfo(argumentType.classifier as KClass<*>, argumentType)
}
