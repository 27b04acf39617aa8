/*
 * Connects CardMapListFragment's cardMapList field to the RecyclerView with id cardMapList inside
 * the given source view, then clears that field again on unbind. A binding serves one unbind only:
 * once its target has been cleared, a further unbind throws.
 */
package com.lorrara.android.map;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;
import perf.trace.method.log.TraceLogger;

public class CardMapListFragment_ViewBinding implements Unbinder {
    public CardMapListFragment target;

    @UiThread
    public CardMapListFragment_ViewBinding(CardMapListFragment target, View source) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = target;
        // Butter Knife's findRequiredViewAsType fails when no view with this id exists or it is
        // not a RecyclerView. The quoted field name appears in that failure message.
        target.cardMapList = Utils.findRequiredViewAsType(source, R.id.cardMapList, "field 'cardMapList'", RecyclerView.class);
        TraceLogger.recordSince(currentTimeMillis, "com.lorrara.android.map.CardMapListFragment_ViewBinding.<init>");
    }

    @Override
    @CallSuper
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        CardMapListFragment target = this.target;
        if (target == null) {
            TraceLogger.recordSince(currentTimeMillis, "com.lorrara.android.map.CardMapListFragment_ViewBinding.unbind");
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before the field, so any later unbind call reaches the
        // null check and throws.
        this.target = null;

        target.cardMapList = null;
        TraceLogger.recordSince(currentTimeMillis, "com.lorrara.android.map.CardMapListFragment_ViewBinding.unbind");
    }
}
