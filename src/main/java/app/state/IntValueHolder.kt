package app.state

/** Compose's MutableIntState under the name the compiled-form Kotlin code declares it by (Java callers use the real name). */
typealias IntValueHolder = androidx.compose.runtime.MutableIntState
