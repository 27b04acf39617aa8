package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import app.theme.AppTheme
import components.EmailTextField

/*
 * The form pieces of the password page (app.modifypassword.ModifyPasswordForm).
 */

/** The loading indicator's sizes under the name the password page's header gives them. */
typealias LoadingSize = app.settings.Size2

/** A form field: the login form's field ([EmailTextField]) with [hint] while empty, its text in [textColor]. */
@Composable
fun TextFieldWithString(
    value: String,
    modifier: Modifier,
    textColor: Color,
    hint: String,
    contentPadding: PaddingValues,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation,
    onValueChange: (String) -> Unit,
) = EmailTextField(
    value, modifier, placeholder = hint, contentPadding = contentPadding, textStyle = textStyle.copy(color = textColor),
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, visualTransformation = visualTransformation,
    onValueChange = onValueChange,
)

/** A form page's background. */
@Composable
fun Modifier.formContainer(): Modifier = background(AppTheme.colors.background)

/** The last field's keyboard: [keyboardType], with Done only while the form can be sent. */
fun passwordKeyboardOptions(keyboardType: KeyboardType, enabled: Boolean): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardType, imeAction = if (enabled) ImeAction.Done else ImeAction.None)

/** Scrolls the content with [state], vertically or (when not [vertical]) horizontally. */
fun Modifier.scrollModifier(state: ScrollState, vertical: Boolean): Modifier =
    if (vertical) verticalScroll(state) else horizontalScroll(state)

/** A form title's space: [padding] on the sides and above. */
fun Modifier.titlePadding(padding: Dp): Modifier = padding(start = padding, top = padding, end = padding)

/**
 * A text field over a [TextFieldValue] (the comment page's input): [placeholder] in the hint colour
 * while empty, placed by [contentAlignment], in [shape].
 */
@Composable
fun TextFieldWithValue(
    value: TextFieldValue,
    modifier: Modifier,
    shape: Shape,
    placeholder: String,
    textStyle: TextStyle,
    maxLines: Int,
    contentAlignment: Alignment,
    onValueChange: (TextFieldValue) -> Unit,
) = BasicTextField(
    value, onValueChange, modifier.clip(shape), textStyle = textStyle, maxLines = maxLines,
    decorationBox = { innerTextField ->
        Box(contentAlignment = contentAlignment) {
            if (value.text.isEmpty()) Text(placeholder, color = AppTheme.colors.hint, style = textStyle)
            innerTextField()
        }
    },
)
