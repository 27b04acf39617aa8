/*
 * Compose cells for checkout summaries and cell-block grids, each an object whose static render
 * wraps its layout in invokeComposable with the caller's composer and changed flags. BlockCell
 * sets a title and an optional detail side by side, and CountCell a title and a count. DetailCell
 * stacks a title, options, key/value rows and a note. All of them use the same 16 by 6 dp padding
 * and the AppTheme body style.
 */
package cells

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.theme.AppTheme
import com.lorrara.checkout.android.balance.api.CellBlock
import com.lorrara.checkout.android.balance.api.CellBlockUnit

/**
 * The texts list wins; only when it is empty does the single text stand in, and it is dropped if
 * null, so with both missing the result is an empty string. Example: texts ["A", "B"] gives "A B";
 * empty texts with text "C" gives "C".
 */
private fun CellBlockUnit.shownText(): String = texts.ifEmpty { listOfNotNull(text) }.joinToString(" ")

/** One cell of a cell block grid: its title on the left and its detail on the right. */
object BlockCell {
    /** (block, enabled, onClick, modifier); bit n of [defaults] keeps argument n at its default (no click, no modifier). */
    @JvmStatic
    fun render(
        block: CellBlock, enabled: Boolean, onClick: Function0<*>?, modifier: Modifier?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        // Argument 2 is onClick, so bit value 4 discards whatever was passed. Bit value 8 does the
        // same for modifier, argument 3, just below.
        val click = if (defaults and 4 != 0) null else onClick
        // Taps register only when the caller enables the cell, the block allows clicks and a
        // handler exists; otherwise the row ignores them.
        Row(
            (if (defaults and 8 != 0 || modifier == null) Modifier else modifier).fillMaxWidth()
                .clickable(enabled = enabled && block.clickable && click != null) { click?.invoke() }
                .padding(16.dp, 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(block.title.shownText(), color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
            // A block without a detail shows only its title, which SpaceBetween leaves at the
            // start.
            block.detail?.let { Text(it.shownText(), color = AppTheme.colors.text, style = AppTheme.typography.body) }
        }
    }
}

/** A summary line that shows its title with a count. */
object CountCell {
    @JvmStatic
    fun render(title: String, count: Int, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, color = AppTheme.colors.text, style = AppTheme.typography.body)
            // The count gets an x prefix, so 3 shows as x3; zero or a negative count prints as it
            // is.
            Text("x$count", color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
        }
    }
}

/** A summary line with its title, its note, its entry rows and its chosen options. */
object DetailCell {
    @JvmStatic
    fun render(
        showHeader: Boolean, title: String, note: String?, entries: List<Pair<String, String>>, options: String,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp, 6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // showHeader changes only the title's color: secondary when true, the main text color
            // otherwise.
            Text(title, color = if (showHeader) AppTheme.colors.secondaryText else AppTheme.colors.text, style = AppTheme.typography.body)
            // Empty options add no line.
            if (options.isNotEmpty()) Text(options, color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
            entries.forEach { (key, value) ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(key, color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
                    Text(value, color = AppTheme.colors.text, style = AppTheme.typography.body)
                }
            }
            // The note comes last and is skipped when null or empty.
            if (!note.isNullOrEmpty()) Text(note, color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
        }
    }
}
