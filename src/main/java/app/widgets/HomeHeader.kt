/*
 * Lays out a tab page's header as one 56dp row on the theme background. The title string takes all
 * the width left over, and the caller's actions follow at the end, vertically centred.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** A tab page's header (the pay-code page's): the title [titleId], then the [actions] at its end. */
@Composable
fun HomeHeader(titleId: Int, modifier: Modifier = Modifier, actions: @Composable RowScope.() -> Unit = {}) {
    Row(
        modifier.fillMaxWidth().background(AppTheme.colors.background).height(56.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title whatever width the actions leave, which keeps the actions
        // pressed to the row's end.
        Text(stringResource(titleId), Modifier.weight(1f), style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
        actions()
    }
}
