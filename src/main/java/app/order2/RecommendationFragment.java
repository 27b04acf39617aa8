/*
 * Recommendation page: onCreate reads the order, corp and recommendation container from its
 * arguments, onViewReady binds the views and calls setupList, and setupList shows a retry view, an
 * empty message or a list of dishes grouped under restaurant names. The list's adapter is a
 * RecommendedDishAdapter in mode 0 fed a mixed list of name strings and RecommendationDish items.
 * onEvent refreshes that adapter when a CartChangedEvent for this order's cart key arrives.
 */
package app.order2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.bill.convert.ViewExtensionsKt;
import app.di.BaseFragment2;
import app.sorting.SortKey;

import com.lorrara.android.R;
import com.lorrara.android.cart.CartChangedEvent;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.common.beans.SimpleRestaurantForRecommendation;
import com.lorrara.android.common.views.DishPressedView;
import com.lorrara.android.onetab.RecommendationContainer;
import com.lorrara.android.onetab.RecommendationDish;

import java.util.ArrayList;
import java.util.Collections;

public class RecommendationFragment extends BaseFragment2 {
    public OrderModel orderModel;
    public Corp corp;
    public DishPressedView dishView;
    public ListView listView;
    public View emptyView;
    public TextView emptyText;
    public View retryView;
    public RecommendationContainer recommendations;
    public RecommendedDishAdapter adapter;

    @Override
    public final void onViewReady(View view) {
        this.dishView = (DishPressedView) view.findViewById(R.id.dish_selected_view);
        ListView listView2 = (ListView) view.findViewById(R.id.dishlist);
        this.listView = listView2;
        ViewExtensionsKt.applyEdgeToEdgeListView(listView2);
        this.emptyView = view.findViewById(R.id.empty);
        this.emptyText = (TextView) view.findViewById(R.id.message);
        this.retryView = view.findViewById(R.id.retry);
        setupList();
    }

    public final void setupList() {
        this.retryView.setOnClickListener(new ClickActionListener(this,0));
        RecommendationContainer recommendationContainer = this.recommendations;
        // A null container, as when the argument is missing, shows only the retry view; the
        // adapter stays unset, so onEvent has nothing to refresh.
        if (recommendationContainer == null) {
            cleanupActivity();
            this.retryView.setVisibility(View.VISIBLE);
            return;
        }
        // An empty container hides the list and shows the empty view with the no-recommendation
        // text.
        if (recommendationContainer.isEmpty()) {
            this.listView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            this.emptyText.setText(R.string.order_detail_no_recommendation);
            return;
        }
        this.emptyView.setVisibility(View.GONE);
        this.listView.setVisibility(View.VISIBLE);
        ArrayList dishes = new ArrayList();
        this.recommendations.fillAllDishesInto(dishes);
        Collections.sort(dishes, new SortKey(5));
        // Each restaurant name is inserted once as a header before its dishes.
        ArrayList arrayList = new ArrayList();
        // Dishes whose restaurant is null or has an empty name are left out. A header is added
        // whenever the name differs from the one before, so a restaurant gets one header per run
        // of adjacent dishes: sorted dishes of A, A, B give A, dish, dish, B, dish. Since str
        // starts empty and empty names are skipped, the first kept dish always gets a header.
        int size = dishes.size();
        String str = "";
        for (int i = 0; i < size; i++) {
            RecommendationDish recommendationDish = (RecommendationDish) dishes.get(i);
            SimpleRestaurantForRecommendation restaurant = recommendationDish.getRestaurant();
            if (restaurant != null && !TextUtils.isEmpty(restaurant.getName())) {
                String name = restaurant.getName();
                if (!TextUtils.equals(name, str)) {
                    arrayList.add(name);
                    str = name;
                }
                arrayList.add(recommendationDish);
            }
        }
        RecommendedDishAdapter dishListAdapter = new RecommendedDishAdapter(this.activity, this.dishView, this.orderModel, this.corp,0);
        this.adapter = dishListAdapter;
        // The items list is assigned directly, and notifyDataSetChanged runs before the adapter is
        // attached to the list.
        dishListAdapter.items = arrayList;
        dishListAdapter.notifyDataSetChanged();
        // The footer spacing is added before setAdapter, the order older ListView releases
        // require.
        this.listView.addFooterView(LayoutInflater.from(this.activity).inflate(R.layout.spacing_52dp, this.listView, false));
        this.listView.setAdapter(this.adapter);
        this.listView.setOnScrollListener(new RestaurantListScrollListener(this.dishView, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.orderModel = (OrderModel) arguments.getSerializable("orderModel");
            this.corp = (Corp) arguments.getSerializable("corp");
            this.recommendations = (RecommendationContainer) arguments.getSerializable("recommendationContainer");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.restaurant_recommendation, viewGroup, false);
    }

    public void onEvent(CartChangedEvent pair) {
        String cartKey = pair.cartKey;
        // orderModel must be set, since its cart key is compared first; events for other carts are
        // ignored.
        if (this.orderModel.getCartKey().equals(cartKey)) {
            RecommendedDishAdapter arrayListAdapter = this.adapter;
            if (arrayListAdapter != null) {
                arrayListAdapter.notifyDataSetChanged();
            }
        }
    }
}
