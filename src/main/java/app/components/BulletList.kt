/*
 * Lays out strings in a column, each row a bullet followed by the text, with 4 dp above and below.
 * The bullet and the text both take the theme's secondary text colour, but only the text takes the
 * body style. An empty list draws an empty column.
 */
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import kotlinx.collections.immutable.ImmutableList

/** [items] one under another, each after a bullet (the face set-up page's hints). */
@Composable
fun BulletList(items: ImmutableList<String>, modifier: Modifier = Modifier) {
    Column(modifier) {
        items.forEach { item ->
            Row(Modifier.padding(vertical = 4.dp)) {
                Text("•", Modifier.padding(end = 8.dp), color = AppTheme.LocalColors.current.textSecondary)
                Text(item, color = AppTheme.LocalColors.current.textSecondary, style = AppTheme.LocalTypography.current.body)
            }
        }
    }
}
