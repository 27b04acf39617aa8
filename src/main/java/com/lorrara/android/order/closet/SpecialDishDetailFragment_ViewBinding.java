/*
 * Binds the fragment's RecyclerView field to the view with id special_list_view when constructed
 * and clears it in unbind. Each entry point records its start time and reports the elapsed time to
 * TraceLogger before leaving.
 */
package com.lorrara.android.order.closet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.lorrara.android.R;

import perf.trace.method.log.TraceLogger;

public class SpecialDishDetailFragment_ViewBinding implements Unbinder {
    public SpecialDishDetailFragment target;

    public SpecialDishDetailFragment_ViewBinding(SpecialDishDetailFragment specialDishDetailFragment, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = specialDishDetailFragment;
        // The lookup requires the view to exist under that id and to be a RecyclerView, with the
        // quoted field name used in the failure message.
        specialDishDetailFragment.specialListView = Utils.castView(Utils.findRequiredView(view, R.id.special_list_view, "field 'specialListView'"), R.id.special_list_view, "field 'specialListView'", RecyclerView.class);
        TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.order.closet.SpecialDishDetailFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        SpecialDishDetailFragment specialDishDetailFragment = this.target;
        // A null target means unbind already ran, so a second call throws, but only after the
        // elapsed time is logged.
        if (specialDishDetailFragment == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.order.closet.SpecialDishDetailFragment_ViewBinding.unbind");
            throw illegalStateException;
        }
        // Clearing the target makes any later unbind call take the throwing branch above.
        this.target = null;
        specialDishDetailFragment.specialListView = null;
        TraceLogger.logElapsed(currentTimeMillis, "com.lorrara.android.order.closet.SpecialDishDetailFragment_ViewBinding.unbind");
    }
}
