/*
 * Lays out a themed dialog card with a centred title and content text, then a 48 dp row holding
 * two equal-width buttons separated by a thin vertical line. The left button reports false through
 * onResult. The right button first calls onDismiss and then reports true, so callers see the
 * dismissal before the result.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.lorrara.model.ShareItem
import app.theme.AppTheme
import app.theme.LocalAppShapes

/** Dialog card with the item's title and content above a row of two buttons split by a divider. */
@Composable
fun InfoCardContent(
    item: ShareItem,
    onResult: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    // The Surface clips to the dialog shape from the shapes composition local. The column below
    // draws its background with AppTheme's dialog shape.
    Surface(modifier = Modifier, shape = LocalAppShapes.current.dialog) {
        Column(modifier = Modifier.background(AppTheme.colors.surface, AppTheme.shapes.dialog)) {
            Text(
                text = item.title,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body
            )
            // Side padding and centred alignment keep long content text wrapping inside the card.
            Text(
                text = item.content,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body
            )
            // The fixed 48 dp height gives the full-height buttons and the divider a bounded
            // height to fill.
            Row(modifier = Modifier.fillMaxWidth().height(48.dp)) {
                DialogButton(
                    textRes = 2131952398,
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    textColor = AppTheme.colors.textPrimary,
                    textStyle = AppTheme.typography.body,
                    backgroundColor = AppTheme.colors.surface,
                    shape = AppTheme.shapes.button,
                    onClick = { onResult(false) }
                )
                // Despite its name, this draws a vertical divider line between the two buttons.
                SpacedProgressIndicator()
                // Unlike the left button, this one calls onDismiss, and it does so before
                // onResult(true).
                DialogButton(
                    textRes = 2131953330,
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    textColor = AppTheme.colors.accent,
                    textStyle = AppTheme.typography.body,
                    backgroundColor = AppTheme.colors.surface,
                    shape = AppTheme.shapes.button,
                    onClick = {
                        onDismiss()
                        onResult(true)
                    }
                )
            }
        }
    }
}
