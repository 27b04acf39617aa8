/*
 * Shows one tab of an order. It fills the title from the OrderModel passed in the arguments, then
 * issues requests for corp, recommendation and restaurant-list data. Once four loaded flags are
 * all true, it builds a two-page pager of recommendation and restaurant fragments. The lifecycle
 * order matters: onCreate reads the order, onCreateView binds the views, and onActivityCreated
 * fills the titles and calls loadData. onDataLoaded and onLoadError are static and take the
 * fragment as an argument, so the callback objects given this fragment can call them. Most methods
 * time themselves and report the elapsed milliseconds under a label naming the method or sub-step.
 */
package com.lorrara.android.onetab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bun.miitmdid.R;
import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.api.requests.CorpObject;
import com.lorrara.android.common.views.CustomTwoFontTextView;
import com.lorrara.android.common.views.TitleSlideTabView;
import com.lorrara.android.search.SearchActivity;

import app.di.BaseFragment2;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.RestaurantListItem;
import com.lorrara.android.common.beans.OrderModel;
import shared.app.main.callbacks.CorpCallback;
import shared.app.main.callbacks.RecommendationCallback;
import shared.app.main.callbacks.RestaurantListCallback;
import shared.app.main.callbacks.RetryClickListener;
import com.lorrara.android.cart.CartChangedEvent;
import com.lorrara.android.graphics.ImageUtil;
import perf.timing.method.report.TimingReporter;
import common.trace.method.helper.TraceHelper;
import app.ui5.BillUtils;

import java.util.List;

public class OneTabFragment extends BaseFragment2 {
    public static final int initialTab = 0;

