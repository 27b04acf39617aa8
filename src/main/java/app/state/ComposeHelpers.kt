package app.state

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier steps that compiled-form code calls with plain numbers. */
object ComposeHelpers {
    /** [all] dp on every side. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)
}
