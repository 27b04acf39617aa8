/*
 * Replays a CartScreens.AddToCartView call with the arguments captured at construction, taking
 * only the Composer from invoke and ignoring the second argument. Each call converts the two
 * stored integer flag words through the Compose runtime before passing them on.
 */
package app.binding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.mealplan.MealRestaurantState;
import app.mealplan.MenuViewModel;
import app.order.model.RestaurantMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SyncStepInvoker implements Function2 {
    public final MealRestaurantState item;
    public final RestaurantMenu output;
    public final MenuViewModel previous;
    public final Function0 showPaymentFailed;
    public final Modifier modifier;
    public final Function0 showLoading;
    public final Function2 onItemClick;
    /**
     * Integer holding the first flag word passed to AddToCartView; onAddToCart holds the second.
     */
    public final int onDismissRequest;
    public final Function0 onAddToCartConfirm;
    public final int onAddToCart;
    public final Function2 rating;
    public final Function1 show;
    public final Function0 onGoToCheckout;
    public final Function1 preview;

    /**
     * Field names do not follow the argument positions. invoke passes the values back in
     * constructor order, so a new parameter must take the same slot in both places.
     */
    public SyncStepInvoker(MenuViewModel menuViewModel, MealRestaurantState mealRestaurantState, RestaurantMenu restaurantMenu, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function2 function2, Function2 function22, Function0 function03, Function0 function04, Modifier modifier, int i, int i2) {
        this.previous = menuViewModel;
        this.item = mealRestaurantState;
        this.output = restaurantMenu;
        this.showLoading = function0;
        this.onAddToCartConfirm = function02;
        this.show = function1;
        this.preview = function12;
        this.rating = function2;
        this.onItemClick = function22;
        this.onGoToCheckout = function03;
        this.showPaymentFailed = function04;
        this.modifier = modifier;
        this.onDismissRequest = i;
        this.onAddToCart = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first flag word has its low bit set before it is converted; the second is
        // converted as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.onDismissRequest | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.onAddToCart);
        CartScreens.AddToCartView(this.previous, this.item, this.output, this.showLoading, this.onAddToCartConfirm, this.show, this.preview, this.rating, this.onItemClick, this.onGoToCheckout, this.showPaymentFailed, this.modifier, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
