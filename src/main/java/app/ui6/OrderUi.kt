/*
 * Renders a cafeteria order as a card in a lazy list, and builds nodes describing Android views
 * along with a decision on whether each one is masked. cafeteriaOrderItem works out the loading
 * flag for one order and passes it to OrderCard2, together with navigation and view-model
 * callbacks. OrderCard2 picks the title, button text, icon and color from the order status.
 * buildViewHierarchyNode checks that a view and all its ancestors are showing, then decides
 * masking from tags first and configured class names second. It returns a node chosen by view
 * type, and uses isDrawableVisible to settle masking for image views.
 */
package app.ui6

import app.dispatch5.R0_2
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.meal.CalendarViewModel
import app.calendar.UIMealOrder
import app.nav.Navigator
import app.order.model.CafeteriaOrder
import app.orders.UiOrderInfo
import app.request.OrderStatus
import app.settings.LoaderSize
import app.settings.TextUtils2
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui4.AppButton
import app.ui4.AppImage
import app.ui4.CodeBadge
import app.ui4.LoadingIndicator
import app.ui4.cardSurface
import io.sentry.B1_2
import io.sentry.android.replay.viewhierarchy.a_2
import io.sentry.android.replay.viewhierarchy.b_2
import io.sentry.android.replay.viewhierarchy.c_2
import io.sentry.android.replay.viewhierarchy.d_2

/**
 * Draws one order card. Only StatusCalled and StatusNew get content; every other status gets empty
 * texts, icon 0 and a transparent button color.
 */
@Composable
fun OrderCard2(
    modifier: Modifier,
    order: CafeteriaOrder,
    isLoading: Boolean,
    onOrderClick: () -> Unit,
    onOKClick: () -> Unit,
    onPayClick: () -> Unit,
) {
    val status = order.status
    // Takes the first restaurant and that restaurant's first product, so an order with no
    // restaurants or no products throws NoSuchElementException here.
    val restaurant = order.restaurants.first()
    val products = restaurant.products
    var text = products.first().name
    // With more than one product, the subtitle becomes a formatted string built from the truncated
    // first name and the summed counts; for example, products with counts 2 and 3 pass 5.
    if (products.size > 1) {
        text = stringResource(2131952621, TextUtils2.truncate(text), products.sumOf { it.count })
    }

    // The icon is 0 for any status other than the two handled, and the icon check further down
    // relies on that to draw nothing.
    val info = when (status) {
        OrderStatus.StatusCalled -> UiOrderInfo(
            stringResource(2131952803),
            text,
            2131231687,
            stringResource(2131952761),
            LocalAppColors.current.statusCalled
        )
        OrderStatus.StatusNew -> UiOrderInfo(
            stringResource(2131952819),
            text,
            2131231651,
            stringResource(2131952866),
            LocalAppColors.current.statusNew
        )
        else -> UiOrderInfo("", "", 0, "", Color.Transparent)
    }

    Box(
        modifier = Modifier
            .padding(16.dp, 8.dp)
    ) {
        // Measured height of the card row, used to place the status icon above it
        var cardHeight by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current

        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .heightIn(min = 70.dp)
                .cardSurface(LocalAppColors.current.cardBackground, LocalAppShapes.current.card)
                .clickable(onClick = onOrderClick)
                .onGloballyPositioned { cardHeight = with(density) { it.size.height.toDp() } }
                .padding(
                    start = if (status == OrderStatus.StatusCalled) 96.dp else 74.dp,
                    top = 15.dp,
                    end = 12.dp,
                    bottom = 15.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    info.title,
                    Modifier,
                    color = LocalAppColors.current.textPrimary,
                    maxLines = 1,
                    style = LocalAppTypography.current.cardTitle
                )
                Text(
                    info.text,
                    Modifier.padding(top = 2.dp),
                    color = LocalAppColors.current.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.cardSubtitle
                )
            }
            // The spinner replaces the button only for a new order; a called order keeps its
            // button even while isLoading is true.
            if (isLoading && status == OrderStatus.StatusNew) {
                LoadingIndicator(
                    Modifier
                        .padding(start = 16.dp)
                        .size(62.dp, 32.dp),
                    size = LoaderSize.Middle
                )
            } else {
                AppButton(
                    info.buttonText,
                    { if (order.status == OrderStatus.StatusCalled) onOKClick() else onPayClick() },
                    Modifier
                        .padding(start = 16.dp)
                        .heightIn(min = 32.dp),
                    color = info.color,
                    contentPadding = PaddingValues(16.dp, 6.dp, 16.dp, 6.dp)
                )
            }
        }
        // Called orders show the restaurant code badge at the top left; other statuses show the
        // icon only when info.icon is positive.
        if (status == OrderStatus.StatusCalled) {
            CodeBadge(
                restaurant.codeLabel,
                restaurant.codeValue,
                Modifier
                    .padding(start = 12.dp, top = 8.dp)
                    .size(72.dp, 57.dp)
            )
        } else if (info.icon > 0) {
            AppImage(
                info.icon,
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 12.dp, bottom = 8.dp + cardHeight)
            )
        }
    }
}

/**
 * Adds exactly one list item for the order, wiring card clicks to the navigator and the button
 * actions to the view model.
 */
fun LazyListScope.cafeteriaOrderItem(
    uiOrder: UIMealOrder,
    order: CafeteriaOrder,
    items: List<*>,
    navigator: Navigator,
    viewModel: CalendarViewModel,
) {
    // uiOrder's loading flag counts only while it is unfinished and refers to this order. An
    // unfinished uiOrder for another id gives false even when its isLoading is true.
    val isLoading = if (!uiOrder.isFinished && uiOrder.orderId == order.id) uiOrder.isLoading else false
    item {
        OrderCard2(
            Modifier,
            order,
            isLoading,
            onOrderClick = { navigator.openOrderDetails(order) },
            onOKClick = { viewModel.onOrderReceived(order) },
            onPayClick = { viewModel.onPayClick(order, items) },
        )
    }
}

