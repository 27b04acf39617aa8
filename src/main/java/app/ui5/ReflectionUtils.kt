/*
 * Thin wrappers over kotlin-reflect's JVM accessors and the standard lazy builders, each returning
 * the library result unchanged.
 */
@file:JvmName("ReflectionUtils")

package app.ui5

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import kotlin.reflect.jvm.javaType
import kotlin.LazyThreadSafetyMode

/**
 * 扩展函数，获取属性对应的 Java Field。
 */
fun KProperty<*>.getJavaField(): Field? {
    // Null when the property has no backing field, such as one with only a computed getter.
    return javaField
}

/**
 * 扩展函数，获取函数对应的 Java Method。
 */
fun KFunction<*>.getJavaMethod(): Method? {
    // Null when the function is a constructor or has no matching Java Method.
    return javaMethod
}

/**
 * 扩展函数，获取类型对应的 Java Type。
 */
fun KType.getJavaType(): Type {
    return javaType
}

/**
 * 使用指定的延迟模式创建一个 Lazy 委托。
 */
fun <T> createLazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
    // With PUBLICATION the initializer may run more than once across threads, but only the first
    // value is used; NONE takes no lock.
    return lazy(mode, initializer)
}

/**
 * 创建一个线程安全的 Lazy 委托（默认使用 SYNCHRONIZED 模式）。
 */
fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> {
    return lazy(initializer)
}
