/*
 * Shows a bill as a two-page pager inside a sliding-up panel: page 0 is the bill detail and page 1
 * the order detail, both built from the BillDetailModel passed under the "PayDetailModel"
 * argument. onCreateView inflates the layout and binds the views, then onViewCreated reads the
 * model, wires the handle's click, registers the scroll view with the panel and sets up the pager,
 * so the model is set before any page is built. go2OrderPage and back2BillPage switch between the
 * two pages, and onDestroy removes the scroll view from the panel.
 */
package com.lorrara.android.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.fragment.app.FragmentPagerAdapter;

import com.lorrara.android.R;
import com.lorrara.android.common.views.DisableSwipeViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.di.BaseFragment2;
import com.lorrara.android.common.beans.BillDetailModel;
import com.lorrara.android.common.views.FixedSpeedScroller;
import perf.timing.method.report.TimingReporter;

import java.lang.reflect.Field;

public class ECardPayDetailFragment extends BaseFragment2 {
    public static final int defaultIndex = 0;
    public BillDetailModel model;
    /**
     * Not bound from the layout; it must be set from outside before onViewCreated and still be set
     * at onDestroy, or the setScrollableView calls throw NullPointerException.
     */
    public SlidingUpPanelLayout slidingPanel;
    @BindView(R.id.handleView)
    public ImageView handleView;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.viewPager)
    public DisableSwipeViewPager viewPager;

    public ECardPayDetailFragment() {
        long start = System.currentTimeMillis();
        // Required empty public constructor
        TimingReporter.report("com.lorrara.android.pay.ECardPayDetailFragment.<init>", System.currentTimeMillis() - start);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ecard_pay_detail, container, false);
        ButterKnife.bind(this, view);
        TimingReporter.report("com.lorrara.android.pay.ECardPayDetailFragment.onCreateView", System.currentTimeMillis() - start);
        return view;
    }

    @Override
    public void onDestroy() {
        long start = System.currentTimeMillis();
        super.onDestroy();
        // Runs after super.onDestroy and clears the panel's hold on this fragment's scroll view.
        slidingPanel.setScrollableView(null);
        TimingReporter.report("com.lorrara.android.pay.ECardPayDetailFragment.onDestroy", System.currentTimeMillis() - start);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null; a missing key yields null, and that null is handed to
        // both page fragments.
        model = (BillDetailModel) getArguments().getSerializable("PayDetailModel");

        handleView.setOnClickListener(new HandleViewClickListener(this));

        // Gives the panel the scroll view as its scrollable content, so drags inside it are
        // weighed against the scroll position.
        slidingPanel.setScrollableView(scrollView);
        setupViewPager();
        TimingReporter.report("com.lorrara.android.pay.ECardPayDetailFragment.onViewCreated", System.currentTimeMillis() - start);
    }

    private void setupViewPager() {
        long start = System.currentTimeMillis();
        // The child fragment manager nests both pages under this fragment, so they follow its
        // lifecycle.
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        // Replace the pager's scroller to get a fixed page switch duration
        try {
            // If the class or the private field cannot be found or set, the exception is printed
            // and the pager simply keeps its default scroller.
            Class<?> viewPagerClass = Class.forName("androidx.viewpager.widget.ViewPager");
            Field mScroller = viewPagerClass.getDeclaredField("mScroller");
            FixedSpeedScroller scroller = new FixedSpeedScroller(getContext());
            scroller.setCustomDuration(1000);
            // Needed because mScroller is private in ViewPager.
            mScroller.setAccessible(true);
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TimingReporter.report("com.lorrara.android.pay.ECardPayDetailFragment.setupViewPager", System.currentTimeMillis() - start);
    }

    /**
     * FragmentPagerAdapter keeps the pages it has built in the fragment manager, so getItem
     * normally runs once per position rather than on every swipe.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            // Timing starts after super(fm), since Java requires the super call first, so the base
            // constructor's time is not counted.
            long start = System.currentTimeMillis();
            TimingReporter.report("com.lorrara.android.pay.ECardPayDetailFragment$ViewPagerAdapter.<init>", System.currentTimeMillis() - start);
        }

        @Override
        public int getCount() {
            long start = System.currentTimeMillis();
            TimingReporter.report("com.lorrara.android.pay.ECardPayDetailFragment$ViewPagerAdapter.getCount", System.currentTimeMillis() - start);
            // Always two pages, matching the two branches in getItem().
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            long start = System.currentTimeMillis();
            // Any position other than 0 gives the order page; with getCount() at 2 that is only
            // position 1. Both branches read the outer fragment's model when the page is built.
            if (position == 0) {
                Fragment fragment = ECardPayBillDetailFragment.newInstance(ECardPayDetailFragment.this.model);
                TimingReporter.report("com.lorrara.android.pay.ECardPayDetailFragment$ViewPagerAdapter.getItem", System.currentTimeMillis() - start);
                return fragment;
            } else {
                Fragment fragment = ECardPayOrderDetailFragment.newInstance(ECardPayDetailFragment.this.model);
                TimingReporter.report("com.lorrara.android.pay.ECardPayDetailFragment$ViewPagerAdapter.getItem", System.currentTimeMillis() - start);
                return fragment;
            }
        }
    }

    /** The bill page's "order" link: the pager turns to the order page. */
    public void go2OrderPage() {
        viewPager.setCurrentItem(1);
    }

    /** The order page's back-to-bill button: the pager turns back to the bill page. */
    public void back2BillPage() {
        viewPager.setCurrentItem(0);
    }
}
