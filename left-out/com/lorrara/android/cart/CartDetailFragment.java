// Not built: an older copy of CartDetailFragment.kt (the one the cart sheet builds; see README "Left out").
package com.lorrara.android.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrara.android.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import perf.trace.method.log.TraceLogger;
import com.lorrara.android.common.BaseFragment;
import app.main.core.base.model.Corp;
import app.main.core.base.model.OrderModel;
import app.main.core.cart.CartAdapter;
import app.main.core.cart.CartAdapterCallback;
import app.main.core.cart.CartPanel;
import app.main.core.cart.CartUpdateEvent;
import perf.timing.method.report.TimingReporter;

/**
 * Fragment that lists the cart's dishes with a count, an optional total price and an action button
 * that switches the adapter in and out of editing. onCreate reads the order and corp from the
 * arguments, onCreateView builds the list and adapter, and refresh fills the views, first from
 * onActivityCreated and then on each matching CartUpdateEvent.
 */
public class CartDetailFragment extends BaseFragment implements CartPanel.Listener {
    @BindView(R.id.content_layout)
    public View contentLayout;
    @BindView(R.id.empty_layout)
    public View emptyLayout;
    @BindView(R.id.empty_view)
    public TextView emptyView;
    @BindView(R.id.handleView)
    public ImageView handleView;
    @BindView(R.id.item_count)
    public TextView mCountView;
    @BindView(R.id.price)
    public TextView mPriceView;
    @BindView(R.id.action_btn)
    public TextView actionBtn;
    @BindView(R.id.other)
    public RecyclerView mRecyclerView;
    /**
     * Not bound from the layout and not assigned here, yet onCreateView and onDestroy call it, so
     * it must be set before the view is created.
     */
    public SlidingUpPanelLayout slidingPanel;
    /**
     * Null until onCreateView creates it; isEditable and the adapter update in refresh check for
     * that.
     */
    public CartAdapter cartAdapter;
    /**
     * Read from the "orderModel" argument; onEvent calls getCartKey on it without a null check.
     */
    public OrderModel orderModel;
    /**
     * May stay null when the arguments lack it; refresh then treats prices as shown.
     */
    public Corp corp;

