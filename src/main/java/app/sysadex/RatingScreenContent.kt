/*
 * Renders one block of a category's rating screen, chosen by the constructor's variant: an icon
 * with the label title, a category-specific item, an offset overlay panel, a title with a one-line
 * summary of answered labels, or a level icon by default. Every block reads the same
 * CategoryComment, and only Content is public. The private rows emit their children without a
 * wrapping layout, so the caller's parent arranges them.
 */
package app.sysadex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import api.input.CommentCategory
import api.input.CommentLabelType
import api.input.CommentLevel
import app.ui4.ComposeComponents.DrawableIcon
import app.components.contentSpacing
import app.order3.CategoryComment
import app.order3.label
import app.order3.text
import app.overlay.CommentOverlay
import app.rating.isResponded
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui6.UrlUtils.CommentLevelIcon
import app.ui6.LocaleUtils
import app.ui4.OffsetContainer
import app.ui4.PriceText
import app.ui6.ProductSection
import app.cart.detail.dpToPx

class RatingScreenContent(
    private val uiState: CategoryComment,
    private val variant: Int
) {
    @Composable
    private fun HotSpaceRow() {
        DrawableIcon(2131231284, Modifier.padding(horizontal = 16.dp))
        Text(
            uiState.label.text,
            color = LocalAppColors.current.onSurface,
            style = LocalAppTypography.current.subtitle1
        )
    }

    /**
     * Only OnsiteService and DiningEnv produce output, with 28dp and 56dp spacing respectively;
     * every other category renders nothing.
     */
    @Composable
    private fun ItemRow() {
        val category = uiState.category
        when (category) {
            CommentCategory.OnsiteService -> {
                PriceText(uiState.level, uiState.label.text, Modifier.contentSpacing(28.dp))
            }
            CommentCategory.DiningEnv -> {
                ProductSection(uiState, Modifier.contentSpacing(56.dp))
            }
            else -> Unit
        }
    }

    @Composable
    private fun AnimatedPanel() {
        val density = LocalDensity.current
        // remember keeps the offset, initially 68dp in pixels, across recompositions. The same
        // state goes to CommentOverlay, and OffsetContainer reads floatValue here, so a write to
        // it recomposes the panel at the new offset.
        val panelOffset = remember { mutableFloatStateOf(dpToPx(68, density)) }
        OffsetContainer(panelOffset.floatValue, Modifier.fillMaxWidth()) {
            CommentOverlay(uiState, density, panelOffset)
        }
    }

    @Composable
    private fun RatingRow() {
        DrawableIcon(2131231284, Modifier.padding(horizontal = 16.dp))
        Column {
            Text(
                uiState.label.text,
                color = LocalAppColors.current.onSurface,
                style = LocalAppTypography.current.subtitle1
            )
            // Only labels whose level counts as responded are summarised; with none, the summary
            // line is omitted and just the title shows.
            val actualComments = uiState.labelComments.filter { isResponded(it.level) }
            if (actualComments.isNotEmpty()) {
                val currentLevel = uiState.level
                // Levels other than Dissatisfied and Satisfied leave the prefix empty, so the line
                // then starts with ": ".
                val levelText = when (currentLevel) {
                    CommentLevel.Dissatisfied -> stringResource(2131952164)
                    CommentLevel.Satisfied -> stringResource(2131953054)
                    else -> ""
                }
                val context = LocalContext.current
                // Locale mode 1 joins tags with "、", and any other mode uses a bare comma; for
                // example, Satisfied with both labels gives "<satisfied>:
                // <cleanliness>,<comfort>".
                val useChineseCommaOther = 1 == LocaleUtils.getLocaleMode(context)
                val separator = if (useChineseCommaOther) "、" else ","
                val tags = actualComments.map { rating ->
                    when (rating.type) {
                        // Label types other than these two map to empty strings, which still take
                        // a separator in the joined list.
                        CommentLabelType.Cleanliness -> stringResource(2131951990)
                        CommentLabelType.Comfort -> stringResource(2131952015)
                        else -> ""
                    }
                }.joinToString(separator)
                Text(
                    text = levelText + ": " + tags,
                    modifier = Modifier,
                    color = LocalAppColors.current.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.caption
                )
            }
        }
    }

    // The variant selects which of the rating screen's content blocks this instance renders.
    @Composable
    fun Content(modifier: Modifier) {
        // Any variant outside 0 to 3 falls back to the level icon, which is the only branch that
        // applies the modifier.
        when (variant) {
            0 -> HotSpaceRow()
            1 -> ItemRow()
            2 -> AnimatedPanel()
            3 -> RatingRow()
            else -> CommentLevelIcon(uiState.level, modifier)
        }
    }
}
