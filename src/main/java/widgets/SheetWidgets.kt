/*
 * Bottom-sheet, switch and sign-in pieces, each run through invokeComposable with the caller's
 * composer and changed flags. SheetButtons is shared: the confirm sheet shows it alone, and the
 * name sheet puts it under a text field. The callbacks return Any? and every result is dropped.
 * None of these pieces closes a sheet or flips a switch itself, so the caller's state decides what
 * is shown.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import com.lorrara.android.R

/* The compiled-form screens' (ScreenContent) sheets, switch and sign-in prompt. */

/** A bottom sheet's confirm and cancel buttons. */
@Composable
fun SheetButtons(onConfirm: () -> Any?, onDismiss: () -> Any?, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // Equal weights split the row's width evenly, with cancel on the left. The wrapping
        // lambdas turn the Any?-returning callbacks into the Unit ones the buttons take.
        OutlinedButton({ onDismiss() }, Modifier.weight(1f)) { Text(stringResource(R.string.cancel)) }
        Button({ onConfirm() }, Modifier.weight(1f)) { Text(stringResource(R.string.confirm)) }
    }
}

object ConfirmSheets {
    @JvmStatic
    fun confirmSheet(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { SheetButtons(onConfirm, onDismiss) }
}

object NameSheets {
    /** The name editor: [name] in a field, saved through [onSave] with the edited text; [expanded] is the sheet's state. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun nameSheet(name: String, expanded: Boolean, modifier: Modifier?, onDismiss: () -> Any?, onSave: (Any?) -> Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            // Keyed on name: a new name from the caller resets the edit, while the same name keeps
            // the typed text across recompositions.
            var text by remember(name) { mutableStateOf(name) }
            Column(modifier ?: Modifier) {
                OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().padding(16.dp), singleLine = true)
                // onSave gets the edited text, not name, and dismissing hands nothing back.
                SheetButtons({ onSave(text) }, onDismiss)
            }
        }
}

object SwitchPanels {
    /** The preference switch; tapping its row hands [onRowClick] the flipped value. */
    @JvmStatic
    fun switchPanel(checked: Boolean, onCheckedChange: (Any?) -> Any?, onRowClick: (Any?) -> Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            // The row hands on the opposite of checked as passed in, so checked false gives
            // onRowClick(true). Clickable sits before padding, so the padding is part of the tap
            // target.
            Row(Modifier.fillMaxWidth().clickable { onRowClick(!checked) }.padding(16.dp), horizontalArrangement = Arrangement.End) {
                // The switch's own taps go to onCheckedChange, apart from the row.
                Switch(checked, { onCheckedChange(it) })
            }
        }
}

object LoginPrompts {
    /** The sign-in prompt of a page that needs an account; its button runs [onLogin]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun loginPrompt(changed: Int, composer: Composer, modifier: Modifier?, onLogin: () -> Any?) =
        invokeComposable(composer, changed) {
            Button({ onLogin() }, (modifier ?: Modifier).padding(16.dp)) { Text(stringResource(R.string.compose_login)) }
        }
}
