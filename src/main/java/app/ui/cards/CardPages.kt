package app.ui.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.navigation.AppNavigator
import app.order.model.Card
import app.request.CardLayout
import app.theme.AppTheme
import app.ui.navigation.CardOffsetTransform
import coil.compose.AsyncImage

/**
 * One page of the card pager: the card's cover, 280 x 180dp lying or 160 x 248dp standing; its
 * neighbours slide towards the centre as it turns (CardOffsetTransform). A tap calls [onClick].
 */
@Composable
fun CardPagerItem(
    card: Card,
    page: Int,
    pagerState: PagerState,
    screenWidthDp: Int,
    navigator: AppNavigator,
    onClick: () -> Unit
) {
    val horizontal = card.layout == CardLayout.CARD_INFO_LAYOUT_HORIZONTAL
    val cardWidth = if (horizontal) 280 else 160
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(CardOffsetTransform(pagerState, page, screenWidthDp, cardWidth.toFloat())),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = card.coverImg,
            contentDescription = card.outsideNo,
            modifier = Modifier
                .width(cardWidth.dp)
                .height((if (horizontal) 180 else 248).dp)
                .clip(AppTheme.shapes.large)
                .clickable(onClick = onClick),
            contentScale = ContentScale.Crop
        )
    }
}

/** The enlarged card: its back once turned past half way ([isBackVisible]), else its cover; a tap calls [onClick]. */
@Composable
fun ExpandedCardContent(card: Card, isBackVisible: Boolean, onClick: () -> Unit) {
    AsyncImage(
        model = if (isBackVisible) card.backImg else card.coverImg,
        contentDescription = card.outsideNo,
        // The back is drawn on the far side of the turn, so it is mirrored back to read straight.
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(rotationY = if (isBackVisible) 180f else 0f)
            .clickable(onClick = onClick),
        contentScale = ContentScale.Crop
    )
}
