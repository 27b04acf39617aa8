/*
 * Adapter with two row styles picked by the kind given at construction: kind 0 draws
 * RestaurantListItem rows with a name and a rating icon, and any other kind draws one-line rows
 * with a DishForSearch name. Both reuse a recycled row view when the list passes one.
 */
package app.order2;

import app.di.ListAdapterBase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrara.android.R;
import com.lorrara.android.common.beans.DishForSearch;
import com.lorrara.android.common.beans.RestaurantListItem;

public final class ListAdapter extends ListAdapterBase {
    public final int kind;

    public ListAdapter(Context context, int i) {
        super(context);
        this.kind = i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (kind) {
            case 0:
                RestaurantViewHolder restaurantViewHolder;
                // A new row stores its RestaurantViewHolder as the view tag, so a recycled row
                // skips the findViewById lookups.
                if (view == null) {
                    view = this.inflater.inflate(R.layout.selectable_list_item, viewGroup, false);
                    restaurantViewHolder = new RestaurantViewHolder();
                    restaurantViewHolder.nameView = (TextView) view.findViewById(R.id.name);
                    restaurantViewHolder.ratingIcon = (ImageView) view.findViewById(R.id.rating);
                    view.setTag(restaurantViewHolder);
                } else {
                    restaurantViewHolder = (RestaurantViewHolder) view.getTag();
                }
                RestaurantListItem restaurantListItem = (RestaurantListItem) getItem(i);
                TextView textView = restaurantViewHolder.nameView;
                ImageView imageView = restaurantViewHolder.ratingIcon;
                // A closed restaurant, per getOpen, disables both the name text and the whole row.
                textView.setEnabled(restaurantListItem.getOpen());
                int rating = restaurantListItem.getRating();
                // An unset rating is shown as the middle rating.
                if (rating == 0) {
                    rating = 2;
                }
                // Ratings 1, 2 and 3 pick rating_one, rating_two and rating_three; any other value
                // sets no image, so a recycled row keeps its earlier icon.
                if (rating != 1) {
                    if (rating != 2) {
                        if (rating == 3) {
                            imageView.setImageResource(R.drawable.rating_three);
                        }
                    } else {
                        imageView.setImageResource(R.drawable.rating_two);
                    }
                } else {
                    imageView.setImageResource(R.drawable.rating_one);
                }
                view.setEnabled(restaurantListItem.getOpen());
                restaurantViewHolder.nameView.setText(restaurantListItem.getName());
                return view;
            default:
                if (view == null) {
                    view = this.inflater.inflate(R.layout.selectable_dropdown_item_1line, viewGroup, false);
                }
                ((TextView) view).setText(((DishForSearch) getItem(i)).getName());
                return view;
        }
    }
}
