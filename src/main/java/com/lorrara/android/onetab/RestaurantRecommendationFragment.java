/*
 * Shows a restaurant's recommended dishes grouped under section titles, or an empty message when
 * there are no sections. newInstance packs the section titles, per-section dish lists and the
 * order, corp and restaurant into arguments. onCreate restores them, onCreateView binds the views,
 * and onActivityCreated, which runs after both, builds the adapter. The two lists are parallel:
 * entry i of dishList holds the dishes shown under title i of sectionList. onEvent redraws the
 * rows when a cart change for this order arrives.
 */
package com.lorrara.android.onetab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;
import com.lorrara.android.cart.CartChangedEvent;
import com.lorrara.android.common.BaseFragment;
import app.order2.RestaurantListScrollListener;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.RestaurantDish;
import com.lorrara.android.common.beans.OrderModel;
import app.ui5.CollectionUtils2;
import com.lorrara.android.common.views.DishPressedView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestaurantRecommendationFragment extends BaseFragment {
    private DishListAdapter adapter;
    private Corp corp;
    private List<List<RestaurantDish>> dishList;
    @BindView(R.id.empty_view)
    View mEmptyLayout;
    @BindView(R.id.emptyView)
    TextView mEmptyView;
    @BindView(R.id.pressed_view)
    DishPressedView mPressedView;
    @BindView(R.id.restaurant_recommendation_listView)
    ListView mRecommendationListView;
    private Restaurant restaurant;
    private List<String> sectionList;
    private OrderModel orderModel;

    public static RestaurantRecommendationFragment newInstance(OrderModel orderModel, List<String> sectionList, List<List<RestaurantDish>> dishList, Corp corp, Restaurant restaurant) {
        RestaurantRecommendationFragment fragment = new RestaurantRecommendationFragment();
        Bundle args = new Bundle();
        args.putSerializable("dishList", (Serializable) dishList);
        args.putSerializable("sectionList", (Serializable) sectionList);
        args.putSerializable("orderModel", orderModel);
        args.putSerializable("corp", corp);
        args.putSerializable("restaurant", restaurant);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no sections the list is hidden and the empty layout shows the no-popular-dishes
        // text. No adapter is made, so onEvent does nothing afterwards.
        if (CollectionUtils2.isEmpty(this.sectionList)) {
            this.mEmptyLayout.setVisibility(View.VISIBLE);
            this.mEmptyView.setText(R.string.no_popular_dishes);
            this.mRecommendationListView.setVisibility(View.GONE);
            return;
        }
        this.mRecommendationListView.setVisibility(View.VISIBLE);
        this.mEmptyLayout.setVisibility(View.GONE);
        // Each section title is followed by its dishes in one flat list
        List dishesWithSection = new ArrayList();
        int sectionCount = this.sectionList.size();
        // Example: sections ["Hot", "Cold"] with dishes [[a, b], [c]] give ["Hot", a, b, "Cold",
        // c]. dishList needs at least as many entries as sectionList, or get(i) throws
        // IndexOutOfBoundsException; extra dish groups are dropped.
        for (int i = 0; i < sectionCount; i++) {
            dishesWithSection.add(this.sectionList.get(i));
            dishesWithSection.addAll(this.dishList.get(i));
        }
        // setItems receives Strings and RestaurantDish objects mixed in one raw list.
        this.adapter = new DishListAdapter(this.context, this.mPressedView, this.orderModel, this.corp, this.restaurant);
        this.adapter.setItems(dishesWithSection);
        View footerLayout = LayoutInflater.from(this.context).inflate(R.layout.footer_layout, this.mRecommendationListView, false);
        // Only a footer is added, and it goes in before setAdapter as older ListView versions
        // require.
        this.mRecommendationListView.addFooterView(footerLayout);
        this.mRecommendationListView.setAdapter(this.adapter);
        this.mRecommendationListView.setOnScrollListener(new RestaurantListScrollListener(this.mPressedView, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.dishList = (List) args.getSerializable("dishList");
            this.sectionList = (List) args.getSerializable("sectionList");
            this.corp = (Corp) args.getSerializable("corp");
            this.restaurant = (Restaurant) args.getSerializable("restaurant");
            this.orderModel = (OrderModel) args.getSerializable("orderModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_restaurant_recommendation, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Uses the same cart-key filter as the single-section list. orderModel is dereferenced before
     * the adapter check, so it must have been restored from arguments.
     */
    public void onEvent(CartChangedEvent event) {
        if (this.orderModel.getCartKey().equals(event.cartKey) && this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
