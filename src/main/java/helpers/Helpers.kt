/*
 * Static entry points for callers that pass the Composer and changed flags by hand. Each one wraps
 * a Compose or library call, and the cell's body runs through invokeComposable so that the passed
 * composer records it.
 */
package helpers

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object DpConversions {
    @JvmStatic
    fun dpToPx(dp: Float, density: Density): Float = app.common.dpToPx(dp.dp, density)
}

object ImmutableLists {
    /**
     * The element type becomes Any?, so readers cast the entries themselves.
     */
    @JvmStatic
    fun of(items: Iterable<*>): ImmutableList<Any?> = items.toImmutableList()
}

/** A resource cell: its title, subtitle and one line per entry. */
object ResourceCell {
    @JvmStatic
    fun render(title: String, subtitle: String, entries: ImmutableList<Any?>, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            // A null modifier falls back to the empty Modifier.
            Column(modifier ?: Modifier) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
                // Each entry becomes one line through toString(), so a null entry prints as
                // "null".
                entries.forEach { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
            }
        }
}
