package app.balance3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.lorrara.android.R

/** The balance bill list's items that hold no data. */
object RechargeScreenContent {
    /** Shown in place of the date groups when there is no bill. */
    @JvmField
    val emptyContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.empty_bill),
            Modifier.fillMaxWidth().padding(vertical = 48.dp),
            color = AppTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
        )
    }
}
