package app.union

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.theme.LocalThemeColors
import app.ui4.MessageState
import kotlinx.coroutines.delay

/**
 * The page's events: a saved name shows [info] and leaves the page; a failure shows its message,
 * or [emptyCart] when it has none.
 */
fun handleUnionEvent(event: UnionEvent, navigator: NavHostController, fieldState: MessageState, emptyCart: String, info: String) {
    when (event) {
        UnionEvent.Saved -> {
            fieldState.show(info)
            navigator.popBackStack()
        }
        is UnionEvent.Failed -> fieldState.show(event.message ?: emptyCart)
    }
}

/** Puts the keyboard on the name field once the page has settled. */
suspend fun unionEffect(focusRequester: FocusRequester) {
    delay(300)
    focusRequester.requestFocus()
}

/**
 * The name field under its [richText] explanation; editable only when [allowEditName], in
 * [typedValue]. The keyboard's done key confirms like the bar's button ([confirm] checks
 * [canConfirm] itself).
 */
@Composable
fun TextContentBuilder(
    richText: String,
    focusRequester: FocusRequester,
    confirm: () -> Any?,
    typedValue: Color,
    allowEditName: Boolean,
    canConfirm: State<Boolean>,
    name: MutableState<String>,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(richText, color = LocalThemeColors.current.textSecondary)
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp).focusRequester(focusRequester),
            enabled = allowEditName,
            singleLine = true,
            textStyle = TextStyle(color = typedValue),
            keyboardOptions = KeyboardOptions(imeAction = if (canConfirm.value) ImeAction.Done else ImeAction.None),
            keyboardActions = KeyboardActions(onDone = { confirm() }),
        )
    }
}
