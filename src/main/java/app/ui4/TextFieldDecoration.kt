/*
 * Draws a text field's surroundings: a full-width box with a shaped background, padding and
 * alignment. It holds the inner text field and, while the text is empty, a placeholder in the
 * theme's hint colour.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.AppTheme

internal class TextFieldDecoration(
    private val textColor: Color,
    private val textStyle: Shape,
    private val padding: PaddingValues,
    private val alignment: Alignment,
    private val textFieldValue: TextFieldValue,
    private val placeholder: String
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(textColor, textStyle)
                .padding(padding),
            contentAlignment = alignment
        ) {
            // This checks the value captured at construction, so the placeholder follows new text
            // only when a new instance is built.
            if (textFieldValue.text.isEmpty()) {
                Text(
                    text = placeholder,
                    color = AppTheme.colors.current.textHint
                )
            }

            // The field is called after the placeholder, so it draws on top of it within the same
            // aligned box.
            innerTextField()
        }
    }
}
