/*
 * Feeds a list of restaurants to an adapter-backed list, turning each item into a row that shows
 * the name, an enabled state for open or closed, and a rating icon. getView inflates the
 * item_entry layout only when no recycled row is passed, binds a ViewHolder to it and stores the
 * holder as the row's tag, so later calls reuse the views without new lookups. Each phase is timed
 * against the current clock and reported under a method-style name.
 */
package com.lorrara.android.onetab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;

import app.di.ListAdapterBase;
import com.lorrara.android.common.beans.RestaurantListItem;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

import java.util.List;

public class RestaurantListAdapter extends ListAdapterBase<RestaurantListItem> {
    public static class ViewHolder {
        @BindView(R.id.title)
        public TextView titleTextView;
        @BindView(R.id.rating)
        public ImageView ratingImage;

        public ViewHolder() {
            long lvarNodeId = System.currentTimeMillis();
            TraceLogger.logEnd(lvarNodeId, "com.lorrara.android.onetab.RestaurantListAdapter$ViewHolder.<init>");
        }
    }

    public RestaurantListAdapter(Context context, List<RestaurantListItem> restaurants) {
        super(context);
        long lvarNodeId = System.currentTimeMillis();
        setItems(restaurants);
        TimingReporter.record("com.lorrara.android.onetab.RestaurantListAdapter.<init>", System.currentTimeMillis() - lvarNodeId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        long lvarNodeId = System.currentTimeMillis();
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so a new one is inflated with
        // attachToRoot false, leaving the parent to add it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_entry, parent, false);
            viewHolder = new ViewHolder();
            ButterKnife.bind(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row always carries the holder set in the branch above, so the cast finds
            // its views without another lookup.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RestaurantListItem restaurant = getItem(position);
        long lvarMethodId = System.currentTimeMillis();
        // Closed restaurants get a disabled title here and a disabled row below, so state-based
        // styling can mark them.
        viewHolder.titleTextView.setEnabled(restaurant.getOpen());
        TimingReporter.record("com.lorrara.android.onetab.RestaurantListAdapter.setOpenStatus", System.currentTimeMillis() - lvarMethodId);
        // This timing spans both the rating lookup and the icon switch, so setRestaurantDetail
        // includes setRatingIcon's time.
        long lvarMethodId2 = System.currentTimeMillis();
        int rate = restaurant.getRating();
        // An unset rating falls back to the default icon
        if (rate == 0) {
            // For example, a rating of 0 becomes 2 and shows rating_mc, the same icon as an
            // explicit 2.
            rate = 2;
        }
        long lvarMethodId4 = System.currentTimeMillis();
        switch (rate) {
            case 1:
                viewHolder.ratingImage.setImageResource(R.drawable.rating_fav_1);
                break;
            case 2:
                viewHolder.ratingImage.setImageResource(R.drawable.rating_mc);
                break;
            case 3:
                viewHolder.ratingImage.setImageResource(R.drawable.rating_fav_3);
                break;
        }
        TimingReporter.record("com.lorrara.android.onetab.RestaurantListAdapter.setRatingIcon", System.currentTimeMillis() - lvarMethodId4);
        TimingReporter.record("com.lorrara.android.onetab.RestaurantListAdapter.setRestaurantDetail", System.currentTimeMillis() - lvarMethodId2);
        convertView.setEnabled(restaurant.getOpen());
        // The name is set on every call, whether the row is new or recycled, so a reused row never
        // keeps a previous restaurant's title.
        viewHolder.titleTextView.setText(restaurant.getName());
        TimingReporter.record("com.lorrara.android.onetab.RestaurantListAdapter.getView", System.currentTimeMillis() - lvarNodeId);
        return convertView;
    }
}
