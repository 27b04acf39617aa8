package app.cart.ui;

import app.state.IntValueHolder;

import app.binding.CartCallbackLambda;

import app.aftersales.DispatchLambda;

/**
 * Holds the picker's row callbacks and its selected index.
 */
public final class PickerState {
     public final int count;
      public final CartCallbackLambda iconState;
     public final CartCallbackLambda actionState;
      public final CartCallbackLambda subtitleState;
      public final CartCallbackLambda titleState;
       public final IntValueHolder selectedIndexState;
       public final DispatchLambda selectionRule;

    public PickerState(int defaultIndex, int count, CartCallbackLambda title, CartCallbackLambda subtitle, CartCallbackLambda icon, CartCallbackLambda action, DispatchLambda rule) {
        this.count = count;
        this.titleState = title;
        this.subtitleState = subtitle;
        this.iconState = icon;
        this.actionState = action;
        this.selectionRule = rule;
        // Only the selected index is mutable here. It starts at defaultIndex as given, without
        // being clamped to count.
        this.selectedIndexState = androidx.compose.runtime.d_2.g(defaultIndex);

    }
}
