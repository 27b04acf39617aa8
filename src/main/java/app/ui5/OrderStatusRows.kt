package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.enummap.UIOrderProcess
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * The order status card's status row: the status icon and text in the status colour, then the call
 * number and the cafeteria number when the order has them. A voided order shows its status greyed.
 */
@Composable
fun ItemRow(vm: UIOrderProcess, isOrderVoided: Boolean, modifier: Modifier) {
    val color = if (isOrderVoided) LocalAppColors.current.textDisabled else vm.statusColor
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (vm.statusIcon != 0) {
                Image(painterResource(vm.statusIcon), null, Modifier.size(16.dp).padding(end = 4.dp), colorFilter = ColorFilter.tint(color))
            }
            Text(vm.statusStr, color = color, style = LocalAppTypography.current.bodyEmphasis)
        }
        if (vm.callNumberStr.isNotEmpty()) {
            Text(vm.callNumberStr, Modifier.padding(top = 4.dp), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.body)
        }
        if (vm.cafeteriaNoStr.isNotEmpty()) {
            Text(vm.cafeteriaNoStr, Modifier.padding(top = 4.dp), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.caption)
        }
    }
}

/** The heading above one plate's products on the order status card. */
@Composable
fun ProductGroupTitle(title: String, modifier: Modifier) =
    Text(title, modifier, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.caption)

/** The card's call line: the number in bold, then [suffix] (a space, or the "called" text after it). */
fun callNumberText(number: String, suffix: String): AnnotatedString = buildAnnotatedString {
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(number) }
    append(suffix)
}
