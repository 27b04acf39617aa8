/*
 * Hosts an ordering screen made of a content OneTabFragment plus a cart detail fragment and a cart
 * bar fragment, all tied to one SlidingUpPanelLayout. onCreate reads the order model and the
 * open-cart flag from arguments, onCreateView inflates the layout and binds the view fields, and
 * onActivityCreated registers PanelSlideListener and installs the content fragment. Cart data
 * arrives through onEvent(CartChangedEvent): the first matching event creates the two cart
 * fragments, and later events only refresh the bar and panel touch handling. toggleBottomBar
 * slides the cart bar in and out by animating its bottom margin. Views must be bound before
 * onActivityCreated or any event handler touches mSlidingPanel, and each method reports its own
 * elapsed time to TimingReporter.
 */
package com.lorrara.android.onetab;

import perf.timing.method.report.TimingReporter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import c.q.b.a;

import com.lorrara.android.cart.CartFragment;
import com.lorrara.android.cart.CartChangedEvent;
import app.di.BaseFragment2;
import app.model.NameEvent;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.SimpleCorp;
import com.lorrara.android.common.beans.RestaurantListItem;
import com.lorrara.android.common.beans.OrderModel;
import app.rating.ui.CubicBezierInterpolator;
import com.lorrara.android.R;
import com.lorrara.android.cart.CartDetailFragment;
import com.lorrara.android.cart.CartOperator;
import com.lorrara.android.common.views.ZBackLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui5.CollectionUtils2;

import java.io.Serializable;
import java.util.List;

public class OneTabContainerFragment extends BaseFragment2 {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set by OneTabContainerFragment_ViewBinding and shared with PanelSlideListener and both cart
     * fragments, which all drive the same panel.
     */
    @BindView(R.id.sliding)
    public SlidingUpPanelLayout mSlidingPanel;
    @BindView(R.id.order_content_container)
    public ZBackLayout contentFragmentContainer;
    @BindView(R.id.cart_detail_bar)
    public View cartBarContainer;
    /**
     * A pixel size that is multiplied by the animation progress to give the cart bar's bottom
     * margin.
     */
    @BindDimen(R.dimen.corp_order_cart_bar_height)
    public float cartBarHeight;
    /**
     * Read from the "orderModel" argument and handed to every child fragment. Its cart key decides
     * which cart events this fragment acts on.
     */
    public OrderModel orderModel;
    public OneTabFragment oneTabFragment;
    public CartFragment barCartFragment;
    public CartDetailFragment cartDetailFragment;
    /**
     * Taken from the "open_cart" argument and used once, when the cart fragments are first
     * created, then reset to false.
     */
    public boolean openCart;
    /**
     * The visibility most recently requested through toggleBottomBar. It starts false, so an early
     * call with false does nothing.
     */
    public boolean bottomBarShown;
    /**
     * corp and restaurantList hold the latest non-empty values from cart events and are copied
     * into the cart fragments' arguments when those fragments are created.
     */
    public Corp corp;
    public List<RestaurantListItem> restaurantList;
    public SlidingUpPanelLayout.SimplePanelSlideListener panelSlideListener;

