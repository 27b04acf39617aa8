package app.cart.detail

import androidx.lifecycle.SavedStateHandle

/**
 * The navigation arguments a screen's view model reads from its SavedStateHandle. The require forms
 * throw when the route did not give the argument.
 */
fun SavedStateHandle.requireStateString(key: String): String = requireStateValue(key)

@JvmName("requireStateStringOf")
fun requireStateString(savedStateHandle: SavedStateHandle, key: String): String = savedStateHandle.requireStateString(key)

fun <T> SavedStateHandle.requireStateValue(key: String): T =
    requireNotNull(get<T>(key)) { "Missing navigation argument $key" }

@JvmName("requireStateValueOf")
fun <T> requireStateValue(savedStateHandle: SavedStateHandle, key: String): T = savedStateHandle.requireStateValue(key)

fun SavedStateHandle.requireStateBoolean(key: String): Boolean = requireStateValue(key)

@JvmName("requireStateBooleanOf")
fun requireStateBoolean(savedStateHandle: SavedStateHandle, key: String): Boolean = savedStateHandle.requireStateBoolean(key)

fun SavedStateHandle.putStateBoolean(key: String, value: Boolean) = set(key, value)

/** The account page's flag argument (account2 AccountViewModel); throws when the route did not give it. */
fun SavedStateHandle.getSavedBoolean(key: String): Boolean = requireStateBoolean(key)

/** A text argument that the route may leave out: empty then. */
fun SavedStateHandle.getSavedString(key: String): String = get<String>(key).orEmpty()
