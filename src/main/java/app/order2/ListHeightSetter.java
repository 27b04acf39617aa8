/*
 * Callback that sets the height of the layout params it is given from the captured
 * RestaurantMenuFragment's list, footer and density plus a pixel offset, then returns null. The
 * params object is changed in place, and that change is the callback's only effect.
 */
package app.order2;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class ListHeightSetter implements Function1 {
    public final int $switch_field$0;
    public final RestaurantMenuFragment this$0;
    public final int val$offsetPx;

    public ListHeightSetter(RestaurantMenuFragment restaurantMenuFragment, int offsetPx, int switchField) {
        this.$switch_field$0 = switchField;
        this.this$0 = restaurantMenuFragment;
        this.val$offsetPx = offsetPx;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ViewGroup.LayoutParams; any other type throws ClassCastException.
        ViewGroup.LayoutParams slp = (ViewGroup.LayoutParams) obj;
        // The height depends on whether the list is scrolled to its end; both variants behave the same.
        switch (this.$switch_field$0) {
            case 0:
                // Holds when the last visible position equals the item count, for example 10 dish
                // items and last visible position 10.
                if (this.this$0.dishListView.getLastVisiblePosition() == this.this$0.dishItems.size()) {
                    // Example: list height 800, footer top 500, density 3 and offset 20 give 800 -
                    // 500 - 3 + 20 = 317. The int cast truncates the float toward zero.
                    slp.height = (int) ((((float) this.this$0.dishListView.getHeight()) - ((float) this.this$0.footerView.getTop())) - this.this$0.density + ((float) this.val$offsetPx));
                } else {
                    // Example: density 3 and offset 20 give 23. A fractional density such as 2.75
                    // gives 22.75, which is truncated to 22.
                    slp.height = (int) (this.this$0.density + ((float) this.val$offsetPx));
                }
                // The null return is the Function1 result; callers rely only on the mutated
                // params.
                return null;
            default:
                if (this.this$0.dishListView.getLastVisiblePosition() == this.this$0.dishItems.size()) {
                    slp.height = (int) ((((float) this.this$0.dishListView.getHeight()) - ((float) this.this$0.footerView.getTop())) - this.this$0.density + ((float) this.val$offsetPx));
                } else {
                    slp.height = (int) (this.this$0.density + ((float) this.val$offsetPx));
                }
                return null;
        }
    }
}
