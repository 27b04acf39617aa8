package resources

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/** Resources read in the compiled form, each inside its own replace group. */
object GroupedResources {
    /** The string [resId], read in the group [key] of [composer]. */
    @JvmStatic
    fun string(composer: Composer, key: Int, resId: Int, groupComposer: Composer, tracked: Boolean): String {
        groupComposer.startReplaceGroup(key)
        val text = (composer.consume(LocalContext) as Context).getString(resId)
        groupComposer.endReplaceGroup()
        return text
    }
}
