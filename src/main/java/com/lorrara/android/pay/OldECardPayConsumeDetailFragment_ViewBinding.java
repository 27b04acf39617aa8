/*
 * Binds the handle image and scroll view of the older e-card consumption detail fragment on top of
 * the in-store consumption binding. It installs no click listeners of its own. The constructor
 * must run before the fragment's onActivityCreated uses these fields. unbind clears them once, and
 * a second call throws.
 */
package com.lorrara.android.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.lorrara.android.payment.OldInStoreConsumeDetailFragment_ViewBinding;

import support.tracing.method.timing.PerfTracker;

public class OldECardPayConsumeDetailFragment_ViewBinding extends OldInStoreConsumeDetailFragment_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null to mark the binding as cleared.
     */
    public OldECardPayConsumeDetailFragment fragment;

    public OldECardPayConsumeDetailFragment_ViewBinding(OldECardPayConsumeDetailFragment target, View source) {
        // Superclass views are bound first, then the two views of this class.
        super(target, source);
        long startTime = System.currentTimeMillis();
        this.fragment = target;
        // Throws if the layout lacks this id or the view is not an ImageView, so a wrong layout
        // fails at bind time.
        target.handleView = (ImageView) Utils.castView(Utils.findRequiredView(source, 2131362241, "field 'handleView'"), 2131362241, "field 'handleView'", ImageView.class);
        // The same required, typed lookup for the ScrollView that the fragment later registers
        // with the panel.
        target.scrollView = (ScrollView) Utils.castView(Utils.findRequiredView(source, 2131362585, "field 'scrollView'"), 2131362585, "field 'scrollView'", ScrollView.class);
        PerfTracker.recordSince(startTime, "com.lorrara.android.pay.OldECardPayConsumeDetailFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        OldECardPayConsumeDetailFragment target = this.fragment;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            PerfTracker.recordSince(startTime, "com.lorrara.android.pay.OldECardPayConsumeDetailFragment_ViewBinding.unbind");
            throw illegalStateException;
        }
        // Marked as cleared before the fields are nulled and the superclass unbinds.
        this.fragment = null;
        target.handleView = null;
        target.scrollView = null;
        super.unbind();
        PerfTracker.recordSince(startTime, "com.lorrara.android.pay.OldECardPayConsumeDetailFragment_ViewBinding.unbind");
    }
}
