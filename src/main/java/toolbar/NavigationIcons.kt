package toolbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.state.invokeComposable

/** The route pages' back icon (ComposeRouteInvoker 4) in compiled form: modifier and icon may be null (not given; [defaults] bits 0 and 1). */
object NavigationIcons {
    fun BackIcon(modifier: Modifier?, icon: ImageVector?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            IconButton(onClick, modifier ?: Modifier) { Icon(icon ?: Icons.AutoMirrored.Filled.ArrowBack, null) }
        }
}
