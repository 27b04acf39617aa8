/*
 * Connects the sliding cart panel's callbacks to OneTabContainerFragment by reading and updating
 * that fragment's fields directly. Each slide step fades and shifts the views inside the cart bar
 * and passes the offset to the content container. When the panel collapses, touch is allowed only
 * if the cart has dishes, back navigation is turned off, and the detail fragment's list and action
 * text are refreshed. Expanding turns back navigation on, and other states only report timing.
 */
package com.lorrara.android.onetab;

import perf.timing.method.report.TimingReporter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrara.android.cart.CartFragment;
import com.lorrara.android.cart.CartDishAdapter;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.R;
import com.lorrara.android.cart.CartDetailFragment;
import com.lorrara.android.cart.CartOperator;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class PanelSlideListener extends SlidingUpPanelLayout.SimplePanelSlideListener {
    /**
     * A back-reference to the container fragment, used to reach its panel, its cart fragments and
     * its order model.
     */
    public final OneTabContainerFragment fragment;

    public PanelSlideListener(OneTabContainerFragment containerFragment) {
        long currentTimeMillis = System.currentTimeMillis();
        this.fragment = containerFragment;
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment$2.<init>", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        CartFragment barCartFragment = this.fragment.barCartFragment;
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.access$100", System.currentTimeMillis() - currentTimeMillis2);
        // Before the first cart event the bar fragment is null, so only the content container is
        // updated.
        if (barCartFragment != null) {
            long currentTimeMillis3 = System.currentTimeMillis();
            CartFragment barCart = this.fragment.barCartFragment;
            TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.access$100", System.currentTimeMillis() - currentTimeMillis3);
            long currentTimeMillis4 = System.currentTimeMillis();
            // If the cart_dish_icon view cannot be found, none of the bar views are touched.
            if (barCart.findCachedViewById(R.id.cart_dish_icon) == null) {
                TimingReporter.report("com.lorrara.android.cart.BarCartFragment.setOrderOpacity", System.currentTimeMillis() - currentTimeMillis4);
            } else {
                // Alpha falls from 1 at offset 0 to 0 at offset 0.2. For example, an offset of 0.1
                // gives 0.5.
                float f = 1.0f - (slideOffset * 5.0f);
                ((ImageView) barCart.findCachedViewById(R.id.cart_dish_icon)).setAlpha(f);
                ((TextView) barCart.findCachedViewById(R.id.cart_dish_count)).setAlpha(f);
                ((TextView) barCart.findCachedViewById(R.id.cart_total_price)).setAlpha(f);
                // The button is shifted by -(barWidth - buttonWidth) / 2 times the offset, and the
                // halving is integer division. For example, a 400 px bar with a 100 px button
                // gives -150 per unit of offset, so -75 at offset 0.5.
                int width = ((RelativeLayout) barCart.findCachedViewById(R.id.cartBar)).getWidth();
                ((TextView) barCart.findCachedViewById(R.id.actionBtn)).setTranslationX((-(width - ((TextView) barCart.findCachedViewById(R.id.actionBtn)).getWidth())) / 2 * slideOffset);
                TimingReporter.report("com.lorrara.android.cart.BarCartFragment.setOrderOpacity", System.currentTimeMillis() - currentTimeMillis4);
            }
        }
        // The content container receives every offset, whether or not the bar fragment exists.
        this.fragment.contentFragmentContainer.setSlideOffset(slideOffset);
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment$2.onPanelSlide", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        long currentTimeMillis = System.currentTimeMillis();
        CartOperator cartOperator;
        // Only COLLAPSED and EXPANDED are handled. DRAGGING, ANCHORED and any other state only
        // report timing.
        switch (newState) {
            case COLLAPSED:
                long currentTimeMillis2 = System.currentTimeMillis();
                cartOperator = CartOperator.getInstance();
                long currentTimeMillis3 = System.currentTimeMillis();
                OrderModel orderModel = this.fragment.orderModel;
                TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment.access$200", System.currentTimeMillis() - currentTimeMillis3);
                // Collapsing with an empty cart disables touch, so the panel cannot be dragged
                // open again until dishes are added.
                this.fragment.mSlidingPanel.setTouchEnabled(cartOperator.getTotalDishCount(orderModel) > 0);
                this.fragment.setBackNavigation(false);
                // The detail fragment is null until the first matching cart event, and in that
                // case the list refresh is skipped.
                if (OneTabContainerFragment.getCartDetailFragment(this.fragment) != null) {
                    CartDetailFragment cartDetailFragment = OneTabContainerFragment.getCartDetailFragment(this.fragment);
                    long currentTimeMillis4 = System.currentTimeMillis();
                    CartDishAdapter cartAdapter = cartDetailFragment.getDishAdapter();
                    if (cartAdapter != null) {
                        long currentTimeMillis5 = System.currentTimeMillis();
                        // The adapter's items are reloaded from CartOperator for the adapter's own
                        // order model, and only when the adapter already exists.
                        cartAdapter.setItems(CartOperator.getInstance().getDishList(cartAdapter.getOrderModel()));
                        TimingReporter.report("com.lorrara.android.cart.CartAdapter.checkInvalidItems", System.currentTimeMillis() - currentTimeMillis5);
                    }
                    TimingReporter.report("com.lorrara.android.cart.CartDetailFragment.checkInvalidItems", System.currentTimeMillis() - currentTimeMillis4);
                    // The action text is reset after the items are refreshed, and this runs even
                    // when the adapter was null.
                    OneTabContainerFragment.getCartDetailFragment(this.fragment).resetActionText();
                }
                TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment$2.onPanelCollapsed", System.currentTimeMillis() - currentTimeMillis2);
                break;
            case EXPANDED:
                // Back navigation is turned on only for a fully expanded panel and turned off
                // again on collapse.
                this.fragment.setBackNavigation(true);
                break;
        }
        TimingReporter.report("com.lorrara.android.onetab.OneTabContainerFragment$2.onPanelStateChanged", System.currentTimeMillis() - currentTimeMillis);
    }
}
