/*
 * One View.OnClickListener class serves several screens: the constructor stores a target object
 * and an int kind, and onClick casts the target to the type that kind expects and calls into it.
 * Kinds 0, 1, 7, 8, 9, 10 and 12 have branches; any other kind leaves the click with no effect.
 */
package app.order2;

import app.balance.BillListFragment;
import app.calendar2.CalendarFragment;
import app.face.ui.FaceFragment;
import app.face.ui.FavouriteDishFragment;

import android.app.Dialog;
import android.view.View;


import com.lorrara.android.common.views.OffsetListener;
import com.lorrara.android.common.views.RatingBar;

// Shared click listener; the kind picks which target handles the click.
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;


    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must match the kind, or the cast throws ClassCastException when the view is
        // clicked.
        switch (this.kind) {
            // Kind 0 is the error-view click that OrderDetailFragment.showRetry sets, so a tap
            // runs loadData again.
            case 0:
                ((OrderDetailFragment) this.target).loadData();
                return;
            case 1:
                BillListFragment billListFragment = (BillListFragment) this.target;
                billListFragment.emptyView.setVisibility(View.GONE);
                billListFragment.onContentLoaded();
                return;
            case 7:
                ((Dialog) this.target).dismiss();
                return;
            case 8:
                RatingBar ratingBar = (RatingBar) this.target;
                // Read-only bars ignore taps. The star count is the tapped child's position plus
                // one: the third child (index 2) sets 3 stars and passes 3.0f to the listener, if
                // one is set.
                if (ratingBar.editable) {
                    ratingBar.setStar(ratingBar.indexOfChild(view) + 1);
                    OffsetListener offsetListener = ratingBar.offsetListener;
                    if (offsetListener != null) {
                        offsetListener.onOffsetChanged((float) (ratingBar.indexOfChild(view) + 1));
                        return;
                    }
                    return;
                }
                return;
            case 9:
                FaceFragment faceFragment = (FaceFragment) this.target;
                View view2 = faceFragment.addFaceView;
                // addFaceView may be null, so it is hidden only when present, and loadFaceData
                // runs either way.
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                faceFragment.loadFaceData();
                return;
            case 10:
                ((FavouriteDishFragment) this.target).loadFavourites();
                return;
            case 12:
                CalendarFragment calendarFragment = (CalendarFragment) this.target;
                CalendarFragment.showMealPlanDialog(calendarFragment, calendarFragment.mealPlanEntrance, false);
                calendarFragment.fetchEntrance();
                return;
        }
    }
}
