package app.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography

/** Padding on every edge, in dp. */
fun Modifier.edgePadding(dp: Int): Modifier = padding(dp.dp)

/** Keeps the content clear of the status and navigation bars. */
fun Modifier.insetsPadding(): Modifier = safeDrawingPadding()

fun Modifier.horizontalMargin(margin: Dp): Modifier = padding(horizontal = margin)

fun Modifier.topMargin(margin: Dp): Modifier = padding(top = margin)

/** A shadow under a bar while the content below it is scrolled. */
fun Modifier.bottomShadow(show: Boolean): Modifier = if (show) shadow(4.dp) else this

/** A text field's keyboard: the given type, and Done once something is typed. */
fun inputKeyboardOptions(type: KeyboardType, hasText: Boolean) =
    KeyboardOptions(keyboardType = type, imeAction = if (hasText) ImeAction.Done else ImeAction.Default)

/** [inputKeyboardOptions] with the keyboard type by its number (KeyboardType's values: 1 text ... 7 password, 9 decimal). */
fun inputKeyboardOptions(type: Int, hasText: Boolean) = inputKeyboardOptions(
    listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)[type],
    hasText,
)

/** A top bar with only the back arrow. */
@Composable
fun BackTopBar(modifier: Modifier = Modifier, onBack: () -> Unit) {
    Box(modifier.height(48.dp)) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = LocalAppColors.current.textPrimary)
        }
    }
}

/** A page's title with its subtitle under it. */
@Composable
fun PageHeader(title: String, modifier: Modifier = Modifier, subtitle: String? = null) {
    Column(modifier.fillMaxWidth()) {
        Text(title, style = LocalAppTypography.current.headlineSmall, color = LocalAppColors.current.textPrimary)
        if (subtitle != null) {
            Text(subtitle, style = LocalAppTypography.current.bodyMedium, color = LocalAppColors.current.textSecondary,
                modifier = Modifier.padding(top = 8.dp))
        }
    }
}

/** A one-line text field showing [placeholder] while empty. */
@Composable
fun InputTextField(
    value: String,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    backgroundColor: Color = Color.Unspecified,
    contentPadding: PaddingValues = PaddingValues(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    contentAlignment: Alignment = Alignment.CenterStart,
    textColor: Color = Color.Unspecified,
    onValueChange: (String) -> Unit,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.background(backgroundColor, LocalAppShapes.current.input),
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        decorationBox = { field ->
            Box(Modifier.padding(contentPadding), contentAlignment = contentAlignment) {
                if (value.isEmpty()) Text(placeholder, style = textStyle, color = LocalAppColors.current.textHint)
                field()
            }
        },
    )
}

/** The page's confirm button; while [loading] it shows a spinner and takes no clicks. */
@Composable
fun ConfirmButton(enabled: Boolean, loading: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp)) {
    Button(onClick = onClick, enabled = enabled && !loading, modifier = modifier.height(48.dp)) {
        if (loading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        else Text(stringResource(android.R.string.ok))
    }
}

/** The card number page's name for the toast state its popups show (the success message and the toasts). */
typealias PopupState = components.ToastHostState

/** A settings row: [icon], [title], then [trailing]; the whole row takes the click. */
@Composable
fun IconSettingItem(icon: Int, title: String, modifier: Modifier = Modifier, onClick: () -> Unit, trailing: @Composable () -> Unit) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
        Text(title, Modifier.weight(1f).padding(start = 12.dp))
        trailing()
    }
}
