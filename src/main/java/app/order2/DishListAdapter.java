/*
 * Adapts a mixed list to an AdapterView: BaseDish elements become dish rows (view type 0), and
 * every other element is read as a String and becomes a section-title row (type 1). getView
 * inflates each row once and caches its children in a DishViewHolder under a keyed tag. On each
 * dish-row bind it writes the position into the plain tags that the two shared DishClickListener
 * instances read on a click. Dish rows are styled from the cart count and the subclass's
 * isSelectable, and selectedPosition is shared with the click listener.
 */
package app.order2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import app.animation2.TaggedDispatcher;
import app.bill.convert.CommonUtils;
import app.payment.ListenerDispatcher;
import app.util3.DisplayUtils;

import com.lorrara.android.cart.CartOperator;
import com.lorrara.android.common.beans.BaseDish;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.common.utils.ToastHelper;
import com.lorrara.android.common.utils.ViewUtils;
import com.lorrara.android.common.views.DishPressedView;
import com.lorrara.android.common.views.PressedRelativeLayout;

import java.util.List;

public abstract class DishListAdapter extends BaseAdapter {
    public final LayoutInflater  inflater;
    public final  Context context;

    /**
     * May be null, which gives no rows; callers assign it directly and the adapter never copies
     * it.
     */
    public List items;
    public final int      selectedColor;
    public final int      subtitleColor;
    public final int      limitColor;
    public final int      unavailableColor;
    public final int      unavailableSubtitleColor;
    /**
     * Last clicked position, or -1 before any click. DishClickListener writes it, and an in-cart
     * row at this position takes its line limits from dishPressedView.
     */
    public       int      selectedPosition;

    public final  OrderModel     orderModel;
    public final  Corp corp;
    public final  DishPressedView dishPressedView;
    /**
     * Attached to each newly inflated dish row and to its pressedLayout; one instance of each
     * serves all rows.
     */
    public final TaggedDispatcher touchCallback;
    public final ListenerDispatcher     pressCallback;

    /**
     * A false result styles the dish row as unavailable, hides its pressedLayout and makes a row
     * click call showAddFailure instead of adding.
     */
    public abstract boolean isSelectable(int position);
    /**
     * Passed to showAddFailure, which reacts to 0, 1 and 2 only.
     */
    public abstract int getLimitMode();

    /**
     * Mode 0 adds on a row click and mode 1 removes on a pressedLayout click; each finds the row
     * from the clicked view's position tag.
     */
    public final DishClickListener dishClickListener;
    public final DishClickListener removeClickListener;

    public DishListAdapter(Context context, DishPressedView dishPressedView, OrderModel orderModel, Corp corp) {
        this.selectedPosition = -1;
        this.touchCallback = new TaggedDispatcher(this, 6);
        this.pressCallback = new ListenerDispatcher(this, 11);
        this.dishClickListener = new DishClickListener(this, 0);
        this.removeClickListener = new DishClickListener(this, 1);

        this.context = context;
        this.orderModel = orderModel;
        this.corp = corp;
        this.dishPressedView = dishPressedView;
        this.inflater = LayoutInflater.from(context);
        this.selectedColor = ContextCompat.getColor(context, 2131099836);
        // limitColor and subtitleColor come from the same resource id, so they are equal;
        // unavailableSubtitleColor reuses unavailableColor.
        this.limitColor = ContextCompat.getColor(context, 2131099839);
        this.unavailableColor = ContextCompat.getColor(context, 2131099837);
        this.unavailableSubtitleColor = this.unavailableColor;
        this.subtitleColor = ContextCompat.getColor(context, 2131099839);
    }

