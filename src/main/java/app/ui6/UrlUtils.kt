/*
 * Renders a comment level as one item in a start-aligned, vertically centred row. Dissatisfied and
 * Satisfied each show a tinted drawable, and every other level shows a localized default text
 * instead.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import api.input.CommentLevel
import app.cart.detail.ClientProvider
import app.theme.AppTheme as Theme
import androidx.compose.foundation.text.BasicText
import app.ui4.PermissionComposables
import app.ui4.ComposeComponents

object UrlUtils {
    @Composable
    @JvmStatic
    fun CommentLevelIcon(commentLevel: CommentLevel, modifier: Modifier = Modifier) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Built once and shared by all three branches, so the icons and the fallback text get
            // the same spacing: 20f goes through startPadding, then 16f through end.
            val iconModifier = PermissionComposables.end(PermissionComposables.startPadding(Modifier, 20f), 16f)
            
            // Any level besides Dissatisfied and Satisfied falls to the else branch, so it renders
            // text, not an icon.
            when (commentLevel) {
                CommentLevel.Dissatisfied -> {
                    // The theme's negativeIcon colour tints this drawable.
                    ComposeComponents.LocalizedResourceImage(
                        resourceId = R.drawable.ic_tracking_item_neg_comment,
                        modifier = iconModifier,
                        color = Theme.colors.negativeIcon
                    )
                }
                CommentLevel.Satisfied -> {
                    ComposeComponents.LocalizedResourceImage(
                        resourceId = R.drawable.ic_tracking_item_pos_comment,
                        modifier = iconModifier,
                        color = Theme.colors.positiveIcon
                    )
                }
                else -> {
                    // The fallback string comes from ClientProvider.getString3 and is styled as
                    // secondary body text.
                    androidx.compose.material3.Text(
                        text = ClientProvider.getString3(R.string.tracking_order_default_comment),
                        modifier = iconModifier,
                        color = Theme.colors.secondaryText,
                        style = Theme.typography.body
                    )
                }
            }
        }
    }
}
