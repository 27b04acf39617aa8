/*
 * A Compose title text for a row, whose string resource is chosen by kind. After layout it reports
 * the rendered line count to the caller.
 */
package app.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

class TableItemContent(private val kind: Int) {
    @Composable
    operator fun invoke(
        scope: RowScope,
        modifier: Modifier,
        onLineCount: (Int) -> Unit
    ) {
        // Kind 0 selects the first resource, and any other kind, negative ones included, selects
        // the second.
        val resId = if (kind == 0) 2131952892 else 2131952429
        // onTextLayout runs on each new text layout, so onLineCount can be called more than once.
        Text(
            text = stringResource(resId),
            modifier = modifier,
            style = LocalAppTypography.current.titleLarge,
            color = LocalAppColors.current.color,
            onTextLayout = { onLineCount(it.lineCount) }
        )
    }
}
