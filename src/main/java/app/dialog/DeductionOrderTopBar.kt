/*
 * Draws the sheet's title bar from a flag the caller computes and the navigator it closes through.
 * The bar keeps no state, so the shadow changes only when the caller passes a new showShadow.
 */
package app.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.lorrara.android.R
import androidx.navigation.NavHostController as Navigator

/** The deduction order sheet's title bar: the title and a close button; it casts a shadow once the list scrolls under it. */
@Composable
fun DeductionOrderTopBar(showShadow: Boolean, navigator: Navigator) {
    // An elevation of 4.dp draws the shadow, and 0.dp removes it.
    Surface(shadowElevation = if (showShadow) 4.dp else 0.dp) {
        // Only the start is padded, so the close button sits against the end edge.
        Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title the width the button leaves, so a long title cannot push
            // the button off the row.
            Text(
                stringResource(R.string.deduction_order_title),
                Modifier.weight(1f),
                color = AppTheme.colors.current.primary,
                style = AppTheme.typography.current.title,
            )
            // Closing pops the back stack, so the sheet leaves only if it was reached as a
            // navigation destination.
            IconButton(onClick = { navigator.popBackStack() }) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
    }
}
