/*
 * Shows a restaurant's info screen. RestaurantContent chooses an error panel, a loading indicator
 * or RestaurantScreen from the view model's restaurant state. RestaurantScreen stacks a
 * full-height background drawable, the header and a bordered card that lists four InfoItem rows,
 * each an icon with a title and a subtitle. Three of those rows write their vertical position into
 * remembered float states during layout. The card's drawBehind reads those states to draw a dotted
 * vertical line through drawDashedOutline, so the line follows the rows whenever they move.
 */
package app.ui6

import android.graphics.DashPathEffect
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toComposePathEffect as asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.R
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.requireData
import app.cart.detail.RestaurantHeader
import app.cart.detail.drawableResource
import app.util.localizedString
import app.mealplan.MealRestaurantState
import app.mealplan.MenuViewModel
import app.order.model.RestaurantV1
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.errors.RetryPanel as ErrorScreen
import app.ui4.ComposeComponents.DrawableIcon as AppIcon
import app.ui4.LoadingIndicator
import app.ui4.OnLifecycleEvent as ScreenEffect

const val DEFAULT_FLAGS = 0

@Composable
fun RestaurantScreen(restaurant: RestaurantV1, onBack: () -> Unit, modifier: Modifier) {
    // System back goes to the same onBack callback that the header receives, so both exits behave
    // alike.
    BackHandler { onBack() }

    Box(modifier = modifier) {
        val density = LocalDensity.current
        val heightDp = LocalConfiguration.current.screenHeightDp.toFloat()
        // Insets come in pixels. With density 2, a 48px top inset, a 96px bottom inset and
        // screenHeightDp 700, heightPx is (144px → 72dp + 700dp) → 1544px.
        val bottomInset = WindowInsets.systemBars.getBottom(density)
        // Full screen height including the system bars, in pixels
        val heightPx = with(density) {
            ((WindowInsets.systemBars.getTop(density) + bottomInset).toDp() + heightDp.dp).toPx().toInt()
        }
        // May be null, in which case drawBehind draws nothing behind the column.
        val outlineDrawable = drawableResource(R.drawable.ic_taco_silhouette)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    drawIntoCanvas { canvas ->
                        outlineDrawable?.let {
                            // Bounds are reset on every draw, using the column's current width and
                            // the computed full-screen height rather than the column's own height.
                            it.setBounds(0, 0, size.width.toInt(), heightPx)
                            it.draw(canvas.nativeCanvas)
                        }
                    }
                }
        ) {
            RestaurantHeader(restaurant, onBack, null)

            // Vertical positions of the tracked steps, used to draw the dashed connector
            val secondStepY = remember { mutableFloatStateOf(0f) }
            // All three positions start at 0, so until layout reports them the path collapses onto
            // y = 0. Reading floatValue inside drawBehind makes later writes from
            // onGloballyPositioned redraw only the card.
            val thirdStepY = remember { mutableFloatStateOf(0f) }
            val fourthStepY = remember { mutableFloatStateOf(0f) }
            val dashColor = LocalAppColors.current.secondaryText

            // The padding and navigation bar padding come before background, border and
            // drawBehind, so the card shape and its dotted line sit inside those gaps.
            Box(
                modifier = Modifier
                    .padding(start = 32.dp, top = 32.dp, end = 32.dp, bottom = 52.dp)
                    .navigationBarsPadding()
                    .background(LocalAppColors.current.cardBackground, LocalAppShapes.current.card)
                    .border(0.33.dp, LocalAppColors.current.secondaryText, LocalAppShapes.current.card)
                    .fillMaxSize()
                    .drawBehind {
                        // The dotted line runs 30dp from the card's left edge, for example 60px at
                        // density 2, and goes straight down through the three tracked rows.
                        val lineX = (18 + 12).dp.toPx()
                        val path = Path().apply {
                            moveTo(lineX, secondStepY.floatValue)
                            lineTo(lineX, thirdStepY.floatValue)
                            lineTo(lineX, fourthStepY.floatValue)
                        }
                        // Passes this card's DrawScope, so dp sizes in drawDashedOutline use the
                        // current density.
                        drawDashedOutline(this, path, dashColor)
                    }
            ) {
                AppIcon(2131231425, Modifier.padding(start = 12.dp, top = 24.dp))
                Column(Modifier.padding(horizontal = 18.dp, vertical = 48.dp)) {
                    // The first row reports no position, so the line starts at the second row.
                    InfoItem(2131231426, localizedString(2131953159), localizedString(2131953157))
                    // Adding 48dp, the column's vertical padding, turns the row's position within
                    // the column into the card's coordinates. At density 2, a row at 300px gives
                    // 396px.
                    InfoItem(
                        2131231428,
                        localizedString(2131953161),
                        localizedString(2131953160),
                        Modifier
                            .padding(top = 24.dp)
                            .onGloballyPositioned { coordinates ->
                                secondStepY.floatValue =
                                    coordinates.positionInParent().y + with(density) { 48.dp.toPx() }
                            }
                    )
                    InfoItem(
                        2131231429,
                        localizedString(2131953163),
                        localizedString(2131953162),
                        Modifier
                            .padding(top = 24.dp)
                            .onGloballyPositioned { coordinates ->
                                thirdStepY.floatValue =
                                    coordinates.positionInParent().y + with(density) { 48.dp.toPx() }
                            }
                    )
                    InfoItem(
                        2131231427,
                        localizedString(2131953165),
                        localizedString(2131953164),
                        Modifier
                            .padding(top = 24.dp)
                            .onGloballyPositioned { coordinates ->
                                fourthStepY.floatValue =
                                    coordinates.positionInParent().y + with(density) { 48.dp.toPx() }
                            }
                    )
                }
                // Aligned to the card's bottom centre, drawn over the column's area rather than
                // placed below it.
                Text(
                    text = localizedString(2131953126),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = LocalAppColors.current.secondaryText,
                    style = LocalAppTypography.current.caption
                )
            }
        }
        // Declared after the column in the outer Box, so it is drawn on top at the bottom-right
        // corner. Its 5dp horizontal padding is taken from inside the fixed 157 by 73dp size.
        AppIcon(
            2131231276,
            Modifier
                .align(Alignment.BottomEnd)
                .width(157.dp)
                .height(73.dp)
                .padding(horizontal = 5.dp)
        )
    }
}

