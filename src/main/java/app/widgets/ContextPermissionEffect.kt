package app.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable

/**
 * The about pages' blank block in compiled form (app.about.AboutContentLambda 5, which gives it a
 * minimum height): empty space laid out by [modifier].
 */
fun ContextPermissionEffect(composer: Composer, modifier: Modifier) =
    invokeComposable(composer, 0) { Spacer(modifier) }
