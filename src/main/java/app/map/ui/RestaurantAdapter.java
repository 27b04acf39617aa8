/*
 * Binds restaurant rows built from view bindings. createBinding inflates the row layout and checks
 * that each required child view exists, throwing if one is absent. bindItem then fills the name,
 * area and transit fields of that binding from the RestaurantForMap at the same position.
 */
package app.map.ui;

import app.di.BindingAdapter;
import app.di.BindingViewHolder;

import viewbinding.RestaurantItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrara.android.common.beans.RestaurantForMap;

import app.ui5.ViewFinder;

public final class RestaurantAdapter extends BindingAdapter {
    public RestaurantAdapter(Context context) {
        super(context);
    }

    @Override // app.di.BindingAdapter
    public final void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        // The base class binds first, and the fields below are then written on top.
        super.bindItem(bindingViewHolder, i);
        // Assumes every item in the list is a RestaurantForMap; any other type fails this cast.
        RestaurantForMap restaurantForMap = (RestaurantForMap) getItem(i);
        // The holder's binding is the one createBinding returned, so this cast matches it.
        RestaurantItemBinding binding = (RestaurantItemBinding) bindingViewHolder.binding;
        binding.name.setText(restaurantForMap.getName());
        binding.area.setText(restaurantForMap.getArea());
        binding.transitTime.setText(restaurantForMap.getTransitEstimateTime());
        binding.transitType.setText(restaurantForMap.getTransitType());
    }

    @Override // app.di.BindingAdapter
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131558591, viewGroup, false);
        // i follows the ID currently being looked up, so the error reports whichever child view
        // was first found missing.
        int i = 2131361917;
        TextView textView = (TextView) ViewFinder.findChildViewById(2131361917, view);
        if (textView != null) {
            i = 2131362583;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(2131362583, view);
            if (textView2 != null) {
                i = 2131363013;
                // The linear layout is only checked for presence; it is not passed to the binding.
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131363013, view);
                if (linearLayout != null) {
                    i = 2131363016;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(2131363016, view);
                    if (textView3 != null) {
                        i = 2131363057;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(2131363057, view);
                        if (textView4 != null) {
                            // The root view must be a RelativeLayout, and the four text views are
                            // passed in lookup order.
                            return new RestaurantItemBinding((RelativeLayout) view, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returns null; getResourceName turns that ID into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
