/*
 * Runnable whose kind picks the work: kind 0 scrolls a RestaurantMenuFragment's dish list to a
 * stored position, kind 3 hands the stored index to an IntConsumer, and every other kind asks a
 * CardBindCallback's adapter to rebind the row at that index.
 */
package app.order2;

import android.view.View;

import androidx.core.view.ViewKt;


import com.lorrara.android.common.utils.LogUtils;

import card.ui2.CardBindCallback;

import java.util.function.IntConsumer;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object object;
    public final int index;

    public DeferredTask(Object obj, int id, int kind) {
        this.kind = kind;
        this.object = obj;
        this.index = id;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RestaurantMenuFragment restaurantMenuFragment = (RestaurantMenuFragment) object;
                int position = index;
                LogUtils.logObject(restaurantMenuFragment.dishListView.getFirstVisiblePosition());
                // getChildAt counts only children on screen, so the target's child index is its
                // position minus the first visible one: position 5 with position 2 first gives
                // child 3. An offset of 0 ends the run, as does a child outside the screen, for
                // which getChildAt returns null.
                int offset = position - restaurantMenuFragment.dishListView.getFirstVisiblePosition();
                if (offset != 0) {
                    View childAt = restaurantMenuFragment.dishListView.getChildAt(offset);
                    if (childAt != null) {
                        int top = childAt.getTop();
                        LogUtils.logObject(top);
                        // The footer is resized from the child's top before setSelection moves the
                        // list to the stored position.
                        ViewKt.updateLayoutParams(restaurantMenuFragment.footerView, new ListHeightSetter(restaurantMenuFragment, top, 0));
                        restaurantMenuFragment.dishListView.setSelection(position);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3:
                ((IntConsumer) this.object).accept(this.index);
                return;
            case 6: {
                CardBindCallback callback = (CardBindCallback) this.object;
                int i = this.index;
                // Kind 6 and every unlisted kind behave the same way: after a failed toggle the row
                // binds again, so its switch shows the card's state.
                callback.fragment.adapter.notifyItemChanged(i);
                return;
            }
            default: {
                CardBindCallback callback = (CardBindCallback) this.object;
                int i = this.index;
                callback.fragment.adapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
