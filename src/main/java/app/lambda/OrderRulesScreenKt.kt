/*
 * Shows a title with an optional coloured label chip drawn inline after it, with a subtitle below,
 * and the order-rules screen. The screen reads the view model's state flow and picks loaded, error
 * or loading content from its `uiState`. It also collects the view model's one-off effects and
 * turns each into a snackbar message. The snackbar host sits in the same `Box` as every state's
 * content. Retry on the error view sends an event back to the view model.
 */
@file:JvmName("PlaceholderSectionKt")

package app.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.auth4.EmptyResultState
import app.auth4.UiError as ErrorResultState
import app.auth4.LoadedResultState
import app.cart.detail.plus
import ui.CollectEvents as CollectEffects
import app.errors.RetryPanel as ErrorContent
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import androidx.compose.material3.SnackbarHost as AppSnackbarHost
import app.ui4.ComponentsLoading as LoadingContent
import app.ui.components.OrderRulesContent
import app.ui.components.OrderRulesTopBar
import app.ui4.rememberSnackbarHostState as rememberAppSnackbarState
import app.ui4.ComposeComponents.shouldShowLowerShadow as rememberIsScrolled
import app.ui.components.rememberTextWidth
import app.ui.components.showEffect
import org.koin.androidx.compose.koinViewModel

/**
 * Lays out a title row and a subtitle. When `label` is empty, no inline slot is appended to the
 * title, so the `inlineContent` map goes unused and nothing follows the title.
 */
@Composable
@JvmName("PlaceholderSection")
fun PlaceholderSection(
    title: String,
    subtitle: String,
    label: String,
    labelColor: Color,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // The row takes the maximum intrinsic height of its content, and its content is centred
        // vertically.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val labelStyle = LocalAppTypography.current.labelSmall
            // The label's measured width is added to a `TextUnit`, because `Placeholder` sizes are
            // in sp. The dp padding is converted with the current density, so its sp share depends
            // on font scale. For example, a 40 sp label at font scale 1.0 gives a 58 sp slot, and
            // at font scale 1.5 it gives 52 sp.
            val labelWidth = rememberTextWidth(label, labelStyle)
            // The label is drawn as a chip inline after the title text.
            val inlineContent = mapOf(
                "Placeholder" to InlineTextContent(
                    Placeholder(
                        width = labelWidth + with(LocalDensity.current) { 18.dp.toSp() },
                        height = 18.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                    )
                ) {
                    // The 18 added to the placeholder width matches the 6 + 6 + 6 dp of horizontal
                    // padding here, so the slot is the label width plus 18 dp.
                    Text(
                        text = label,
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .clip(LocalAppShapes.current.chip)
                            .background(labelColor)
                            .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 3.dp),
                        color = LocalAppColors.current.onChip,
                        textAlign = TextAlign.Center,
                        style = labelStyle,
                    )
                }
            )
            // The id passed to `appendInlineContent` must equal the key in `inlineContent`, or the
            // slot has no content to draw.
            val text = buildAnnotatedString {
                append(title)
                if (label.isNotEmpty()) {
                    appendInlineContent("Placeholder")
                }
            }
            Text(
                text = text,
                color = LocalAppColors.current.textPrimary,
                inlineContent = inlineContent,
                style = LocalAppTypography.current.title,
            )
        }
        // The subtitle is always shown, 8 dp below the title row, even when it is empty.
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 8.dp),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.body,
        )
    }
}

/**
 * Takes the view model from Koin unless a caller passes one in.
 */
@Composable
fun OrderRulesScreen(
    navController: NavController,
    viewModel: OrderRulesViewModel = koinViewModel(),
) {
    val listState = rememberLazyListState()
    // The list state is created here and shared by the top bar and the content, so the top bar's
    // scrolled flag follows the list shown in the loaded branch.
    val isScrolled = rememberIsScrolled(listState, 10)
    val snackbarState = rememberAppSnackbarState()
    // Each effect the view model emits is handed to the snackbar state through `showEffect`.
    CollectEffects(viewModel.effects) { effect ->
        snackbarState.showEffect(effect)
    }
    Box {
        // `collectAsState` recomposes this block on every new `OrderRulesState`. Only `uiState`
        // decides which branch is shown.
        val state = viewModel.state.collectAsState().value
        when (state.uiState) {
            is LoadedResultState -> Scaffold(
                modifier = Modifier.systemBarsPadding(),
                topBar = { OrderRulesTopBar(isScrolled, navController) },
            ) { padding ->
                OrderRulesContent(listState, state, padding)
            }

            is ErrorResultState -> ErrorContent(
                onRetry = { viewModel.handleEvent(OrderRulesEvent.Retry) },
            )

            // `EmptyResultState` is the state the view model starts in, so the loading view shows
            // until the query's first result arrives.
            EmptyResultState -> LoadingContent()
        }
        // Declared after the state content in the `Box`, so the snackbar is drawn above whichever
        // branch is showing.
        AppSnackbarHost(snackbarState)
    }
}
