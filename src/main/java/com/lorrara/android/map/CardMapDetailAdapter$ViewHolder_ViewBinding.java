/*
 * Fills the four TextView fields of a CardMapDetailAdapter.ViewHolder from its item view and
 * clears them again. The ViewHolder constructor calls ButterKnife.bind, which creates this class,
 * so every holder has its fields set before onBindViewHolder writes text into them. unbind may be
 * called only once; a second call throws IllegalStateException.
 */
package com.lorrara.android.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

import perf.trace.method.log.TraceLogger;

public class CardMapDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CardMapDetailAdapter.ViewHolder target;

    /**
     * Each lookup throws if its id is missing from the item layout or the view found is not a
     * TextView, so the row layout must contain all four views.
     */
    public CardMapDetailAdapter$ViewHolder_ViewBinding(CardMapDetailAdapter.ViewHolder viewHolder, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = viewHolder;
        viewHolder.nameView = Utils.castView(Utils.findRequiredView(view, R.id.nameView, "field 'nameView'"), R.id.nameView, "field 'nameView'", TextView.class);
        viewHolder.areaView = Utils.castView(Utils.findRequiredView(view, R.id.areaView, "field 'areaView'"), R.id.areaView, "field 'areaView'", TextView.class);
        viewHolder.timeView = Utils.castView(Utils.findRequiredView(view, R.id.timeView, "field 'timeView'"), R.id.timeView, "field 'timeView'", TextView.class);
        viewHolder.transitView = Utils.castView(Utils.findRequiredView(view, R.id.transitView, "field 'transitView'"), R.id.transitView, "field 'transitView'", TextView.class);
        TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapDetailAdapter$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        CardMapDetailAdapter.ViewHolder viewHolder = this.target;
        // A null target means the bindings were already cleared; the time is logged before the
        // exception is thrown.
        if (viewHolder == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapDetailAdapter$ViewHolder_ViewBinding.unbind");
            throw illegalStateException;
        } else {
            this.target = null;
            viewHolder.nameView = null;
            viewHolder.areaView = null;
            viewHolder.timeView = null;
            viewHolder.transitView = null;
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.map.CardMapDetailAdapter$ViewHolder_ViewBinding.unbind");
        }
    }
}
