/*
 * ViewPager2 adapter with two pages built from the order detail fragment's fields: page 0 is a
 * RecommendationFragment and page 1 a RestaurantListFragment, each given its data through a Bundle
 * of arguments. The first constructor argument supplies that data and the second hosts the pages;
 * showContentIfReady passes the same fragment for both.
 */
package app.order2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.onetab.RecommendationContainer;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.ui5.CollectionUtils2;

import java.io.Serializable;
import java.util.List;

public final class OrderPagerAdapter extends FragmentStateAdapter {
    public final OrderDetailFragment fragment;
    public final int pageCount;

    public OrderPagerAdapter(OrderDetailFragment orderDetailFragment, OrderDetailFragment orderDetailFragment2) {
        super(orderDetailFragment2);
        this.fragment = orderDetailFragment;
        this.pageCount = 2;
    }

    @Override
    public final int getItemCount() {
        return pageCount;
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment page;
        OrderDetailFragment orderDetailFragment = this.fragment;
        OrderModel orderModel = orderDetailFragment.orderModel;
        Corp corp = orderDetailFragment.corp;
        List list = orderDetailFragment.restaurants;
        // The fields are read when a page is created, not when the adapter is built. The
        // restaurant page is built for every index and replaced below for index 0.
        RestaurantListFragment restaurantListFragment = new RestaurantListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderModel", orderModel);
        bundle.putSerializable("corp", corp);
        // The restaurant list must implement Serializable or this cast throws; a null list passes.
        bundle.putSerializable("restaurantList", (Serializable) list);
        restaurantListFragment.setArguments(bundle);
        page = restaurantListFragment;
        // With more than one page, the first page shows the recommendations.
        if (i == 0 && pageCount > 1) {
            // restaurantListEmpty holds CollectionUtils2.isEmpty's result for the host's
            // restaurants.
            boolean z = CollectionUtils2.isEmpty(orderDetailFragment.restaurants);
            OrderModel orderModel2 = orderDetailFragment.orderModel;
            Corp corp2 = orderDetailFragment.corp;
            RecommendationContainer recommendationContainer = orderDetailFragment.recommendations;
            RecommendationFragment recommendationFragment = new RecommendationFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("orderModel", orderModel2);
            bundle2.putSerializable("corp", corp2);
            bundle2.putSerializable("recommendationContainer", recommendationContainer);
            bundle2.putBoolean("restaurantListEmpty", z);
            recommendationFragment.setArguments(bundle2);
            page = recommendationFragment;
        }
        return page;
    }
}
