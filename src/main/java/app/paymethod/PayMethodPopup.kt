/*
 * Draws one tappable row of the pay method page: an icon, a title with an optional subtitle, then
 * the caller's trailing content. The composable Entry builds the row. The static Entry takes
 * composer arguments, fills in defaults from the bit mask and calls the composable one through
 * invokeComposable.
 */
package app.paymethod

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import app.theme.AppTheme

/** The entries of the pay method page (meal plans, manage): icon, title and optional subtitle, then trailing content. */
object PayMethodPopup {
    @Composable
    @JvmName("EntryComposable")
    fun Entry(
        iconRes: Int,
        title: String,
        modifier: Modifier,
        subtitle: String? = null,
        selected: Boolean = false,
        onClick: () -> Unit,
        trailing: @Composable () -> Unit,
    ) {
        // Clickable comes before padding, so taps on the 16 dp padding also reach onClick.
        Row(
            modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(iconRes), null, Modifier.size(24.dp))
            Spacer(Modifier.width(12.dp))
            // Weight 1 gives the text column the width left after the icon, spacer and trailing
            // content, which keeps the trailing content at the right edge.
            Column(Modifier.weight(1f)) {
                // Selected only changes the title colour; the row looks the same otherwise.
                Text(title, color = if (selected) AppTheme.colors.primary else AppTheme.colors.text, style = AppTheme.typography.body)
                // A null subtitle draws nothing, so the row holds only the title.
                subtitle?.let { Text(it, color = AppTheme.colors.secondaryText) }
            }
            trailing()
        }
    }

    /** [Entry] in compiled form; bits 3 and 4 of [defaults] leave subtitle and selected at their defaults. */
    @JvmStatic
    fun Entry(
        iconRes: Int, title: String, modifier: Modifier, subtitle: String?, selected: Boolean, onClick: Function0<*>,
        trailing: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        // With defaults 24 (bits 8 and 16), the subtitle is null and selected is false whatever
        // was passed. With defaults 8, only the subtitle drops and the passed selected holds.
        Entry(
            iconRes, title, modifier,
            if (defaults and 8 != 0) null else subtitle,
            if (defaults and 16 != 0) false else selected,
            { onClick.invoke() }, trailing,
        )
    }
}
