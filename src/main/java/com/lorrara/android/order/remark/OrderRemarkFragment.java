/*
 * Hosts the order remark list inside a sliding-up panel and posts edited remarks through BillApi.
 * onCreateView binds views with ButterKnife and points the panel's scrolling at the list.
 * onViewCreated reads the order's uniqueId from the arguments and registers a RemarkPanelListener,
 * which fetches remarks when the panel expands while shouldFetchRemark is true. As RemarkView, the
 * fragment shows and hides the progress overlay around that fetch. submit compares each remark's
 * local text with its stored text and posts only the changed ones. On success it copies the local
 * text into the stored one and goes back.
 */
package com.lorrara.android.order.remark;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrara.android.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui5.BillApi;
import app.di.BaseFragment2;
import app.dispatch2.ApiException;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.api.requests.RequestCallbacks;
import com.lorrara.android.common.api.requests.RatingSubmitRequest;
import com.lorrara.android.common.beans.DishRemark;
import com.lorrara.android.common.beans.DishRemarkForPost;
import com.lorrara.android.common.utils.ToastHelper;
import app.main.android.order.remark.RemarkView;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class OrderRemarkFragment extends BaseFragment2 implements RemarkView {

    @BindDimen(R.dimen.fast_order_remark_collapsed_height)
    public float bottomBarHeight;
    @BindView(R.id.progress_dialog)
    public View fakeProgressDialog;
    /**
     * Has no binding annotation, so ButterKnife.bind does not set it. onCreateView, onViewCreated,
     * onDestroy and the handle click all call through it, so it must be assigned before
     * onCreateView reaches setScrollableView.
     */
    public SlidingUpPanelLayout slidingPanel;
    @BindView(R.id.full_order_remark_view)
    public RecyclerView recyclerView;
    @BindView(R.id.panel_handle)
    public ImageView handleView;
    @BindView(R.id.bottom_bar)
    public FrameLayout bottomBar;
    @BindView(R.id.submit_btn)
    public TextView submitBtn;
    @BindView(R.id.loading_view)
    public ImageView loadingView;

    /**
     * submit and its success callback iterate this list, so it must be filled before submit runs.
     */
    public List<DishRemark> dishRemarks;
    public SlidingUpPanelLayout.SimplePanelSlideListener panelSlideListener;
    /**
     * Starts true. RemarkPanelListener sets it false after its first fetch, so later expansions do
     * not fetch again.
     */
    public boolean shouldFetchRemark = true;
    public boolean bottomBarShown;
    public MultiTypeAdapter disposables = new MultiTypeAdapter();
    public String orderUniqueId;
    public static final int DEFAULT_VALUE = 0;

    public OrderRemarkFragment() {
        long startTime = System.currentTimeMillis();
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.OrderRemarkFragment.<init>");
    }

    /**
     * Lets the observer in submit read dishRemarks. It returns a raw List, so the caller casts.
     */
    public static List getDishRemarks(OrderRemarkFragment fragment) {
        long startTime = System.currentTimeMillis();
        List<DishRemark> dishRemarks = fragment.dishRemarks;
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.OrderRemarkFragment.access$200");
        return dishRemarks;
    }

    public static MultiTypeAdapter getDisposables(OrderRemarkFragment fragment) {
        long startTime = System.currentTimeMillis();
        MultiTypeAdapter disposables = fragment.disposables;
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.OrderRemarkFragment.access$300");
        return disposables;
    }

    @Override
    public void showProgressDialog() {
        long startTime = System.currentTimeMillis();
        TraceLogger.setVisibilityAndLog(fakeProgressDialog, View.VISIBLE, startTime, "com.lorrara.android.order.remark.OrderRemarkFragment.showProgressDialog");
    }

    @Override
    public void dismissProgressDialog() {
        long startTime = System.currentTimeMillis();
        // The null check makes the call do nothing when fakeProgressDialog is unset.
        if (fakeProgressDialog != null) {
            fakeProgressDialog.setVisibility(View.GONE);
        }
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.OrderRemarkFragment.dismissProgressDialog");
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        View view = inflater.inflate(R.layout.full_order_remark_fragment, container, false);
        // Binding must come before the setup below, which reads handleView and recyclerView.
        ButterKnife.bind(this, view);
        handleView.setOnClickListener(new View.OnClickListener() {
            {
                long startTime = System.currentTimeMillis();
                TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.OrderRemarkFragment$1.<init>");
            }

            @Override
            public void onClick(View v) {
                long startTime = System.currentTimeMillis();
                OrderRemarkFragment fragment = OrderRemarkFragment.this;
                long accessStartTime = System.currentTimeMillis();
                // The field is read at click time, so the click collapses whatever panel it holds
                // then.
                SlidingUpPanelLayout panel = fragment.slidingPanel;
                TraceLogger.logElapsed(accessStartTime, "com.lorrara.android.order.remark.OrderRemarkFragment.access$000");
                TraceLogger.setPanelStateAndLog(panel, SlidingUpPanelLayout.PanelState.COLLAPSED, startTime, "com.lorrara.android.order.remark.OrderRemarkFragment$1.onClick");
            }
        });
        // Tells the panel which child scrolls, so drags inside the list scroll it instead of
        // moving the panel.
        slidingPanel.setScrollableView(recyclerView);
        TimingReporter.report("com.lorrara.android.order.remark.OrderRemarkFragment.onCreateView", System.currentTimeMillis() - startTime);
        return view;
    }

    public final void hideBottomBar() {
        long startTime = System.currentTimeMillis();
        // The flag and the visibility change together, so bottomBarShown matches what is on
        // screen.
        bottomBarShown = false;
        bottomBar.setVisibility(View.GONE);
        TimingReporter.report("com.lorrara.android.order.remark.OrderRemarkFragment.hideBottomBar", System.currentTimeMillis() - startTime);
    }

    @Override
    public void onDestroy() {
        long startTime = System.currentTimeMillis();
        // Detaches what onViewCreated and onCreateView attached to the panel, so the panel keeps
        // no listener or view pointing back at this fragment.
        slidingPanel.removePanelSlideListener(panelSlideListener);
        slidingPanel.setScrollableView(null);
        super.onDestroy();
        TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.OrderRemarkFragment.onDestroy");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Bundle args = getArguments();
        // The arguments must hold the order under "uniqueId"; both the fetch and submit send this
        // id.
        orderUniqueId = args.getString("uniqueId");

        // auto refresh remarks while panel go expanded
        if (panelSlideListener != null) {
            // Removing the previous listener first means only one RemarkPanelListener is attached
            // when the view is created again.
            slidingPanel.removePanelSlideListener(panelSlideListener);
        }
        panelSlideListener = new RemarkPanelListener(this);
        slidingPanel.addPanelSlideListener(panelSlideListener);
        TimingReporter.report("com.lorrara.android.order.remark.OrderRemarkFragment.onViewCreated", System.currentTimeMillis() - startTime);
    }

    @OnClick(R.id.submit_btn)
    public void submit() {
        long startTime = System.currentTimeMillis();
        // Swaps the submit button for the loading image, so the button cannot be tapped again
        // while the request is out. onError swaps them back.
        loadingView.setVisibility(View.VISIBLE);
        submitBtn.setVisibility(View.GONE);
        // The loading image's drawable must implement Animatable, or this cast throws
        // ClassCastException.
        Animatable animatable = (Animatable) loadingView.getDrawable();
        animatable.start();
        ArrayList<DishRemarkForPost> remarks = new ArrayList<>();
        // Only changed remarks are posted. For example, a local "no onions" against a stored "" is
        // sent, while equal texts are skipped. If nothing changed, an empty list is still posted.
        for (DishRemark dishRemark : dishRemarks) {
            if (!dishRemark.getLocalRemark().equals(dishRemark.getRemark())) {
                remarks.add(new DishRemarkForPost(dishRemark.getDishId(), dishRemark.getLocalRemark()));
            }
        }
        String uniqueId = orderUniqueId;
        long requestStartTime = System.currentTimeMillis();
        // Request to /orders/updateremarks carrying uniqueId and the changed list. The reply
        // passes through RequestCallbacks(10) before it reaches the observer below.
        Single observable = BillApi.INSTANCE.post(new LorraraRequest(20), "/orders/updateremarks", new RatingSubmitRequest(uniqueId, remarks)).map(new RequestCallbacks(10));
        TimingReporter.report("com.lorrara.android.common.api.requests.OrderObject.updateRemarks", System.currentTimeMillis() - requestStartTime);
        observable.subscribe(new SingleObserver() {
            {
                long startTime = System.currentTimeMillis();
                TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.OrderRemarkFragment$6.<init>");
            }

            @Override
            public void onSubscribe(Disposable d) {
                long startTime = System.currentTimeMillis();
                // Hands the subscription to getCompositeDisposable(), so it can be disposed
                // together with the fragment's other work.
                getCompositeDisposable().add(d);
                TimingReporter.report("com.lorrara.android.order.remark.OrderRemarkFragment$6.onSubscribe", System.currentTimeMillis() - startTime);
            }

            @Override
            public void onSuccess(Object result) {
                long startTime = System.currentTimeMillis();
                long successStartTime = System.currentTimeMillis();
                // Re-reads the list at reply time and applies the same test as the request. After
                // this, each posted remark's stored text equals its local text, so a later submit
                // would skip it.
                for (DishRemark dishRemark : (List<DishRemark>) OrderRemarkFragment.getDishRemarks(OrderRemarkFragment.this)) {
                    if (!dishRemark.getLocalRemark().equals(dishRemark.getRemark())) {
                        dishRemark.updateRemark(dishRemark.getLocalRemark());
                    }
                }
                // Only the animation is stopped. The button stays hidden because onBackPressed
                // below leaves the screen.
                animatable.stop();
                ToastHelper.showToast(R.string.save_success);
                getActivity().onBackPressed();
                TimingReporter.report("com.lorrara.android.order.remark.OrderRemarkFragment$6.onSuccess", System.currentTimeMillis() - successStartTime);
                TimingReporter.report("com.lorrara.android.order.remark.OrderRemarkFragment$6.onSuccess", System.currentTimeMillis() - startTime);
            }

            @Override
            public void onError(Throwable e) {
                long startTime = System.currentTimeMillis();
                // The submit button comes back so the user can try again.
                loadingView.setVisibility(View.GONE);
                submitBtn.setVisibility(View.VISIBLE);
                // ApiException codes choose the message: "unknown_error" and "no_network" map to
                // fixed strings, and any other code shows the exception's errorDescription. Errors
                // that are not ApiException use the unavailable string.
                if (e instanceof ApiException) {
                    ApiException ex = (ApiException) e;
                    switch (ex.getCode()) {
                        case "unknown_error":
                            ToastHelper.showToast(R.string.service_current_unavailable);
                            break;
                        case "no_network":
                            ToastHelper.showToast(R.string.error_no_network);
                            break;
                        default:
                            ToastHelper.showToastMessage(ex.errorDescription);
                    }
                } else {
                    ToastHelper.showToast(R.string.service_current_unavailable);
                }
                TraceLogger.logElapsed(startTime, "com.lorrara.android.order.remark.OrderRemarkFragment$6.onError");
            }
        });
        TimingReporter.report("com.lorrara.android.order.remark.OrderRemarkFragment.submit", System.currentTimeMillis() - startTime);
    }
}
