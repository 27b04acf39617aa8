package app.state

/** Compose runtime's State under the relocated name the balance bill page imports. */
typealias State<T> = androidx.compose.runtime.State<T>
