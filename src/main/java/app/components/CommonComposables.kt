package app.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.theme.AppTheme
import app.ui4.PermissionComposables

/** Buttons and modifiers in the compiled form the merged screen lambdas (CartContentLambda2) call. */
object CommonComposables {
    @JvmStatic fun insetModifier(modifier: Modifier, inset: Float): Modifier = modifier.padding(inset.dp)

    @JvmStatic fun sizeModifier(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** The join pages' paddings (account.join FieldScreenContent, ActionScreenContent), in dp. */
    @JvmStatic fun paddingBottom(modifier: Modifier, bottom: Float): Modifier = modifier.padding(bottom = bottom.dp)

    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

    @JvmStatic fun paddingTop(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)

    /** The join pages' card background: [color] in [shape] (as app.ui4.PermissionComposables.backgroundWithShape). */
    @JvmStatic fun backgroundWithShape(modifier: Modifier, color: Color, shape: Shape): Modifier =
        PermissionComposables.backgroundWithShape(modifier, color, shape)

    /** A page title in the theme's title style; [color] (bit 2 of [defaults]) defaults to the primary text colour. */
    @JvmStatic
    fun title(text: String, modifier: Modifier?, color: Color?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            Text(
                text, modifier ?: Modifier,
                color = if (defaults and 4 != 0 || color == null) AppTheme.colors().textPrimary else color,
                style = AppTheme.typography().title,
            )
        }

    /** A filled button with [label]; a spinner replaces the label while [loading]; [onClick] runs while [enabled]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionButton(
        label: String, modifier: Modifier, outlined: Boolean, loading: Boolean, enabled: Boolean, compact: Boolean, danger: Boolean,
        color: Long, icon: Any?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        Button({ onClick() }, modifier, enabled) {
            if (loading) CircularProgressIndicator(Modifier.size(16.dp)) else Text(label)
        }
    }
}

/** Title bars in the compiled form the merged screen lambdas call. */
object TopBarComposables {
    /** [title] with a back arrow calling [onBack]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TitleBar(
        title: String, modifier: Modifier, color: Long, background: Long, centered: Boolean, onBack: Function0<*>,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            Text(title)
        }
    }
}
