package support

import components.ComponentOwner

/**
 * Finds an entry point on a component or on what owns one (the application): the owner's
 * component is built on first use, then cast to the entry point's type.
 */
object EntryPointLookup {
    @JvmStatic
    fun <T> get(component: Any, entryPoint: Class<T>): T {
        val resolved = if (component is ComponentOwner) component.component() else component
        return entryPoint.cast(resolved)
    }
}
