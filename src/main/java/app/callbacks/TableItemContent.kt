/*
 * Renders a label in one of several styles chosen by kind, and reports the number of lines after
 * layout through onLineCount. Kinds 0 and 1 use Material3 Text with theme colors and typography.
 * Other kinds pass end alignment, titleMedium and the secondary color to LabelWidgets.AlignedText.
 * Every branch wraps onLineCount in an ActionCallback whose kind takes the line count from a
 * TextLayoutResult.
 */
package app.callbacks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.LocalThemeColors
import app.theme.LocalTypography
import app.ui4.LabelWidgets
import app.ui3.CashierBaseScreen

/**
 * The suppression covers casting onLineCount from (Int) -> Unit to (Any?) -> Any?. Because of
 * erasure the cast never fails, and ActionCallback only ever passes it an Int line count.
 */
@Suppress("UNCHECKED_CAST")
class TableItemContent(
    val label: String,
    val kind: Int
) : CashierBaseScreen {

    @Composable
    override fun invoke(
        tableItem: JoinViewStateCompanion,
        modifier: Modifier,
        onLineCount: (Int) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                Text(
                    text = label,
                    modifier = modifier,
                    color = LocalThemeColors.current.textPrimary,
                    onTextLayout = remember(onLineCount) {
                        // remember keyed on onLineCount keeps one wrapper across recompositions
                        // and builds a new one only when a different lambda is passed.
                        ActionCallback(0, onLineCount as (Any?) -> Any?)
                    },
                    style = LocalTypography.current.titleLarge
                )
            }

            1 -> {
                Text(
                    text = label,
                    modifier = modifier,
                    color = LocalThemeColors.current.textSecondary,
                    textAlign = TextAlign.End,
                    onTextLayout = remember(onLineCount) {
                        ActionCallback(1, onLineCount as (Any?) -> Any?)
                    },
                    style = LocalTypography.current.titleMedium
                )
            }

            2 -> {
                LabelWidgets.AlignedText(
                    label,
                    modifier,
                    LocalTypography.current.titleMedium,
                    TextAlign.End,
                    LocalThemeColors.current.textSecondary,
                    remember(onLineCount) { ActionCallback(18, onLineCount as (Any?) -> Any?) }
                )
            }

            else -> {
                LabelWidgets.AlignedText(
                    label,
                    modifier,
                    LocalTypography.current.titleMedium,
                    TextAlign.End,
                    LocalThemeColors.current.textSecondary,
                    remember(onLineCount) {
                        // Kind 24 yields the same line count as kind 18. Only the wrapper's kind
                        // differs from the branch above.
                        ActionCallback(24, onLineCount as (Any?) -> Any?)
                    }
                )
            }
        }
    }


}
