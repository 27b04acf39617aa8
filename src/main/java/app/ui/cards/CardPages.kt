package app.ui.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
 * One page of the card pager: the card's cover with its name and number, 280 x 180dp lying or 160 x 248dp standing; its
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
        Box(
            Modifier
                .width(cardWidth.dp)
                .height((if (horizontal) 180 else 248).dp)
                .clip(AppTheme.shapes.large)
                .background(AppTheme.colors.accent)
                .clickable(onClick = onClick)
        ) {
            AsyncImage(model = card.coverImg, contentDescription = card.outsideNo, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            CardFaceText(card)
        }
    }
}

/** What a card's face reads, over its cover: its name at the top, its printed number at the bottom. */
@Composable
private fun BoxScope.CardFaceText(card: Card) {
    Text(card.insideNo, Modifier.align(Alignment.TopStart).padding(16.dp), color = Color.White, style = AppTheme.typography.bodyLarge)
    Text(card.outsideNo, Modifier.align(Alignment.BottomStart).padding(16.dp), color = Color.White, style = AppTheme.typography.bodyLarge)
}

/** The enlarged card: its back once turned past half way ([isBackVisible]), else its cover with its name and number; a tap calls [onClick]. */
@Composable
fun ExpandedCardContent(card: Card, isBackVisible: Boolean, onClick: () -> Unit) {
    // The back is drawn on the far side of the turn, so it is mirrored back to read straight.
    Box(Modifier.fillMaxSize().graphicsLayer(rotationY = if (isBackVisible) 180f else 0f).clickable(onClick = onClick)) {
        AsyncImage(model = if (isBackVisible) card.backImg else card.coverImg, contentDescription = card.outsideNo, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        if (!isBackVisible) CardFaceText(card)
    }
}
