/*
 * Draws an Overview as a card in the compiled form that takes a Composer and changed flags. Each
 * of its two buttons passes its own route back through its own callback.
 */
package summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import records.Overview

object SummaryCards {
    /** The dashboard's summary card: its title and figure, and two links handed their routes. */
    @JvmStatic
    fun summaryCard(overview: Overview, onFirst: (Any?) -> Any?, onSecond: (Any?) -> Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            // The 16 dp outer margin plus the column's 16 dp padding puts the text 32 dp in from
            // each side.
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Column(Modifier.padding(16.dp)) {
                    Text(overview.title)
                    Text(overview.value)
                    Row {
                        // Each button's label is the same route string it hands on.
                        TextButton({ onFirst(overview.firstRoute) }) { Text(overview.firstRoute) }
                        TextButton({ onSecond(overview.secondRoute) }) { Text(overview.secondRoute) }
                    }
                }
            }
        }
}
