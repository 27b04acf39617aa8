/*
 * One class serves two unrelated layouts, chosen by which constructor builds it. The ten-view
 * constructor, reached from bind, fills the join page fields and sets variant to 0. The
 * twelve-argument constructor fills the order detail fields and stores the variant it is given.
 * Each constructor sets the other layout's fields to null, so a caller must read only the group
 * its constructor filled, and getRoot returns whichever root was passed.
 */
package app.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;

/** Two bindings in one class, as the callers use it: the join page's first page (bind), and layout 2131558501 of the order detail screen (the constructor with the merged-class id). */
public final class JoinShowBinding implements ViewBinding {
    private final View rootView;
    /** Which of the merged bindings this is, as its constructor was told. */
    public final int variant;
    /**
     * joinShowPage through joinLoadingView are set only by the first constructor; the second
     * leaves them null.
     */
    public final LinearLayout joinShowPage;
    public final ImageView joinBtn;
    public final TextView registerView;
    public final TextView actionBtn;
    public final TextView titleView;
    public final TextView limitTipView;
    public final TextView addressView;
    public final TextView groupView;
    public final TextView labelView;
    public final ImageView joinLoadingView;
    /**
     * bottomBar through stubNetworkErrorLayout are set only by the second constructor; the first
     * leaves them null.
     */
    public final FrameLayout bottomBar;
    public final ClosetGuideBinding closetGuide;
    public final TitleBarBinding titleBar;
    public final ImageView headerImage;
    public final FrameLayout needPayContainer;
    public final TextView openClosetBtn;
    public final TextView orderDeleteBtn;
    public final RecyclerView dishListView;
    public final ViewStub stubLoadingLayout;
    public final ViewStub stubNetworkErrorLayout;

    public JoinShowBinding(View rootView, ImageView joinBtn, TextView registerView, TextView actionBtn, TextView titleView, TextView limitTipView, TextView addressView, TextView groupView, TextView labelView, ImageView joinLoadingView) {
        this.rootView = rootView;
        // Bindings from this constructor always report variant 0, while the second constructor
        // stores whatever value it gets, 0 included.
        this.variant = 0;
        // The cast needs the root to be a LinearLayout. bind passes its argument through without a
        // cast, so a root of another type fails here with ClassCastException.
        this.joinShowPage = (LinearLayout) rootView;
        this.joinBtn = joinBtn;
        this.registerView = registerView;
        this.actionBtn = actionBtn;
        this.titleView = titleView;
        this.limitTipView = limitTipView;
        this.addressView = addressView;
        this.groupView = groupView;
        this.labelView = labelView;
        this.joinLoadingView = joinLoadingView;
        // With this constructor the order detail views are absent, so reading dishListView or
        // titleBar gives null.
        this.bottomBar = null;
        this.closetGuide = null;
        this.titleBar = null;
        this.headerImage = null;
        this.needPayContainer = null;
        this.openClosetBtn = null;
        this.orderDeleteBtn = null;
        this.dishListView = null;
        this.stubLoadingLayout = null;
        this.stubNetworkErrorLayout = null;
    }

    public JoinShowBinding(View rootView, FrameLayout bottomBar, ClosetGuideBinding closetGuide, TitleBarBinding titleBar, ImageView headerImage, FrameLayout needPayContainer, TextView openClosetBtn, TextView orderDeleteBtn, RecyclerView dishListView, ViewStub stubLoadingLayout, ViewStub stubNetworkErrorLayout, int variant) {
        this.rootView = rootView;
        // The caller picks variant, and it is stored as is with no range check.
        this.variant = variant;
        // With this constructor the join page views are null, joinShowPage included, since the
        // root is not cast to a LinearLayout here.
        this.joinShowPage = null;
        this.joinBtn = null;
        this.registerView = null;
        this.actionBtn = null;
        this.titleView = null;
        this.limitTipView = null;
        this.addressView = null;
        this.groupView = null;
        this.labelView = null;
        this.joinLoadingView = null;
        this.bottomBar = bottomBar;
        this.closetGuide = closetGuide;
        this.titleBar = titleBar;
        this.headerImage = headerImage;
        this.needPayContainer = needPayContainer;
        this.openClosetBtn = openClosetBtn;
        this.orderDeleteBtn = orderDeleteBtn;
        this.dishListView = dishListView;
        this.stubLoadingLayout = stubLoadingLayout;
        this.stubNetworkErrorLayout = stubNetworkErrorLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static JoinShowBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the children are looked up in the order
        // listed, from join_btn to join_loading_view, before the constructor casts the root.
        return new JoinShowBinding(rootView,
                (ImageView) ViewFinder.requireChild(R.id.join_btn, rootView),
                (TextView) ViewFinder.requireChild(R.id.register_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.action_btn, rootView),
                (TextView) ViewFinder.requireChild(R.id.title_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.limit_tip_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.address_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.group_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.label_view, rootView),
                (ImageView) ViewFinder.requireChild(R.id.join_loading_view, rootView));
    }
}
