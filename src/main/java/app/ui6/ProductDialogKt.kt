package app.ui6

import N1.e_2
import N1.n_2
import O1.b_2
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.order3.SubCategoryComment

/**
 * When b_2.a returns null for the font scale, n_2(fontScale) is used instead.
 */
fun createDensity(context: Context): e_2 {
    val fontScale = context.resources.configuration.fontScale
    return e_2(
        context.resources.displayMetrics.density,
        fontScale,
        b_2.a(fontScale) ?: n_2(fontScale)
    )
}

@Composable
fun showProductDialog(product: SubCategoryComment, onDismiss: () -> Unit, visible: Boolean = true) {
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        ProductDialogContent(product, visible, onDismiss)
    }
}
