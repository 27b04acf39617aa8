package support

import dagger.hilt.EntryPoints

/**
 * Finds an entry point on a component or on what holds one (the application), through Hilt's
 * EntryPoints: the holder's component is built on first use, then cast to the entry point's type.
 */
object EntryPointLookup {
    @JvmStatic
    fun <T> get(component: Any, entryPoint: Class<T>): T = EntryPoints.get(component, entryPoint)
}
