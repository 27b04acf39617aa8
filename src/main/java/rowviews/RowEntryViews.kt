/*
 * Draws a list row for compiled-form callers: its title, stretched across the spare width, then
 * optional trailing content.
 */
package rowviews

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import models.RowEntry
import kotlin.jvm.functions.Function3

/** A list row in the compiled form ListItemContent 0 calls: the row's title, then its trailing content if any. */
object RowEntryViews {
    @Suppress("UNCHECKED_CAST")
    fun rowEntry(row: RowEntry?, modifier: Modifier, trailing: Function3<*, *, *, *>?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            // The title and trailing content are centred vertically, and the 16 dp padding applies
            // on every side.
            Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 gives the title all the width the trailing content leaves; a null row
                // shows an empty title.
                Text(row?.title.orEmpty(), Modifier.weight(1f))
                (trailing as ((RowScope, Composer, Int) -> Unit)?)?.invoke(this, currentComposer, 0)
            }
        }
}
