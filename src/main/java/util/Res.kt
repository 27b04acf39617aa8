package util

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.state.composableValue

/** Resources read from code in compiled form. */
object Res {
    /** The string [id] in the current composition's locale. */
    @JvmStatic
    fun string(composer: Composer, id: Int): String = composableValue(composer) { stringResource(id) }
}
