/*
 * Screen that lists order rules. onViewReady binds the list and two stubs, and onViewCreated gives
 * the list a divider, a linear layout and an adapter for OrderRule items. onContentLoaded sets the
 * title, starts the list request and clears the order rule badge. The request runs on the thread
 * pool with OrderRuleListener as its listener and is registered through addTask.
 */
package app.face.ui;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.balance.OrderRuleListener;
import app.bill.convert.ViewExtensionsKt;
import app.cart.remark.MultiTypeBinder;
import app.ui5.PollOrderPrefs;
import me.drakeet.multitype.MultiTypeAdapter;
import app.di.BaseFragment;
import app.model.ReloadEvent;

import com.lorrara.android.R;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.OrderRule;
import com.lorrara.android.common.views.LinearDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderRuleFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public ViewStub emptyStub;
    public ViewStub loadingStub;

    public View emptyView;
    public View loadingView;

    @Override
    public final void onViewReady(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        ViewExtensionsKt.applyEdgeToEdgeRecyclerView(recyclerView);
        emptyStub = rootView.findViewById(R.id.empty_stub);
        loadingStub = rootView.findViewById(R.id.loading_stub);
    }

    @Override
    public final void onViewClicked(View v) {
        // Only the back control is handled, and every other id is ignored.
        switch (v.getId()) {
            case R.id.back:
                activity.onBackPressed();
                break;

            default:
                break;
        }

    }

    @Override
    public final void onContentLoaded() {
        setTitleResId(R.string.order_rule_title);

        loadOrderRules();

        SharedPreferences preferences = PollOrderPrefs.getPreferences("db_preference_conf");
        int badge = preferences.getInt("order_rules_badge_count", 1);
        // A count missing from preferences reads as 1, so the first visit also clears it. After 0
        // is written, a ReloadEvent is posted, and AccountFragment handles it by reading the count
        // again and hiding its badge.
        if (badge != 0) {
            SharedPreferences.Editor editor = PollOrderPrefs.getPreferences("db_preference_conf").edit();
            editor.putInt("order_rules_badge_count", 0);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the next read sees 0.
            editor.apply();
            postEvent(new ReloadEvent());
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_order_rule;
    }

    /**
     * Shows the loading state before the request by hiding the list and the empty view, if that
     * view was ever inflated.
     */
    public final void loadOrderRules() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        recyclerView.setVisibility(View.GONE);
        // A ViewStub can be inflated only once, so the inflated view is cached and reused on later
        // loads.
        if (loadingView == null) {
            loadingView = loadingStub.inflate();
        }

        loadingView.setVisibility(View.VISIBLE);

        OrderRuleListener listener = new OrderRuleListener(this, 22);
        LorraraRequest request = new LorraraRequest(22, false);
        request.needsAuth = true;
        request.listener = listener;
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orderRules/list");
        addTask(request);
    }

    public List orderRules = new ArrayList();
    public MultiTypeAdapter adapter;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An index of -1 appends the divider after any existing decorations.
        recyclerView.addItemDecoration(new LinearDividerDecoration(getContext(), R.drawable.divider_large_padding_normal_space), -1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new MultiTypeAdapter();
        adapter.register(OrderRule.class, new MultiTypeBinder(24));

        recyclerView.setAdapter(this.adapter);
    }
}
