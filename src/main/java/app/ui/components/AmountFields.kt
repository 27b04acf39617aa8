package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

/** A one-line field for an amount of money, the cursor kept where [value] puts it. */
@Composable
fun AmountTextField(
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (TextFieldValue) -> Unit,
) {
    BasicTextField(value, onValueChange, modifier, textStyle = textStyle, keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions, singleLine = true)
}

/** [content] shown (sliding open) while [expanded]. */
@Composable
fun ExpandableSection(expanded: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(expanded) { content() }
}

/**
 * The keyboard of a field by Compose's keyboard type number (9 decimal, else text);
 * its action key is Done only while [done] (the field's action can run), else none.
 */
fun keyboardOptions(keyboardType: Int, done: Boolean): KeyboardOptions = KeyboardOptions(
    keyboardType = if (keyboardType == 9) KeyboardType.Decimal else KeyboardType.Text,
    imeAction = if (done) ImeAction.Done else ImeAction.None,
)
