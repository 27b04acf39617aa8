/*
 * Composable for a column scope that shows the stored text through drawWarningText; the column
 * scope is not used.
 */
package app.cart2

import androidx.compose.runtime.Composable
import app.cart.ui.drawWarningText

class CartItemText(
    private val text: String
) : @Composable (androidx.compose.foundation.layout.ColumnScope) -> Unit {
    @Composable
    override fun invoke(mealSheetScope: androidx.compose.foundation.layout.ColumnScope) {
        val message = this.text
        drawWarningText(
            warning = message
        )
    }
}
