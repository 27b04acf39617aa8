/*
 * Shows the user's cards in a horizontal pager and lets them switch a card's status, open it, open
 * help, or tap a card to see it enlarged and flipped in an overlay. The file also holds small
 * image helpers built on one painter-backed layout. CardScreenRoute reads the view model's load
 * state and shows an error panel, a loading indicator or CardListContent. Status changes go back
 * up as the response plus a list index. Inside CardListContent, a tap sets expandedIndex and
 * isExpanded together. Every overlay animation follows isExpanded. The index is cleared only once
 * the background fade has finished.
 */
@file:JvmName("CardScreens")

package app.ui.cards

import android.content.Context
import android.os.Build
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.navigation.AppNavigator
import app.order.model.Card
import app.order.model.CardsResponse
import app.order.model.toCardList
import app.request.CardLayout
import app.request.CardStatus
import app.auth4.UiState as LoadState
import app.auth4.requireData
import app.ui.colors.LocalIndicatorColors
import app.ui.common.CollectEffects
import app.errors.RetryPanel as ErrorScreen
import app.ui.navigation.CardManagerViewModel
import app.ui4.ActionButton
import app.ui4.CardSurface
import app.ui4.FadeVisibility
import app.ui4.LoadingIndicator
import app.ui4.ComposeComponents.TopBar as ScreenTopBar
import app.ui4.StatusSwitch
import app.ui4.cardBackground
import app.ui4.cardOrientation
import app.ui4.rememberSnackbarHostState
import app.ui4.safeArea
import app.ui4.screenPadding
import app.ui4.scrolledShadow
import app.theme.AppTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * Lays out the top bar, the card pager, its page dots, the status row and action button for the
 * current page, and a help link, then draws the overlay for the tapped card on top. onStatusChange
 * receives the pager's current page index and the new switch value.
 */
