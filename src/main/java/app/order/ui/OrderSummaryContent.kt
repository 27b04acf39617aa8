/*
 * Renders either an order summary card or one page of a pager screen, with a type tag choosing
 * which body invoke runs. Each public constructor writes its arguments into the same six untyped
 * slots and one boolean, each in its own order. invoke casts them back by that order, so a
 * constructor and its branch must keep matching slot orders. The first argument of invoke is never
 * read; the second carries the card's progress as a Float or the page number as an Int.
 */
package app.order.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actions.PagerScrollAction
import app.ui4.LoadingIndicator
import app.components.PrimaryButton
import app.components.endInset
import app.indicator.LoadingSize
import app.navigation.NavigateAction
import app.order.model.TakeawayOrderItem
import app.pager.PageItemClick
import app.pager.PagerScreenState
import app.request.OrderStatus
import app.search.SearchQueryHandler
import app.theme.LocalThemeColors
import app.theme.LocalThemeShapes
import app.theme.LocalThemeTypography
import app.widgets.CategoryPage
import app.widgets.HeaderPage
import app.widgets.SearchPage
import app.widgets.applyProgress
import app.widgets.clipShape
import kotlinx.coroutines.CoroutineScope

/**
 * What the slots hold depends on type. Type 0 holds the card callbacks, order, style and status,
 * with flag as the loading switch. Type 1 holds the pager objects, with flag marking a leading
 * header page.
 */
