package app.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui4.ComposeComponents
import com.lorrara.android.R

/**
 * The fill-order page's top bar: its title and a back arrow, with a shadow once the list has
 * scrolled ([showShadow]). While the order is being placed ([isPayEnabled]) back does nothing.
 */
@Composable
fun MessageBarLeft(showShadow: Boolean, isPayEnabled: Boolean, onBack: () -> Unit) {
    ComposeComponents.TopBar(
        modifier = Modifier.shadow(if (showShadow) 4.dp else 0.dp).background(AppTheme.colors.background).fillMaxWidth(),
        title = stringResource(R.string.fill_order_title),
        onBack = { if (!isPayEnabled) onBack() }
    )
}
