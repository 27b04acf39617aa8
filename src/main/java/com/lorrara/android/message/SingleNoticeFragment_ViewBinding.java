/*
 * Connects a SingleNoticeFragment to its layout. The constructor finds and casts the title, time,
 * content, know-it, marker and index views into the fragment's fields. It also sets a click
 * listener on the know-it view that calls knowIt, and reads three dimensions as pixels. unbind
 * nulls those view fields and removes the listener, and it may run only once.
 */
package com.lorrara.android.message;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.R;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class SingleNoticeFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can remove the click listener it set.
     */
    public View knowItClickView;
    public SingleNoticeFragment target;

    public SingleNoticeFragment_ViewBinding(final SingleNoticeFragment target, View view) {
        long start = System.currentTimeMillis();
        this.target = target;
        target.titleView = Utils.castView(Utils.findRequiredView(view, R.id.single_notification_title, "field 'titleView'"), R.id.single_notification_title, "field 'titleView'", TextView.class);
        target.timeView = Utils.castView(Utils.findRequiredView(view, R.id.single_notification_time, "field 'timeView'"), R.id.single_notification_time, "field 'timeView'", TextView.class);
        target.contentView = Utils.castView(Utils.findRequiredView(view, R.id.single_notification_content_view, "field 'contentView'"), R.id.single_notification_content_view, "field 'contentView'", TextView.class);
        // One lookup serves both the knowItBtn field and the click, so both use the same view.
        View knowItView = Utils.findRequiredView(view, R.id.single_notification_know_it, "field 'knowItBtn' and method 'knowIt'");
        target.knowItBtn = Utils.castView(knowItView, R.id.single_notification_know_it, "field 'knowItBtn'", TextView.class);
        this.knowItClickView = knowItView;
        knowItView.setOnClickListener(new SingleNoticeFragment_ViewBinding$KnowItClickListener(this, target));
        target.notificationTips = Utils.castView(Utils.findRequiredView(view, R.id.single_notification_marker, "field 'notificationTips'"), R.id.single_notification_marker, "field 'notificationTips'", ImageView.class);
        target.indexView = Utils.castView(Utils.findRequiredView(view, R.id.single_notification_index_view, "field 'indexView'"), R.id.single_notification_index_view, "field 'indexView'", TextView.class);
        // Dimensions come from the view's context as whole pixels; updateViews and
        // onActivityCreated compute positions and heights from them.
        Resources resources = view.getContext().getResources();
        target.marginTop = resources.getDimensionPixelSize(R.dimen.notification_content_margin_top);
        target.textHeight = resources.getDimensionPixelSize(R.dimen.notification_single_content_text_height);
        target.singleHeight = resources.getDimensionPixelSize(R.dimen.notification_single_content_height);
        TraceLogger.end(start, "com.lorrara.android.message.SingleNoticeFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long start = System.currentTimeMillis();
        SingleNoticeFragment target = this.target;
        // A null target means unbind already ran; a second call throws after the trace is logged.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            TraceLogger.end(start, "com.lorrara.android.message.SingleNoticeFragment_ViewBinding.unbind");
            throw illegalStateException;
        }
        // target is cleared first, so even if a later step here fails, the binding stays marked as
        // unbound.
        this.target = null;
        target.titleView = null;
        target.timeView = null;
        target.contentView = null;
        target.knowItBtn = null;
        target.notificationTips = null;
        // The three dimension ints are left as read; only view references are cleared.
        target.indexView = null;
        // Removing the listener drops its reference to the fragment.
        this.knowItClickView.setOnClickListener(null);
        this.knowItClickView = null;
        TraceLogger.end(start, "com.lorrara.android.message.SingleNoticeFragment_ViewBinding.unbind");
    }
}
