/*
 * Handles one press of a step-up control for a picker. An error state reports a formatted message
 * naming the sku or the product; a LimitInfo whose max is zero or less reports its cause;
 * otherwise the shared selected index in PickerState is raised by one and the new value is handed
 * to the picker's selectionRule.
 */
package app.cart.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import app.order.model.Product;
import app.order.model.Sku;

import android.content.res.Resources;

import app.cart.LimitInfo;

import app.cart.detail.PainterUtilsKt;

import app.aftersales.DispatchLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CounterAction implements Function0 {

    public final Sku errorText;
    public final Product field;
    public final boolean isError;
    public final Function1 onError;
    public final Resources resources;
    public final PickerState stateHolder;
    public final LimitInfo errorAction;

    public CounterAction(boolean isError, Sku errorText, Product filterState, Function1 validateEmail, Resources resources, LimitInfo errorControlState, PickerState stateHolder) {
        this.isError = isError;
        this.errorText = errorText;
        this.field = filterState;
        this.onError = validateEmail;
        this.resources = resources;
        this.errorAction = errorControlState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        PickerState pickerState = stateHolder;
            MutableIntState selectedIndexState = pickerState.   selectedIndexState;
            if (isError) {
                Sku sku = errorText;
                // The sku name is preferred; the product name is used when there is no sku or the
                // sku has no name.
                String string = sku != null ? sku.getSkuName() : null;
                if (sku == null || string == null) {
                    string = field.getProductName();
                }
                final String message= PainterUtilsKt.getFormattedString(2131952161,resources, new Object[]{string});
                onError.invoke(message);
            } else {
                // A max of 0 or below blocks the step, so the index is left unchanged and only the
                // cause is reported.
                if (errorAction.getMax() <= 0) {
                    onError.invoke(errorAction.getCause());
                } else {
                int current = selectedIndexState.getIntValue();
                // Example: an index of 4 becomes 5, and selectionRule then receives 5, the value
                // read back from the state after the write.
                int next = current + 1;
                selectedIndexState.setIntValue(next);
                final DispatchLambda callback= pickerState.selectionRule;

                callback.invoke(selectedIndexState.getIntValue());

            }
        }
        return Unit.INSTANCE;
    }
}