@Composable
fun CardListContent(
    navigator: AppNavigator,
    cardList: ImmutableList<Card>,
    onStatusChange: (Int, Boolean) -> Unit
) {
    val scrollState = rememberScrollState()
    // derivedStateOf turns the scroll offset into a yes/no value, so the top bar recomposes only
    // when scrolling leaves or returns to the top, not on every pixel.
    val isScrolled by remember(scrollState) { derivedStateOf { scrollState.value > 0 } }
    // Index of the card shown enlarged in the overlay, -1 when none is selected
    var expandedIndex by remember { mutableIntStateOf(-1) }
    // Kept apart from expandedIndex so that closing can animate while the card is still drawn;
    // expandedIndex is reset only when the background fade finishes.
    var isExpanded by remember { mutableStateOf(false) }
    // Closes the overlay when the list shrinks below the card that is shown enlarged
    LaunchedEffect(cardList.size) { if (expandedIndex >= cardList.size) isExpanded = false }

    Column(
        modifier = Modifier
            .screenPadding(12)
            .safeArea()
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        // zIndex(1f) draws the bar above the scrolling column that follows it, so the shadow from
        // scrolledShadow stays visible over scrolled content.
        ScreenTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .scrolledShadow(isScrolled)
                .zIndex(1f)
                .background(AppTheme.colors.background),
            title = stringResource(2131951935),
            onBack = { navigator.navigateUp() }
        )

        // The page count is read through a lambda, so the pager follows later changes in the list
        // size without a new pager state.
        val pagerState = rememberPagerState(pageCount = { cardList.size })
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        val hasCards = cardList.isNotEmpty()
        // Hides the status row when the list shrinks under the current page. For example, a list
        // of 3 on page 2 that drops to 2 items gives currentPage 2, which is not below 2, so the
        // row is not built and cardList[2] is never read.
        val showStatus = cardList.isNotEmpty() && pagerState.currentPage < cardList.size

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The pager height of 248 dp matches the tallest card size used in the overlay before
            // scaling. Each page reports its own index when tapped, and that index becomes the
            // overlay's selection.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .padding(vertical = 48.dp)
                    .height(248.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) { page ->
                CardPagerItem(
                    card = cardList[page],
                    page = page,
                    pagerState = pagerState,
                    screenWidthDp = screenWidthDp,
                    navigator = navigator,
                    onClick = {
                        expandedIndex = page
                        isExpanded = true
                    }
                )
            }

            // One dot per card. It fades out rather than vanishing when the list becomes empty.
            FadeVisibility(visible = hasCards) {
                PageIndicator(
                    pageCount = cardList.size,
                    currentPage = pagerState.currentPage,
                    modifier = Modifier
                )
            }

            if (showStatus) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 48.dp, end = 16.dp)
                        .cardBackground(AppTheme.colors.surface, AppTheme.shapes.large)
                        .padding(horizontal = 16.dp)
                        .heightIn(min = 56.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(2131952191),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.onSurface,
                        style = AppTheme.typography.bodyLarge
                    )
                    // Only CARD_STATUS_OPENED turns the switch on; every other status shows it
                    // off.
                    val isOpened = cardList[pagerState.currentPage].status == CardStatus.CARD_STATUS_OPENED
                    StatusSwitch(
                        checked = isOpened,
                        onCheckedChange = { checked -> onStatusChange(pagerState.currentPage, checked) }
                    )
                }
                // The row's 48 dp top padding and 56 dp minimum height, plus this button's 30 dp
                // top padding, 56 dp height and 26 dp bottom padding, add up to 216 dp. That is
                // the height of the spacer shown when the row is hidden.
                ActionButton(
                    textRes = 2131953271,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 26.dp)
                        .fillMaxWidth()
                        .height(56.dp),
                    contentColor = AppTheme.colors.accent,
                    containerColor = AppTheme.colors.surface,
                    shape = AppTheme.shapes.large,
                    onClick = { navigator.openCard(cardList[pagerState.currentPage], false) }
                )
            } else if (hasCards) {
                // Keeps the layout height stable while the status row is hidden
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp + 56.dp + 30.dp + 56.dp + 26.dp)
                )
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )

            // Clipping comes before clickable so the press feedback follows the small shape. The
            // padding after clickable enlarges the tappable area around the text.
            Text(
                text = stringResource(2131952035),
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 50.dp)
                    .clip(AppTheme.shapes.small)
                    .clickable { navigator.openCardHelp() }
                    .padding(8.dp),
                color = AppTheme.colors.primary,
                style = AppTheme.typography.labelMedium
            )
        }
    }

    // Fades the overlay to the background colour while a card is expanded and back to transparent
    // when it closes. The finished listener clears expandedIndex only after a closing fade, so the
    // card stays drawn while it flips back.
    val overlayColor by animateColorAsState(
        targetValue = if (isExpanded) AppTheme.colors.background else Color.Transparent,
        animationSpec = tween(500),
        label = "",
        finishedListener = {
            if (!isExpanded) expandedIndex = -1
        }
    )

    // Overlay that shows the selected card enlarged and flipped
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .systemBarsPadding()
            .background(overlayColor)
    ) {
        // At 1.2 the horizontal card grows from 280 by 180 dp to 336 by 216 dp, and the vertical
        // card grows from 160 by 248 dp to 192 by about 298 dp.
        val scale by animateFloatAsState(
            targetValue = if (isExpanded) 1.2f else 1f,
            animationSpec = tween(500),
            label = ""
        )
        val density = LocalDensity.current
        val screenHeightDp = LocalConfiguration.current.screenHeightDp
        // Inset sizes come in pixels and are converted to dp with the current density. The top and
        // bottom values are summed on the next line.
        val topInset = with(density) { WindowInsets.systemBars.getTop(this).toDp() }
        val systemBarsHeight = with(density) { WindowInsets.systemBars.getBottom(this).toDp() } + topInset
        // When expanded, the card box is centred in the height left after the system bars. For
        // example, an 800 dp screen with 24 dp and 48 dp bars gives (800 - 72 - 248) / 2 = 240 dp.
        // Collapsed, it sits 95 dp from the top.
        val offsetY by animateDpAsState(
            targetValue = if (isExpanded) (screenHeightDp.dp - systemBarsHeight - 248.dp) / 2 else 95.dp,
            animationSpec = tween(500),
            label = ""
        )
        // This 500 ms sweep from 0 to 180 is never applied directly. It only decides which face is
        // shown and which of the two half-turn angles below is used.
        val rotation by animateFloatAsState(
            targetValue = if (isExpanded) 180f else 0f,
            animationSpec = tween(500),
            label = ""
        )
        // The front face turns away first, then the back face turns in
        val frontRotation by animateFloatAsState(
            targetValue = if (isExpanded) -90f else 0f,
            animationSpec = tween(250, delayMillis = if (isExpanded) 0 else 250),
            label = ""
        )
        // The back face starts edge-on at 90 degrees. When opening, it turns in only after the 250
        // ms delay, once the front has turned away to -90. When closing, the order reverses: the
        // back leaves first, then the front returns.
        val backRotation by animateFloatAsState(
            targetValue = if (isExpanded) 0f else 90f,
            animationSpec = tween(250, delayMillis = if (isExpanded) 250 else 0),
            label = ""
        )

        Box(
            modifier = Modifier
                .padding(top = offsetY)
                .fillMaxWidth()
                .height(scale * 248.dp),
            contentAlignment = Alignment.Center
        ) {
            // Skips drawing when nothing is selected or when the list has shrunk past the selected
            // index while the overlay was open.
            if (expandedIndex != -1 && expandedIndex < cardList.size) {
                val layout = cardList[expandedIndex].layout
                val (cardWidth, cardHeight) = if (layout == CardLayout.CARD_INFO_LAYOUT_HORIZONTAL) {
                    Pair(scale * 280.dp, scale * 180.dp)
                } else {
                    Pair(scale * 160.dp, scale * 248.dp)
                }
                val sizeModifier = Modifier
                    .width(cardWidth)
                    .height(cardHeight)
                // The rotation uses the front angle until the sweep passes 90 degrees and the back
                // angle after. The same value also switches the content to its back side.
                CardSurface(
                    modifier = (if (expandedIndex < cardList.size) {
                        sizeModifier.cardOrientation(
                            cardList[expandedIndex].layout == CardLayout.CARD_INFO_LAYOUT_HORIZONTAL
                        )
                    } else {
                        sizeModifier
                    })
                        .background(overlayColor)
                        .graphicsLayer(rotationY = if (rotation <= 90f) frontRotation else backRotation),
                    shape = AppTheme.shapes.large
                ) {
                    // Tapping the enlarged card only clears isExpanded, which starts all the
                    // reverse animations. The card keeps its index until the fade ends.
                    ExpandedCardContent(
                        card = cardList[expandedIndex],
                        isBackVisible = rotation > 90f,
                        onClick = { isExpanded = false }
                    )
                }
            }
        }
    }
}

