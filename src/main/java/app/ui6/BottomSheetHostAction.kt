package app.ui6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorrara.android.R

/** A sheet's action row (the cashier desk's closing sheet): a full-width cancel that runs [onAction]. */
@Composable
fun BottomSheetHost(onAction: () -> Unit) {
    TextButton(onAction, Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
}
