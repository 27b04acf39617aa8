/*
 * Holds the four text views of one restaurant row under a RelativeLayout root, as passed to the
 * constructor, so a row's code can set the area, name and transit texts without looking the views
 * up.
 */
package viewbinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of a restaurant row of the map's list. */
public final class RestaurantItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView area;
    public final TextView name;
    public final TextView transitTime;
    public final TextView transitType;

    /**
     * All four views are TextViews, so arguments given in the wrong order still compile and fill
     * the wrong fields.
     */
    public RestaurantItemBinding(RelativeLayout rootView, TextView area, TextView name, TextView transitTime, TextView transitType) {
        this.rootView = rootView;
        this.area = area;
        this.name = name;
        this.transitTime = transitTime;
        this.transitType = transitType;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
