package app.permission

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable
import app.ui4.PermissionComposables

/** A permission the app asks for, as the permission prompt shows it (switchmap DispatchLambda 12). */
class PermissionRequest

/** The permission prompt's content in compiled form: a plain box in [modifier]. */
fun PermissionComposables.Content(request: PermissionRequest, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { Box(modifier) }
