package app.client2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import com.lorrara.android.R

/** The bar's entry to the company page: its label; a tap runs [onClick]. */
@Composable
fun CompanyEntry(onClick: () -> Unit) {
    Text(
        stringResource(R.string.company_entry),
        Modifier.clickable(onClick = onClick).padding(10.dp),
        color = LocalAppColors.current.textPrimary,
    )
}
