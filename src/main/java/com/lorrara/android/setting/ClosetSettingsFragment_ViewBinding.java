/*
 * Binds ClosetSettingsFragment's views by id from the given root and routes taps on three of them
 * to the fragment. The title-bar icon goes to clickMenu, the code text to showCode, and the error
 * view to onErrorClick. Each clickable view is also stored in its own field here, so unbind can
 * detach its listener after clearing the fragment's fields. A second unbind throws because target
 * is already null.
 */
package com.lorrara.android.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrara.android.R;

import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

public class ClosetSettingsFragment_ViewBinding implements Unbinder {
    /**
     * These three view fields exist only so unbind can remove the listeners attached in the
     * constructor.
     */
    public View closetCodeClickView;
    public ClosetSettingsFragment target;
    public View titlebarRightClickView;
    public View netErrorClickView;

    /**
     * Views are looked up in a fixed order; a missing id makes findRequiredView fail, leaving only
     * the earlier fields assigned.
     */
    public ClosetSettingsFragment_ViewBinding(final ClosetSettingsFragment closetSettingsFragment, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = closetSettingsFragment;
        // A single lookup feeds both the titlebarRightView field and the clickMenu listener.
        View menuView = Utils.findRequiredView(view, R.id.titlebar_right, "field 'titlebarRightView' and method 'clickMenu'");
        closetSettingsFragment.titlebarRightView = Utils.castView(menuView, R.id.titlebar_right, "field 'titlebarRightView'", ImageView.class);
        this.titlebarRightClickView = menuView;
        menuView.setOnClickListener(new DebouncingOnClickListener() {
            {
                long currentTimeMillis2 = System.currentTimeMillis();
                TraceLogger.record(currentTimeMillis2, "com.lorrara.android.setting.ClosetSettingsFragment_ViewBinding$1.<init>");
            }

            @Override
            public void doClick(View view2) {
                long currentTimeMillis2 = System.currentTimeMillis();
                closetSettingsFragment.clickMenu();
                TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment_ViewBinding$1.doClick", System.currentTimeMillis() - currentTimeMillis2);
            }
        });
        // The code text both shows the closet code and opens the code screen when tapped.
        View codeView = Utils.findRequiredView(view, R.id.closet_code, "field 'closetCodeView' and method 'showCode'");
        closetSettingsFragment.closetCodeView = Utils.castView(codeView, R.id.closet_code, "field 'closetCodeView'", TextView.class);
        this.closetCodeClickView = codeView;
        codeView.setOnClickListener(new DebouncingOnClickListener() {
            {
                long currentTimeMillis2 = System.currentTimeMillis();
                TraceLogger.record(currentTimeMillis2, "com.lorrara.android.setting.ClosetSettingsFragment_ViewBinding$2.<init>");
            }

            @Override
            public void doClick(View view2) {
                long currentTimeMillis2 = System.currentTimeMillis();
                closetSettingsFragment.showCode();
                TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment_ViewBinding$2.doClick", System.currentTimeMillis() - currentTimeMillis2);
            }
        });
        // These two layouts are plain views with no listener, so unbind only nulls them.
        closetSettingsFragment.contentView = Utils.findRequiredView(view, R.id.closet_content_layout, "field 'contentView'");
        closetSettingsFragment.codeTipsView = Utils.findRequiredView(view, R.id.code_tips_layout, "field 'codeTipsView'");
        View errorView = Utils.findRequiredView(view, R.id.network_error, "field 'netErrorView' and method 'onErrorClick'");
        closetSettingsFragment.netErrorView = errorView;
        this.netErrorClickView = errorView;
        // The fragment's enterPage later sets its own listener on this same view, which replaces
        // this one.
        errorView.setOnClickListener(new DebouncingOnClickListener() {
            {
                long currentTimeMillis2 = System.currentTimeMillis();
                TraceLogger.record(currentTimeMillis2, "com.lorrara.android.setting.ClosetSettingsFragment_ViewBinding$3.<init>");
            }

            @Override
            public void doClick(View view2) {
                long currentTimeMillis2 = System.currentTimeMillis();
                closetSettingsFragment.onErrorClick();
                TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment_ViewBinding$3.doClick", System.currentTimeMillis() - currentTimeMillis2);
            }
        });
        TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment_ViewBinding.<init>", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        ClosetSettingsFragment closetSettingsFragment = this.target;
        if (closetSettingsFragment != null) {
            this.target = null;
            closetSettingsFragment.titlebarRightView = null;
            closetSettingsFragment.closetCodeView = null;
            closetSettingsFragment.contentView = null;
            closetSettingsFragment.codeTipsView = null;
            closetSettingsFragment.netErrorView = null;
            this.titlebarRightClickView.setOnClickListener(null);
            this.titlebarRightClickView = null;
            this.closetCodeClickView.setOnClickListener(null);
            this.closetCodeClickView = null;
            this.netErrorClickView.setOnClickListener(null);
            this.netErrorClickView = null;
            TraceLogger.record(currentTimeMillis, "com.lorrara.android.setting.ClosetSettingsFragment_ViewBinding.unbind");
            return;
        }
        // Reached on any unbind after the first; the call is traced before the exception is
        // thrown.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        TraceLogger.record(currentTimeMillis, "com.lorrara.android.setting.ClosetSettingsFragment_ViewBinding.unbind");
        throw illegalStateException;
    }
}
