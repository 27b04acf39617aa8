/*
 * Holds the child views of one list row, so DishListAdapter finds them once per inflated view.
 * Dish rows fill every field, while section-title rows fill only title.
 */
package app.order2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrara.android.common.views.PressedLinearLayout;

public final class DishViewHolder {
    public ImageView favouriteIcon;
    public ImageView favouriteBadge;
    public TextView  title;
    public TextView  titleShadow;
    public TextView  subtitle;
    public TextView  subtitleShadow;
    public TextView  priceText;
    public PressedLinearLayout pressedLayout;
    public TextView   countText;
    public View   topDivider;
    public View   bottomDivider;
    public LinearLayout contentLayout;
}
