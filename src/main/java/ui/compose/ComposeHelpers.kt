package ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.theme.AppTheme

/**
 * List rows in compiled form (item scope, index, composer, changed), by [kind]; the row is the
 * [items] entry at the index. 1: an open time of a restaurant's time card ([fourth] the chosen
 * slot, marked; [second] the navigator and [third] the card are not read by the row).
 */
class ComposeHelpers(
    private val items: List<*>,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        invokeComposable(composer as Composer, (changed as Number).toInt()) {
            when (kind) {
                1 -> {
                    val colors = AppTheme.LocalColors.current
                    Text(
                        item.toString(),
                        Modifier.fillMaxWidth().padding(16.dp),
                        color = if (item == fourth) colors.primary else colors.textPrimary,
                    )
                }
                else -> throw IllegalArgumentException("kind $kind")
            }
        }
        return Unit
    }
}
