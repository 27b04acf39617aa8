/*
 * Shows the order rules, fetched from "/orderRules/list", in a RecyclerView, and resets a stored
 * rules badge count when the page is entered. onActivityCreated sets up the list with a divider, a
 * linear layout and a MultiTypeAdapter that renders OrderRule items through MultiTypeBinder.
 * fetchOrderRulesList hides the list and the error view and shows the loading view. Unless the
 * fragment has detached, the callback then shows either the list filled with the returned rules or
 * a network error view. Each of these paths leaves just one of the list, the loading view and the
 * error view visible.
 */
package com.lorrara.android.setting;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorrara.android.R;

import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.api.core.ApiCallback;
import com.lorrara.android.common.api.core.ApiError;
import com.lorrara.android.common.api.requests.LorraraRequest;
import app.model.ReloadEvent;
import com.lorrara.android.common.beans.OrderRule;
import com.lorrara.android.common.beans.OrderRulesResponse;
import app.ui5.PollOrderPrefs;
import com.lorrara.android.common.views.LinearDividerDecoration;
import app.cart.remark.MultiTypeBinder;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.MultiTypeAdapter;

public class OrderRulesFragment extends BaseFragment {

    public static final int INIT_FLAG;

    @BindView(R.id.order_rules_list)
    public RecyclerView ruleList;
    @BindView(R.id.order_rules_load_view_stub)
    public ViewStub loadViewStub;
    @BindView(R.id.order_rules_net_work_error_view_stub)
    public ViewStub networkErrorViewStub;
    /**
     * Null until the first fetch inflates loadViewStub, then reused on every later fetch.
     */
    public View loadingView;
    /**
     * Null until the first error inflates networkErrorViewStub; its click listener is attached
     * only at that inflation.
     */
    public View networkErrorView;

    public MultiTypeAdapter ruleAdapter;
    /**
     * Replaced by the response's list on each successful fetch and then handed to the adapter
     * through setItems.
     */
    public List<OrderRule> orderRules = new ArrayList<>();

    static {
        INIT_FLAG = 0;
    }

    public OrderRulesFragment() {
        super();
        long initStartTime = System.currentTimeMillis();
        TraceLogger.logElapsed(initStartTime, "com.lorrara.android.setting.OrderRulesFragment.<init>");
    }

    @Override
    public int getContentViewId() {
        TraceLogger.logElapsed(System.currentTimeMillis(), "com.lorrara.android.setting.OrderRulesFragment.getContentViewId");
        return 2131558528;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        long onActivityCreatedStartTime = System.currentTimeMillis();
        super.onActivityCreated(savedInstanceState);

        // An index of -1 appends the divider after any decorations already added to the
        // RecyclerView.
        ruleList.addItemDecoration(new LinearDividerDecoration(getContext(), 2131230908), -1);
        ruleList.setLayoutManager(new LinearLayoutManager(getContext()));
        ruleAdapter = new MultiTypeAdapter();
        // Registers MultiTypeBinder for OrderRule, so every rule later passed through setItems is
        // drawn by it.
        ruleAdapter.register(OrderRule.class, new MultiTypeBinder(24));
        ruleList.setAdapter(ruleAdapter);
        TimingReporter.report("com.lorrara.android.setting.OrderRulesFragment.onActivityCreated",
                System.currentTimeMillis() - onActivityCreatedStartTime);
    }

    @Override
    public void enterPage() {
        long enterPageStartTime = System.currentTimeMillis();
        setToolbarTitle(2131820988);
        // The fetch starts first; the badge handling below does not wait for it.
        fetchOrderRulesList();
        // The badge is reset and a ReloadEvent sent only when the stored count is nonzero, so
        // repeat visits with no pending badge send no event.
        if (PollOrderPrefs.getOrderRulesBadgeCount() != 0) {
            PollOrderPrefs.setOrderRulesBadgeCount(0);
            sendEvent(new ReloadEvent());
        }
        TraceLogger.logElapsed(enterPageStartTime, "com.lorrara.android.setting.OrderRulesFragment.enterPage");
    }

    @Override
    public void noBatterOnClick(View view) {
        long onClickStartTime = System.currentTimeMillis();
        // Only a click on the view with this id navigates back; clicks on any other id are
        // ignored.
        if (view.getId() == 2131362923) {
            activity.onBackPressed();
        }
        TraceLogger.logElapsed(onClickStartTime, "com.lorrara.android.setting.OrderRulesFragment.noBatterOnClick");
    }

