package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import model.IntentItem

/* The compiled-form screens' (ScreenContent 16, 17) rows under the names they call them by. */

object IntentRows {
    @JvmStatic
    fun intentRow(intent: IntentItem, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Text(intent.label, modifier.padding(8.dp)) }
}

object ItemLists {
    /** A row for each item; a tapped one is handed to [onItem]. */
    @JvmStatic
    fun itemList(items: List<*>, onItem: (Any?) -> Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Column {
                items.forEach { item -> Text(item.toString(), Modifier.fillMaxWidth().clickable { onItem(item) }.padding(16.dp)) }
            }
        }
}
