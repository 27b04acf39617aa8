/*
 * Connects a NotificationListAdapter.ViewHolder to the views in its row layout. The constructor
 * finds three required views by id in source, casts each to TextView and stores them on the
 * holder. unbind later sets them to null again. The holder is kept in target, so unbind can run
 * only once.
 */
package com.lorrara.android.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class NotificationListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public NotificationListAdapter.ViewHolder target;

    public NotificationListAdapter$ViewHolder_ViewBinding(NotificationListAdapter.ViewHolder target, View source) {
        long startMillis = System.currentTimeMillis();
        this.target = target;
        // findRequiredView throws if the id is not found under source, and castView throws if the
        // view is not a TextView; the quoted field name only goes into those error messages.
        target.titleView = Utils.castView(Utils.findRequiredView(source, 2131362921, "field 'titleView'"), 2131362921, "field 'titleView'", TextView.class);
        target.contentView = Utils.castView(Utils.findRequiredView(source, 2131362081, "field 'contentView'"), 2131362081, "field 'contentView'", TextView.class);
        target.dateView = Utils.castView(Utils.findRequiredView(source, 2131362126, "field 'dateView'"), 2131362126, "field 'dateView'", TextView.class);
        TraceLogger.logSince(startMillis, "com.lorrara.android.message.NotificationListAdapter$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startMillis = System.currentTimeMillis();
        NotificationListAdapter.ViewHolder target = this.target;
        // target is cleared before the views are, so a second unbind finds null and throws; the
        // trace entry is still written before the throw.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logSince(startMillis, "com.lorrara.android.message.NotificationListAdapter$ViewHolder_ViewBinding.unbind");
            throw exception;
        } else {
            this.target = null;
            target.titleView = null;
            target.contentView = null;
            target.dateView = null;
            TraceLogger.logSince(startMillis, "com.lorrara.android.message.NotificationListAdapter$ViewHolder_ViewBinding.unbind");
        }
    }
}
