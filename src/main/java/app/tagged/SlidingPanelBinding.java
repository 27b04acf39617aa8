package app.tagged;

import app.balance.TaggedDelegate;

import app.delegate.DelegatingHolder;

import auth.AuthRepository;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorrara.android.common.views.DanceView;
import com.lorrara.android.common.views.ZBackLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import toolbar.ToolbarBinding;

// 两种布局共用的绑定类，variant 区分根布局类型
public final class SlidingPanelBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final View backLayout;
    public final View navigationDivider;
    public final Object contentLayout;
    public final View tabViewPager;
    public final Object extraView;
    public final ViewGroup tabIndicator;
    public final TextView dummyContentZLayout;
    public final View slidingPanel;
    public final View navigationSecondaryDivider;
    public final ViewGroup menuLayout;
    public final Object subtitleBarLayout;
    public final Object moduleThemeToolbar;
    public final View addButtonDivider;
    public final View searchLayout;

    public SlidingPanelBinding(LinearLayout linearLayout, AppCompatTextView appCompatTextView, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, AuthRepository authRepository, TextView textView2, TextView textView3, TextView textView4, AppCompatTextView appCompatTextView2, LinearLayout linearLayout4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        // The LinearLayout constructor always uses variant 1, and getRoot casts to match.
        this.variant = 1;
        this.rootView = linearLayout;
        this.tabViewPager = appCompatTextView;
        this.dummyContentZLayout = textView;
        this.tabIndicator = linearLayout2;
        this.menuLayout = linearLayout3;
        this.subtitleBarLayout = authRepository;
        this.addButtonDivider = textView2;
        this.searchLayout = textView3;
        this.backLayout = textView4;
        this.navigationDivider = appCompatTextView2;
        this.contentLayout = linearLayout4;
        this.extraView = textView5;
        this.slidingPanel = textView6;
        this.navigationSecondaryDivider = textView7;
        this.moduleThemeToolbar = textView8;
    }

    public SlidingPanelBinding(FrameLayout frameLayout, ZBackLayout zBackLayout, DanceView danceView, TaggedDelegate taggedDelegate, FrameLayout frameLayout2, DelegatingHolder delegatingHolder, FrameLayout frameLayout3, TextView textView, SlidingUpPanelLayout slidingUpPanelLayout, View view, FrameLayout frameLayout4, FrameLayout frameLayout5, ToolbarBinding toolbarBinding, FrameLayout frameLayout6, FrameLayout frameLayout7) {
        // The FrameLayout constructor always uses variant 0, and getRoot casts to match.
        this.variant = 0;
        this.rootView = frameLayout;
        this.backLayout = zBackLayout;
        this.navigationDivider = danceView;
        this.contentLayout = taggedDelegate;
        this.tabViewPager = frameLayout2;
        this.extraView = delegatingHolder;
        this.tabIndicator = frameLayout3;
        this.dummyContentZLayout = textView;
        this.slidingPanel = slidingUpPanelLayout;
        this.navigationSecondaryDivider = view;
        this.menuLayout = frameLayout4;
        this.subtitleBarLayout = frameLayout5;
        this.moduleThemeToolbar = toolbarBinding;
        this.addButtonDivider = frameLayout6;
        this.searchLayout = frameLayout7;
    }

    @Override
    public final View getRoot() {
        // The cast must agree with the constructor that set variant. Any value other than 0 is
        // treated as a LinearLayout.
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
