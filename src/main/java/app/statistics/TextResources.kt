package app.statistics

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.state.composableValue

/** Text helpers of the compiled-form screens: p a formatted string resource, n the sum of two sp sizes. */
object TextResources {
    @JvmStatic
    fun p(resourceId: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        composableValue(composer) { LocalContext.current.resources.getString(resourceId, *formatArgs) }

    @JvmStatic
    fun n(first: TextUnit, second: TextUnit): TextUnit = (first.value + second.value).sp
}
