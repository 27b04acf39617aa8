/*
 * Shows one restaurant's dishes as a single scrolling list grouped by section, with a section
 * selector kept in step with it. enterPage sets up the title bar and calls loadRestaurantDetail,
 * which shows a loading view and requests the restaurant. On success the result is stored in
 * restaurant and favourite dishes are requested; on failure a tappable error view is shown.
 * renderContent flattens the stored restaurant into dishItems, where each String title precedes
 * its dishes, and records each title's index in sectionPositions, which ScrollListener reads on
 * every scroll. The title-bar menu opens restaurant information screens, and the onEvent handlers
 * collapse the selector or redraw the list when this order's cart changes.
 */
package com.lorrara.android.onetab;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrara.android.R;
import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.views.DishPressedView;
import com.lorrara.android.common.views.MenuBottomSheetDialog;
import com.lorrara.android.common.views.SectionTitleSelectView;
import com.lorrara.android.onetab.assessment.FoodSafeActivity;

import lib.app.core.common.BaseFragment;
import lib.app.core.common.api.callback.ApiCallback;
import lib.app.core.common.api.callback.ApiError;
import lib.app.core.common.api.request.FavouriteApi;
import lib.app.core.common.api.request.ResponseParser;
import lib.app.core.common.api.request.ShowRestaurantRequest;
import lib.app.core.common.event.PageEvent;
import lib.app.core.common.event.RefreshEvent2;
import lib.app.core.common.model.Corp;
import lib.app.core.common.model.Dish;
import lib.app.core.common.model.OrderModel;
import lib.app.core.common.model.Section;
import lib.app.core.event.CartChangeEvent;
import lib.app.core.image.ImageUtil;
import lib.app.core.resource.display.DensityUtil;
import lib.app.core.restaurant.FakeCoverClickListener;
import lib.app.core.restaurant.FavouriteDishCallback;
import lib.app.core.restaurant.Restaurant;
import lib.app.core.restaurant.RestaurantDishAdapter;
import lib.app.core.restaurant.RetryListener;
import lib.app.core.restaurant.SectionScrollRunnable;
import lib.app.core.restaurant.SectionSelectListener;
import lib.app.core.restaurant.SectionTitleAdapter;
import lib.tools.base.shared.util.BillUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowRestaurantFragment extends BaseFragment implements MenuBottomSheetDialog.OnIntItemClickListener,
        SectionTitleSelectView.SectionCallback {
    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.fake_cover_view)
    public View fakeCoverView;
    @BindView(R.id.dish_list_view)
    public ListView dishListView;
    @BindView(R.id.title_section_fake_bg_view)
    public View titleSectionFakeBgView;
    @BindView(R.id.section_scroll_view)
    public SectionTitleSelectView sectionScrollView;
    @BindView(R.id.loading_view_stub)
    public ViewStub loadingViewStub;
    @BindView(R.id.network_error_view_stub)
    public ViewStub networkErrorViewStub;
    @BindView(R.id.titlebar_right)
    public ImageView titlebarRightView;
    @BindView(R.id.pressed_view)
    public DishPressedView mPressedView;
    public View footerView;
    /**
     * Mixed list: String entries are section titles and all other entries are dishes. The same
     * list is given to the dish adapter and read by ScrollListener.
     */
    public List<Object> dishItems = new ArrayList<>();
    public MenuBottomSheetDialog menuDialog;
    public Restaurant restaurant;
    /**
     * Index in dishItems of each section title, in the same order as sectionTitles, so selector
     * item k corresponds to list row sectionPositions.get(k).
     */
    public List<Integer> sectionPositions = new ArrayList<>();
    public List<String> sectionTitles = new ArrayList<>();
    public String restaurantUniqueId;
    public String restaurantName;
    public OrderModel orderModel;
    public Corp corp;

    /**
     * Set in onViewCreated from 10dp converted to pixels.
     */
    public float cornerRadiusPx;

    /**
     * Both views are inflated from their ViewStubs on first use and then cached, because a
     * ViewStub can be inflated only once.
     */
    public View loadingView;
    public View networkErrorView;
    public RestaurantDishAdapter dishAdapter;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_show_restaurant;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The orderModel read here is needed later by loadRestaurantDetail and by the cart change
        // handler.
        Bundle bundle = getArguments();
        if (bundle != null) {
            restaurantUniqueId = bundle.getString("restaurantUniqueId");
            restaurantName = bundle.getString("restaurantName");
            orderModel = (OrderModel) bundle.getSerializable("orderModel");
            corp = (Corp) bundle.getSerializable("corp");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cornerRadiusPx = DensityUtil.dp2px(10.0F);

        // Inflated with the list as parent but not attached, so it gets the list's layout params
        // while addFooterView does the attaching.
        footerView = LayoutInflater.from(activity)
            .inflate(R.layout.list_view_footer_for_pad_h, dishListView, false);

        dishListView.addFooterView(footerView);

        sectionScrollView.setCallback(this);
        sectionScrollView.setOnSelectedListener(new SectionSelectListener(this));

        // ScrollListener reads dishItems and sectionPositions from this fragment, so those lists
        // must stay consistent with each other whenever the adapter data changes.
        dishListView.setOnScrollListener(
            new ScrollListener(this, mPressedView));
        fakeCoverView.setOnClickListener(
            new FakeCoverClickListener(this));
    }

    public void renderContent() {
        // restaurant has to be set already, as the successful response in loadRestaurantDetail
        // does.
        List<Section> sections = restaurant.getSectionList();
        List<Dish> myDishes = restaurant.fetchMyRegularDishList();
        List<Dish> otherDishes = restaurant.fetchOthersRegularDishList();

        // All three lists are cleared and rebuilt together so that title indices stay aligned with
        // dishItems.
        sectionTitles.clear();
        dishItems.clear();
        sectionPositions.clear();

        // each section title is stored in the list right before its dishes
        if (BillUtils.isNotEmpty(myDishes) || BillUtils.isNotEmpty(otherDishes)) {
            if (!BillUtils.isEmpty(myDishes)) {
                String title = MyApplication.getInstance().getString(R.string.frequent_dishes);
                sectionTitles.add(title);
                dishItems.add(title);
                // size() - 1 is the index of the title just added. The first title lands at 0, and
                // after two frequent dishes the next title lands at 3.
                sectionPositions.add(dishItems.size() - 1);
                dishItems.addAll(myDishes);
            }
            BillUtils.checkState();
            if (!BillUtils.isEmpty(otherDishes)) {
                String title = MyApplication.getInstance().getString(R.string.others_frequent_dishes);
                sectionTitles.add(title);
                dishItems.add(title);
                sectionPositions.add(dishItems.size() - 1);
                dishItems.addAll(otherDishes);
            }
        }

        // Regular sections follow the frequent-dish groups, each adding its name and then its
        // dishes. With [m1, m2] as frequent dishes and one section S holding [d1], dishItems
        // becomes ["frequent", m1, m2, "S", d1] and sectionPositions becomes [0, 3].
        for (Section section : sections) {
            sectionTitles.add(section.getName());
            dishItems.add(section.getName());
            sectionPositions.add(dishItems.size() - 1);
            List<Dish> dishList = restaurant.fetchDishListForSection(section);
            dishItems.addAll(dishList);
        }

        SectionTitleAdapter sectionAdapter = new SectionTitleAdapter(sectionTitles);

        sectionScrollView.setAdapter(sectionAdapter);

        // A new adapter is built on every render from the current order, corp and restaurant.
        dishAdapter = new RestaurantDishAdapter(activity, mPressedView, orderModel, corp, restaurant);

        dishAdapter.setData(dishItems);

        dishListView.setAdapter(dishAdapter);
        // Selects list position 1, then posts SectionScrollRunnable so it runs after the list has
        // taken the new adapter.
        dishListView.setSelection(1);
        dishListView.post(new SectionScrollRunnable(this));

        // The list is shown only after the loading and error views are hidden.
        hideNetworkErrorView();
        hideLoadingView();
        dishListView.setVisibility(View.VISIBLE);
    }


    public final void loadRestaurantDetail() {
        // While the request runs, the list stays invisible and any earlier error view is hidden.
        dishListView.setVisibility(View.INVISIBLE);
        hideNetworkErrorView();
        if (loadingView == null) {
            loadingView = loadingViewStub.inflate();
        }
        loadingView.setVisibility(View.VISIBLE);

        String restaurantUniqueId = this.restaurantUniqueId;
        // orderModel must be non-null here, because its tab id and target time go into the
        // request.
        String tabUniqueId = orderModel.getTabUniqueId();
        String targetTimeStr = orderModel.fetchTargetTimeString();
        
        ApiCallback<Restaurant> callback = new ApiCallback<Restaurant>() {
            @Override
            public void onResult(Restaurant restaurant) {
                // The response can arrive after the fragment's view is destroyed, so both
                // callbacks stop before touching any views.
                if (isViewDestroyed()) {
                    return;
                }
                ShowRestaurantFragment.this.restaurant = restaurant;
                // The favourite-dish request is registered with addTask in the same way as the
                // main request.
                addTask(FavouriteApi.getFavouriteDishes(restaurantUniqueId, new FavouriteDishCallback(ShowRestaurantFragment.this)));
            }

            @Override
            public void onError(ApiError error) {
                if (isViewDestroyed()) {
                    return;
                }
                dishListView.setVisibility(View.INVISIBLE);
                hideLoadingView();

                if (networkErrorView == null) {
                    // The retry listener is attached once, when the stub is inflated; later
                    // failures reuse the same view.
                    networkErrorView = networkErrorViewStub.inflate();
                    networkErrorView.setOnClickListener(new RetryListener(ShowRestaurantFragment.this));
                }
                networkErrorView.setVisibility(View.VISIBLE);
            }
        };

        ShowRestaurantRequest<Restaurant> request = new ShowRestaurantRequest<>();
        request.setParser(new ResponseParser());
        request.setCallback(callback);
        request.addParam("restaurantUniqueId", restaurantUniqueId);
        request.addParam("tabUniqueId", tabUniqueId);
        request.addParam("targetTime", targetTimeStr);
        // Runs on AsyncTask's shared thread pool rather than its serial default executor, with
        // "/restaurants/show" as the path argument, and is then registered with addTask.
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/restaurants/show");
        addTask(request);
    }

    public final void hideNetworkErrorView() {
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
    }

    public final void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.titlebar_right)
    public void clickMenu() {
        // The dialog is built once and reused. Its items are string resource IDs, which come back
        // as menuId in onItemClick.
        if (menuDialog == null) {
            ArrayList<Integer> menuList = new ArrayList<>();
            menuList.add(R.string.title_activity_epidemic_prevention_and_control);
            menuList.add(R.string.title_activity_food_safety_information);
            menuList.add(R.string.title_activity_business_license);
            menuList.add(R.string.title_activity_sanitation_certificate);
            menuList.add(R.string.title_activity_food_ingredient);
            menuDialog = new MenuBottomSheetDialog(getContext(), menuList, this);
        }
        menuDialog.show();
    }

    @Override
    public void onItemClick(int menuId) {
        // Three of these cases read fields of restaurant, which is set only after a successful
        // load.
        switch (menuId) {
            case R.string.title_activity_food_safety_information: {
                FoodSafeActivity.Companion.start(getHostActivity(), restaurant);
                break;
            }
            case R.string.title_activity_food_ingredient: {
                FoodIngredientTableActivity.Companion.starter(getHostActivity(), restaurantUniqueId);
                break;
            }
            case R.string.title_activity_business_license: {
                BusinessLicenseActivity.Companion.starter(getHostActivity(), restaurantUniqueId, restaurant.getBusinessLicenseUrl());
                break;
            }
            case R.string.title_activity_sanitation_certificate: {
                CertificateActivity.Companion.start(getHostActivity(), restaurant.getSanitationCertificateUrl());
                break;
            }
            case R.string.title_activity_epidemic_prevention_and_control: {
                EpidemicPreventionAndControlActivity.Companion.starter(getHostActivity(), restaurantUniqueId);
                break;
            }
        }
    }

    @Override
    public void noBatterOnClick(View v) {
        switch (v.getId()) {
            // Tapping the section title bar expands the selector and shows fakeCoverView over the
            // list.
            case R.id.title_section_bg_view: {
                sectionScrollView.setExpanded(true, this);
                fakeCoverView.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.back_button: {
                activity.onBackPressed();
                break;
            }
            // Other view ids fall back to the base class's click handling.
            default: {
                super.noBatterOnClick(v);
            }
        }
    }

    @Override
    public void enterPage() {
        setTitle(restaurantName);
        titlebarRightView.setVisibility(View.VISIBLE);
        titlebarRightView.setImageBitmap(
            ImageUtil.getBitmap(R.drawable.ic_menu_black_24dp, titlebarRightView.getContext()));
        loadRestaurantDetail();
    }

    public void onEvent(PageEvent event) {
        // Only the event for this page collapses an expanded selector and hides the page.
        if (isCurrentPage(event.getPage())) {
            if (sectionScrollView.isExpand()) {
                sectionScrollView.collapse(this);
            }
            setPageVisible(false);
        }
    }

    public void onEvent(RefreshEvent2 event) {
        // Collapses whether or not the selector is expanded.
        sectionScrollView.collapse(this);
    }

    public void onEvent(CartChangeEvent event) {
        String cartKey = event.getCartKey();
        // Only changes to this order's cart redraw the list. dishAdapter is null until
        // renderContent has run, hence the check.
        if (orderModel.getCartKey().equals(cartKey)) {
            if (dishAdapter != null) {
                dishAdapter.notifyDataSetChanged();
            }
        }
    }
}