    /**
     * The fields below are filled by OneTabFragment_ViewBinding and set back to null by its
     * unbind, so code that may run after unbind has to check them.
     */
    @BindView(R.id.fake_progress_dialog)
    public View fakeProgressDialog;
    @BindView(R.id.back_btn)
    public ImageView backButton;
    @BindView(R.id.title_date_tv)
    public CustomTwoFontTextView titleDateTextView;
    @BindView(R.id.title_name_tv)
    public TextView titleNameTextView;
    @BindView(R.id.search_button)
    public ImageView searchBtn;
    @BindView(R.id.tab_view)
    public TitleSlideTabView tabView;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.network_error_container)
    public View networkErrorView;
    /**
     * All four must be true before onDataLoaded builds the pager; none is set inside this class.
     */
    public boolean tabListLoaded;
    public boolean recommendationLoaded;
    public boolean restaurantListLoaded;
    public boolean corpLoaded;
    /**
     * Read from the "orderModel" argument in onCreate. The title setup, loadData and goSearch all
     * dereference it, so it must be present before onActivityCreated.
     */
    public OrderModel order;
    /**
     * corp, restaurantList and recommendation are read by getItem each time a page fragment is
     * made, so whatever values are present at that moment are used.
     */
    public Corp corp;
    public List<RestaurantListItem> restaurantList;
    public RecommendationContainer recommendation;

    public OneTabFragment() {
        long start;
        start = System.currentTimeMillis();
        TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment.<init>");
    }

    /**
     * Builds the visible content only when all four flags are true; any earlier call just records
     * timing. It can therefore be invoked after every response, and only the call that completes
     * the set has an effect. A fragment for which isUnavailable() is true is left untouched even
     * when all data is present.
     */
    public static void onDataLoaded(OneTabFragment fragment) {
        long start = System.currentTimeMillis();
        long start2;
        start2 = System.currentTimeMillis();
        if (fragment.recommendationLoaded && fragment.restaurantListLoaded && fragment.corpLoaded && fragment.tabListLoaded) {
            if (fragment.isUnavailable()) {
                TraceHelper.traceSince(start2, "com.lorrara.android.onetab.OneTabFragment.processResponse");
            } else {
                long start3;
                start3 = System.currentTimeMillis();
                // Undoes the loading state set up by loadData, hiding the error view and showing
                // the pager before the adapter is attached.
                fragment.networkErrorView.setVisibility(View.GONE);
                fragment.viewPager.setVisibility(View.VISIBLE);
                fragment.dismissProgressDialog();
                TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.hideLoadingView", System.currentTimeMillis() - start3);
                start3 = System.currentTimeMillis();
                // A new two-page adapter is made on each successful load: page 0 holds the
                // recommendations and page 1 all restaurants.
                OneTabFragment.TabPagerAdapter adapter = fragment.new TabPagerAdapter(fragment.getChildFragmentManager(), 2);
                fragment.viewPager.setAdapter(adapter);
                // Linked after setAdapter, so the tab strip sees the pager with its adapter
                // already in place.
                fragment.tabView.setViewPager(fragment.viewPager);
                // Opens on page 1, the full restaurant list, rather than on the recommendation
                // page.
                fragment.viewPager.setCurrentItem(1);
                TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.initViewPager", System.currentTimeMillis() - start3);
                // Announces the loaded corp and restaurant list under this order's cart key
                // through postEvent.
                CartChangedEvent event = new CartChangedEvent(fragment.order.getCartKey());
                event.corp = fragment.corp;
                event.dishes = fragment.restaurantList;
                fragment.postEvent(event);
                TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.processResponse", System.currentTimeMillis() - start2);
            }
        } else {
            TraceHelper.traceSince(start2, "com.lorrara.android.onetab.OneTabFragment.processResponse");
        }
        TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment.access$200");
    }

    /**
     * The null check matters because unbind sets fakeProgressDialog to null. A call made after the
     * views are released then does nothing instead of throwing.
     */
    @Override
    public void dismissProgressDialog() {
        long start = System.currentTimeMillis();
        View dialog = this.fakeProgressDialog;
        if (dialog != null) {
            dialog.setVisibility(View.GONE);
        }
        TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment.dismissProgressDialog");
    }

    /**
     * A load failure swaps the loading indicator for the network error view. That view becomes
     * clickable through a RetryClickListener holding this fragment, and loadData hides it again on
     * the next attempt. Nothing changes when isUnavailable() is true.
     */
    public static void onLoadError(OneTabFragment fragment) {
        long start = System.currentTimeMillis();
        long start2;
        start2 = System.currentTimeMillis();
        if (fragment.isUnavailable()) {
            TraceHelper.traceSince(start2, "com.lorrara.android.onetab.OneTabFragment.processError");
        } else {
            long start3;
            start3 = System.currentTimeMillis();
            fragment.dismissProgressDialog();
            fragment.networkErrorView.setVisibility(View.VISIBLE);
            // setOnClickListener replaces any listener from an earlier error rather than adding a
            // second one.
            fragment.networkErrorView.setOnClickListener(new RetryClickListener(fragment));
            TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.showRetryView", System.currentTimeMillis() - start3);
            TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.processError", System.currentTimeMillis() - start2);
        }
        TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment.access$300");
    }

    /**
     * Delegates to the activity's back handling. getActivity() returns null once the fragment is
     * detached, so this depends on the click arriving while it is attached.
     */
    @OnClick(R.id.back_btn)
    public void goBack() {
        long start = System.currentTimeMillis();
        this.getActivity().onBackPressed();
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.goBack", System.currentTimeMillis() - start);
    }

    /**
     * Opens the search screen with the current order and corp. corp is whatever has been stored so
     * far and is null before it is set.
     */
    @OnClick(R.id.search_button)
    public void goSearch() {
        long start = System.currentTimeMillis();
        SearchActivity.start(this.getActivity(), this.order, this.corp);
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.goSearch", System.currentTimeMillis() - start);
    }

    @Override
    public void showProgressDialog() {
        long start = System.currentTimeMillis();
        TraceHelper.setVisibilityAndTrace(this.fakeProgressDialog, View.VISIBLE, start, "com.lorrara.android.onetab.OneTabFragment.showProgressDialog");
    }

    /**
     * Puts the screen into its loading state and registers three requests through addRequest. The
     * corp is fetched by the order's namespace; the recommendation and the restaurant list are
     * both keyed by the order's tab id and target time. It only issues the requests: the pager
     * stays hidden until onDataLoaded shows it.
     */
    public final void loadData() {
        long start = System.currentTimeMillis();
        long start2;
        start2 = System.currentTimeMillis();
        this.networkErrorView.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the pager's layout space while data loads.
        this.viewPager.setVisibility(View.INVISIBLE);
        this.showProgressDialog();
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.showLoadingView", System.currentTimeMillis() - start2);
        start2 = System.currentTimeMillis();
        LorraraRequest request = CorpObject.getCorp(this.order.getCorpNamespace(), new CorpCallback(this));
        this.addRequest(request);
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.fetchCorpMemberAndCorp", System.currentTimeMillis() - start2);
        start2 = System.currentTimeMillis();
        this.addRequest(LorraraRequest.requestDishesOnTab(this.order.getTabUniqueId(), this.order.fetchTargetTimeString(), new RecommendationCallback(this)));
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.fetchRecommendation", System.currentTimeMillis() - start2);
        start2 = System.currentTimeMillis();
        this.addRequest(LorraraRequest.getRestaurantList(this.order.getTabUniqueId(), this.order.fetchTargetTimeString(), "0", new RestaurantListCallback(this)));
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.fetchRestaurantList", System.currentTimeMillis() - start2);
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.loadData", System.currentTimeMillis() - start);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onActivityCreated(savedInstanceState);
        long start2;
        start2 = System.currentTimeMillis();
        // The views are already bound here because onCreateView runs before onActivityCreated. The
        // titles are set before loadData starts the requests.
        this.titleDateTextView.setTextWithColonAndHyphen(this.order.getTitleTime());
        String title = this.order.getTitle();
        this.titleNameTextView.setText(title);
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.initTitleView", System.currentTimeMillis() - start2);
        this.loadData();
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.onActivityCreated", System.currentTimeMillis() - start);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // With no arguments, or no "orderModel" entry, order stays null.
        if (args != null) {
            this.order = (OrderModel) args.getSerializable("orderModel");
        }

        TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment.onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_one_tab, container, false);
        // Must come before the icon setup below, which reads backButton and searchBtn as filled in
        // by this binding.
        ButterKnife.bind(this, view);
        backButton.setImageBitmap(ImageUtil.decodeBitmap(R.drawable.ic_back, backButton.getContext()));
        searchBtn.setImageBitmap(ImageUtil.decodeBitmap(R.drawable.ic_search, searchBtn.getContext()));
        TimingReporter.report("com.lorrara.android.onetab.OneTabFragment.onCreateView", System.currentTimeMillis() - start);
        return view;
    }

    /**
     * Built on FragmentStatePagerAdapter, so page fragments can be destroyed and later rebuilt
     * from saved state as the user moves between pages. Each page fragment is made by getItem from
     * the outer fragment's current data.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public int count;

        public TabPagerAdapter(FragmentManager fm, int count) {
            super(fm);
            long start = System.currentTimeMillis();
            this.count = count;
            TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment$TabPagerAdapter.<init>");
        }

        // Number of pages
        @Override
        public int getCount() {
            long start = System.currentTimeMillis();
            int pageCount = this.count;
            TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment$TabPagerAdapter.getCount");
            return pageCount;
        }

        // Position of an existing page; -2 makes every page be recreated
        /** @noinspection SameReturnValue*/
        @Override
        public int getItemPosition(Object object) {
            long start = System.currentTimeMillis();
            // -2 is the value of PagerAdapter.POSITION_NONE.
            int position = -2;
            TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment$TabPagerAdapter.getItemPosition");
            return position;
        }

        // Title of a page
        @Override
        public CharSequence getPageTitle(int position) {
            long start = System.currentTimeMillis();
            String title = MyApplication.getStringOrEmpty(R.string.title_all_restaurants);
            Object pageTitle;
            // With a count of 2, position 0 gets the recommended-restaurants title, 1 the
            // all-restaurants title, and anything else null. With a count of 1, position 0 takes
            // the all-restaurants title instead.
            if (position == 0) {
                if (this.getCount() == 1) {
                    pageTitle = title;
                } else {
                    pageTitle = MyApplication.getStringOrEmpty(R.string.title_recommend_restaurants);
                }
            } else if (position == 1) {
                pageTitle = title;
            } else {
                pageTitle = null;
            }

            TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment$TabPagerAdapter.getPageTitle");
            return (CharSequence) pageTitle;
        }

        // Fragment shown on a page
        @Override
        public Fragment getItem(int position) {
            long start = System.currentTimeMillis();
            OneTabFragment outer = OneTabFragment.this;
            // Made before the position is checked. It is returned for position 1, or for position
            // 0 when only one page exists.
            Fragment restaurantsFragment = OneTabRestaurantsFragment.newInstance(outer.order, outer.corp, outer.restaurantList);
            Object item;
            if (position == 0) {
                if (this.getCount() == 1) {
                    item = restaurantsFragment;
                } else {
                    // The last argument tells the recommendation page whether the restaurant list
                    // is empty, as judged by BillUtils.isEmpty.
                    item = OneTabRecommendationFragment.newInstance(OneTabFragment.this.order, OneTabFragment.this.corp, OneTabFragment.this.recommendation, BillUtils.isEmpty(OneTabFragment.this.restaurantList));
                }
            } else if (position == 1) {
                item = restaurantsFragment;
            } else {
                // Positions beyond 1 yield null.
                item = null;
            }

            TraceHelper.traceSince(start, "com.lorrara.android.onetab.OneTabFragment$TabPagerAdapter.getItem");
            return (Fragment) item;
        }
    }

}
