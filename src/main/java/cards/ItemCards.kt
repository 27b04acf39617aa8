package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import items.ItemModel

/** The card of a list item, for code in compiled form: a tap runs [onClick]. */
object ItemCards {
    @JvmStatic
    fun itemCard(item: ItemModel, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Card(modifier.fillMaxWidth().clickable(onClick = onClick)) { Text(item.title, Modifier.padding(16.dp)) }
        }
}
