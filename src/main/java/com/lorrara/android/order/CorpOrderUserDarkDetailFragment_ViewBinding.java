/*
 * Binds the dark corporate-order detail fragment's extra views on top of the base binding. The
 * constructor looks up the delete-loading image and two clickable views, and installs debouncing
 * listeners that forward taps to the fragment. unbind reverses all of this. The constructor must
 * finish before the fragment uses delLoadingView, and unbind may run only once per binding.
 */
package com.lorrara.android.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import support.tracing.method.timing.PerfTracker;
import support.logging.method.timing.PerfLogger;

public class CorpOrderUserDarkDetailFragment_ViewBinding extends BaseDarkOrderDetailFragment_ViewBinding {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    public CorpOrderUserDarkDetailFragment fragment;
    public View deleteButton;
    public View verifyCodeButton;

    public CorpOrderUserDarkDetailFragment_ViewBinding(final CorpOrderUserDarkDetailFragment fragment, View source) {
        // Base views are bound first, so the timing below covers only this class's own lookups.
        super(fragment, source);
        long startTime = System.currentTimeMillis();
        this.fragment = fragment;
        // findRequiredView and castView throw if the id is absent from the layout or the view is
        // not an ImageView, so a layout mismatch fails here rather than at first use.
        fragment.delLoadingView = Utils.castView(Utils.findRequiredView(source, 2131362306, "field 'delLoadingView'"), 2131362306, "field 'delLoadingView'", ImageView.class);
        View view = Utils.findRequiredView(source, 2131362439, "method 'onDeleteButtonClick'");
        this.deleteButton = view;
        // The view is kept in a field only so unbind can detach this listener later.
        view.setOnClickListener(new DeleteButtonClickListener(this, fragment));
        view = Utils.findRequiredView(source, 2131362428, "method 'openVerifyCodePage'");
        this.verifyCodeButton = view;
        view.setOnClickListener(new VerifyCodeButtonClickListener(this, fragment));
        PerfLogger.record("com.lorrara.android.order.CorpOrderUserDarkDetailFragment_ViewBinding.<init>", System.currentTimeMillis() - startTime);
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        CorpOrderUserDarkDetailFragment fragment = this.fragment;
        // A second unbind sees the null set by the first call and throws; timing is still recorded
        // before the throw.
        if (fragment == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            PerfTracker.recordSince(startTime, "com.lorrara.android.order.CorpOrderUserDarkDetailFragment_ViewBinding.unbind");
            throw illegalStateException;
        }
        // Cleared before the remaining steps, so a failure part-way through still leaves the
        // binding marked as cleared.
        this.fragment = null;
        fragment.delLoadingView = null;
        this.deleteButton.setOnClickListener(null);
        this.deleteButton = null;
        this.verifyCodeButton.setOnClickListener(null);
        this.verifyCodeButton = null;
        // The parent's unbind runs last, after this class has released its own views and
        // listeners.
        super.unbind();
        PerfTracker.recordSince(startTime, "com.lorrara.android.order.CorpOrderUserDarkDetailFragment_ViewBinding.unbind");
    }
}
