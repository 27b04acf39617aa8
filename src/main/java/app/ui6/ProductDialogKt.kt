/*
 * Shows ProductDialogContent in a Dialog with the platform default width turned off, so the
 * content sets its own width; outside dismiss requests and the content both call onDismiss.
 */
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.order3.SubCategoryComment

@Composable
fun showProductDialog(product: SubCategoryComment, onDismiss: () -> Unit, visible: Boolean = true) {
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        ProductDialogContent(product, visible, onDismiss)
    }
}
