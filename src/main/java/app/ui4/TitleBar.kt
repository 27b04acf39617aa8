/*
 * Builds a 48 dp, full-width top bar whose children run left to right: an optional back arrow, the
 * caller's content, then the title if it is not empty. Colours and text style come from the app's
 * composition locals.
 */
package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * A screen's top bar, 48 dp high: a back arrow when [onBack] is given, the [title], then [content]
 * (a screen's own back icon or actions).
 */
@Composable
fun TitleBar(
    modifier: Modifier = Modifier,
    title: String = "",
    onBack: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit = {},
) {
    Row(modifier.fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
        if (onBack != null) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = LocalAppColors.current.textPrimary)
            }
        }
        // The content runs in the bar's RowScope before the title, so a screen's own icon or
        // actions sit ahead of the title text.
        content()
        // An empty title, the default, adds no Text and so no 8 dp padding.
        if (title.isNotEmpty()) {
            Text(
                title,
                Modifier.padding(horizontal = 8.dp),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.title,
            )
        }
    }
}
