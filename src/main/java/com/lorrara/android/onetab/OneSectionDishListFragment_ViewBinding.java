/*
 * Binds OneSectionDishListFragment's two views by id when constructed and clears them in unbind. A
 * missing view or one of the wrong type makes findRequiredViewAsType throw with the field name in
 * the message.
 */
package com.lorrara.android.onetab;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;
import com.lorrara.android.common.views.DishPressedView;

public class OneSectionDishListFragment_ViewBinding implements Unbinder {
    private OneSectionDishListFragment target;

    public OneSectionDishListFragment_ViewBinding(OneSectionDishListFragment target, View source) {
        this.target = target;
        target.mPressedView = Utils.findRequiredViewAsType(source, R.id.pressed_view, "field 'mPressedView'", DishPressedView.class);
        target.dishListView = Utils.findRequiredViewAsType(source, R.id.dish_list_view, "field 'dishListView'", ListView.class);
    }

    @Override
    public void unbind() {
        OneSectionDishListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so a second unbind hits the check above and throws instead of
        // clearing twice.
        this.target = null;
        target.mPressedView = null;
        target.dishListView = null;
    }
}
