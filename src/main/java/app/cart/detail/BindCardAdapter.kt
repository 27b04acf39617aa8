package app.cart.detail

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** The composition's Resources; reading the configuration first makes a configuration change recompose. */
object BindCardAdapter {
    @Composable
    fun resources(): Resources {
        LocalConfiguration.current
        return LocalContext.current.resources
    }

    /** [resources] in the form callers that hold the composer themselves use. */
    @JvmStatic
    fun resourcesOf(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources
    }
}
