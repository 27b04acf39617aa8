/*
 * Shows one restaurant's dishes in a ListView and keeps the rows in step with the cart.
 * newInstance stores the order model, corp, restaurant and dish list in the fragment arguments,
 * and onCreate reads them back, so the fragment can be rebuilt from its arguments alone.
 * onCreateView inflates the layout and binds the list and pressed view. onViewCreated then builds
 * the DishListAdapter over those bound views. onEvent redraws the rows when a CartChangedEvent
 * names this order's cart key.
 */
package com.lorrara.android.onetab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;
import com.lorrara.android.cart.CartChangedEvent;
import com.lorrara.android.common.BaseFragment;
import app.order2.RestaurantListScrollListener;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.RestaurantDish;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.common.views.DishPressedView;

import java.io.Serializable;
import java.util.List;

public class OneSectionDishListFragment extends BaseFragment {
    private DishListAdapter adapter;
    private List<RestaurantDish> dishList;
    @BindView(R.id.dish_list_view)
    ListView dishListView;
    @BindView(R.id.pressed_view)
    DishPressedView mPressedView;
    private OrderModel orderModel;
    private Corp corp;
    private Restaurant restaurant;

    /**
     * The list is cast to Serializable, so a List implementation that does not implement it fails
     * here with a ClassCastException rather than later inside the Bundle.
     */
    public static OneSectionDishListFragment newInstance(OrderModel orderModel, Corp corp, Restaurant restaurant, List<RestaurantDish> dishList, int position) {
        OneSectionDishListFragment fragment = new OneSectionDishListFragment();
        Bundle args = new Bundle();
        args.putSerializable("orderModel", orderModel);
        args.putSerializable("corp", corp);
        args.putSerializable("restaurant", restaurant);
        args.putSerializable("dishList", (Serializable) dishList);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments every field stays null, and onViewCreated then skips all list setup.
        if (args != null) {
            this.orderModel = (OrderModel) args.getSerializable("orderModel");
            this.corp = (Corp) args.getSerializable("corp");
            this.restaurant = (Restaurant) args.getSerializable("restaurant");
            this.dishList = (List) args.getSerializable("dishList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_section_dish_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Redraws rows only for changes to this order's cart, and only once onViewCreated has built
     * the adapter. A different cart key or a missing dish list leaves the list untouched.
     * orderModel is dereferenced first, so it must have been restored from the arguments.
     */
    public void onEvent(CartChangedEvent event) {
        if (this.orderModel.getCartKey().equals(event.cartKey) && this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.dishList != null) {
            this.adapter = new DishListAdapter(this.context, this.mPressedView, this.orderModel, this.corp, this.restaurant);
            this.adapter.setItems(this.dishList);
            View header = LayoutInflater.from(this.context).inflate(R.layout.footer_layout, dishListView, false);
            View footer = LayoutInflater.from(this.context).inflate(R.layout.footer_layout, dishListView, false);
            // Header and footer are added before setAdapter, which older Android ListView versions
            // require. Both are separate inflations of the same footer layout because a view can
            // have only one parent.
            dishListView.addHeaderView(header);
            dishListView.addFooterView(footer);
            dishListView.setAdapter(this.adapter);
            dishListView.setOnScrollListener(new RestaurantListScrollListener(this.mPressedView, 1));
        }
    }
}
