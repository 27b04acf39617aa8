/*
 * Binds NoticeShowFragment's view pager, tab layout, toggle image and fakeBtn view from the source
 * view, and reads the list item height into singleHeight. Both the toggle image and fakeBtn call
 * target.toggle() through Butter Knife's DebouncingOnClickListener, which ignores further clicks
 * that arrive before it re-enables itself. The binding keeps its own references to those two
 * clickable views. unbind uses them to remove the listeners after the target's fields have already
 * been set to null. Calling unbind a second time throws.
 */
package com.lorrara.android.message;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import com.lorrara.android.R;
import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;

public class NoticeShowFragment_ViewBinding implements Unbinder {
    public NoticeShowFragment target;

    public View toggleView;
    public View fakeBtnView;

    @UiThread
    public NoticeShowFragment_ViewBinding(final NoticeShowFragment target, View source) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = target;

        target.noticeViewpager = Utils.findRequiredViewAsType(source, R.id.noticeViewpager, "field 'noticeViewpager'", ViewPager2.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        View view;
        // The description names both the field and the toggle method, so a missing view reports
        // everything that depends on it.
        view = Utils.findRequiredView(source, R.id.toggleView, "field 'toggleView' and method 'toggle'");
        target.toggleView = Utils.castView(view, R.id.toggleView, "field 'toggleView'", ImageView.class);
        // Kept on the binding as well, because unbind nulls target.toggleView before it detaches
        // this view's listener.
        toggleView = view;
        // Rapid repeated taps on this view lead to toggle running once rather than once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                TraceLogger.recordSince(System.currentTimeMillis(),
                        "com.lorrara.android.message.NoticeShowFragment_ViewBinding$1.<init>");
            }

            @Override
            public void doClick(View source) {
                long clickStart = System.currentTimeMillis();
                target.toggle();
                TimingReporter.record("com.lorrara.android.message.NoticeShowFragment_ViewBinding$1.doClick",
                        System.currentTimeMillis() - clickStart);
            }
        });
        // fakeBtn is stored as a plain View with no cast, yet it triggers the same toggle as the
        // toggle image.
        view = Utils.findRequiredView(source, R.id.fakeBtn, "field 'fakeBtn' and method 'toggle'");
        target.fakeBtn = view;
        fakeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                TraceLogger.recordSince(System.currentTimeMillis(),
                        "com.lorrara.android.message.NoticeShowFragment_ViewBinding$2.<init>");
            }

            @Override
            public void doClick(View source) {
                long clickStart = System.currentTimeMillis();
                target.toggle();
                TimingReporter.record("com.lorrara.android.message.NoticeShowFragment_ViewBinding$2.doClick",
                        System.currentTimeMillis() - clickStart);
            }
        });
        // Resolved once at bind time through the source view's context, as a whole number of
        // pixels.
        target.singleHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_height);
        TraceLogger.recordSince(currentTimeMillis, "com.lorrara.android.message.NoticeShowFragment_ViewBinding.<init>");
    }

    @Override
    @CallSuper
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        NoticeShowFragment target = this.target;
        // A null target means unbind has already run once.
        if (target == null) {
            TraceLogger.recordSince(currentTimeMillis, "com.lorrara.android.message.NoticeShowFragment_ViewBinding.unbind");
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.noticeViewpager = null;
        target.tabLayout = null;
        target.toggleView = null;
        target.fakeBtn = null;

        // The listeners are removed through the binding's own view references, since the target
        // fields above are already null. This drops the listeners' hold on the target.
        toggleView.setOnClickListener(null);
        toggleView = null;
        fakeBtnView.setOnClickListener(null);
        fakeBtnView = null;
        TraceLogger.recordSince(currentTimeMillis, "com.lorrara.android.message.NoticeShowFragment_ViewBinding.unbind");
    }
}
