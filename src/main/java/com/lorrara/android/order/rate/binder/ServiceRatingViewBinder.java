/*
 * Binds a single service rating, passed as an Integer, to a row with a rating bar, clear and max
 * rate controls and a no-rate label. Editable rows get a clickable bar with a change listener,
 * plus handlers posted on the clear and max views, all built with this binder. Read-only rows show
 * the rating or the no-rate label. There, wasEditable picks between refreshing the bar and setting
 * its star count from the rating.
 */
package com.lorrara.android.order.rate.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;
import com.lorrara.android.common.views.RatingBar;

import app.client.core.order.rating.RatingListener;
import app.client.core.order.rating.callback.ServiceClearRateClickListener;
import app.client.core.order.rating.callback.ServiceMaxRateClickListener;
import app.client.core.order.rating.callback.ServiceRatingChangeListener;
import app.bill.convert.CommonUtils;

import app.adapter.BaseRecyclerAdapter;

public class ServiceRatingViewBinder extends BaseRecyclerAdapter {

    public boolean editable;
    /**
     * Copied from editable in the constructor; read-only binds use it to tell whether the binder
     * started editable.
     */
    public boolean wasEditable;
    public RatingListener listener;

    public ServiceRatingViewBinder(boolean editable, RatingListener listener) {
        this.editable = editable;
        this.wasEditable = editable;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RatingViewHolder(inflater.inflate(2131558627, parent, false));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        RatingViewHolder holder = (RatingViewHolder) viewHolder;
        // In read-only mode rating > 0 unboxes data, so a null value there throws
        // NullPointerException.
        Integer rating = (Integer) data;
        if (editable) {
            holder.ratingView.setStar(rating);
            holder.ratingView.setmClickable(true);
            holder.ratingView.setVisibility(View.VISIBLE);
            holder.clearRateView.setVisibility(View.VISIBLE);
            holder.noRateView.setVisibility(View.GONE);
            // The listener gets only this binder, not the holder, while the clear and max handlers
            // below also get the holder.
            holder.ratingView.setOnRatingChangeListener(new ServiceRatingChangeListener(this));
            CommonUtils.postRunnableOnView(holder.clearRateView, new ServiceClearRateClickListener(this, holder));
            CommonUtils.postRunnableOnView(holder.maxRateView, new ServiceMaxRateClickListener(this, holder));
        } else {
            holder.ratingView.setmClickable(false);
            holder.clearRateView.setVisibility(View.GONE);
            if (wasEditable) {
                if (rating > 0) {
                    holder.ratingView.setVisibility(View.VISIBLE);
                    // A binder that started editable refreshes the bar rather than resetting count
                    // and star from the value.
                    holder.ratingView.refresh();
                    holder.noRateView.setVisibility(View.GONE);
                } else {
                    holder.ratingView.setVisibility(View.GONE);
                    holder.noRateView.setVisibility(View.VISIBLE);
                }
            } else {
                if (rating > 0) {
                    holder.ratingView.setVisibility(View.VISIBLE);
                    holder.noRateView.setVisibility(View.GONE);
                    // Example: rating 2 sets star count 2 and star 2, while rating 0 falls to the
                    // else branch and shows only the no-rate label.
                    holder.ratingView.setStarCount(rating);
                    holder.ratingView.setStar(rating);
                } else {
                    holder.ratingView.setVisibility(View.GONE);
                    holder.noRateView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static class RatingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.clear_rate) public View clearRateView;
        @BindView(R.id.max_rate) public View maxRateView;
        @BindView(R.id.ratingBar) public RatingBar ratingView;
        @BindView(R.id.tv_no_rate) public TextView noRateView;

        public RatingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
