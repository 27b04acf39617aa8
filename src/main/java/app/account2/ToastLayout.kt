/*
 * Composable result screen that shows an icon, a title, a centred message and one or two buttons
 * at the bottom. The constructor captures all the content and callbacks, and invoke renders them
 * inside the padding it is given. When compact is true, a primary button runs confirmAction and a
 * secondary button below it runs dismissAction. When compact is false, a single primary button
 * runs action.
 */
package app.account2

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorrara.android.R
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui4.DotSpacedText

class ToastLayout(
    private val icon: Int,
    private val title: String,
    private val message: String,
    private val compact: Boolean,
    private val confirmAction: () -> Unit,
    private val dismissAction: () -> Unit,
    private val action: () -> Unit
) {

    /**
     * The padding is applied to the column itself, so every child is centred horizontally within
     * the inset area.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier.padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With 64 dp of vertical padding around the 48 dp icon, the icon gets a slot 176 dp
            // tall above the title.
            ComposeComponents.LocalizedResourceImage(icon, Modifier.padding(vertical = 64.dp).size(48.dp))

            DotSpacedText(
                title,
                style = AppTheme.typography.title,
                baseColor = AppTheme.colors.textPrimary
            )

            Text(
                text = message,
                modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp).weight(1.0f),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body
            )

            // Buttons sit 32 dp from each side and 94 dp above the bottom. Each one is at least 56
            // dp tall and clipped to the theme's button shape.
            Column(modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 94.dp)) {
                // In compact mode the second button starts 16 dp below the first, so the pair
                // takes at least 56 + 16 + 56 = 128 dp.
                if (compact) {
                    ComposeComponents.DetailLine(
                        R.string.b2b_bill_default,
                        Modifier.fillMaxWidth().heightIn(min = 56.dp).clip(AppTheme.shapes.button),
                        AppTheme.colors.buttonPrimary,
                        contentColor = AppTheme.colors.buttonContent,
                        contentPadding = PaddingValues(8.dp, 16.dp, 8.dp, 16.dp),
                        onClick = confirmAction
                    )
                    ComposeComponents.DetailLine(
                        R.string.cfr_dialog_title,
                        Modifier.padding(top = 16.dp).fillMaxWidth().heightIn(min = 56.dp).clip(AppTheme.shapes.button),
                        AppTheme.colors.buttonSecondary,
                        contentColor = AppTheme.colors.buttonContent,
                        contentPadding = PaddingValues(8.dp, 16.dp, 8.dp, 16.dp),
                        onClick = dismissAction
                    )
                } else {
                    // Non-compact mode shows a single button, which runs action rather than
                    // confirmAction or dismissAction.
                    ComposeComponents.DetailLine(
                        2131951967,
                        Modifier.fillMaxWidth().heightIn(min = 56.dp).clip(AppTheme.shapes.button),
                        AppTheme.colors.buttonPrimary,
                        contentColor = AppTheme.colors.buttonContent,
                        contentPadding = PaddingValues(8.dp, 16.dp, 8.dp, 16.dp),
                        onClick = action
                    )
                }
            }
        }
    }
}