/**
 * Connects the view model's state and one-off effects to the card list. It also reloads the cards
 * each time the screen resumes after being shown once.
 */
@Composable
fun CardScreenRoute(
    navigator: AppNavigator,
    viewModel: CardManagerViewModel = hiltViewModel()
) {
    val errorMessage = stringResource(2131952776)
    val snackbarHostState = rememberSnackbarHostState()
    // The cards load again each time the page shows again: back from the unbind sheet or the add-card pages.
    var shown by rememberSaveable { mutableStateOf(false) }
    // The first resume only marks the screen as shown; every later resume reloads. Because the
    // flag is saved, a resume after the screen is recreated also reloads.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { if (shown) viewModel.loadCards() else shown = true }
    // Every effect the view model emits shows the same error message; the effect's contents are
    // not read.
    CollectEffects(viewModel.effects) {
        snackbarHostState.showSnackbar(errorMessage)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        val uiState by viewModel.uiState.collectAsState()
        val loadState = uiState.loadState
        when (loadState) {
            is LoadState.Error -> ErrorScreen(onRetry = { viewModel.loadCards() })
            is LoadState.Success<*> -> {
                // The success payload must be a CardsResponse; any other payload type makes the
                // cast throw.
                val cards = loadState.requireData() as CardsResponse
                CardListContent(
                    navigator = navigator,
                    cardList = cards.toCardList(),
                    onStatusChange = { index, opened -> viewModel.changeCardStatus(cards, index, opened) }
                )
            }
            LoadState.Loading -> LoadingIndicator()
        }
        // Placed last in the box so snackbars are drawn above whichever state is showing.
        SnackbarHost(hostState = snackbarHostState)
    }
}

/**
 * Draws one 8 dp circle with 4 dp of space on each side, so each dot takes 16 dp of width. Its
 * colour comes from the indicator colours provided to the composition.
 */
@Composable
fun PageIndicatorDot(
    isSelected: Boolean
) {
    val color = if (isSelected) {
        LocalIndicatorColors.current.indicatorActive
    } else {
        LocalIndicatorColors.current.indicatorInactive
    }
    Canvas(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .width(8.dp)
            .height(8.dp)
    ) {
        drawCircle(color = color)
    }
}

/**
 * Draws one dot per page and marks only the dot whose index equals currentPage. A page count of
 * zero draws nothing, and an out-of-range currentPage leaves every dot inactive. Five pages give a
 * row 80 dp wide.
 */
@Composable
fun PageIndicator(
    pageCount: Int, currentPage: Int,
    modifier: Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        modifier = modifier
    ) {
        repeat(pageCount) { index ->
            PageIndicatorDot(isSelected = index == currentPage)
        }
    }
}

/**
 * Draws a painter as a leaf layout. The paint modifier adjusts the incoming constraints to fit the
 * painter, and the measure policy then takes the minimum width and height it is given.
 */
@Composable
fun PainterImage(
    painter: Painter, contentDescription: String?,
    modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit, alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null
) {
    // Semantics are added only when a description is given, marking the node as an image. With
    // null, the image is left out of accessibility.
    val semantics = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            role = Role.Image
        }
    } else {
        Modifier
    }

    // Leaf layout whose size comes from the painter modifier
    Layout(
        modifier = modifier
            .then(semantics)
            .clipToBounds()
            .paint(
                painter,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter
            ),
        measurePolicy = { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
    )
}

/**
 * Wraps a vector image in a remembered vector painter and uses the default centring, fit scaling
 * and full alpha, passing through only the colour filter.
 */
@Composable
fun ResourceImage(
    imageVector: ImageVector, contentDescription: String?,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null
) {
    PainterImage(
        painter = rememberVectorPainter(imageVector),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit,
        alpha = DefaultAlpha,
        colorFilter = colorFilter
    )
}

@Composable
fun BitmapImage(
    bitmap: ImageBitmap,
    modifier: Modifier
) {
    // Keyed on the bitmap, so a new painter is made only when a different bitmap instance is
    // passed in. The image gets no description, so it has no accessibility semantics.
    val painter = remember(bitmap) {
        BitmapPainter(bitmap)
    }

    PainterImage(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit,
        alpha = DefaultAlpha,
        colorFilter = null
    )
}

