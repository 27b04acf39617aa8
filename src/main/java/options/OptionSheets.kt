package options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import widgets.SheetButtons

object OptionSheets {
    /**
     * The option sheet while [visible]: a spinner while [loading], else the options with the [selected] one
     * marked. A tap hands [onPick] (or, on the marked option, [onUnpick]) the index and the option; cancel
     * runs [onDismiss] and [onHide], confirm [onConfirm].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun optionSheet(
        visible: Boolean, loading: Boolean, options: State<List<String>>, selected: IntState,
        onPick: (Any?, Any?) -> Any?, onUnpick: (Any?, Any?) -> Any?, onDismiss: () -> Any?, onHide: () -> Any?, onConfirm: () -> Any?,
        modifier: Modifier, extra: Any?, composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) {
        if (visible) {
            Column(modifier) {
                if (loading) {
                    CircularProgressIndicator(Modifier.padding(16.dp))
                } else {
                    options.value.forEachIndexed { index, option ->
                        val picked = selected.intValue == index
                        Row(Modifier.fillMaxWidth().clickable { if (picked) onUnpick(index, option) else onPick(index, option) }.padding(16.dp)) {
                            RadioButton(picked, null)
                            Text(option)
                        }
                    }
                }
                SheetButtons(onConfirm, { onDismiss(); onHide() })
            }
        }
    }
}
