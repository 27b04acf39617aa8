/*
 * Draws a full-width tappable row holding only a trailing arrow. The second overload takes the
 * composer and changed flags first and forwards through invokeComposable. The composable builds
 * the row's modifier in one chain and hands it to withPlaceholder, which greys the row while
 * loading.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.theme.AppTheme

/** A tappable row that leads on (an arrow at its end); a grey block while [loading]. */
@Composable @JvmName("ActionRowComposable")
fun ActionRow(modifier: Modifier, onClick: () -> Unit, loading: Boolean) {
    // clickable comes before padding, so the padded area takes taps too; withPlaceholder wraps the
    // whole chain, so its grey block covers that area as well.
    Row(
        withPlaceholder(modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), loading),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The lone icon sits at the row's end because of Arrangement.End.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = AppTheme.colors.iconPrimary)
    }
}

/** [ActionRow] for compiled-form callers, in their argument order. */
fun ActionRow(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit, loading: Boolean) =
    invokeComposable(composer, changed) { ActionRow(modifier, onClick, loading) }