class OrderSummaryContent private constructor(
    private val type: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) {

    constructor(
        pageIndex: MutableIntState,
        navController: J2.B_2,
        focusManager: L0.s_2,
        pagerState: PagerState,
        viewModel: PagerScreenState,
        scope: CoroutineScope,
        hasHeader: Boolean
    ) : this(1, hasHeader, viewModel, scope, pagerState, navController, pageIndex, focusManager)

    constructor(
        onClick: () -> Unit,
        order: TakeawayOrderItem,
        style: OrderCardStyle,
        status: OrderStatus,
        showLoading: Boolean,
        onCancel: () -> Unit,
        onConfirm: () -> Unit
    ) : this(0, showLoading, onClick, onCancel, onConfirm, order, style, status)

    @Composable
    operator fun invoke(receiver: Any, value: Any) {
        // Only type 0 is matched by value; every other tag, including the 1 set by the pager
        // constructor, runs the pager branch. Passing a value of the wrong kind for the branch
        // throws a ClassCastException at the cast.
        when (type) {
            0 -> {
                val onClick = first as () -> Unit
                val onCancel = second as () -> Unit
                val onConfirm = third as () -> Unit
                val order = fourth as TakeawayOrderItem
                val cardStyle = fifth as OrderCardStyle
                val status = sixth as OrderStatus
                val progress = value as Float

                Column(
                    modifier = Modifier
                        .applyProgress(progress)
                        .clickable(onClick = onClick)
                        .padding(top = 3.5.dp, bottom = 16.dp)
                ) {
                    // Products from all restaurants are pooled and grouped by product id. groupBy
                    // keeps groups in order of first appearance, so the rows follow the order of
                    // the data. total sums quantities, so it is not the number of distinct
                    // products.
                    val products = order.detail.restaurants.flatMap { it.products }
                    val groups = products.groupBy { it.productId }.values.toList()
                    val total = products.sumOf { it.quantity }
                    OrderCountTitle(
                        total.toString(),
                        cardStyle.countColor,
                        cardStyle.countStyle,
                        Modifier.padding(start = 14.dp, top = 16.dp, end = 16.dp)
                    )
                    // Up to three product groups are listed, the rest is summarised in one line
                    var shown = 0
                    // Worked example: group quantities 2, 1, 3, 4 and 5 give a total of 15. The
                    // first three rows show 2, 1 and 3, so shown is 6. The fourth group then adds
                    // one summary line of 9 and the loop stops. With three or fewer groups no
                    // summary line appears, and an empty order shows only the count 0.
                    for (i in 0 until groups.size) {
                        if (i < 3) {
                            val count = groups[i].sumOf { it.quantity }
                            shown += count
                            Row(modifier = Modifier.padding(top = 4.dp)) {
                                // Each row is labelled with the name of the first product in its
                                // group, while the count covers the whole group.
                                Text(
                                    groups[i].first().name,
                                    Modifier.weight(1f).padding(start = 16.dp),
                                    color = LocalThemeColors.current.textPrimary,
                                    style = LocalThemeTypography.current.body
                                )
                                Text(
                                    String.format(stringResource(2131952884), count),
                                    Modifier.endInset(16.dp).widthIn(min = 36.dp),
                                    color = LocalThemeColors.current.textPrimary,
                                    textAlign = TextAlign.End,
                                    style = LocalThemeTypography.current.body
                                )
                            }
                        } else {
                            Text(
                                String.format(stringResource(2131952620), total - shown),
                                Modifier.padding(start = 16.dp, top = 4.dp),
                                color = LocalThemeColors.current.textSecondary,
                                style = LocalThemeTypography.current.caption
                            )
                            // Without the break, every further group would add another identical
                            // summary line.
                            break
                        }
                    }
                    // The action area appears only for orders that are not read-only and are in
                    // one of these five statuses. For any other order the card ends after the
                    // product list.
                    if (!order.isReadOnly && (status == OrderStatus.StatusNew ||
                                status == OrderStatus.StatusArrived ||
                                status == OrderStatus.StatusPartialArrived ||
                                status == OrderStatus.StatusReceived ||
                                status == OrderStatus.StatusPartialReceived)
                    ) {
                        // While loading, a box with the button's padding, width, height and accent
                        // background takes the button's place. This keeps the card's height steady
                        // when the indicator swaps in.
                        if (flag) {
                            Box(
                                modifier = Modifier
                                    .padding(start = 14.dp, top = 12.5.dp, end = 14.dp)
                                    .fillMaxWidth()
                                    .height(40.dp)
                                    .clipShape(LocalThemeShapes.current.card)
                                    .background(cardStyle.accentColor),
                                contentAlignment = Alignment.Center
                            ) {
                                LoadingIndicator(
                                    Modifier.padding(start = 16.dp, end = 12.dp).size(62.dp, 32.dp),
                                    size = LoadingSize.Middle
                                )
                            }
                        } else {
                            PrimaryButton(
                                cardStyle.actionText,
                                remember(status, onCancel, onConfirm) {
                                    OrderActionClick(status, onCancel, onConfirm, 0)
                                },
                                Modifier
                                    .padding(start = 14.dp, top = 12.5.dp, end = 14.dp)
                                    .fillMaxWidth()
                                    .height(40.dp),
                                LocalThemeColors.current.primary,
                                LocalThemeTypography.current.button,
                                cardStyle.accentColor
                            )
                        }
                    }
                }
            }

            else -> {
                val viewModel = first as PagerScreenState
                val scope = second as CoroutineScope
                val pagerState = third as PagerState
                val navController = fourth as J2.B_2
                val pageIndex = fifth as MutableIntState
                val focusManager = sixth as L0.s_2
                val page = value as Int

                // The header takes page 0 whenever it is enabled, even when search is active and
                // pageIndex is 0. Search replaces only the page whose number equals pageIndex, and
                // every other page shows a category.
                if (flag && page == 0) {
                    HeaderPage(
                        viewModel,
                        remember(scope, pagerState) { PagerScrollAction(scope, pagerState, 2) },
                        remember(navController) { NavigateAction(navController, 19) }
                    )
                } else if (viewModel.isSearchActive() && pageIndex.intValue == page) {
                    SearchPage(
                        viewModel.searchLoading.value,
                        viewModel.searchQuery.value,
                        Modifier.fillMaxSize(),
                        remember(viewModel, navController) {
                            SearchQueryHandler(29, viewModel, focusManager, navController)
                        }
                    )
                } else {
                    // The header page shifts the category pages by one
                    val index = if (flag) page - 1 else page
                    CategoryPage(
                        viewModel,
                        index,
                        remember(viewModel, page, scope, pagerState, navController, index) {
                            PageItemClick(focusManager, viewModel, page, scope, navController, index, pageIndex, pagerState)
                        }
                    )
                }
            }
        }
    }
}
