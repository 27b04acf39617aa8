/*
 * Renders a button label inside a row with the checkout label style, coloring the text with
 * backgroundColor when enabled and with contentColor otherwise.
 */
package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.checkout.CheckoutSdk
import app.ui5.StyledText

class LabeledButtonContent(
    private val enabled: Boolean,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val text: String
) {
    @Composable
    infix operator fun invoke(scope: RowScope) {

        StyledText(
            style = CheckoutSdk.styles.label,
            text = text,
            color = if (enabled) backgroundColor else contentColor
        )
    }
}
