/*
 * Draws a card with an unselected selection icon beside a title, then a line of fixed string text,
 * then a line that starts with a highlighted item count. Colours, shapes and text styles all come
 * from AppTheme.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.state.SelectionIcon
import app.theme.AppTheme

object TitleSection {
    @Composable
    @JvmStatic
    fun TitleWithCount(title: String, itemCount: Int) {
        val defaultPadding = 16.dp
        // Padding comes before background in the chain, so the 16dp sides and 12dp top act as an
        // outer margin and the card background starts inside it.
        Column(
            modifier = Modifier
                .padding(start = defaultPadding, top = 12.dp, end = defaultPadding)
                .background(AppTheme.colors.surface, AppTheme.shapes.card)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(defaultPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SelectionIcon(false, Modifier)
                // weight(1f) lets the title take all the width left after the icon, with 8dp
                // between them.
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 8.dp).weight(1f),
                    color = AppTheme.colors.text,
                    style = AppTheme.typography.title
                )
            }
            Text(
                text = stringResource(2131953144),
                modifier = Modifier.padding(start = defaultPadding),
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.body
            )
            // Only the count and its trailing space get the highlight span; for itemCount 3 the
            // line reads "3 " highlighted, followed by the fixed string in the caption style.
            Text(
                text = buildAnnotatedString {
                    withStyle(AppTheme.typography.highlight.toSpanStyle()) {
                        append("$itemCount ")
                    }
                    append(stringResource(2131953143))
                },
                modifier = Modifier.padding(start = defaultPadding, bottom = defaultPadding),
                color = AppTheme.colors.caption,
                style = AppTheme.typography.caption
            )
        }
    }
}
