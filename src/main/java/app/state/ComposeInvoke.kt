package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Runs a composable from code in compiled form (a plain function handed the composer). Only the
 * force-recompose bit of the caller's flags is passed on, so the content never skips stale.
 */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)

/** Compose UI's materializeModifier (published for inline layouts only), for compiled-form layouts. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = ComposeNodeUpdater.materializeModifier(this, modifier)