@Composable
fun RestaurantContent(
    viewModel: MenuViewModel,
    state: MealRestaurantState,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Ignores both callback arguments and passes the current state to viewModel.onScreenShown each
    // time the effect fires.
    ScreenEffect { _, _ -> viewModel.onScreenShown(state) }

    when (val uiState = state.restaurant) {
        is UiError -> {
            ErrorScreen(onRetry = { viewModel.retry() })
        }
        EmptyResultState -> {
            LoadingIndicator()
        }
        is LoadedResultState -> {
            // The loaded data must be a RestaurantV1, otherwise this cast throws
            // ClassCastException.
            RestaurantScreen(
                restaurant = uiState.requireData() as RestaurantV1,
                onBack = onBack,
                modifier = modifier
            )
        }
    }
}

/**
 * The text column takes the remaining width with weight 1f, so long titles and subtitles wrap
 * beside the icon instead of pushing it out of the row.
 */
@Composable
fun InfoItem(resId: Int, title: String, subtitle: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        AppIcon(resId)
        Column(Modifier.padding(start = 12.dp).weight(1f)) {
            Text(
                text = title,
                modifier = Modifier,
                color = LocalAppColors.current.primaryText,
                style = LocalAppTypography.current.titleMedium
            )
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 4.dp),
                color = LocalAppColors.current.secondaryText,
                style = LocalAppTypography.current.bodySmall
            )
        }
    }
}

/**
 * Zero-length dashes drawn with a round cap render as dots 2dp wide, spaced 6dp apart. The 7dp
 * phase is one more than the 6dp pattern length, so it shifts the dots by the same amount as 1dp.
 * At density 3 this is a 6px stroke, 18px gaps and a 21px phase.
 */
fun drawDashedOutline(scope: DrawScope, path: Path, color: Color) {
    val dash0 = scope.run { 2.dp.toPx() }
    val intervals = floatArrayOf(scope.run { 0.dp.toPx() }, scope.run { 6.dp.toPx() })
    val phase = scope.run { 7.dp.toPx() }
    val pathEffect = DashPathEffect(intervals, phase)

    scope.drawPath(
        path,
        color,
        style = Stroke(width = dash0, cap = StrokeCap.Round, pathEffect = pathEffect.asComposePathEffect())
    )
}