    /**
     * Lets a tap on blank list space end edit mode instead of reaching the list.
     */
    public final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        {
            long start_ml = System.currentTimeMillis();
            TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment$2.<init>");
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            long start_ml = System.currentTimeMillis();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            View touchedView = null;
            // Walks indexes downward, starting one below the value of n.e(), and tests the view at
            // n.d(j). The -1 is added before each test, and the loop stops once j drops below
            // zero.
            int j = recyclerView.n.e();
            int i = -1;
            while (true) {
                j += i;
                if (j < 0) {
                    break;
                }
                View view = recyclerView.n.d(j);
                float translationX = view.getTranslationX();
                float translationY = view.getTranslationY();
                int left = view.getLeft();
                int right = view.getRight();
                int top = view.getTop();
                int bottom = view.getBottom();
                // Bounds include the view's translation, so a shifted item is hit where it is
                // drawn. For example, left 0, right 100 and translationX 20 match x from 20 to
                // 120. The first hit in this downward walk wins.
                if (x >= left + translationX && x <= right + translationX && y >= top + translationY && y <= bottom + translationY) {
                    touchedView = view;
                    break;
                }
            }
            // A touch outside every item while editing leaves edit mode and consumes the gesture
            if (touchedView == null && isEditable()) {
                // reset() runs here only while editing; otherwise a touch that misses every item
                // passes through to the list.
                reset();
                TimingReporter.report("com.lorrara.android.cart.CartDetailFragment$2.onInterceptTouchEvent", System.currentTimeMillis() - start_ml);
                return true;
            }
            TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment$2.onInterceptTouchEvent");
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            TraceLogger.logEnd(System.currentTimeMillis(), "com.lorrara.android.cart.CartDetailFragment$2.onTouchEvent");
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean z) {
            TraceLogger.logEnd(System.currentTimeMillis(), "com.lorrara.android.cart.CartDetailFragment$2.onRequestDisallowInterceptTouchEvent");
        }
    };

    public CartDetailFragment() {
        long start_ml = System.currentTimeMillis();
        TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment.<init>");
    }

    /**
     * Flips the adapter's editing flag and sets the button to the matching text. The text shown
     * after editing stops is the same one onCreateView and reset set.
     */
    @OnClick(R.id.action_btn)
    public void switchClick() {
        long start_ml = System.currentTimeMillis();
        if (cartAdapter.isEditing()) {
            actionBtn.setText(2131820734);
            cartAdapter.setEditing(false);
        } else {
            cartAdapter.setEditing(true);
            actionBtn.setText(2131820686);
        }
        TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment.switchClick");
    }

    /**
     * Ends editing only if the adapter is editing, but always restores the non-editing button
     * text. actionBtn is checked because the view binding's unbind sets it to null.
     */
    public void reset() {
        long start_ml = System.currentTimeMillis();
        if (isEditable()) {
            long start_ml_adapter = System.currentTimeMillis();
            cartAdapter.setEditing(false);
            TraceLogger.logEnd(start_ml_adapter, "com.lorrara.android.cart.CartAdapter.resetStatus");
        }
        if (this.actionBtn != null) {
            this.actionBtn.setText(2131820734);
        }
        TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment.reset");
    }

    /**
     * False while no adapter exists, so callers before onCreateView never touch a null adapter.
     */
    public boolean isEditable() {
        long start_ml = System.currentTimeMillis();
        boolean ret_bl = this.cartAdapter != null && this.cartAdapter.isEditing();
        TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment.isEditable");
        return ret_bl;
    }

    /**
     * Refreshes only when the event's cart key equals this order's. A null key on the event simply
     * fails the equals test.
     */
    public void onEvent(CartUpdateEvent event) {
        long start_ml = System.currentTimeMillis();
        if (orderModel.getCartKey().equals(event.getCartKey())) {
            refresh();
        }
        TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment.onEvent");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long start_ml = System.currentTimeMillis();
        View ret_VG = inflater.inflate(2131558487, container, false);
        ButterKnife.bind(this, ret_VG);
        slidingPanel.setScrollableView(mRecyclerView);
        actionBtn.setTextColor(c.j.c.a.b(getContext(), 2131099810));
        actionBtn.setText(2131820734);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        layoutManager.B1(1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.z.add(touchListener);
        cartAdapter = new CartAdapter(getHostContext(), orderModel, corp, false);
        cartAdapter.setCallback(new CartAdapterCallback(this));
        mRecyclerView.setAdapter(cartAdapter);
        // CartDetailFragment$ScrollListener calls resetActionText on this fragment when the list
        // scrolls with positive dy.
        mRecyclerView.h(new CartDetailFragment$ScrollListener(this));
        TimingReporter.report("com.lorrara.android.cart.CartDetailFragment.onCreateView", System.currentTimeMillis() - start_ml);
        return ret_VG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long start_ml = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderModel = (OrderModel) bundle.getSerializable("orderModel");
            corp = (Corp) bundle.getSerializable("corp");
            bundle.getBoolean("reset_open");
        }
        TraceLogger.logEnd(start_ml, "com.lorrara.android.cart.CartDetailFragment.onCreate");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        long start_ml = System.currentTimeMillis();
        super.onActivityCreated(savedInstanceState);
        refresh();
        TimingReporter.report("com.lorrara.android.cart.CartDetailFragment.onActivityCreated", System.currentTimeMillis() - start_ml);
    }

    /**
     * Recomputes the dish count and total price through CartOperator, then pushes the current dish
     * list into the adapter.
     */
    public final void refresh() {
        long start_ml = System.currentTimeMillis();
        CartOperator dataModel = CartOperator.getInstance();
        int dishCount = dataModel.getTotalDishCount(orderModel);
        // An empty cart forces editing off and disables the action button, so edit mode cannot
        // stay on or be entered with nothing to edit. It also swaps the content layout for the
        // empty layout.
        if (dishCount == 0) {
            cartAdapter.setEditing(false);
            actionBtn.setEnabled(false);
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyView.setText(2131820956);
        } else {
            actionBtn.setEnabled(true);
            contentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
        // The price shows only when corp is null or allows prices, and the total in cents is
        // positive. A total of 0 cents hides it even when prices are allowed.
        if (corp == null || corp.getShowPrice()) {
            if (dataModel.totalPriceInCent(orderModel) > 0) {
                mPriceView.setText(dataModel.totalPriceString(orderModel));
                mPriceView.setVisibility(View.VISIBLE);
            } else {
                mPriceView.setVisibility(View.GONE);
            }
        } else {
            mPriceView.setVisibility(View.GONE);
        }
        // The count is written even when zero, so the empty state still shows "0".
        mCountView.setText(String.valueOf(dishCount));
        long start_ml_update = System.currentTimeMillis();
        if (this.cartAdapter != null) {
            long start_ml_adapter = System.currentTimeMillis();
            // The dish list comes from the adapter's own orderModel field, which onCreateView
            // filled from this fragment's orderModel.
            this.cartAdapter.update(CartOperator.getInstance().getDishList(this.cartAdapter.orderModel));
            TimingReporter.report("com.lorrara.android.cart.CartAdapter.refresh", System.currentTimeMillis() - start_ml_adapter);
        }
        // A single call reports two spans, each paired with the label that follows its start time.
        TraceLogger.reportEndWith(start_ml_update, "com.lorrara.android.cart.CartDetailFragment.refresh", start_ml, "com.lorrara.android.cart.CartDetailFragment.updateCountAndPrice");
    }

    @Override
    public void onDestroy() {
        long start_ml = System.currentTimeMillis();
        super.onDestroy();
        slidingPanel.setScrollableView(null);
        TimingReporter.report("com.lorrara.android.cart.CartDetailFragment.onDestroy", System.currentTimeMillis() - start_ml);
    }
}
