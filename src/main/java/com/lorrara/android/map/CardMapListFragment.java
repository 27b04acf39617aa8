/*
 * Shows a list of MapBean entries, each row displaying the entry's name, with one divider row
 * above the entries and one below. enterPage builds the adapter, attaches it to the bound
 * RecyclerView, shows a loading state and subscribes a MapDataObserver built on this fragment to
 * NearbyRestaurantCache.refreshNearRestaurants. A row click maps the adapter position back to its
 * entry, posts it as a sticky MapEvent and opens CardMapActivity. Most methods also report their
 * elapsed time to TraceLogger or TimingReporter.
 */
package com.lorrara.android.map;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorrara.android.R;
import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.BaseRecyclerAdapter;
import app.cart.detail.NearbyRestaurantCache;
import app.model.MapEvent;
import com.lorrara.android.common.beans.MapBean;
import com.lorrara.android.common.views.LinearDividerDecoration;
import com.lorrara.android.observer.MapDataObserver;
import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;

public class CardMapListFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {
    public static final int DEFAULT_POSITION = 0;

    @BindView(R.id.cardMapList)
    public RecyclerView cardMapList;

    /**
     * Stays null until enterPage runs, and onItemClick reads it, so clicks rely on enterPage
     * having already run.
     */
    public CardMapListFragment.MapListAdapter mapAdapter;

    public CardMapListFragment() {
        super();
        TraceLogger.recordSince(System.currentTimeMillis(), "com.lorrara.android.map.CardMapListFragment.<init>");
    }

    @Override
    public int getContentViewId() {
        TraceLogger.recordSince(System.currentTimeMillis(), "com.lorrara.android.map.CardMapListFragment.getContentViewId");
        return R.layout.card_map_list;
    }