    public final void fetchOrderRulesList() {
        long fetchOrderRulesListStartTime = System.currentTimeMillis();
        long showLoadingViewStartTime = System.currentTimeMillis();
        hideNetworkErrorView();
        // The list is hidden while loading, so rules from an earlier fetch do not show alongside
        // the loading view.
        ruleList.setVisibility(View.GONE);
        if (loadingView == null) {
            loadingView = loadViewStub.inflate();
        }
        loadingView.setVisibility(View.VISIBLE);
        TimingReporter.report("com.lorrara.android.setting.OrderRulesFragment.showLoadingView",
                System.currentTimeMillis() - showLoadingViewStartTime);
        ApiCallback callback = new ApiCallback() {

            {
                long constructorStartTime = System.currentTimeMillis();
                TraceLogger.logElapsed(constructorStartTime, "com.lorrara.android.setting.OrderRulesFragment$1.<init>");
            }

            @Override
            public void onError(ApiError error) {
                long onErrorStartTime = System.currentTimeMillis();
                // A failure that arrives after the fragment has detached leaves every view
                // untouched.
                if (isFragmentDetached()) {
                    TraceLogger.logElapsed(onErrorStartTime, "com.lorrara.android.setting.OrderRulesFragment$1.onError");
                    return;
                }
                long access200StartTime = System.currentTimeMillis();
                long showNetworkErrorViewStartTime = System.currentTimeMillis();
                hideLoadingView();
                ruleList.setVisibility(View.GONE);
                // A ViewStub can be inflated only once, so the error view is kept and reused, and
                // its click listener is set just this one time.
                if (networkErrorView == null) {
                    networkErrorView = networkErrorViewStub.inflate();
                    networkErrorView.setOnClickListener(new OrderRulesRetryListener(OrderRulesFragment.this));
                }
                networkErrorView.setVisibility(View.VISIBLE);
                TimingReporter.report("com.lorrara.android.setting.OrderRulesFragment.showNetworkErrorView",
                        System.currentTimeMillis() - showNetworkErrorViewStartTime);
                TimingReporter.report("com.lorrara.android.setting.OrderRulesFragment.access$200",
                        System.currentTimeMillis() - access200StartTime);
                TimingReporter.report("com.lorrara.android.setting.OrderRulesFragment$1.onError",
                        System.currentTimeMillis() - onErrorStartTime);
            }

            @Override
            public void onResult(Object result) {
                long onResultStartTime = System.currentTimeMillis();
                OrderRulesResponse data = (OrderRulesResponse) result;
                long onResultBodyStartTime = System.currentTimeMillis();
                // A response that arrives after detachment is dropped, and neither orderRules nor
                // the views change.
                if (isFragmentDetached()) {
                    TraceLogger.logElapsed(onResultBodyStartTime, "com.lorrara.android.setting.OrderRulesFragment$1.onResult");
                } else {
                    List<OrderRule> fetchedOrderRules = data.getData();
                    long access002StartTime = System.currentTimeMillis();
                    // Assigned before the views are switched, so the adapter below receives this
                    // response's list.
                    orderRules = fetchedOrderRules;
                    TraceLogger.logElapsed(access002StartTime, "com.lorrara.android.setting.OrderRulesFragment.access$002");
                    long access100StartTime = System.currentTimeMillis();
                    long showOrUpdateOrderRulesListStartTime = System.currentTimeMillis();
                    long showOrderRulesListViewStartTime = System.currentTimeMillis();
                    hideLoadingView();
                    hideNetworkErrorView();
                    ruleList.setVisibility(View.VISIBLE);
                    TimingReporter.report("com.lorrara.android.setting.OrderRulesFragment.showOrderRulesListView",
                            System.currentTimeMillis() - showOrderRulesListViewStartTime);
                    // Throws NullPointerException when the response carried no data list, before
                    // the adapter is given it.
                    Objects.requireNonNull(orderRules);
                    ruleAdapter.setItems(orderRules);
                    // setItems only swaps the list; notifyDataSetChanged is what makes the
                    // RecyclerView redraw its rows.
                    ruleAdapter.notifyDataSetChanged();
                    TimingReporter.report("com.lorrara.android.setting.OrderRulesFragment.showOrUpdateOrderRulesList",
                            System.currentTimeMillis() - showOrUpdateOrderRulesListStartTime);
                    TimingReporter.report("com.lorrara.android.setting.OrderRulesFragment.access$100",
                            System.currentTimeMillis() - access100StartTime);
                    TimingReporter.report("com.lorrara.android.setting.OrderRulesFragment$1.onResult",
                            System.currentTimeMillis() - onResultBodyStartTime);
                }
                TraceLogger.logElapsed(onResultStartTime, "com.lorrara.android.setting.OrderRulesFragment$1.onResult");
            }
        };
        int requestFlag = LorraraRequest.typeA;
        long listStartTime = System.currentTimeMillis();
        // needsAuth and the listener are set before executeOnExecutor, so both are in place when
        // the task starts.
        LorraraRequest request = new LorraraRequest(22, false);
        request.needsAuth = true;
        request.listener = callback;
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orderRules/list");
        TimingReporter.report("com.lorrara.android.common.api.requests.OrderRulesObject.list",
                System.currentTimeMillis() - listStartTime);
        sendRequest(request);
        TimingReporter.report("com.lorrara.android.setting.OrderRulesFragment.fetchOrderRulesList",
                System.currentTimeMillis() - fetchOrderRulesListStartTime);
    }

    /**
     * Does nothing when the loading view was never inflated.
     */
    public final void hideLoadingView() {
        long hideLoadingViewStartTime = System.currentTimeMillis();
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        TraceLogger.logElapsed(hideLoadingViewStartTime, "com.lorrara.android.setting.OrderRulesFragment.hideLoadingView");
    }

    /**
     * Does nothing when no error has yet inflated the error view.
     */
    public final void hideNetworkErrorView() {
        long hideNetworkErrorViewStartTime = System.currentTimeMillis();
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
        TraceLogger.logElapsed(hideNetworkErrorViewStartTime, "com.lorrara.android.setting.OrderRulesFragment.hideNetworkErrorView");
    }
}
