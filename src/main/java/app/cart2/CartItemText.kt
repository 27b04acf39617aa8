package app.cart2

import androidx.compose.runtime.Composable
import app.cart.ui.drawWarningText

/**
 * Shows the text as a warning line with no icon.
 */
class CartItemText(
    private val text: String
) : @Composable (h0.w_2) -> Unit {
    @Composable
    override fun invoke(mealSheetScope: h0.w_2) {
        val message = this.text
        drawWarningText(
            iconResId = null, message = message
        )
    }
}
