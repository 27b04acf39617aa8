package app.loading

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.CheckoutTheme

/** The spinner sizes: the diameter and the stroke width. */
enum class SpinnerSize(val diameter: Dp, val stroke: Dp) {
    Large(40.dp * 0.96f, 3.dp * 0.96f),
}

/** An endless spinner in the cashier's text colour. */
@Composable
fun LoadingSpinner(modifier: Modifier = Modifier, size: SpinnerSize) {
    CircularProgressIndicator(
        modifier.size(size.diameter).padding(size.stroke),
        color = CheckoutTheme.colors.textPrimary,
        strokeWidth = size.stroke,
    )
}
