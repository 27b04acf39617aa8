/*
 * Draws one notification card in Compose, with an unread dot drawn by orderDivider. The card shows
 * a sender label, a one-line subject with the dot, optional detail text, a two-line message and a
 * formatted creation time. The notification's action type drives two choices. It picks which of
 * three callbacks a tap on the card calls. It also decides whether the message is shown as
 * link-aware text, whose link taps go to onOpenUrl, or as plain text.
 */
@file:JvmName("OrderDetail2")

package app.order.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import api.input.OrderType2
import api.input.PlatformType
import app.ui4.PermissionComposables.ConditionalContent as ShowIf
import app.ui4.backgroundWithShape as filledBackground
import app.order.model.NotificationItem
import app.theme.LocalThemeColors
import app.theme.AppTheme
import app.ui5.MarkdownLinkText as LinkifiedText
import app.util.localizedString
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// Small dot marking an unread notification.
@Composable
fun orderDivider(modifier: Modifier) {
    // The theme color is read here, during composition, because CompositionLocal values cannot be
    // read inside the Canvas draw lambda.
    val color = LocalThemeColors.current.highlight
    Canvas(modifier.size(8.dp)) {
        // With no radius or center given, the circle fills the 8dp square, giving a 4dp radius
        // around its middle.
        drawCircle(color)
    }
}

@Composable
fun orderStatusCard(
    order: NotificationItem,
    onOrderDetailClick: Function2<Any?, Any?, Unit>,
    onAftersaleDetailClick: Function1<Any?, Unit>,
    onNotificationDetailClick: Function0<Unit>,
    onOpenUrl: Function1<Any?, Unit>
) {
    val title = order.message
    val platformText: String
    val labelColor: Color

    // Every sender type is covered, so both vals are always assigned; unknown senders get empty
    // text, which later hides the label entirely.
    when (order.senderType) {
        PlatformType.Client -> {
            platformText = localizedString(2131952217)
            labelColor = LocalThemeColors.current.info
        }
        PlatformType.Merchant -> {
            platformText = localizedString(2131952592)
            labelColor = LocalThemeColors.current.highlight
        }
        PlatformType.Platform -> {
            platformText = localizedString(2131952585)
            labelColor = LocalThemeColors.current.notice
        }
        PlatformType.Unknown, PlatformType.UNKNOWN__ -> {
            platformText = ""
            labelColor = LocalThemeColors.current.neutral
        }
    }

    // Modifier order matters: the first padding sits outside the background as a margin, and
    // clickable comes before the inner padding so taps anywhere on the filled card register.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 15.dp, end = 16.dp)
            .filledBackground(AppTheme.colors.cardBackground, AppTheme.shapes.card)
            .clickable {
                // Order-detail taps also pass the action type; any other type, including unknown
                // ones, falls to the generic notification handler.
                when (order.actionType) {
                    OrderType2.OrderDetail -> onOrderDetailClick(order, order.actionType)
                    OrderType2.OrderAftersaleDetail -> onAftersaleDetailClick(order)
                    else -> onNotificationDetailClick()
                }
            }
            .padding(horizontal = 16.dp, vertical = 15.dp)
    ) {
        Row(modifier = Modifier.padding(bottom = 8.dp)) {
            ShowIf(platformText.length > 0) {
                Text(text = platformText, color = labelColor)
            }
            Box(
                modifier = Modifier.padding(start = 8.dp),
                contentAlignment = Alignment.TopEnd
            ) {
                // The 32dp end padding keeps long ellipsized subjects from running under the dot,
                // which the TopEnd alignment places in the top-right corner.
                Text(
                    text = order.subject,
                    modifier = Modifier.fillMaxWidth().padding(end = 32.dp),
                    color = AppTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.titleText
                )
                ShowIf(!order.isRead) {
                    orderDivider(Modifier)
                }
            }
        }

        ShowIf(order.detail.length > 0) {
            Text(text = order.detail)
        }

        // This is the same split as the click handler: the two detail types get plain text, while
        // every other type gets text whose links call onOpenUrl.
        if (order.actionType != OrderType2.OrderDetail && order.actionType != OrderType2.OrderAftersaleDetail) {
            LinkifiedText(title, false, maxLines = 2, onUrlClick = { onOpenUrl(it) })
        } else {
            Text(
                text = title,
                modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
                color = AppTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.bodyText
            )
        }

        // createdAt is read as epoch milliseconds in the device's zone; for example 0 in a UTC
        // zone formats as 1970-01-01 00:00:00, with hours on a 24-hour clock.
        val formattedTime = Instant.ofEpochMilli(order.createdAt.toLong())
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

        Text(
            text = formattedTime,
            color = AppTheme.colors.textHint,
            style = AppTheme.typography.captionText
        )
    }
}
