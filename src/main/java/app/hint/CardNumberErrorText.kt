package app.hint

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.lorrara.android.R

/** The card number page's error under the field: the number could not be bound. */
@Composable
fun CardNumberErrorText() {
    Text(stringResource(R.string.card_number_bind_failed), style = LocalAppTypography.current.bodySmall,
        color = LocalAppColors.current.error, modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp))
}
