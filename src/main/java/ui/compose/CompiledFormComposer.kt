package ui.compose

import androidx.compose.runtime.Composer
import app.state.end

/** Closes a compiled-form layout's node (true) or its replace group (false): the screens' name for app.state's end. */
fun Composer.endGroup(isNode: Boolean) = end(isNode)

/** Composer.changed for an Int, under the compiled-form screens' name. */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** Composer.changed for a Long (a sheet's colour key), under the compiled-form screens' name. */
fun Composer.changedLong(value: Long): Boolean = changed(value)
