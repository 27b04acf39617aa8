/*
 * Wraps a text field's inner content in a full-size box with a shaped background and padding, and
 * overlays a placeholder while the value is empty.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import app.theme.LocalThemeColors

class TextFieldDecoration2(
    val containerColor: Color,
    val shape: Shape,
    val contentPadding: PaddingValues,
    val contentAlignment: Alignment,
    val value: String,
    val placeholder: String,
    val overflow: TextOverflow,
    val maxLines: Int
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(field: @Composable () -> Unit) {
        // Background comes before padding, so the colour fills the padded area while the content
        // is inset.
        val modifier = Modifier
            .fillMaxSize()
            .background(color = containerColor, shape = shape)
            .padding(contentPadding)
        Box(modifier = modifier, contentAlignment = contentAlignment) {
            // Only an exactly empty value shows the placeholder; a single space hides it.
            if (value.isEmpty()) {
                val themeColors = LocalThemeColors.current
                // The placeholder is emitted before the field, so the field draws on top of it in
                // the Box.
                Text(
                    text = placeholder,
                    color = themeColors.hint,
                    overflow = overflow,
                    maxLines = maxLines
                )
            }
            field()
        }
    }
}
