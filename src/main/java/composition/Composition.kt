package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The composer, under the name compiled-form content takes it by. */
typealias ComposeContext = Composer

/** A remembered mutable state holding any value. */
typealias MutableValue = MutableState<Any?>

/** The marker a slot holds before anything is remembered in it (Composer.Empty). */
object Slots {
    @JvmField val EMPTY: Any = Composer.Empty
}
