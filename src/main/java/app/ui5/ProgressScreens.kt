/*
 * Shows a progress fraction capped at 1 and chooses one value from an enum set.
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import progress.ProgressIndicator
import progress.ProgressPosition
import progress.ProgressState

@Composable
public fun ProgressSection(state: ProgressState, modifier: Modifier) {
    val progress = state.total
    // Only values above 1 are capped: current 5 of total 4 gives 1.25, which is shown as 1f, while
    // 3 of 4 stays 0.75.
    val progressValue = if (state.current() / progress>1f || state.completed.value) {
        1f
    } else {
        state.current() / progress
    }
    val background = U0.t_2.b(U0.t_2.d, progressValue)

    Column(
        modifier = modifier.graphicsLayer {  },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ProgressIndicator(
            false,
            background,
            ProgressPosition.Middle,
            progressValue,
            progressValue == 1f
        )
    }
}
fun <T : Enum<T>> pickEnumValue(set: Set<T>, value1: T, value2: T, selected: T?, com: kotlin.Boolean): Any? {
    // A non-null selected is returned even if it is not in set. The result is null only when
    // value1 is found and selected is value2, or when neither value is found and nothing is
    // selected.
    if (com) {
        val setVia = when {
            value1 in set -> value1
            value2 in set -> value2
            else -> null
        }
        if (setVia == value1 && selected == value2) {
            return null
        }
        return selected ?: setVia
    } else {
        // Without com, the result is the first remaining member in the set's iteration order, or
        // null if none remains.
        val rest = if (selected != null) (set - selected).toList() else set
        return rest.firstOrNull()
    }
}
