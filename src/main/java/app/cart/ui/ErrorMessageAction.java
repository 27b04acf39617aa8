/*
 * Shares the two reporting paths of CounterAction: a formatted error naming the sku, or the
 * product when the sku or its name is null, and the LimitInfo cause when its max is 0 or below.
 * Its third path differs: instead of changing the picker's selected index, it passes the current
 * index unchanged to onCount.
 */
package app.cart.ui;

import kotlin.Unit;

import app.order.model.Product;
import app.order.model.Sku;

import android.content.res.Resources;

import app.cart.LimitInfo;

import app.cart.detail.PainterUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorMessageAction implements Function0 {

    public final boolean isError;
    public final LimitInfo errorAction;
    public final Sku errorText;
    public final Product field;
    public final Function1 onError;
    public final Resources resources;

    public final PickerState state;
    public final Function1 onCount;

    public ErrorMessageAction(boolean isError, Sku errorText, Product field, Function1 validateEmail, Resources resources, LimitInfo variantItem ,Function1 onValueChange, PickerState pickerState) {
        this.isError = isError;
        this.errorText = errorText;
        this.field = field;
        this.onError = validateEmail;
        this.resources = resources;
      // The LimitInfo arrives as variantItem and is kept as errorAction; its max and cause drive
      // the second branch.
      this.errorAction=variantItem;
        this.onCount = onValueChange;
        this.state = pickerState;
    }

    @Override
    public final Object invoke() {
        if (isError) {
            Sku errorText = this.errorText;
            String string = errorText != null ? errorText.getSkuName() : null;
            if (errorText == null || string == null) {
                string = this.field.getProductName();
            }
            String message = PainterUtilsKt.getFormattedString(2131952161, resources, new Object[]{string});
            onError.invoke(message);
        } else if (errorAction.getMax() <= 0) {
            onError.invoke(errorAction.getCause());
        } else {
            Function1 function1 = onCount;
            // Read at invoke time, so onCount sees any step made earlier by a CounterAction
            // sharing the same PickerState; the int is boxed to an Integer for the call.
            int selectedIndex = state.selectedIndexState.getIntValue();
            function1.invoke(selectedIndex);

        }
        return Unit.INSTANCE;
    }
}
