package icons

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.state.invokeComposable

/** Drawable icons in the compiled form the product cells call. */
object AppIcons {
    /**
     * An icon that runs [onClick] when tapped: (resource, modifier, description, tint, disabled,
     * onClick); bit n of [defaults] keeps argument n at its default (no description, own colours, enabled).
     */
    @JvmStatic
    fun clickableIcon(
        resId: Int, modifier: Modifier?, contentDescription: String?, tint: Long, disabled: Boolean,
        onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        Icon(
            painterResource(resId),
            if (defaults and 4 != 0) null else contentDescription,
            (modifier ?: Modifier).clickable(enabled = defaults and 16 != 0 || !disabled) { onClick() },
            if (defaults and 8 != 0) Color.Unspecified else Color(tint.toULong()),
        )
    }
}