    public OneTabContainerFragment() {
        long currentTimeMillis = System.currentTimeMillis();
        // The listener is built here so that it already exists when onActivityCreated adds it to
        // the panel.
        this.panelSlideListener = new PanelSlideListener(this);
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.<init>", System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * Lets PanelSlideListener read cartDetailFragment. The result is null until the first matching
     * cart event creates that fragment.
     */
    public static CartDetailFragment getCartDetailFragment(OneTabContainerFragment fragment) {
        long currentTimeMillis = System.currentTimeMillis();
        CartDetailFragment cartDetailFragment = fragment.cartDetailFragment;
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.access$300", System.currentTimeMillis() - currentTimeMillis);
        return cartDetailFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onActivityCreated(savedInstanceState);
        long currentTimeMillis2 = System.currentTimeMillis();
        // From here on, slide offsets and panel state changes reach PanelSlideListener.
        this.mSlidingPanel.addPanelSlideListener(this.panelSlideListener);
        long currentTimeMillis3 = System.currentTimeMillis();
        FragmentManager fragmentManager = getFragmentManager();
        a transaction = new a(fragmentManager);
        // When the field is empty, for example after the fragment has been recreated, any
        // OneTabFragment already in the container is picked up so it can be passed to k before a
        // new one is added.
        if (this.oneTabFragment == null && fragmentManager.findFragmentById(R.id.order_content_container) instanceof OneTabFragment) {
            this.oneTabFragment = (OneTabFragment) fragmentManager.findFragmentById(R.id.order_content_container);
        }
        if (this.oneTabFragment != null) {
            transaction.k(this.oneTabFragment);
        }
        long currentTimeMillis4 = System.currentTimeMillis();
        // A new OneTabFragment is always created with the current orderModel and replaces the
        // field's reference, even when an older one was found above.
        OneTabFragment fragment = new OneTabFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderModel", this.orderModel);
        fragment.setArguments(arguments);
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.newInstance", System.currentTimeMillis() - currentTimeMillis4);
        this.oneTabFragment = fragment;
        // b receives the container id and the new fragment only after any older fragment has
        // already been passed to k on the same object.
        transaction.b(R.id.order_content_container, fragment);
        transaction.f();
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.openContentFragment", System.currentTimeMillis() - currentTimeMillis3);
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.initView", System.currentTimeMillis() - currentTimeMillis2);
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.onActivityCreated", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, orderModel stays null and openCart stays false.
        if (getArguments() != null) {
            this.orderModel = (OrderModel) arguments.getSerializable("orderModel");
            this.openCart = arguments.getBoolean("open_cart");
        }
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.onCreate", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long currentTimeMillis = System.currentTimeMillis();
        // attachToRoot is false because the returned view is attached by the fragment framework.
        // ButterKnife.bind then fills the annotated fields through
        // OneTabContainerFragment_ViewBinding.
        View inflate = inflater.inflate(R.layout.fragment_corp_sliding_content, container, false);
        ButterKnife.bind(this, inflate);
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.onCreateView", System.currentTimeMillis() - currentTimeMillis);
        return inflate;
    }

    @Override
    public void onDestroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onDestroy();
        // Passes false, the same value PanelSlideListener sets when the panel collapses, so the
        // expanded-panel setting is not left behind.
        setBackNavigation(false);
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.onDestroy", System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * Acts only when the event's cartKey equals this order's cart key. Events for other carts fall
     * straight through to the timing report.
     */
    public void onEvent(CartChangedEvent event) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.orderModel.getCartKey().equals(event.cartKey)) {
            // An event without a corp keeps the corp stored from an earlier event.
            if (event.corp != null) {
                this.corp = event.corp;
            }
            // restaurantList is replaced only by a non-empty list.
            if (!CollectionUtils2.isEmpty(event.dishes)) {
                this.restaurantList = event.dishes;
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            // For an order whose status is "CLOSED", nothing is created or updated; only the
            // showCart timing is reported.
            if ("CLOSED".equals(this.orderModel.getStatus())) {
                TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.showCart", System.currentTimeMillis() - currentTimeMillis2);
            } else if (this.cartDetailFragment == null || this.barCartFragment == null) {
                FragmentManager fragmentManager = getFragmentManager();
                a transaction = new a(fragmentManager);
                long currentTimeMillis3 = System.currentTimeMillis();
                CartDetailFragment detailFragment = new CartDetailFragment();
                Bundle detailArguments = new Bundle();
                detailArguments.putSerializable("orderModel", this.orderModel);
                detailArguments.putSerializable("corp", this.corp);
                // The one-time open-cart flag is passed to the detail fragment as "reset_open".
                detailArguments.putBoolean("reset_open", this.openCart);
                detailFragment.setArguments(detailArguments);
                TimingReporter.report("com.lorrara.android.cart.CartDetailFragment.newInstance", System.currentTimeMillis() - currentTimeMillis3);
                this.cartDetailFragment = detailFragment;
                long currentTimeMillis4 = System.currentTimeMillis();
                // The detail fragment is given the shared panel, just as the bar fragment is
                // below.
                detailFragment.setSlidingLayout(this.mSlidingPanel);
                TimingReporter.report("com.lorrara.android.cart.CartDetailFragment.setSlidingUpPanelLayout", System.currentTimeMillis() - currentTimeMillis4);
                long currentTimeMillis5 = System.currentTimeMillis();
                SimpleCorp corpBase = this.corp;
                // Remarks are enabled only when a corp is known, does not use a closet, and has
                // remarks enabled. For example, with no cart event yet carrying a corp, corp is
                // null and remarkEnable is false.
                boolean remarkEnable = corpBase != null && !corpBase.isUseCloset() && this.corp.isRemarkEnabled();
                TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.remarkEnable", System.currentTimeMillis() - currentTimeMillis5);
                long currentTimeMillis6 = System.currentTimeMillis();
                Bundle barArguments = new Bundle();
                barArguments.putSerializable("orderModel", this.orderModel);
                barArguments.putSerializable("corp", this.corp);
                barArguments.putBoolean("remarkEnable", remarkEnable);
                // The list is cast to Serializable to fit in the Bundle, and it is null if no
                // event has brought any dishes yet.
                barArguments.putSerializable("restaurantList", (Serializable) this.restaurantList);
                CartFragment barFragment = new CartFragment();
                barFragment.setArguments(barArguments);
                TimingReporter.report("com.lorrara.android.cart.BarCartFragment$Companion.newInstance", System.currentTimeMillis() - currentTimeMillis6);
                this.barCartFragment = barFragment;
                long currentTimeMillis7 = System.currentTimeMillis();
                barFragment.setSlidingPanel(this.mSlidingPanel);
                TimingReporter.report("com.lorrara.android.cart.BarCartFragment.setSlidingUpPanelLayout", System.currentTimeMillis() - currentTimeMillis7);
                long currentTimeMillis8 = System.currentTimeMillis();
                // The bar fragment receives the detail fragment through setCartListAdapter,
                // linking the two cart views.
                this.barCartFragment.setCartListAdapter(this.cartDetailFragment);
                TimingReporter.report("com.lorrara.android.cart.BarCartFragment.setActionCallback", System.currentTimeMillis() - currentTimeMillis8);
                transaction.l(2131361995, this.cartDetailFragment);
                transaction.l(R.id.cart_detail_bar, this.barCartFragment);
                transaction.f();
                // An open_cart request expands the panel once, then the flag is cleared, so any
                // later rebuild starts collapsed.
                if (this.openCart) {
                    this.mSlidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    this.openCart = false;
                } else {
                    this.mSlidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                // The bar is shown only when the cart holds at least one dish. With a count of 0
                // and the bar already hidden, toggleBottomBar does nothing.
                toggleBottomBar(CartOperator.getInstance().getTotalDishCount(this.orderModel) > 0);
                TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.showCart", System.currentTimeMillis() - currentTimeMillis2);
            } else {
                // Once both fragments exist, an event refreshes the bar and recomputes its
                // visibility from the dish count.
                long currentTimeMillis3 = System.currentTimeMillis();
                this.barCartFragment.updateCartBar();
                int totalDishCount = CartOperator.getInstance().getTotalDishCount(this.orderModel);
                toggleBottomBar(totalDishCount > 0);
                // While the panel is dragging, touch stays enabled. When collapsed, touch is
                // enabled only if there are dishes, so an empty cart cannot be dragged open.
                // Expanded and anchored states leave touch as it is.
                if (this.mSlidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    this.mSlidingPanel.setTouchEnabled(true);
                } else if (this.mSlidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    this.mSlidingPanel.setTouchEnabled(totalDishCount > 0);
                }
                TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.toggleCartStatus", System.currentTimeMillis() - currentTimeMillis3);
                TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.showCart", System.currentTimeMillis() - currentTimeMillis2);
            }
        }
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.onEvent", System.currentTimeMillis() - currentTimeMillis);
    }

    public void onEvent(NameEvent event) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only events whose name isNamed accepts have any effect.
        if (isNamed(event.name)) {
            SlidingUpPanelLayout mSlidingPanel = this.mSlidingPanel;
            long currentTimeMillis2 = System.currentTimeMillis();
            long currentTimeMillis3 = System.currentTimeMillis();
            // A null panel counts as neither expanded nor anchored, so nothing is collapsed.
            boolean expandedOrAnchored = mSlidingPanel != null && mSlidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED;
            TimingReporter.report("com.lorrara.android.common.utils.ViewUtils.isSlidingUpPanelExpanded", System.currentTimeMillis() - currentTimeMillis3);
            if (!expandedOrAnchored) {
                long currentTimeMillis4 = System.currentTimeMillis();
                // The anchored check runs only when the panel was not found expanded, which
                // together gives an expanded-or-anchored test.
                expandedOrAnchored = mSlidingPanel != null && mSlidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED;
                TimingReporter.report("com.lorrara.android.common.utils.ViewUtils.isSlidingUpPanelAnchored", System.currentTimeMillis() - currentTimeMillis4);
            }
            TimingReporter.report("com.lorrara.android.common.utils.ViewUtils.isSlidingUpPanelExpandedOrAnchored", System.currentTimeMillis() - currentTimeMillis2);
            // An expanded or anchored panel is collapsed, which PanelSlideListener then handles as
            // a state change to COLLAPSED.
            if (expandedOrAnchored) {
                this.mSlidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        }
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.onEvent", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void onResume() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onResume();
        View view = getView();
        // getView is null before onCreateView or after the view is destroyed, and in that case no
        // focus is requested.
        if (view != null) {
            view.requestFocus();
        }
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.onResume", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void onStop() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onStop();
        // The shared CartOperator is asked to save each time this fragment stops.
        CartOperator.getInstance().save();
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.onStop", System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * Animates only when the requested state differs from bottomBarShown, so repeated calls with
     * the same value start no animation. Showing runs the progress from -1 to 0 and hiding from 0
     * to -1, over 300 ms.
     */
    public final void toggleBottomBar(boolean show) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.bottomBarShown != show) {
            this.bottomBarShown = show;
            ValueAnimator valueAnimator = show ? ValueAnimator.ofFloat(new float[]{-1.0f, 0.0f}) : ValueAnimator.ofFloat(new float[]{0.0f, -1.0f});
            // An ease-out Bezier curve with control points (0.25, 0.1) and (0.25, 1.0).
            valueAnimator.setInterpolator(new CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1.0f));
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment$1.<init>", System.currentTimeMillis() - currentTimeMillis);
                }

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The animated value is a Float between -1 and 0, depending on the direction
                    // chosen above.
                    float progress = (Float) animation.getAnimatedValue();
                    OneTabContainerFragment fragment = OneTabContainerFragment.this;
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long currentTimeMillis3 = System.currentTimeMillis();
                    // Slide the cart bar by moving its bottom margin
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) fragment.cartBarContainer.getLayoutParams();
                    // The bottom margin is cartBarHeight times progress, cast to int, which
                    // truncates toward zero. For example, a height of 55 and a progress of -0.5
                    // give -27.5, which becomes -27; progress 0 gives a margin of 0.
                    lp.setMargins(0, 0, 0, (int) (fragment.cartBarHeight * progress));
                    // The params are assigned back so the changed margin is applied to the view.
                    fragment.cartBarContainer.setLayoutParams(lp);
                    TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.setBottomBarMargins", System.currentTimeMillis() - currentTimeMillis3);
                    TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.access$000", System.currentTimeMillis() - currentTimeMillis2);
                    TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment$1.onAnimationUpdate", System.currentTimeMillis() - currentTimeMillis);
                }
            });
            // Each change of state starts its own animator; bottomBarShown is updated before the
            // animation runs.
            valueAnimator.start();
        }
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.toggleBottomBar", System.currentTimeMillis() - currentTimeMillis);
    }
}
