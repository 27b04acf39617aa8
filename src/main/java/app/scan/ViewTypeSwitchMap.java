/*
 * Builds a table, indexed by ViewTarget ordinal, that gives LoginView, RestaurantWarningView,
 * PaymentView and Unknown the labels 1 to 4. Each assignment catches NoSuchFieldError, so a
 * missing constant leaves 0 in its slot.
 */
package app.scan;

import app.order.model.ViewTarget;

// Maps ViewTypeEnum constants to the case labels used by switch statements.
public abstract class ViewTypeSwitchMap {

    /**
     * Indexed by ViewTarget.ordinal(); the field name is used as it stands.
     */
    public static final int[] $SwitchMap$app$order$model$ViewTypeEnum;

    static {
        // Sized from ViewTarget.values(), so every ordinal is a valid index.
        int[] switchMap = new int[ViewTarget.values().length];
        try {
            switchMap[ViewTarget.LoginView.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ViewTarget.RestaurantWarningView.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ViewTarget.PaymentView.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[ViewTarget.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$order$model$ViewTypeEnum = switchMap;
    }
}
