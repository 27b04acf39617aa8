package app.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * stringResource() for code in compiled form: the string [id] from the composition's context
 * (reading the configuration too, so the text follows a locale change as stringResource does).
 */
object StringResources {
    @JvmStatic
    fun get(composer: Composer, id: Int): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    @JvmStatic fun stringResource(composer: Composer, id: Int): String = get(composer, id)

    @JvmStatic fun stringFor(composer: Composer, id: Int): String = get(composer, id)

    /** stringResource(id) for composables in source form. */
    @Composable
    fun getString(id: Int): String = androidx.compose.ui.res.stringResource(id)
}
