/*
 * Base fragment that runs a title bar made of a left button and a title text. A subclass calls
 * bindTitleView with the view holding those ids. It builds a TitleHolder, binds it through
 * ButterKnife and sets the back icon, unless shouldAutoSetupIcon returns false. setTitle,
 * setupIcon and getLeftBtn go through checkBind, so they throw before binding and after
 * onDestroyView clears the holder. Left-button clicks pass from TitleHolder.onClick to the
 * fragment's own onClick(View).
 */
package com.lorrara.android.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrara.android.R;

import app.di.BaseFragment2;
import com.lorrara.android.graphics.ImageUtil;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

public class TitleFragment extends BaseFragment2 {

    public TitleHolder titleHolder;

    public TitleFragment() {
        long t = System.currentTimeMillis();
        TraceLogger.log(t, "com.lorrara.android.common.TitleFragment.<init>");
    }

    /**
     * Returning false in a subclass skips setupIcon, leaving the left button's image to that
     * subclass; here it is always true.
     */
    public boolean shouldAutoSetupIcon() {
        long t = System.currentTimeMillis();
        try {
            return true;
        } finally {
            TraceLogger.log(t, "com.lorrara.android.common.TitleFragment.autoSetupIcon");
        }
    }

    /**
     * Must run before any title or button call; calling again replaces the holder with one bound
     * to the new view.
     */
    public void bindTitleView(View v) {
        long t = System.currentTimeMillis();
        titleHolder = new TitleHolder();
        ButterKnife.bind(titleHolder, v);
        if (shouldAutoSetupIcon()) {
            setupIcon();
        }
        TraceLogger.log(t, "com.lorrara.android.common.TitleFragment.bindTitleView");
    }

    public void setupIcon() {
        long t = System.currentTimeMillis();
        // Loads the back bitmap with the button's own context; getLeftBtn runs its checks on each
        // of the two calls.
        getLeftBtn().setImageBitmap(ImageUtil.loadBitmap(R.drawable.ic_back, getLeftBtn().getContext()));
        TimingReporter.report("com.lorrara.android.common.TitleFragment.setupIcon", System.currentTimeMillis() - t);
    }

    /**
     * Being final, subclasses cannot override it. It throws a RuntimeException asking that the
     * call come after bindTitleView when no holder exists, either before binding or after
     * onDestroyView.
     */
    public final void checkBind() {
        long t = System.currentTimeMillis();
        try {
            if (titleHolder == null) {
                throw new RuntimeException("请保证在bindTitleView()之后调用");
            }
        } finally {
            TraceLogger.log(t, "com.lorrara.android.common.TitleFragment.checkBind");
        }
    }

    public void setTitle(CharSequence title) {
        long t = System.currentTimeMillis();
        checkBind();
        titleHolder.titleView.setText(title);
        TimingReporter.report("com.lorrara.android.common.TitleFragment.setTitle", System.currentTimeMillis() - t);
    }

    /**
     * The int is a string resource id, which TextView.setText(int) resolves.
     */
    public void setTitle(int title) {
        long t = System.currentTimeMillis();
        checkBind();
        titleHolder.titleView.setText(title);
        TimingReporter.report("com.lorrara.android.common.TitleFragment.setTitle", System.currentTimeMillis() - t);
    }

    public ImageView getLeftBtn() {
        long t = System.currentTimeMillis();
        checkBind();
        try {
            // The finally below logs even when this throws, but the earlier checkBind call is
            // outside the try.
            if (titleHolder.leftBtn == null) {
                throw new RuntimeException("请确保titleHolder.backBtn不为空");
            }
            return titleHolder.leftBtn;
        } finally {
            TraceLogger.log(t, "com.lorrara.android.common.TitleFragment.getLeftBtn");
        }
    }

    @Override
    public void onDestroyView() {
        long t = System.currentTimeMillis();
        super.onDestroyView();
        // Cleared after the super call, so later title calls fail in checkBind instead of touching
        // views from a destroyed view.
        titleHolder = null;
        TraceLogger.log(t, "com.lorrara.android.common.TitleFragment.onDestroyView");
    }

    /**
     * Inner rather than static so onClick can reach TitleFragment.this; the generated binding
     * fills both fields and sets the click listener.
     */
    public class TitleHolder {
        @BindView(R.id.left_btn)
        public ImageView leftBtn;
        @BindView(R.id.title)
        public TextView titleView;

        public TitleHolder() {
            long t = System.currentTimeMillis();
            TraceLogger.log(t, "com.lorrara.android.common.TitleFragment$TitleHolder.<init>");
        }

        @OnClick({R.id.left_btn})
        public void onClick(View view) {
            long t = System.currentTimeMillis();
            TitleFragment.this.onClick(view);
            TimingReporter.report("com.lorrara.android.common.TitleFragment$TitleHolder.onClick", System.currentTimeMillis() - t);
        }
    }
}