    @Override
    public final int getCount() {
        // A null list reports zero rows, and getItem returns null for it.
        if (this.items == null) {
            return 0;
        } else {
            return this.items.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        if (this.items == null) return null;
        else return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0; hasStableIds is not overridden, so BaseAdapter keeps it false.
        return 0L;
    }

    /**
     * @see #getView(int, View, ViewGroup)
     */
    @Override
    public final int getItemViewType(int position) {
        // Anything that is not a BaseDish counts as a section title and is cast to String in
        // getView, so any other element type throws ClassCastException when bound.
        if (this.items == null) return 0;
        else if (this.items.get(position) instanceof BaseDish) return 0;
        else return 1;
    }

    /**
     * Type 0 rows show a dish, type 1 rows show a section title.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Because getViewTypeCount reports 2, a recycled convertView comes from a row of the same
        // type, and the holder cast below relies on that.
        int viewType = this.getItemViewType(position);
        if (viewType == 0) {
            // Runs only for a fresh view: children are looked up once and the holder is stored
            // under a keyed tag, which leaves the plain tag free for the position.
            if (convertView == null) {
                convertView = this.inflater.inflate(2131558729, parent, false);
                DishViewHolder dishViewHolder = new DishViewHolder();
                dishViewHolder.contentLayout = convertView.findViewById(2131362200);
                dishViewHolder.title = convertView.findViewById(2131362206);
                dishViewHolder.titleShadow = convertView.findViewById(2131362207);
                dishViewHolder.subtitle = convertView.findViewById(2131362204);
                dishViewHolder.subtitleShadow = convertView.findViewById(2131362205);
                dishViewHolder.priceText = convertView.findViewById(2131362202);
                dishViewHolder.pressedLayout = convertView.findViewById(2131362203);
                dishViewHolder.countText = convertView.findViewById(2131362197);
                dishViewHolder.topDivider = convertView.findViewById(2131362198);
                dishViewHolder.bottomDivider = convertView.findViewById(2131362199);
                dishViewHolder.favouriteIcon = convertView.findViewById(2131362306);
                dishViewHolder.favouriteBadge = convertView.findViewById(2131362307);
                convertView.setTag(2131361814, dishViewHolder);
                ((PressedRelativeLayout) convertView).setCallback(this.touchCallback);
                convertView.setOnClickListener(this.dishClickListener);
                dishViewHolder.pressedLayout.setCallback(this.pressCallback);
                dishViewHolder.pressedLayout.setOnClickListener(this.removeClickListener);
            }

            DishViewHolder dishViewHolder = (DishViewHolder) convertView.getTag(2131361814);
            BaseDish baseDish = (BaseDish) this.getItem(position);
            // Each text goes to a visible view and to its shadow; TextLinesRunnable later copies
            // the shadows' line counts into the visible views' max lines.
            String title   = baseDish.generateTitle();
            dishViewHolder.title.setText(title);
            dishViewHolder.titleShadow.setText(title);

            String priceString = baseDish.fetchPriceStringByCorp(this.corp);
            dishViewHolder.priceText.setText(priceString);
            String description  = baseDish.generateSubTitle();
            // TextUtils.isEmpty treats null and an empty string alike, so both subtitle views are
            // hidden when there is no subtitle.
            dishViewHolder.subtitle.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE );
            dishViewHolder.subtitle.setText(description);
            dishViewHolder.subtitleShadow.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE );
            dishViewHolder.subtitleShadow.setText(description);
            // Rewritten on every bind because a recycled view may now show another position;
            // DishClickListener casts these tags to Integer.
            convertView.setTag(position);
            dishViewHolder.pressedLayout.setTag(position);

            // A favourite dish shows the icon and keeps the badge INVISIBLE, which still takes up
            // space; otherwise both are GONE.
            boolean fetchFavourite = baseDish.fetchFavourite();
            if (fetchFavourite) {
                dishViewHolder.favouriteBadge.setVisibility( View.INVISIBLE);
                dishViewHolder.favouriteIcon.setVisibility( View.VISIBLE);
            } else {
                dishViewHolder.favouriteBadge.setVisibility( View.GONE);
                dishViewHolder.favouriteIcon.setVisibility( View.GONE);
            }

            int dishCount = CartOperator.getInstance().getDishCount(this.orderModel, baseDish);
            // The branches change these params in place; setLayoutParams at the end hands them
            // back and requests a layout so the new sizes apply.
            ViewGroup.LayoutParams bottomDividerParams = dishViewHolder.bottomDivider.getLayoutParams();
            final android.view.ViewGroup.MarginLayoutParams contentLayoutParams = (MarginLayoutParams) dishViewHolder.contentLayout.getLayoutParams();
            final MarginLayoutParams priceTextParams = (MarginLayoutParams) dishViewHolder.priceText.getLayoutParams();
            // Unselectable wins over any count: a dish with 3 in the cart that is not selectable
            // still gets this style. A selectable dish with count 0 takes the next branch, and one
            // with count 2 takes the last, showing 2.
            if (!this.isSelectable(position)) {
                dishViewHolder.topDivider.setAlpha(0.3F);
                dishViewHolder.bottomDivider.setAlpha(0.3F);
                // The branches set mostly the same properties because a recycled view keeps
                // whatever its previous row set. The first two branches use a 37 dp divider and a
                // 35 dp left indent.
                bottomDividerParams.width = DisplayUtils.dpToPxInt(37.0F);
                dishViewHolder.title.setMaxLines(2);
                dishViewHolder.subtitle.setMaxLines(3);
                ViewUtils.setBackgroundKeepPadding(0, convertView);
                contentLayoutParams.setMargins(DisplayUtils.dpToPxInt(35.0F), 0, contentLayoutParams.rightMargin, 0);
                dishViewHolder.pressedLayout.setVisibility(View.GONE);
                dishViewHolder.title.setTextColor(this.unavailableColor);
                dishViewHolder.favouriteIcon.setImageResource(2131231200);
                dishViewHolder.favouriteBadge.setImageResource(2131231200);
                dishViewHolder.subtitle.setTextColor(this.unavailableColor);
                dishViewHolder.priceText.setTextColor(this.unavailableColor);
                priceTextParams.setMargins(0, 0, DisplayUtils.dpToPxInt(15.0F), 0);
                dishViewHolder.countText.setVisibility(View.GONE);
                convertView.setSelected(false);
                dishViewHolder.title.getPaint().setFakeBoldText(false);
                dishViewHolder.subtitle.getPaint().setFakeBoldText(false);
            } else if (dishCount == 0) {
                dishViewHolder.topDivider.setAlpha(0.3F);
                dishViewHolder.bottomDivider.setAlpha(0.3F);
                bottomDividerParams.width = DisplayUtils.dpToPxInt(37.0F);
                dishViewHolder.title.setMaxLines(2);
                dishViewHolder.subtitle.setMaxLines(3);
                ViewUtils.setBackgroundKeepPadding(0, convertView);
                dishViewHolder.pressedLayout.setVisibility(View.GONE);
                contentLayoutParams.setMargins(DisplayUtils.dpToPxInt(35.0F), 0, contentLayoutParams.rightMargin, 0);
                dishViewHolder.title.setTextColor(this.limitColor);
                dishViewHolder.favouriteIcon.setImageResource(2131231200);
                dishViewHolder.favouriteBadge.setImageResource(2131231200);
                dishViewHolder.subtitle.setTextColor(this.unavailableSubtitleColor);
                dishViewHolder.priceText.setTextColor(this.limitColor);
                priceTextParams.setMargins(0, 0, DisplayUtils.dpToPxInt(15.0F), 0);
                dishViewHolder.countText.setVisibility(View.GONE);
                dishViewHolder.title.getPaint().setFakeBoldText(false);
                dishViewHolder.subtitle.getPaint().setFakeBoldText(false);
            } else {
                dishViewHolder.topDivider.setAlpha(1.0F);
                dishViewHolder.bottomDivider.setAlpha(1.0F);
                bottomDividerParams.width = DisplayUtils.dpToPxInt(fetchFavourite ? 20.0F : 25.0F);
                // The selected row copies its line limits from dishPressedView. Other rows post
                // TextLinesRunnable to the shadows, so line counts are read later on the UI
                // thread, not during this bind before the shadows are measured.
                if (this.selectedPosition == position) {
                    dishViewHolder.title.setMaxLines(this.dishPressedView.getTitleMaxLines());
                    dishViewHolder.subtitle.setMaxLines(this.dishPressedView.getSubtitleMaxLines());
                    dishViewHolder.titleShadow.setMaxLines(this.dishPressedView.getTitleMaxLines());
                    dishViewHolder.subtitleShadow.setMaxLines(this.dishPressedView.getSubtitleMaxLines());
                } else {
                    dishViewHolder.titleShadow.post(new TextLinesRunnable(dishViewHolder, 0));
                    dishViewHolder.subtitleShadow.post(new TextLinesRunnable(dishViewHolder, 1));
                }

                ViewUtils.setBackgroundKeepPadding(2131231177, (View) convertView);
                contentLayoutParams.setMargins(0, 0, contentLayoutParams.rightMargin, 0);
                dishViewHolder.pressedLayout.setVisibility(View.VISIBLE);
                dishViewHolder.countText.setVisibility(View.VISIBLE);
                dishViewHolder.title.setTextColor(this.selectedColor);
                dishViewHolder.favouriteIcon.setImageResource(2131231201);
                dishViewHolder.favouriteBadge.setImageResource(2131231201);
                dishViewHolder.subtitle.setTextColor(this.subtitleColor);
                dishViewHolder.priceText.setTextColor(this.selectedColor);
                priceTextParams.setMargins(0, 0, DisplayUtils.dpToPxInt(10.0F), 0);
                dishViewHolder.countText.setText(String.valueOf(dishCount));
                dishViewHolder.title.getPaint().setFakeBoldText(true);
                dishViewHolder.subtitle.getPaint().setFakeBoldText(true);
            }

            dishViewHolder.contentLayout.setLayoutParams(contentLayoutParams);
            dishViewHolder.priceText.setLayoutParams(priceTextParams);
            dishViewHolder.bottomDivider.setLayoutParams(bottomDividerParams);
            return convertView;
        } else if (viewType == 1) {
            if (convertView == null) {
                convertView =  this.inflater.inflate(2131558731, parent, false);
                DishViewHolder dishViewHolder = new DishViewHolder();
                dishViewHolder.title = convertView.findViewById(2131362194);
                convertView.setTag(2131361814, dishViewHolder);
            }

            DishViewHolder dishViewHolder = (DishViewHolder) convertView.getTag(2131361814);
            String sectionTitle = (String) this.getItem(position);
            dishViewHolder.title.setText(sectionTitle);
        }
        return convertView;
    }

    @Override
    public final int getViewTypeCount() {
        // Must cover the types getItemViewType returns, 0 and 1; the list keeps a separate recycle
        // pool for each type.
        return 2;
    }

    /**
     * Mode 0 re-runs checkLimits, ignoring its result, when hasSufficientMealPoints holds, and
     * otherwise shows a toast. Mode 1 shows one toast, and mode 2 picks one of two toasts by the
     * same meal-points check. Other modes do nothing.
     */
    public final void showAddFailure(int limitMode, BaseDish dish) {
        Corp corp = this.corp;
        switch (limitMode) {
            case 0:
                if (CommonUtils.hasSufficientMealPoints(corp)) {
                    CartOperator.getInstance().checkLimits(this.context, this.orderModel, corp, dish);
                } else {
                    ToastHelper.showToast(2131952377);
                }
                break;
            case 1:
                ToastHelper.showToast(2131953040);
                break;
            case 2:
                if (CommonUtils.hasSufficientMealPoints(corp)) ToastHelper.showToast(2131953041);
                else ToastHelper.showToast(2131952377);
        }
    }
}
