package app.state

import androidx.compose.runtime.MutableState

/** A mutable Compose state under the name the product toggle callbacks give it, read and written by accessor calls. */
typealias StateHolder<T> = MutableState<T>

fun <T> MutableState<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
