/*
 * Renders an agreement prompt with a centered title, three full-width tappable rows separated by
 * inset dividers, and a row of two buttons. Each row reports its own index (0, 1 or 2) through
 * onReadAction. The left button calls onClose directly. The right button passes the current
 * context and onAgreeAction to acceptAgreement, so onAgreeAction is reached only through that
 * call.
 */
package app.cart.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui4.AppDivider
import app.ui4.ClickableBox
import app.cart.detail.getResources2 as currentResources
import app.cart.detail.getStringResource as resourceString
import app.ui.components.LabelButton

/**
 * The caller decides when to show or dismiss this content; it only reports taps through the three
 * callbacks. onReadAction accepts Any?, but here it only receives the Int indices 0 to 2.
 */
@Composable
fun ShowAgreement(onReadAction: (Any?) -> Unit, onAgreeAction: () -> Unit, onClose: () -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        // Read once, so the title and all three AgreementLinkLabel calls share the same resources
        // value.
        val resources = currentResources()
        Column(Modifier.fillMaxWidth().background(AppTheme.colors.surface)) {
            Text(
                text = resourceString(resources, 2131953229),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(20.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title,
            )
            AppDivider(Modifier.padding(horizontal = 32.dp))
            // The first two rows have a fixed 56 dp height.
            ClickableBox(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                backgroundColor = AppTheme.colors.surface,
                onClick = { onReadAction(0) },
            ) {
                // This label index must match the index sent by the onClick above, or a tap opens
                // a different entry than the one shown.
                AgreementLinkLabel(resources, 0)
            }
            AppDivider(Modifier.padding(horizontal = 32.dp))
            ClickableBox(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                backgroundColor = AppTheme.colors.surface,
                onClick = { onReadAction(1) },
            ) {
                AgreementLinkLabel(resources, 1)
            }
            AppDivider(Modifier.padding(horizontal = 32.dp))
            // Unlike the two rows above, this row sets only a minimum height, so it can grow
            // taller when its label needs more room.
            ClickableBox(
                modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp),
                backgroundColor = AppTheme.colors.surface,
                onClick = { onReadAction(2) },
            ) {
                AgreementLinkLabel(resources, 2)
            }
            // The last divider adds 24 dp of bottom padding, which sets the link rows apart from
            // the buttons.
            AppDivider(Modifier.padding(start = 32.dp, end = 32.dp, bottom = 24.dp))
            // LocalContext can only be read during composition, so it is captured here for use
            // inside the later click lambda.
            val context = LocalContext.current
            // Close and agree buttons share the row in a 114 : 213 ratio.
            Row(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 50.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Weights split the width left after the 16 dp gap. For example, a 343 dp row
                // leaves 327 dp, giving this button 114 dp and the next one 213 dp.
                LabelButton(
                    textRes = 2131952102,
                    modifier = Modifier.height(52.dp).weight(114f).clip(AppTheme.shapes.button)
                        .background(AppTheme.colors.buttonBackground),
                    textColor = AppTheme.colors.textSecondary,
                    backgroundColor = AppTheme.colors.buttonBackground,
                    onClick = onClose,
                )
                LabelButton(
                    textRes = 2131951798,
                    modifier = Modifier.height(52.dp).weight(213f).clip(AppTheme.shapes.button)
                        .background(AppTheme.colors.buttonBackground),
                    textColor = AppTheme.colors.accent,
                    backgroundColor = AppTheme.colors.buttonBackground,
                    bold = true,
                    onClick = { acceptAgreement(context, onAgreeAction) },
                )
            }
        }
    }
}
