/*
 * Stacks a title in the caller's colour over its values, one text line per value, in the theme's
 * primary text colour.
 */
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/** [title] in [color] above its [values], one line each. */
@Composable
fun TitledTextRow(title: String, values: List<Any?>, modifier: Modifier = Modifier, color: Color) {
    Column(modifier.fillMaxWidth()) {
        Text(title, color = color, style = AppTheme.typography.body)
        // A null value still gets a line and shows as the text "null", since toString on a null
        // reference gives that.
        values.forEach { Text(it.toString(), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body) }
    }
}