    @Override
    public void enterPage() {
        long currentTimeMillis = System.currentTimeMillis();
        setTitle(R.string.title_card_map_list);
        mapAdapter = new CardMapListFragment.MapListAdapter(getActivity());
        // The click listener is set on the adapter before the adapter is attached to the list, so
        // the first rows drawn can already report clicks.
        mapAdapter.setOnItemClickListener(this);
        // An index of -1 makes RecyclerView add this divider decoration after any decorations
        // already present.
        cardMapList.addItemDecoration(new LinearDividerDecoration(getContext(), R.drawable.separater_line_margin), -1);
        cardMapList.setLayoutManager(new LinearLayoutManager(getContext()));
        cardMapList.setAdapter(mapAdapter);
        // 加载地图数据
        long mapDataStart = System.currentTimeMillis();
        showLoading();
        // The fragment's disposables go along with the request. The getMapData timing below covers
        // only building and subscribing to the stream; if results arrive asynchronously, that
        // later work falls outside it.
        NearbyRestaurantCache.refreshNearRestaurants(true, getDisposables()).subscribe(new MapDataObserver(this));
        TimingReporter.record("com.lorrara.android.map.CardMapListFragment.getMapData",
                System.currentTimeMillis() - mapDataStart);
        TimingReporter.record("com.lorrara.android.map.CardMapListFragment.enterPage",
                System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void onItemClick(View view, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        // getItem returns the entry at index position - 1 and null for the first and last rows,
        // which are the dividers.
        MapBean cardMap = mapAdapter.getItem(position);
        MapEvent cardMapEvent = new MapEvent();
        cardMapEvent.map = cardMap;
        // The event is posted before CardMapActivity is started, so it is already in place when
        // that screen launches.
        postStickyEvent(cardMapEvent);
        CardMapActivity.start(getActivity());
        TimingReporter.record("com.lorrara.android.map.CardMapListFragment.onItemClick",
                System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * Wraps the base adapter's items with one extra divider row at each end. Data index i sits at
     * adapter position i + 1.
     */
    public static class MapListAdapter extends BaseRecyclerAdapter {

        public MapListAdapter(Context context) {
            super(context);
            TraceLogger.recordSince(System.currentTimeMillis(),
                    "com.lorrara.android.map.CardMapListFragment$MapListAdapter.<init>");
        }

        @Override
        public int getContentViewId(int viewType) {
            long currentTimeMillis = System.currentTimeMillis();
            // View type 1 marks the two edge rows and gets the divider layout; any other type gets
            // the text-row layout.
            if (1 == viewType) {
                TraceLogger.recordSince(currentTimeMillis,
                        "com.lorrara.android.map.CardMapListFragment$MapListAdapter.getContentViewId");
                return R.layout.card_map_divider;
            } else {
                TraceLogger.recordSince(currentTimeMillis,
                        "com.lorrara.android.map.CardMapListFragment$MapListAdapter.getContentViewId");
                return R.layout.card_map_list_text;
            }
        }

        @Override
        public int getItemCount() {
            long currentTimeMillis = System.currentTimeMillis();
            // Adds the two edge rows to the base count. For example, 3 entries give 5 rows, with
            // positions 0 and 4 as dividers; an empty list still gives 2 rows, both dividers.
            int count = super.getItemCount() + 2;
            TraceLogger.recordSince(currentTimeMillis,
                    "com.lorrara.android.map.CardMapListFragment$MapListAdapter.getItemCount");
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            long currentTimeMillis = System.currentTimeMillis();
            // Only the first and last positions are type 1. With 5 rows, positions 1 to 3 are type
            // 0; with no entries, positions 0 and 1 are both type 1.
            if (position != 0 && position != getItemCount() - 1) {
                TraceLogger.recordSince(currentTimeMillis,
                        "com.lorrara.android.map.CardMapListFragment$MapListAdapter.getItemViewType");
                return 0;
            } else {
                TraceLogger.recordSince(currentTimeMillis,
                        "com.lorrara.android.map.CardMapListFragment$MapListAdapter.getItemViewType");
                return 1;
            }
        }

        public MapBean getItem(int position) {
            long currentTimeMillis = System.currentTimeMillis();
            if (position != 0 && position != getItemCount() - 1) {
                // Shifts past the leading divider: with 5 rows, position 1 reads item 0 and
                // position 3 reads item 2.
                MapBean cardMap = (MapBean) getRawItem(position - 1);
                TraceLogger.recordSince(currentTimeMillis,
                        "com.lorrara.android.map.CardMapListFragment$MapListAdapter.getItem");
                return cardMap;
            } else {
                TraceLogger.recordSince(currentTimeMillis,
                        "com.lorrara.android.map.CardMapListFragment$MapListAdapter.getItem");
                return null;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(View view, int viewType) {
            long currentTimeMillis = System.currentTimeMillis();
            long innerStart = System.currentTimeMillis();
            // Both view types share this holder, and the row view arrives ready-made.
            MapListAdapter.ViewHolder viewHolder = new MapListAdapter.ViewHolder(view);
            TraceLogger.recordSinceBoth(innerStart,
                    "com.lorrara.android.map.CardMapListFragment$MapListAdapter.createViewHolder", currentTimeMillis,
                    "com.lorrara.android.map.CardMapListFragment$MapListAdapter.createViewHolder");
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
            long currentTimeMillis = System.currentTimeMillis();
            long innerStart = System.currentTimeMillis();
            super.onBindViewHolder(vh, position);
            int viewType = getItemViewType(position);
            // Only type-0 rows carry data, so getItem is non-null here. The cast requires the
            // card_map_list_text layout's root view to be a TextView.
            if (viewType == 0) {
                ((TextView) vh.itemView).setText(getItem(position).getName());
            }
            TraceLogger.recordSinceBoth(innerStart,
                    "com.lorrara.android.map.CardMapListFragment$MapListAdapter.onBindViewHolder", currentTimeMillis,
                    "com.lorrara.android.map.CardMapListFragment$MapListAdapter.onBindViewHolder");
        }

        /**
         * Holds no cached child views; binding works directly on itemView.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
                TraceLogger.recordSince(System.currentTimeMillis(),
                        "com.lorrara.android.map.CardMapListFragment$MapListAdapter$ViewHolder.<init>");
            }
        }
    }
}
