package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The merged screen lambdas' modifier styles (CartContentLambda2 0). */
object ModifierStyles {
    /** A full-width block (the bottom button area drawn over its background). */
    @JvmStatic fun styled(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
