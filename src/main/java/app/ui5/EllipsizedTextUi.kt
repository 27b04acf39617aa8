/*
 * Shows a one-line title whose last two characters are drawn on their own, with a "..." text added
 * between head and tail once the head overflows. The head Text reports overflow through
 * onTextLayout into remembered state. That state change recomposes the row, which adds the dots
 * and, together with enabled, turns on the click handler and the trailing icon. The second
 * overload takes the flags first and forwards through invokeComposable.
 */
@file:JvmName("EllipsizedTextUi")

package app.ui5

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextOverflow
import app.ui4.ComposeComponents.ResourceIcon
import app.launch.debugLog
import app.ui4.clickableEnabled
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

@Composable
fun EllipsizedText(
    enabled: Boolean,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // This starts false, so the first pass shows no dots and no icon unless enabled is set. They
    // only appear after the head's layout has reported overflow.
    val isLineEllipsized = remember { mutableStateOf(false) }
    Row(modifier.clickableEnabled(enabled || isLineEllipsized.value, onClick)) {
        Row(Modifier.weight(1f, fill = false)) {
            val length = title.length
            debugLog("isLineEllipsized=${isLineEllipsized.value}")
            // The head alone carries a weight, so only it shrinks when space runs short, and the
            // dots and tail keep their full width.
            val headModifier = Modifier.weight(1f, fill = false).alignByBaseline()
            // The last two characters are drawn on their own so they stay visible when the rest is cut
            val head = if (length > 2) {
                // For "abcdef" the head is "abcd" and the tail is "ef". A title of two or fewer
                // characters is drawn whole as the head, and it is never marked as ellipsized.
                title.substring(0, length - 2)
            } else {
                title
            }
            // The head uses Clip rather than Ellipsis because the dots are drawn as a separate
            // Text. LineBreak.Paragraph only affects how the single line is broken.
            Text(
                head,
                headModifier,
                color = LocalAppColors.current.textSecondary,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                onTextLayout = { layoutResult ->
                    isLineEllipsized.value = length > 2 && layoutResult.hasVisualOverflow
                },
                style = LocalAppTypography.current.body.copy(lineBreak = LineBreak.Paragraph)
            )
            if (isLineEllipsized.value) {
                Text(
                    "...",
                    Modifier.alignByBaseline(),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.body
                )
            }
            if (length > 2) {
                val tailModifier = Modifier.alignByBaseline()
                val tail = title.substring(length - 2, length)
                Text(
                    tail,
                    tailModifier,
                    color = LocalAppColors.current.textSecondary,
                    maxLines = 1,
                    style = LocalAppTypography.current.body
                )
            }
        }
        // The icon uses the same condition as the click handler, so a clipped title becomes
        // tappable even when enabled is false.
        if (enabled || isLineEllipsized.value) {
            ResourceIcon(2131231226, tint = LocalAppColors.current.textSecondary)
        }
    }
}

/** [EllipsizedText] in compiled form (its Java caller passes the flags first). */
fun EllipsizedText(changed: Int, composer: Composer, modifier: Modifier, onClick: Function0<*>, title: String, enabled: Boolean) =
    invokeComposable(composer, changed) { EllipsizedText(enabled, title, { onClick() }, modifier) }
