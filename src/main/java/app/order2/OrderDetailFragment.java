/*
 * Order detail screen that loads three data sets and then shows two pages in a ViewPager2.
 * onCreate takes the order from the arguments, onViewReady binds the header views and calls
 * loadData, and loadData hides the pages, shows the loading view and starts the corp, dish and
 * restaurant requests. showContentIfReady builds the pager only after the corpReady,
 * restaurantsReady, recommendReady and orderReady flags are all true; showRetry instead shows the
 * error view, whose click runs loadData again through ClickDispatcher. Both static methods take
 * the fragment as an argument and skip their work once it is detached or removed.
 */
package app.order2;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.animation2.MultiTaskAdapter;
import app.di.ApiHolder;
import app.bill.convert.CommonUtils;
import app.bill.convert.ViewExtensionsKt;
import app.di.BaseFragment2;
import app.dispatch2.ModeDispatcher;
import app.caldenor.TaggedCallback;
import com.google.android.material.tabs.TabLayoutMediator;

import com.google.android.material.tabs.TabLayout;
import com.lorrara.android.R;
import com.lorrara.android.cart.CartChangedEvent;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.Corp;
import com.lorrara.android.common.beans.OrderModel;
import com.lorrara.android.common.views.CustomTwoFontTextView;
import com.lorrara.android.onetab.RecommendationContainer;

import java.util.List;

public class OrderDetailFragment extends BaseFragment2 {
    public static void showRetry(OrderDetailFragment fragment) {
        if (!fragment.isDetachedOrRemoved()) {
            // The loading view is hidden first so only the error view is left showing.
            fragment.cleanupActivity();
            fragment.errorView.setVisibility(View.VISIBLE);
            fragment.errorView.setOnClickListener(new ClickDispatcher(fragment, 0));
        }
    }

    // Shows the pages once the corp, restaurants, recommendations and order have all loaded.
    public static void showContentIfReady(OrderDetailFragment fragment) {
        // Calls made while any flag is still false do nothing, so the pager and tabs are built
        // only by a call that finds all four set.
        if (fragment.restaurantsReady && fragment.recommendReady && fragment.corpReady && fragment.orderReady && !fragment.isDetachedOrRemoved()) {
            fragment.errorView.setVisibility(View.GONE);
            fragment.viewPager.setVisibility(View.VISIBLE);
            fragment.cleanupActivity();
            OrderPagerAdapter orderPagerAdapter = new OrderPagerAdapter(fragment, fragment);
            fragment.viewPager.setAdapter(orderPagerAdapter);
            // Position 1 opens on the restaurant list page, since OrderPagerAdapter gives page 0
            // to the recommendations; this first jump is not animated.
            fragment.viewPager.setCurrentItem(1, false);
            new TabLayoutMediator(fragment.tabLayout, fragment.viewPager, new TaggedCallback(orderPagerAdapter, 10)).attach();
            String cartKey = fragment.orderModel.getCartKey();
            CartChangedEvent cartChangedEvent = new CartChangedEvent(cartKey);
            cartChangedEvent.corp = fragment.corp;
            cartChangedEvent.dishes = fragment.restaurants;
            // The event carries the cart key, corp and restaurants; RecommendationFragment.onEvent
            // refreshes its list for an event whose key matches its order's cart key.
            fragment.postEvent(cartChangedEvent);
        }
    }

    public OrderModel orderModel;
    public Corp corp;
    public List restaurants;
    public RecommendationContainer recommendations;
    public boolean corpReady;
    public boolean restaurantsReady;
    public boolean recommendReady;
    public boolean orderReady;
    public ImageView backButton;
    public CustomTwoFontTextView timeView;
    public TextView titleView;
    public ImageView closeButton;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public View loadingView;
    public View errorView;

    @Override
    public final void onViewReady(View view) {
        this.backButton = (ImageView) view.findViewById(R.id.back);
        this.timeView = (CustomTwoFontTextView) view.findViewById(R.id.time);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.closeButton = (ImageView) view.findViewById(R.id.close);
        this.tabLayout = (TabLayout) view.findViewById(R.id.tab);
        this.viewPager = (ViewPager2) view.findViewById(R.id.pager);
        this.loadingView = view.findViewById(R.id.progress);
        this.errorView = view.findViewById(R.id.error);
        ImageView imageView = this.backButton;
        imageView.setImageBitmap(ViewExtensionsKt.createLargeShadowBitmap(R.drawable.back_white, imageView.getContext()));
        ImageView imageView2 = this.closeButton;
        imageView2.setImageBitmap(ViewExtensionsKt.createLargeShadowBitmap(R.drawable.ic_close, imageView2.getContext()));
        CommonUtils.postRunnableOnViewDelayed(this.backButton, new SearchLaunchRunnable(this, 0), 1);
        CommonUtils.postRunnableOnViewDelayed(this.closeButton, new SearchLaunchRunnable(this, 1), 1);
        // orderModel is read here without a null check, so the fragment needs the orderModel
        // argument before its view is made.
        this.timeView.setTextWithColonAndHyphen(this.orderModel.getTitleTime());
        String title = this.orderModel.getTitle();
        this.titleView.setText(title);
        ViewExtensionsKt.applyStatusBarTopMargin(this.viewPager, false);
        loadData();
    }

    @Override
    public final void cleanupActivity() {
        // loadingView is null until onViewReady binds it, so the check keeps an earlier call from
        // failing.
        View view = this.loadingView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void requestActivityCleanup() {
        this.loadingView.setVisibility(View.VISIBLE);
    }

    public final void loadData() {
        // The error view and pager are hidden and the loading view shown before any request
        // starts, so a retry begins from the loading state.
        this.errorView.setVisibility(View.GONE);
        this.viewPager.setVisibility(View.INVISIBLE);
        requestActivityCleanup();
        String corpNamespace = this.orderModel.getCorpNamespace();
        // The corp request is built by hand with caching on and a namespace param taken from the
        // order; the other two come from LorraraRequest helpers. All three are passed to addTask.
        ApiHolder apiHolder = new ApiHolder(this, 11);
        LorraraRequest lorraraRequest = new LorraraRequest(12, false);
        lorraraRequest.setCacheEnabled(true);
        lorraraRequest.listener = apiHolder;
        lorraraRequest.setCacheMode(2);
        lorraraRequest.addParam("namespace", corpNamespace);
        lorraraRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/corps/show");
        addTask(lorraraRequest);
        addTask(LorraraRequest.requestDishesOnTab(this.orderModel.getTabUniqueId(), this.orderModel.fetchTargetTimeString(), new ModeDispatcher(this, 13)));
        addTask(LorraraRequest.getRestaurantList(this.orderModel.getTabUniqueId(), this.orderModel.fetchTargetTimeString(), "0", new MultiTaskAdapter(this, 12)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.orderModel = (OrderModel) arguments.getSerializable("orderModel");
            // The page's order is the one it was opened for: it is ready once the argument holds it.
            this.orderReady = this.orderModel != null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.order_detail2, viewGroup, false);
    }
}
