// Not built: resolveComponent, Hilt's component lookup (GeneratedComponent/GeneratedComponentManager under obfuscated names te.a_2/te.b_2), merged by R8 into app/ui6/NoticeComposables.kt; the app has no Hilt and nothing calls it. Moved verbatim; see README "Left out".
package app.ui6

/**
 * 从组件持有者中获取组件实例
 */
fun <T> resolveComponent(type: Class<T>, componentHolder: Any): T {
    // 如果直接是组件类型，直接转换
    if (componentHolder is te.a_2) {
        // Holders of the b_2 kind are unwrapped recursively until an a_2 is reached. type.cast
        // then throws ClassCastException if that object is not a T, and any other holder fails
        // through error with IllegalStateException.
        return type.cast(componentHolder)
    }
    // 检查是否实现了组件管理接口
    if (componentHolder !is te.b_2) {
        // 抛出异常，提供清晰的错误信息
        error(
            "Given component holder ${componentHolder.javaClass} does not implement ${te.a_2::class.java} or ${te.b_2::class.java}"
        )
    }
    // 从组件持有者取出组件后继续解析
    return resolveComponent(type, componentHolder.a())
}
