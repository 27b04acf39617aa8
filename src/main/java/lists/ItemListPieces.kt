package lists

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import uimodel.ItemListUi

/** A titled list's header row (kind 0): its title. Compiled form: (item scope, composer, changed). */
class ListHeaderContent(private val listUi: ItemListUi, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer, changed as Int) { Text(listUi.title, Modifier.padding(16.dp)) }
        return Unit
    }
}

/** A lazy list's content type for [items] (kind 0: none; the item is read so a bad index fails here). */
class ListContentType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
