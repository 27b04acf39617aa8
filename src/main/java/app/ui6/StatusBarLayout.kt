/*
 * Draws a home status bar as a rounded card. The card shows the HomeStatusBar content on one
 * ellipsized line, an action button that calls onClick, and an icon pinned to the bottom-start
 * corner of the outer Box. Because the icon is a later Box child, it is drawn over the card. The
 * card's 74 dp start padding keeps the text clear of the area where the icon sits. The abstract
 * getMaxLines and isEnabled are left to subclasses, but the static renderStatusBar reads neither
 * of them, and @JvmStatic lets Java call it directly on StatusBarLayout.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.order.model.HomeStatusBar
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui4.backgroundWithShape as appBackground

abstract class StatusBarLayout {

    abstract fun getMaxLines(): Int
    abstract fun isEnabled(): Boolean

    companion object {
        @JvmStatic
        @Composable
        fun renderStatusBar(statusBar: HomeStatusBar, modifier: Modifier = Modifier, onClick: () -> Unit) {
            // This padding insets the card and the icon together, because the icon aligns against
            // this Box and not against the Row.
            Box(
                modifier = modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // Content row (text + action button)
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .heightIn(min = 70.dp)
                        .appBackground(AppTheme.colors.statusBarBackground, AppTheme.shapes.medium)
                        .padding(start = 74.dp, top = 18.dp, bottom = 18.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Because the column has weight(1f), the button is measured first and the text
                    // gets the width that remains, so long content is ellipsized instead of
                    // pushing the button out of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = statusBar.content,
                            modifier = Modifier,
                            color = AppTheme.colors.text,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.displaySmall
                        )
                    }

                    // The button label comes from a fixed resource. Only onClick depends on the
                    // caller, and the statusBar data does not affect the button.
                    ComposeComponents.ActionButton(
                        text = stringResource(R.string.home_address_update),
                        onClick = onClick,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 12.dp)
                            .heightIn(min = 32.dp),
                        backgroundColor = AppTheme.colors.primary,
                        contentPadding = PaddingValues(horizontal = 16.dp)
                    )
                }

                // Icon anchored to the bottom start corner of the box
                ComposeComponents.DrawableImage(
                    R.drawable.carpediem_home_status_feedback_icon,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 12.dp, bottom = 6.dp)
                )
            }
        }
    }
}
