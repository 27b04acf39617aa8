/*
 * Shows a list of OrderDish items as two row kinds: a header row for the item whose id is -1 and a
 * dish row for every other item. getItemViewType picks type 100 or 0, and getContentViewId maps
 * each type to its layout. onCreateViewHolder builds the matching holder, and onBindViewHolder
 * fills it: the header from pickUpLocationCode, and a dish from its name and label image. Each
 * method reports its elapsed milliseconds to TimingReporter.
 */
package com.lorrara.android.order.closet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrara.android.R;

import com.lorrara.android.common.BaseRecyclerAdapter;
import com.lorrara.android.common.beans.OrderDish;
import app.main.core.base.util.ImageLoader;
import app.main.core.order.closet.TagImageListener;

import perf.timing.method.report.TimingReporter;

public class SpecialDishDetailAdapter extends BaseRecyclerAdapter {

    /**
     * Inserted into the header title, so set it before the header row is bound.
     */
    public String pickUpLocationCode;

    public SpecialDishDetailAdapter(Context context) {
        super(context);
        long startTime = System.currentTimeMillis();

        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter.<init>", runTime);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType) {
        long startTime = System.currentTimeMillis();

        long startTime2 = System.currentTimeMillis();
        SpecialDishViewHolder result;
        // Type codes match getItemViewType, with 0 for a dish and 100 for the header. Any other
        // code gets a plain holder that onBindViewHolder leaves unfilled.
        switch (viewType) {
            case 0:
                result = new DishViewHolder(view);
                break;
            case 100:
                result = new HeaderViewHolder(view);
                break;
            default:
                result = new SpecialDishViewHolder(view);
        }

        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter.createViewHolder", System.currentTimeMillis() - startTime2);
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter.createViewHolder", System.currentTimeMillis() - startTime);
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        long startTime = System.currentTimeMillis();

        long startTime2 = System.currentTimeMillis();
        SpecialDishViewHolder holder = (SpecialDishViewHolder) viewHolder;
        // RecyclerView passes a holder that was created for this position's type, so each cast
        // matches the class chosen in onCreateViewHolder. Other codes bind nothing.
        switch (getItemViewType(position)) {
            case 0:
                onBindDishViewHolder((DishViewHolder) holder, position);
                break;
            case 100:
                onBindHeaderViewHolder((HeaderViewHolder) holder, position);
                break;
        }
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter.onBindViewHolder", System.currentTimeMillis() - startTime2);
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter.onBindViewHolder", System.currentTimeMillis() - startTime);
    }

    private void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int position) {
        long startTime = System.currentTimeMillis();
        // Formats R.string.your_special_closet_in with pickUpLocationCode through the title view's
        // own context. position is not used.
        viewHolder.titleView.setText(viewHolder.titleView.getContext().getString(R.string.your_special_closet_in, pickUpLocationCode));
        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter.onBindHeaderViewHolder",runTime);
    }

    private void onBindDishViewHolder(DishViewHolder viewHolder, int position) {
        long startTime = System.currentTimeMillis();
        OrderDish dish = (OrderDish) getItem(position);
        viewHolder.dishName.setText(dish.getName());
        // The tag view's current layout params are read before loading and passed, with the
        // holder, to TagImageListener, which is attached before into() starts the load.
        ViewGroup.LayoutParams layoutParams = viewHolder.tagView.getLayoutParams();
        ImageLoader.Request request = ImageLoader.load(dish.getLabelUrl());
        request.setListener(new TagImageListener(this, layoutParams, viewHolder));
        request.into(viewHolder.tagView);
        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter.onBindDishViewHolder",runTime);
    }

    // An item with id -1 is the header row.
    @Override
    public int getItemViewType(int position) {
        long startTime = System.currentTimeMillis();
        int result;
        // Every item must be an OrderDish, because this cast runs for each position.
        if (((OrderDish) getItem(position)).getId() == -1) {
            result = 100;
        } else {
            result = 0;
        }
        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter.getItemViewType",runTime);
        return result;
    }

    @Override
    public int getContentViewId(int itemViewType) {
        long startTime = System.currentTimeMillis();
        int result;
        switch (itemViewType) {
            case 0:
                result = R.layout.list_item_special_dish;
                break;
            case 100:
                result = R.layout.list_item_special_dish_header;
                break;
            // Unknown types yield 0. getItemViewType never returns one, so this adapter's own
            // types do not reach this branch.
            default:
                result = 0;
        }
        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter.getContentViewId",runTime);
        return result;
    }

    public static class SpecialDishViewHolder extends RecyclerView.ViewHolder{

        public SpecialDishViewHolder(View view){
            super(view);
            long startTime = System.currentTimeMillis();
            ButterKnife.bind(this,view);
            long runTime = System.currentTimeMillis() - startTime;
            TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter$ViewHolder.<init>",runTime);


        }
    }

    public static class HeaderViewHolder extends SpecialDishViewHolder{
        public TextView titleView;

        public HeaderViewHolder(View view){
            super(view);
            long startTime = System.currentTimeMillis();
            // The header layout's root view must be a TextView, or this cast throws.
            this.titleView = (TextView) view;
            long runTime = System.currentTimeMillis() - startTime;
            TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter$HeaderViewHolder.<init>",runTime);
        }
    }

    public static class DishViewHolder extends SpecialDishViewHolder {
        @BindView(R.id.dish_name)
        public TextView dishName;
        @BindView(R.id.dish_tag)
        public SimpleDraweeView tagView;

        /**
         * The bound fields are set during super(view). They have no initializers, so nothing
         * resets them when this constructor body runs.
         */
        public DishViewHolder(View view) {
            super(view);
            long startTime = System.currentTimeMillis();

            long runTime = System.currentTimeMillis() - startTime;
            TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter$DishViewHolder.<init>",runTime);
        }
    }
}
