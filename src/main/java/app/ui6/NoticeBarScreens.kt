/*
 * Draws a notice card with a one-line title, a one-line content line and a view button, plus an
 * image drawn over the card's bottom-left corner. The second NoticeBar takes an explicit Composer
 * and changed flags and runs the composable through invokeComposable.
 */
package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.state.invokeComposable
import util.Res
import widget.Modifiers
import widget.Widgets

object NoticeBarScreens {

    /**
     * The JVM name keeps this composable apart from the explicit overload below, which takes the
     * same parameters plus a Composer and an Int.
     */
    @Composable @JvmName("NoticeBarComposable")
    fun NoticeBar(
        noticeBar: model.NoticeBar,
        modifier: Modifier,
        onView: () -> Unit
    ) {
        Box(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // The 8dp top padding sits outside the card, so the image drawn at the bottom can rise
            // above the card's top edge. The 74dp start padding, chained after the card modifier,
            // keeps the text clear of the image at the left.
            Row(
                modifier = Modifiers.cardBackground(
                    Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .heightIn(min = 70.dp),
                    AppTheme.LocalColors.current.card,
                    AppTheme.LocalShapes.current.card
                ).padding(start = 74.dp, top = 18.dp, bottom = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the texts all width left over by the button, so a long title is
                // cut off with an ellipsis instead of pushing the button away.
                Column(Modifier.weight(1.0f)) {
                    Text(
                        text = noticeBar.title,
                        color = AppTheme.LocalColors.current.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.LocalTypography.current.title
                    )
                    Text(
                        text = noticeBar.content,
                        color = AppTheme.LocalColors.current.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.LocalTypography.current.body
                    )
                }
                // The label is read through the current composer, and a tap only calls onView.
                Widgets.textButton(
                    text = Res.string(currentComposer, 2131953330),
                    onClick = onView,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 12.dp)
                        .heightIn(min = 32.dp),
                    backgroundColor = AppTheme.LocalColors.current.primary,
                    contentPadding = PaddingValues(horizontal = 16.dp)
                )
            }
            // It is added after the Row, so it draws on top of the card, anchored 12dp from the
            // start and 6dp above the bottom.
            Widgets.image(
                2131231240,
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 12.dp, bottom = 6.dp)
            )
        }
    }

    /** [NoticeBar] in compiled form (the home list's and the calendar's callers); a null modifier is the plain one. */
    @JvmStatic
    fun NoticeBar(noticeBar: model.NoticeBar, modifier: Modifier?, onView: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { NoticeBar(noticeBar, modifier ?: Modifier, onView) }
}
