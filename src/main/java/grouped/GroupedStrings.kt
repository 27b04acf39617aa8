package grouped

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.state.composableValue

/** A string resource read inside its own replace group (compiled-form branches that pick one of two strings). */
object GroupedStrings {
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, resId: Int, composer2: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = composableValue(composer) { stringResource(resId) }
        composer.endReplaceGroup()
        return text
    }
}
