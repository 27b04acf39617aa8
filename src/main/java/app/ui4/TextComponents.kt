/*
 * Lays out a title in the theme's title style, with a message 12 dp below it in a column.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** Text blocks of the verify sheet content (app.auth.session.VerifyScreenContent). */
object TextComponents {
    /** A [title] with its [message] below. */
    @Composable
    fun CounterText(title: String, modifier: Modifier = Modifier, message: String) {
        Column(modifier) {
            Text(title, style = AppTheme.typography.title)
            // The message keeps Text's default style; since it follows the defaulted modifier,
            // callers who omit modifier pass message by name.
            Text(message, Modifier.padding(top = 12.dp))
        }
    }
}
