/*
 * Binds ECardPayDetailFragment's handle, scroll view and pager fields to the views with matching
 * ids in the source view, and nulls them again on unbind. Each lookup is required and cast to the
 * field's type, so a missing id or a wrong view class throws at bind time with the field named in
 * the message. Only these three fields are touched; slidingPanel and model are left as they are.
 */
package com.lorrara.android.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;
import com.lorrara.android.common.views.DisableSwipeViewPager;

import perf.timing.method.report.TimingReporter;

public class ECardPayDetailFragment_ViewBinding implements Unbinder {
    public ECardPayDetailFragment target;

    public ECardPayDetailFragment_ViewBinding(ECardPayDetailFragment target, View source) {
        long start = System.currentTimeMillis();
        this.target = target;
        target.handleView = Utils.castView(Utils.findRequiredView(source, R.id.handleView, "field 'handleView'"), R.id.handleView, "field 'handleView'", ImageView.class);
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // The layout must declare this id as a DisableSwipeViewPager, or the cast fails.
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", DisableSwipeViewPager.class);
        TimingReporter.report("com.lorrara.android.pay.ECardPayDetailFragment_ViewBinding.<init>", System.currentTimeMillis() - start);
    }

    @Override
    public void unbind() {
        long start = System.currentTimeMillis();
        ECardPayDetailFragment target = this.target;
        // unbind is single-use: the first call nulls target, and any later call reports its timing
        // and then throws.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TimingReporter.report("com.lorrara.android.pay.ECardPayDetailFragment_ViewBinding.unbind", System.currentTimeMillis() - start);
            throw exception;
        }
        this.target = null;

        target.handleView = null;
        target.scrollView = null;
        target.viewPager = null;

        TimingReporter.report("com.lorrara.android.pay.ECardPayDetailFragment_ViewBinding.unbind", System.currentTimeMillis() - start);
    }
}
