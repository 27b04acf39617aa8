/*
 * Gives the invitation page Int-based padding helpers that take dp on one side only. It also has
 * two full-width, 48 dp material3 buttons, one of which swaps its label for a spinner while
 * loading.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/*
 * The invitation page's buttons and spacings (app.invitation.InvitationScaffoldContent).
 */

fun Modifier.paddingTop(top: Int): Modifier = padding(top = top.dp)

/**
 * For example, paddingBottom(24) pads only the bottom, by 24 dp.
 */
fun Modifier.paddingBottom(bottom: Int): Modifier = padding(bottom = bottom.dp)

/** A full-width button with the text [textId]; while [loading] it shows a spinner and takes no taps. */
@Composable
fun AnimatedIconBadge(textId: Int, loading: Boolean, modifier: Modifier, iconColor: Color, iconBackground: Color, onClick: () -> Unit) {
    // The caller's modifier comes first, then full width and 48 dp height. Enabled depends only on
    // loading, so the button takes taps whenever no spinner shows.
    Button(onClick = onClick, enabled = !loading, modifier = modifier.fillMaxWidth().height(48.dp)) {
        if (loading) CircularProgressIndicator(Modifier.size(20.dp), color = AppTheme.colors.onPrimary, strokeWidth = 2.dp)
        else Text(stringResource(textId), style = AppTheme.typography.button)
    }
}

/** A full-width button with [text]. */
@Composable
fun TitleActionRow(text: String, modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    // Unlike the badge button, enabled comes from the caller and there is no loading state.
    Button(onClick = onClick, enabled = enabled, modifier = modifier.fillMaxWidth().height(48.dp)) {
        Text(text, style = AppTheme.typography.button)
    }
}
