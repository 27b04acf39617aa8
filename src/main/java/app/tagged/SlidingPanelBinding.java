/*
 * One binding class serves two unrelated layouts. The LinearLayout constructor sets variant 1 and
 * the FrameLayout constructor sets variant 0, and both write into one set of fields typed loosely
 * enough for either. bind builds only the LinearLayout form: it looks up each child by id and
 * wraps the detail_row view in an AuthRepository. The typed getters cast the shared fields to the
 * LinearLayout form's types, so they hold only on variant-1 instances. On variant 0, for example,
 * getDetailRow's cast meets a FrameLayout and fails with ClassCastException. getRoot is the only
 * member that reads variant.
 */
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

import app.ui5.ViewFinder;
import com.lorrara.android.R;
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
    /**
     * Typed Object because the constructors assign parameters declared as TaggedDelegate,
     * DelegatingHolder, AuthRepository or ToolbarBinding to this and similar fields, and the shown
     * code does not declare those as View.
     */
    public final Object contentLayout;
    public final View tabViewPager;
    public final Object extraView;
    public final ViewGroup tabIndicator;
    /**
     * The one field typed TextView that holds a TextView in both forms, so its getter needs no
     * cast.
     */
    public final TextView dummyContentZLayout;
    public final View slidingPanel;
    public final View navigationSecondaryDivider;
    public final ViewGroup menuLayout;
    public final Object subtitleBarLayout;
    public final Object moduleThemeToolbar;
    public final View addButtonDivider;
    public final View searchLayout;

    /**
     * Field order does not follow argument order here. The second argument, the amount view, goes
     * to tabViewPager, and the ninth, the remark view, goes to backLayout. bind relies on this
     * exact mapping.
     */
    public SlidingPanelBinding(LinearLayout linearLayout, AppCompatTextView appCompatTextView, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, AuthRepository authRepository, TextView textView2, TextView textView3, TextView textView4, AppCompatTextView appCompatTextView2, LinearLayout linearLayout4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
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

    /**
     * The FrameLayout form stores arguments almost in field order. No factory in this class builds
     * it, so callers must construct it directly.
     */
    public SlidingPanelBinding(FrameLayout frameLayout, ZBackLayout zBackLayout, DanceView danceView, TaggedDelegate taggedDelegate, FrameLayout frameLayout2, DelegatingHolder delegatingHolder, FrameLayout frameLayout3, TextView textView, SlidingUpPanelLayout slidingUpPanelLayout, View view, FrameLayout frameLayout4, FrameLayout frameLayout5, ToolbarBinding toolbarBinding, FrameLayout frameLayout6, FrameLayout frameLayout7) {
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

    /** The LinearLayout variant: layout fragment_balance_refund_detail, its detail row bound as an include. */
    public static SlidingPanelBinding bind(View rootView) {
        // Each child is fetched with requireChild in constructor order. detail_row is not cast but
        // wrapped in a new AuthRepository whose first argument is null. Reordering the lookups
        // would store views under the wrong getters.
        return new SlidingPanelBinding((LinearLayout) rootView,
                (AppCompatTextView) ViewFinder.requireChild(R.id.amount_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.balance_view, rootView),
                (LinearLayout) ViewFinder.requireChild(R.id.info_layout, rootView),
                (LinearLayout) ViewFinder.requireChild(R.id.remark_layout, rootView),
                new AuthRepository(null, ViewFinder.requireChild(R.id.detail_row, rootView)),
                (TextView) ViewFinder.requireChild(R.id.description_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.pay_method_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.remark_view, rootView),
                (AppCompatTextView) ViewFinder.requireChild(R.id.trade_number_view, rootView),
                (LinearLayout) ViewFinder.requireChild(R.id.content_layout, rootView),
                (TextView) ViewFinder.requireChild(R.id.status_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.time_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.title_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.type_view, rootView));
    }

    // The bill detail page's names for the LinearLayout variant's views.
    public AppCompatTextView getAmountView() { return (AppCompatTextView) tabViewPager; }
    public TextView getBalanceView() { return dummyContentZLayout; }
    public LinearLayout getInfoLayout() { return (LinearLayout) tabIndicator; }
    public LinearLayout getRemarkLayout() { return (LinearLayout) menuLayout; }
    /**
     * Returns the AuthRepository wrapper made in bind, not the detail_row view itself.
     */
    public AuthRepository getDetailRow() { return (AuthRepository) subtitleBarLayout; }
    public TextView getDescriptionView() { return (TextView) addButtonDivider; }
    public TextView getPayMethodView() { return (TextView) searchLayout; }
    public TextView getRemarkView() { return (TextView) backLayout; }
    public AppCompatTextView getTradeNumberView() { return (AppCompatTextView) navigationDivider; }
    /**
     * Casts extraView, which holds the status TextView in variant 1 but a DelegatingHolder in
     * variant 0.
     */
    public TextView getStatusView() { return (TextView) extraView; }
    public TextView getTimeView() { return (TextView) slidingPanel; }
    public TextView getTitleView() { return (TextView) navigationSecondaryDivider; }
    public TextView getTypeView() { return (TextView) moduleThemeToolbar; }

    @Override
    public final View getRoot() {
        // The casts do not change the object: both branches return rootView, typed as whichever
        // root the variant stored.
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
