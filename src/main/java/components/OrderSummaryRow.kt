/*
 * Lays out one summary row for a listed order in compiled form, passing the caller's composer and
 * changed flags to invokeComposable. The row holds no state and reacts to no taps.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.theme.AppTheme

/** A listed order's row: a badge dot, the title and subtitle, and the order's kind. */
object OrderSummaryRow {
    @JvmStatic
    fun render(title: String, subtitle: String, typeLabel: String, badge: Color, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            // Items are centred vertically and kept 12 dp apart.
            Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                androidx.compose.foundation.layout.Box(Modifier.size(8.dp).background(badge, CircleShape))
                // Weight 1 gives the text column all the width the dot and label leave, so the
                // type label sits at the row's end.
                Column(Modifier.weight(1f)) {
                    Text(title, color = AppTheme.colors.text, style = AppTheme.typography.title)
                    // The subtitle shares the type label's secondary colour and body style.
                    Text(subtitle, color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
                }
                Text(typeLabel, color = AppTheme.colors.secondaryText, style = AppTheme.typography.body)
            }
        }
}
