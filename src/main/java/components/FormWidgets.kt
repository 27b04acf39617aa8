/*
 * Provides the building blocks of a login-style form page: a single-line text field that draws its
 * own placeholder, keyboard options for a password entry, a full-width send button with a loading
 * state, a heading and a keyboard inset modifier. The field keeps no state: the caller holds value
 * and updates it from onValueChange. The field's text colour and the button's label come from
 * AppTheme and R.string.login_submit, not from the caller.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.lorrara.android.R

/** A login form's single-line field: [placeholder] while empty, on [containerColor]. */
@Composable
fun EmailTextField(
    value: String,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    placeholder: String = "",
    contentPadding: PaddingValues = PaddingValues(),
    textStyle: TextStyle = AppTheme.typography.input,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit,
) {
    // The background is added after the caller's modifier, so padding the caller gives lies
    // outside the coloured area. The style's colour is replaced by textPrimary, so a colour set in
    // textStyle does not reach the typed text.
    BasicTextField(
        value, onValueChange, modifier.background(containerColor),
        textStyle = textStyle.copy(color = AppTheme.colors.textPrimary), singleLine = true,
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        decorationBox = { field ->
            Box(Modifier.padding(contentPadding), contentAlignment = Alignment.CenterStart) {
                // The placeholder shares the field's style in textHint colour and sits under it at
                // the start edge, only while the value is empty.
                if (value.isEmpty()) Text(placeholder, style = textStyle, color = AppTheme.colors.textHint)
                // This is the editable text itself; BasicTextField needs the decoration box to
                // call it for the text to show and take input.
                field()
            }
        },
    )
}

/** A password field's keyboard: its [imeAction] only while the form can be sent. */
fun passwordKeyboardOptions(imeAction: ImeAction, enabled: Boolean): KeyboardOptions =
    KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = if (enabled) imeAction else ImeAction.None)

/** A form's send button; while [loading] it shows a spinner and takes no taps. */
@Composable
fun SubmitButton(enabled: Boolean, loading: Boolean, onClick: () -> Unit) {
    // Taps are refused while loading as well as when disabled, so a request in flight cannot be
    // sent again from here. The button is inset 32 dp on each side and is 48 dp tall.
    Button(
        onClick = onClick, enabled = enabled && !loading,
        modifier = Modifier.padding(horizontal = 32.dp).fillMaxWidth().height(48.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.primary),
    ) {
        // The 20 dp onPrimary spinner replaces the label while loading, and the button keeps its
        // height.
        if (loading) CircularProgressIndicator(Modifier.size(20.dp), color = AppTheme.colors.onPrimary, strokeWidth = 2.dp)
        else Text(stringResource(R.string.login_submit), style = AppTheme.typography.button)
    }
}

/** A form page's heading. */
@Composable
fun TitledSection(title: String, modifier: Modifier = Modifier) {
    Text(title, modifier, color = AppTheme.colors.textPrimary, style = AppTheme.typography.headline)
}

/** A form page keeps clear of the keyboard. */
fun Modifier.screenInsets(): Modifier = imePadding()
