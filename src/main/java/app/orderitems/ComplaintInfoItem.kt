/*
 * A lazy-list item that draws the order detail's after-sales title as a tappable card. invoke is
 * called inside a LazyColumn item and receives that item's scope.
 */
package app.orderitems

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.lorrara.android.R

/** The order detail's after-sales entry (kind 6): a card row whose click opens the after-sales detail. */
class ComplaintInfoItem(private val kind: Int, private val onClick: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Modifier order matters: the first padding is the margin outside the card, background
        // then clickable make the whole card tappable, and the final 16dp padding sits inside the
        // card around the text.
        Text(
            stringResource(R.string.aftersales_title),
            Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).fillMaxWidth()
                .background(AppTheme.colors.cardBackground, AppTheme.shapes.card)
                .clickable(onClick = onClick).padding(16.dp),
            color = AppTheme.colors.text,
            style = AppTheme.typography.body,
        )
    }
}
