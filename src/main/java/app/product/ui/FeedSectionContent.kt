/*
 * Builds composable lambdas for the feed's action area: a link that drops focus and reports false
 * through onVisibleChange, and two card variants listing share, wishlist and already-owned rows.
 * Each row forwards its FeedListAction to the callback passed to the factory. The inset variant
 * differs only by 16 dp horizontal padding around the card. Click handlers are wrapped in remember
 * keyed on the callback, so supplying a new callback yields new handlers.
 */
package app.product.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme.AppTheme
import app.widgets.IconTextItem
import app.widgets.verticalPadding

internal fun feedSectionLink(onVisibleChange: (Boolean) -> Unit): @Composable AnimatedVisibilityScope.() -> Unit =
    {
        val focusManager = LocalFocusManager.current
        Text(
            text = stringResource(2131951909),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickable(
                    onClick = remember(focusManager, onVisibleChange) {
                        {
                            // Focus is cleared before the visibility change so no field keeps
                            // focus once the link reports hidden.
                            focusManager.clearFocus()
                            // Always reports false; this link can only hide, never show.
                            onVisibleChange(false)
                        }
                    },
                ),
            color = AppTheme.colors.link,
            style = AppTheme.typography.body,
        )
    }

/**
 * Padding comes before clip and background, so the 12 dp gap above stays transparent while the
 * card shape and surface colour cover only the inner area.
 */
internal fun feedSectionContent(onAction: (FeedListAction) -> Unit): @Composable LazyItemScope.() -> Unit =
    {
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .clip(AppTheme.shapes.card)
                .background(AppTheme.colors.surface),
        ) {
            // Each row maps to exactly one action, so changing a row's action only needs its
            // onAction argument changed.
            IconTextItem(
                text = R.string.share_this_item,
                onClick = remember(onAction) {
                    { onAction(FeedListAction.SHARE) }
                },
                null,
            )
            // 16 dp gaps separate the three rows; there is none after the last.
            verticalPadding(height = 16.dp)
            IconTextItem(
                text = R.string.add_to_wishlist,
                onClick = remember(onAction) {
                    { onAction(FeedListAction.WISHLIST) }
                },
                null,
            )
            verticalPadding(height = 16.dp)
            IconTextItem(
                text = R.string.already_own_this,
                onClick = remember(onAction) {
                    { onAction(FeedListAction.ALREADY_OWNED) }
                },
                null,
            )
        }
    }

/**
 * Same three rows as the full-width card, but inset 16 dp from both sides so the card does not
 * touch the screen edges.
 */
internal fun feedSectionContentInset(onAction: (FeedListAction) -> Unit): @Composable LazyItemScope.() -> Unit =
    {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .clip(AppTheme.shapes.card)
                .background(AppTheme.colors.surface),
        ) {
            // Keep these rows in step with the full-width variant, since both lists are written
            // out separately.
            IconTextItem(
                text = R.string.share_this_item,
                onClick = remember(onAction) {
                    { onAction(FeedListAction.SHARE) }
                },
                null,
            )
            verticalPadding(height = 16.dp)
            IconTextItem(
                text = R.string.add_to_wishlist,
                onClick = remember(onAction) {
                    { onAction(FeedListAction.WISHLIST) }
                },
                null,
            )
            verticalPadding(height = 16.dp)
            IconTextItem(
                text = R.string.already_own_this,
                onClick = remember(onAction) {
                    { onAction(FeedListAction.ALREADY_OWNED) }
                },
                null,
            )
        }
    }
