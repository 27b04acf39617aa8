package app.cart.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController

/**
 * Returns false when there is no previous entry, it has no arguments, or the key is absent.
 */
fun NavHostController.respondToResultIfPending(key: String): Boolean {
    val flag = previousBackStackEntry?.arguments?.getBoolean(key)
    return flag.orElse { false }
}

/**
 * Returning Nothing lets callers use this on the right of ?:.
 */
fun missingValue(key: String): Nothing {
    throw RuntimeException("can not get $key")
}

@Suppress("NOTHING_TO_INLINE")
inline fun SavedStateHandle.getPasswordModifySuccess(): Boolean? {
    // remove reads and clears the flag, so it is seen once. Null means it was never set.
    return remove<Boolean>("passwordModifySuccess")
}

@Suppress("NOTHING_TO_INLINE")
inline fun <T : Any> SavedStateHandle.requireValue(key: String): T {
    // A missing key or a stored null throws a RuntimeException naming the key.
    return get<T>(key) ?: missingValue(key)
}

@Suppress("NOTHING_TO_INLINE")
inline fun SavedStateHandle.requireString(key: String): String {
    return get<String>(key) ?: missingValue(key)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Bundle.getStateValue(s: String): String {
    return getString(s) ?: missingValue(s)
}

@Suppress("NOTHING_TO_INLINE")
inline fun SavedStateHandle.requireBoolean(
    propertyName: String
): Boolean {
    return get<Boolean>(propertyName) ?: missingValue(propertyName)
}

@Suppress("NOTHING_TO_INLINE")
inline fun SavedStateHandle.put(propertyName: String, value: Boolean) {
    this[propertyName] = value
}

/** The flag the current screen was opened with (its saved state holds its arguments); null when not given. */
fun getSavedBoolean(navigator: NavHostController, key: String): Boolean? =
    navigator.currentBackStackEntry?.savedStateHandle?.get<Boolean>(key)

/** A route's string argument, which the route always carries; its absence is [missingValue]'s error. */
fun requireString(arguments: Bundle, key: String): String = arguments.getString(key) ?: missingValue(key)
