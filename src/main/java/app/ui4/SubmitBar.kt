/*
 * Draws a full-width submit button on the page background colour. It is either filled in the
 * primary colour or outlined, and shows a spinner in place of its label while loading. Taps reach
 * onSubmit only when the button is enabled and not loading.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** A page's bottom submit button: [text], disabled unless [enabled], a spinner while [isLoading]; [outlined] is the secondary look. */
@Composable
fun SubmitBar(isLoading: Boolean, text: AnnotatedString, onSubmit: () -> Any?, modifier: Modifier, enabled: Boolean, outlined: Boolean) {
    val colors = AppTheme.LocalColors.current
    Box(modifier.fillMaxWidth().background(colors.background)) {
        // Because onClick checks isLoading, a button left enabled during loading drops taps rather
        // than calling onSubmit again; whatever onSubmit returns is discarded.
        Button(
            onClick = { if (!isLoading) onSubmit() },
            enabled = enabled,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(48.dp),
            colors = if (outlined) ButtonDefaults.outlinedButtonColors(contentColor = colors.primary)
            else ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary),
        ) {
            // The 20 dp spinner replaces the text inside the button's fixed 48 dp height.
            if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text(text)
        }
    }
}
