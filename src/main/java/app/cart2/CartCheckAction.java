/*
 * Reacts to a tap on a cart item, with type choosing the branch. Type 0 acts only when the bottom
 * sheet is currently Open: it reports the product id to callback and launches a coroutine in scope
 * that runs CloseDrawerAction on the sheet. Every other type checks whether the item has a usable
 * sku. If it does, the whole CartProduct goes to callback. If not, the sheet gets OpenDrawerAction
 * for type 1 or ExpandDrawerAction for any other value, launched in scope.
 */
package app.cart2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.order.model.CartProduct;
import app.order.model.Product;
import app.order.model.Sku;
import app.order.model.SkuRulesKt;
import app.ui4.BottomSheetState;
import app.ui4.ExpandState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class CartCheckAction implements Function0 {

    /**
     * Selects the branch in invoke: 0, 1, or any other value, which falls to the default case.
     */
    public final int type;

    public final CartProduct cartProduct;

    public final CoroutineScope scope;

    public final Function1 callback;

    public final BottomSheetState sheetState;

    public CartCheckAction(CartProduct cartProduct, CoroutineScope coroutineScope, Function1 function1, BottomSheetState bottomSheetState, int i) {
        this.type = i;
        this.cartProduct = cartProduct;
        this.scope = coroutineScope;
        this.callback = function1;
        this.sheetState = bottomSheetState;
    }

    /**
     * Shorthand constructor that always sets type 0, the close-when-open behaviour.
     */
    public CartCheckAction(BottomSheetState bottomSheetState, Function1 function1, CartProduct cartProduct, CoroutineScope coroutineScope) {
        this.type = 0;
        this.sheetState = bottomSheetState;
        this.callback = function1;
        this.cartProduct = cartProduct;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                BottomSheetState bottomSheetState = this.sheetState;
                // When the sheet is in any state other than Open, nothing happens and the callback
                // is not called.
                if (bottomSheetState.getAnchoredDraggableState().getCurrentValue() == ExpandState.Open) {
                    this.callback.invoke(this.cartProduct.getId());
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseDrawerAction(bottomSheetState));
                }
                return Unit.INSTANCE;
            case 1:
                CartProduct cartProduct = this.cartProduct;
                Sku sku;
                Product product;
                // Short-circuits left to right. A count of 1, a null sku, a null origin product, a
                // product still needing selection, or a selectable sku each send control to the
                // drawer branch. For example, count 2 with a non-selectable sku on a fully chosen
                // product invokes the callback.
                if (cartProduct.getCount() != 1 && (sku = cartProduct.getSku()) != null && (product = cartProduct.getOriginProduct()) != null && !SkuRulesKt.needsMoreSelection(product) && !SkuRulesKt.isSkuSelectable(product, sku)) {
                    this.callback.invoke(cartProduct);
                } else {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenDrawerAction(this.sheetState));
                }
                return Unit.INSTANCE;
            default:
                CartProduct cartProduct2 = this.cartProduct;
                Sku sku2;
                Product product2;
                if (cartProduct2.getCount() != 1 && (sku2 = cartProduct2.getSku()) != null && (product2 = cartProduct2.getOriginProduct()) != null && !SkuRulesKt.needsMoreSelection(product2) && !SkuRulesKt.isSkuSelectable(product2, sku2)) {
                    this.callback.invoke(cartProduct2);
                } else {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandDrawerAction(this.sheetState));
                }
                return Unit.INSTANCE;
        }
    }
}
