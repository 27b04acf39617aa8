/*
 * Holds a restaurant row's name and rating views, cached in ListAdapter's row tags.
 */
package app.order2;

import android.widget.ImageView;
import android.widget.TextView;

public final class RestaurantViewHolder {
    public TextView nameView;
    public ImageView ratingIcon;
}
