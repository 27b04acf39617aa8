/*
 * Supplies the pieces of the verification pages: modifiers for sheet corners, status bar and
 * bottom space, a modifier that dismisses the keyboard on tap, the padded header, the numeric code
 * field, and the resend button with its countdown. The field is controlled by its caller, who
 * holds the code text and gets each edit through onChange.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.widget.PageHeader
import com.lorrara.android.R

/** Rounds the top corners, in dp (a page shown as a sheet). */
fun Modifier.topCorners(radius: Int): Modifier = clip(RoundedCornerShape(topStart = radius.dp, topEnd = radius.dp))

fun Modifier.statusBarPadding(): Modifier = statusBarsPadding()

/** Space under the content, in dp. */
fun Modifier.bottomSpace(space: Int): Modifier = padding(bottom = space.dp)

/** A tap outside the fields closes the keyboard. */
@Composable
fun Modifier.hideKeyboardOnTap(): Modifier {
    // The focus manager has to be read here during composition; the click lambda only captures it.
    val focusManager = LocalFocusManager.current
    // The remembered interaction source stays the same across recompositions, and a null
    // indication leaves no ripple when the area is tapped.
    return clickable(remember { MutableInteractionSource() }, indication = null) { focusManager.clearFocus() }
}

/** The verification pages' title and description. */
@Composable
fun PageHeaderText(title: String, modifier: Modifier = Modifier, desc: String? = null) =
    PageHeader(title, modifier.padding(horizontal = 32.dp), desc)

/** The code field: digits, centred, on the input background. */
@Composable
fun GeneralInputRow(
    value: String,
    modifier: Modifier = Modifier,
    inputModifier: Modifier = Modifier,
    onChange: (String) -> Unit,
    decoration: @Composable () -> Unit = {},
) {
    Box(
        modifier.padding(horizontal = 32.dp).fillMaxWidth().height(52.dp)
            .background(LocalAppColors.current.inputBackground, LocalAppShapes.current.inputShape),
        contentAlignment = Alignment.Center,
    ) {
        // The field shows only value, so an edit appears once the caller stores what onChange
        // hands it and recomposes. NumberPassword asks for a digit keyboard.
        BasicTextField(
            value = value,
            onValueChange = onChange,
            modifier = inputModifier.fillMaxWidth(),
            textStyle = LocalAppTypography.current.inputText.copy(textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
        )
        // The decoration is composed after the field, so in the Box it draws on top of it, centred
        // unless it aligns itself.
        decoration()
    }
}

/** Resends the code; while [countdown] runs it shows the seconds left and takes no clicks. */
@Composable
fun ResendCodeButton(countdown: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // A countdown of zero or below enables the button; any positive value disables it.
    TextButton(onClick = onClick, enabled = countdown <= 0, modifier = modifier) {
        val label = stringResource(R.string.resend_code)
        // For example, a countdown of 30 shows the label followed by " (30s)", and at 0 the bare
        // label.
        Text(if (countdown > 0) "$label (${countdown}s)" else label, style = LocalAppTypography.current.bodyMedium)
    }
}
