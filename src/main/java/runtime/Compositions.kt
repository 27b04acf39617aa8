package runtime

import androidx.compose.runtime.Composer

/** The composer's never-written slot marker (Composer.Empty) under the compiled-form screens' name. */
object Compositions {
    @JvmStatic
    val empty: Any get() = Composer.Empty
}

/** A read-only Compose state of any value. */
typealias State = androidx.compose.runtime.State<Any?>

/** A measured size (in pixels) that a layout callback writes and others read. */
typealias SizeHolder = androidx.compose.runtime.MutableIntState

/** A writable Compose state of any value (the compiled-form screens cast remembered slots to it). */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
