/*
 * Renders one cart product row as a composable that takes a row scope and a modifier. It adds the
 * theme border color to the modifier, then picks one of two row composables by the product's
 * showProductImage flag. Both get the same summary, limit info, expansion flag, four remembered
 * callback objects, modifier and title content. The callbacks bundle the constructor's lambdas
 * with the product, scope and sheet state, so each row reports its own item.
 */
package app.cart2

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.cart.LimitInfo
import app.cart.detail.CartProductUi
import app.cart.detail.ProductCartItemCompose
import app.cart.detail.buildCartSummary
import app.order.model.CartProduct
import app.theme.AppTheme
import app.ui4.BottomSheetState
import callbacks.CallbackWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * isExpanded is held as a function, so its current value is read each time the row composes.
 */
class CartItemDrawer(
    private val item: CartProduct,
    private val title: String,
    private val isExpanded: () -> Boolean,
    private val icon: LimitInfo,
    private val onAction: (Any?, Any?) -> Unit,
    private val onClick: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val store: BottomSheetState,
    private val onSwipe: (Any?) -> Unit,
    private val onLongClick: (Any?) -> Unit
) : @Composable (h0.t_2, Modifier) -> Unit {
    @Composable
    override fun invoke(rowScope: h0.t_2, modifier2: Modifier) {
        // Both branches receive this same modifier, so the border-colored rectangle is drawn
        // whichever layout is chosen.
        val modifierr = modifier2.background(
            AppTheme.LocalThemeColors.current.border,
            RectangleShape
        )
        if (this.item.showProductImage) {
            CartProductUi.renderProductAddCart(
                buildCartSummary(product = this.item),
                this.icon,
                this.isExpanded(),
                remember(
                    key1 = this.item,
                    key2 = this.onAction
                ) {
                    // remember keeps this wrapper until the item or onAction changes, so a
                    // recomposition with the same values hands the child the same object instead
                    // of a new one.
                    ForwardIfRequestAction(this.item, this.onAction, 0)
                },
                remember(
                    key1 = this.onClick, key2 = this.item
                ) {
                    RunWithArgAction(this.onClick, this.item, 0)
                },
                remember(
                    this.item,
                    this.scope,
                    this.store,
                    this.onSwipe
                ) {
                    // Keyed on all four captured values; if any of them changes, for example a new
                    // scope, a fresh action is built and no stale sheet state is kept.
                    CartCheckAction(this.item, this.scope, this.onSwipe, this.store, 1)
                },
                remember(key1 = this.onLongClick) {
                    CallbackWrapper(1, this.onLongClick)
                },
                modifierr,
                this.title.length > 0,
                CartItemText(this.title)
            )
        } else {
            // Takes the same arguments as the image branch; the flag after the modifier is true
            // only for a non-empty title, so "" gives false while the content is still passed.
            ProductCartItemCompose.ProductCartRowContent(
                buildCartSummary(product = this.item),
                this.icon,
                this.isExpanded(),
                remember(
                    key1 = this.item,
                    key2 = this.onAction
                ) {
                    ForwardIfRequestAction(this.item, this.onAction, 1)
                },
                remember(
                    key1 = this.onClick, key2 = this.item
                ) {
                    RunWithArgAction(this.onClick, this.item, 1)
                },
                remember(
                    this.item, this.scope,
                    this.store, this.onSwipe
                ) {
                    CartCheckAction(this.item, this.scope, this.onSwipe, this.store, 2)
                },
                remember(key1 = this.onLongClick) {
                    CallbackWrapper(2, this.onLongClick)
                },
                modifierr,
                this.title.length > 0,
                ContentLayoutFunction(this.title)
            )
        }
    }
}