/**
 * Builds one node for the view holding the mask decision and the visible rect. The rect stays null
 * when the view is detached, its window is not visible, or it or any ancestor fails the check
 * below.
 */
fun buildViewHierarchyNode(
    view: View,
    parent: d_2?,
    options: B1_2,
): d_2 {
    val pair = if (view.isAttachedToWindow && view.windowVisibility == View.VISIBLE) {
        // The view counts as visible only if it and all of its parents are visible
        var hasVisibleParent = true
        var v: Any? = view
        // Walks up the parent chain while each parent is a View, stopping at the first parent that
        // is not one.
        while (v is View) {
            val result = v
            // From API 29 on, transitionAlpha is checked as well, so a view faded out by a
            // transition also counts as hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (v.alpha <= 0.0f || result.transitionAlpha <= 0.0f || v.visibility != View.VISIBLE) {
                    hasVisibleParent = false
                    break
                }
            } else if (v.alpha <= 0.0f || v.visibility != View.VISIBLE) {
                hasVisibleParent = false
                break
            }

            v = v.parent
        }

        if (hasVisibleParent) {
            val viewRect = Rect()
            // isVisible takes getGlobalVisibleRect's result, which is false when no part of the
            // view is on screen; viewRect is paired with it either way.
            val result = view.getGlobalVisibleRect(viewRect, Point())
            result to viewRect
        } else {
            false to null
        }
    } else {
        false to null
    }
    val isVisible = pair.first
    val rect = pair.second
    // Masking is decided only for visible views; a view that is not visible is never masked.
    val shouldMaskView = when {
        isVisible -> {
            // Unmask is checked before mask, so a view tagged with both stays unmasked. The plain
            // tag matches as a case-insensitive substring, while the keyed tag must equal the word
            // exactly.
            val hasUnmaskTag = (view.tag as? String)?.lowercase()?.contains("sentry-unmask") == true ||
                    view.getTag(2131362884) == "unmask"
            val hasMaskTag = (view.tag as? String)?.lowercase()?.contains("sentry-mask") == true ||
                    view.getTag(2131362884) == "mask"

            when {
                hasUnmaskTag -> false
                hasMaskTag -> true
                else -> {
                    val unmaskViewClasses = options.experimental.a.d

                    // The sequence runs from the view's own class up through every superclass, so
                    // a configured base-class name also matches all of its subclasses.
                    val viewHierarchy = generateSequence<Class<*>>(view.javaClass) { it.superclass }
                        .takeIf { it.any() } ?: emptySequence()

                    when {
                        // Names in options.experimental.a.d take priority over names in
                        // options.experimental.a.c, and both are compared with each class's fully
                        // qualified name.
                        viewHierarchy.any { unmaskViewClasses.contains(it.name) } -> false
                        else -> {
                            val maskViewClasses = options.experimental.a.c
                            viewHierarchy.any { maskViewClasses.contains(it.name) }
                        }
                    }
                }
            }
        }

        else -> false
    }

    if (view is TextView) {
        val layout = view.layout
        // With no layout yet, the text layout passed on is null.
        val textLayout = if (layout != null) R0_2(layout, 24) else null
        // ORing in 0xFF000000 forces full alpha; for example, a half-transparent 0x80FF0000
        // becomes 0xFFFF0000.
        val textColor = view.currentTextColor or 0xFF000000.toInt()
        val leftPadding = view.totalPaddingLeft
        val topPadding = view.run {
            // If reading totalPaddingTop throws NullPointerException, extendedPaddingTop is used
            // instead.
            try {
                totalPaddingTop
            } catch (exc: NullPointerException) {
                extendedPaddingTop
            }
        }
        // Every node type receives the parent's c plus this view's elevation, or the elevation
        // alone when there is no parent, so the value accumulates down the tree.
        return c_2(
            textLayout,
            textColor,
            leftPadding,
            topPadding,
            view.width,
            view.height,
            (parent?.c ?: 0f) + view.elevation,
            parent,
            shouldMaskView,
            rect,
        )
    } else if (view is ImageView) {
        // An image view is masked only when the mask decision is true and its drawable exists and
        // passes isDrawableVisible.
        return b_2(
            view.width,
            view.height,
            (parent?.c ?: 0f) + view.elevation,
            parent,
            if (shouldMaskView) {
                val imgDrawable = view.drawable
                imgDrawable != null && isDrawableVisible(imgDrawable)
            } else {
                false
            },
            rect,
        )
    } else {
        return a_2(
            view.width,
            view.height,
            (parent?.c ?: 0f) + view.elevation,
            parent,
            shouldMaskView,
            rect,
        )
    }
}

/**
 * Returns false for inset, color, vector and gradient drawables, and true for any drawable type
 * not listed; only bitmap drawables are examined further.
 */
private fun isDrawableVisible(drawable: Drawable): Boolean {
    return when (drawable) {
        is InsetDrawable -> false
        is ColorDrawable -> false
        is VectorDrawable -> false
        is GradientDrawable -> false

        is BitmapDrawable -> {
            // A null or recycled bitmap is not visible. For example, 11x11 passes but 11x10 fails,
            // because both sides must exceed 10.
            val bitmap = drawable.bitmap

            // Bitmaps of 10x10 pixels or smaller are not treated as visible content
            bitmap != null && !bitmap.isRecycled && bitmap.height > 10 && bitmap.width > 10
        }

        else -> true
    }
}
