package ui.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.mealplan.CartViewModel
import app.state.invokeComposable
import com.lorrara.android.R

/**
 * The amount input dialog of the cart: the input ([content]) with confirm ([onClick]) and cancel
 * ([onDismiss], also on dismissing the dialog).
 */
fun AmountInputField(viewModel: CartViewModel, content: (Composer, Int) -> Unit, onClick: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onClick) { Text(stringResource(R.string.confirm)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
            text = { content(currentComposer, 1) },
        )
    }
