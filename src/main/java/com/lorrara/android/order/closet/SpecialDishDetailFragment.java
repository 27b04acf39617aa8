/*
 * Shows a list of special dishes taken from the fragment arguments. It inflates and binds the
 * layout, puts a header item at the front, and gives the list and the pickup location code to a
 * SpecialDishDetailAdapter on a vertical LinearLayoutManager. Each lifecycle method reports its
 * elapsed milliseconds to TimingReporter.
 */
package com.lorrara.android.order.closet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrara.android.R;

import com.lorrara.android.common.BaseFragment;
import com.lorrara.android.common.beans.OrderDish;
import com.lorrara.android.common.beans.BaseDish;
import com.lorrara.android.common.views.LinearDividerDecoration;

import perf.timing.method.report.TimingReporter;

import java.util.ArrayList;
import java.util.List;

public class SpecialDishDetailFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;


    @BindView(R.id.special_list_view)
    public RecyclerView specialListView;

    public SpecialDishDetailFragment(){
        long startTime = System.currentTimeMillis();

        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailFragment.<init>",runTime);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        View view = inflater.inflate(R.layout.closet_fragment_special_dish_detail, container, false);
        // Binding fills specialListView, which onViewCreated uses next.
        ButterKnife.bind(this, view);
        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailFragment.onCreateView",runTime);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be present and hold a Serializable list under orderDishList. If that list
        // is missing, addAll below throws a NullPointerException.
        List list = (List) getArguments().getSerializable("orderDishList");
        final String pickUpLocationCode = getArguments().getString("pickUpLocationCode");
        // An item with id -1 serves as the header row.
        BaseDish header = new OrderDish();
        header.setId(-1);
        // dishList is a new list, so adding the header does not change the list from the
        // arguments.
        List dishList = new ArrayList();
        // The header goes first, so position 0 is the header and the dishes follow: three dishes
        // give four items.
        dishList.add(header);
        dishList.addAll(list);
        specialListView.setLayoutManager(new LinearLayoutManager(getContext()));
        specialListView.addItemDecoration(new LinearDividerDecoration(getContext(), 2131230900), -1);
        SpecialDishDetailAdapter adapter = new SpecialDishDetailAdapter(getContext());

        long startTime2 = System.currentTimeMillis();
        // The code is set before the adapter receives its items and is attached, so the header row
        // already has it when it is first bound.
        adapter.pickUpLocationCode = pickUpLocationCode;
        long runTime2 =  System.currentTimeMillis() - startTime2;
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailAdapter.setPickUpLocationCode",runTime2);



        adapter.setItems(dishList);
        specialListView.setAdapter(adapter);
        long runTime = System.currentTimeMillis() - startTime;
        TimingReporter.report("com.lorrara.android.order.closet.SpecialDishDetailFragment.onViewCreated",runTime);

    }

}
