package app.paycode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/** The backdrop the pay card draws behind a shown code: the page's accent, faint, so the code and tips stay readable. */
object PayCodeBackground {
    @Composable
    fun draw(modifier: Modifier) = Box(modifier.background(AppTheme.colors.primary.copy(alpha = 0.08f)))
}
