/*
 * Shows an order's rating screen: a list of per-restaurant ratings, one service rating and a
 * feedback text, all held in one RatingWrapper. onViewCreated takes the wrapper from ApiCache or
 * rebuilds it from the order, then fills a MultiTypeAdapter whose binders receive this fragment as
 * their RatingListener. The callbacks update the wrapper. When the first input appears or the last
 * one is cleared, they slide the bottom bar in or out with the animators in showBottomBar and
 * hideBottomBar. Submitting asks for confirmation, then turns the wrapper into a RatingDetails
 * request and subscribes a RatingObserver to it.
 */
package com.lorrara.android.order.rate;

import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrara.android.order.rate.binder.FeedbackViewBinder;
import com.lorrara.android.order.rate.binder.RestaurantRatingViewBinder;
import com.lorrara.android.order.rate.binder.ServiceRatingViewBinder;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import perf.trace.method.log.TraceLogger;
import app.ui5.BillUtils;
import perf.timing.method.report.TimingReporter;
import app.di.BaseFragment2;
import com.lorrara.android.common.beans.Order;
import com.lorrara.android.common.beans.Order.Feedback;
import com.lorrara.android.common.beans.Order.Feedback.Detail;
import com.lorrara.android.common.beans.Order.Feedback.RestaurantFeedback;
import com.lorrara.android.common.beans.Order.ProductInfo.Products;
import com.lorrara.android.common.beans.RatingDetails;
import com.lorrara.android.common.beans.RatingWrapper;
import com.lorrara.android.common.beans.RestaurantRating;
import com.lorrara.android.common.beans.RestaurantRatingKeyValue;
import h.k.a.e.g0.ConfirmDialogListener;
import h.k.a.e.g0.PositiveClickListener;
import com.lorrara.android.common.utils.ToastHelper;
import com.lorrara.android.common.views.LinearDividerDecoration;
import app.dispatch2.ApiCache;
import com.lorrara.android.common.utils.CommonUtils;
import com.lorrara.android.common.api.requests.RatingSubmitRequest;
import h.k.a.l.w0.BottomBarHideListener;
import h.k.a.l.w0.BottomBarShowListener;
import app.rating.ui.CubicBezierInterpolator;
import h.k.a.l.w0.HandleClickListener;
import h.k.a.l.w0.PanelResetTask;
import app.client.core.order.rating.RatingListener;
import h.k.a.l.w0.RatingObserver;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderRatingFragment extends BaseFragment2 implements RatingListener {
    public static final int DEFAULT_POSITION = 0;
    @BindView(2131362833)
    public TextView submitBtn;
    @BindView(2131362110)
    public View coverView;
    /**
     * Pixel height read by the view binding; both margin setters scale it by an animation
     * fraction.
     */
    @BindDimen(2131165803)
    public float bottomBarHeight;
    @BindView(2131362411)
    public ImageView loadingView;
    @BindView(2131362330)
    public ImageView handleView;
    @BindView(2131361954)
    public FrameLayout bottomBar;
    @BindView(2131362398)
    public RecyclerView ratingListView;
    public MultiTypeAdapter adapter;
    /**
     * Reused for the life of the fragment, so onViewCreated clears it before refilling to avoid
     * duplicate rows.
     */
    public Items items = new Items();
    public RestaurantRatingViewBinder restaurantRatingBinder;
    public ServiceRatingViewBinder serviceRatingBinder;
    public FeedbackViewBinder feedbackBinder;
    public SlidingUpPanelLayout slidingPanel;
    public Order order;
    /**
     * The single editable rating state: onViewCreated sets it, the callbacks read and write it,
     * and submit reads it. Callbacks and submit assume onViewCreated has already set it.
     */
    public RatingWrapper ratingWrapper;

    public OrderRatingFragment() {
        super();
        long currentTimeMillis = System.currentTimeMillis();
        TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.order.rate.OrderRatingFragment.<init>");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long currentTimeMillis = System.currentTimeMillis();
        View root = inflater.inflate(2131558526, container, false);
        // ButterKnife.bind constructs OrderRatingFragment_ViewBinding, which fills the @BindView
        // fields and bottomBarHeight; the handle listener below and everything in onViewCreated
        // need those fields.
        ButterKnife.bind(this, root);
        handleView.setOnClickListener(new HandleClickListener(this));
        // The panel is the host's, and a fragment the system recreates has none.
        if (slidingPanel != null) {
            slidingPanel.setScrollableView(ratingListView);
        }
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.onCreateView",
                System.currentTimeMillis() - currentTimeMillis);
        return root;
    }

    @Override
    public void onDestroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onDestroy();
        // Undoes the setScrollableView hookup from onCreateView when a panel is present.
        if (slidingPanel != null) {
            slidingPanel.setScrollableView(null);
        }
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.onDestroy",
                System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void onPause() {
        long currentTimeMillis = System.currentTimeMillis();
        super.onPause();
        // The panel reset is handed to BillUtils.runLater rather than run inside onPause itself.
        BillUtils.runLater(new PanelResetTask(this));
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.onPause",
                System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        ratingListView.setLayoutManager(new LinearLayoutManager(getContext()));
        ratingListView.addItemDecoration(new LinearDividerDecoration(getContext(), 2131231128), -1);
        // The order arrives as a Serializable argument under the key "order".
        order = (Order) getArguments().getSerializable("order");
        // Without an order there is nothing to show: a toast appears, the screen is left by a back
        // press, and the early return skips adapter setup, so ratingWrapper stays null.
        if (order == null) {
            ToastHelper.show(2131821181);
            getActivity().onBackPressed();
            TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.onViewCreated",
                    System.currentTimeMillis() - currentTimeMillis);
            return;
        }
        Feedback feedback = order.getFeedback();
        // Editable only when entrance status is 1 and feedback status is 0. A feedback status of 1
        // instead gives read-only binders, and further down it prefills the saved message and
        // service score.
        boolean editable = feedback.getEntranceStatus() == 1 && feedback.getStatus() == 0;
        long loadStartTime = System.currentTimeMillis();
        // The cache key is the MD5 of the class's simple name, so the same key is used for every
        // order.
        ratingWrapper = (RatingWrapper) ApiCache.instance().get(RatingWrapper.class,
                CommonUtils.md5(RatingWrapper.class.getSimpleName()));
        TraceLogger.logSince(loadStartTime, "com.lorrara.android.common.utils.PersistenceUtils.getRatingWrapper");
        // An editable order gets a fresh wrapper from its own data and ignores any cached one; a
        // read-only order uses the cached wrapper when one exists.
        if (editable || ratingWrapper == null) {
            // Build the rating state from the order's own feedback and products
            long mapStartTime = System.currentTimeMillis();
            RatingWrapper orderRating = new RatingWrapper();
            Detail detail = order.getFeedback().getDetail();
            Iterable<RestaurantFeedback> restaurantFeedbackList;
            if (detail != null) {
                restaurantFeedbackList = detail.getRestaurantFeedback();
            } else {
                restaurantFeedbackList = null;
            }
            // Only status 1 copies the saved message and service score; otherwise both keep
            // RatingWrapper's defaults.
            if (1 == order.getFeedback().getStatus()) {
                orderRating.setFeedback(order.getFeedback().getDetail().getMsg());
                orderRating.setServiceRating(order.getFeedback().getDetail().getServiceRatingScore());
            }
            ArrayList<RestaurantRating> restaurantRatingList = new ArrayList<>();
            // One RestaurantRating per product, so two products from the same restaurant give two
            // entries with the same id.
            for (Products product : order.getProductInfo().getProducts()) {
                RestaurantRating restaurantRating = new RestaurantRating();
                restaurantRating.setRestaurantId(product.getRestaurantInfo().getIdentifier());
                restaurantRating.setRestaurantName(product.getRestaurantInfo().getName());
                Iterable<Products.Items> dishItems = product.getItems();
                // collectionSizeOrDefault presizes the list with the size of dishItems when it is
                // a Collection and 10 otherwise.
                ArrayList<String> dishNameList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dishItems, 10));
                for (Products.Items dishItem : dishItems) {
                    dishNameList.add(dishItem.getMeta().getName());
                }
                restaurantRating.setDishNameList(dishNameList);
                if (restaurantFeedbackList != null) {
                    RestaurantFeedback matchedFeedback = null;
                    // Takes the first feedback whose restaurant identifier equals this product's
                    // (Intrinsics.areEqual also matches two nulls); with no match, or no detail at
                    // all, the rating keeps its default.
                    for (RestaurantFeedback restaurantFeedback : restaurantFeedbackList) {
                        if (Intrinsics.areEqual(restaurantFeedback.getRestaurantIdentifier(),
                                product.getRestaurantInfo().getIdentifier())) {
                            matchedFeedback = restaurantFeedback;
                            break;
                        }
                    }
                    if (matchedFeedback != null) {
                        restaurantRating.setRating(matchedFeedback.getRestaurantRatingScore());
                    }
                }
                restaurantRatingList.add(restaurantRating);
            }
            orderRating.setRestaurantRatingList(restaurantRatingList);
            TimingReporter.report("com.lorrara.android.ktx.DataMappersKt.getRatingFromOrder",
                    System.currentTimeMillis() - mapStartTime);
            ratingWrapper = orderRating;
        }

        // The adapter picks a binder by item class: RestaurantRating rows, the service rating as
        // an Integer and the feedback as a String, so the three row kinds need no other key.
        adapter = new MultiTypeAdapter();
        restaurantRatingBinder = new RestaurantRatingViewBinder(editable, this);
        adapter.register(RestaurantRating.class, restaurantRatingBinder);
        serviceRatingBinder = new ServiceRatingViewBinder(editable, this);
        adapter.register(Integer.class, serviceRatingBinder);
        feedbackBinder = new FeedbackViewBinder(editable, this);
        adapter.register(String.class, feedbackBinder);
        ratingListView.setAdapter(adapter);

        // Rows go in this order: all restaurants, then the service rating, then the feedback. This
        // keeps the feedback last, which onFeedbackFocused relies on.
        items.clear();
        items.addAll(ratingWrapper.getRestaurantRatingList());
        items.add(ratingWrapper.getServiceRating());
        items.add(ratingWrapper.getFeedback());
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.onViewCreated",
                System.currentTimeMillis() - currentTimeMillis);
    }

    @OnClick(2131362833)
    public void submitClick() {
        long currentTimeMillis = System.currentTimeMillis();
        FragmentActivity activity = getActivity();
        String message = getString(2131821149);
        ConfirmDialogListener listener = new ConfirmDialogListener() {
            {
                long initStartTime = System.currentTimeMillis();
                TraceLogger.logSince(initStartTime, "com.lorrara.android.order.rate.OrderRatingFragment$1.<init>");
            }

            @Override
            public void onPositive(String... strings) {
                long positiveStartTime = System.currentTimeMillis();
                long submitStartTime = System.currentTimeMillis();
                // The spinner replaces the submit button before the request goes out; a GONE
                // button cannot be tapped again while it runs.
                loadingView.setVisibility(View.VISIBLE);
                submitBtn.setVisibility(View.GONE);
                Animatable animatable = (Animatable) loadingView.getDrawable();
                animatable.start();
                RatingDetails request = new RatingDetails();
                request.setFeedbackMessage(ratingWrapper.getFeedback());
                request.setServiceRatingValue(ratingWrapper.getServiceRating());
                List<RestaurantRatingKeyValue> ratingItemList = new ArrayList<>();
                for (RestaurantRating restaurantRating : ratingWrapper.getRestaurantRatingList()) {
                    // Only ratings above 0 are sent. For example, ratings 0, 3 and 5 give two
                    // entries; all zeros leave the restaurant list unset rather than set to an
                    // empty list.
                    if (restaurantRating.getRating() > 0) {
                        RestaurantRatingKeyValue ratingItem = new RestaurantRatingKeyValue();
                        ratingItem.setRestaurantUniqueId(restaurantRating.getRestaurantId());
                        ratingItem.setRatingValue(restaurantRating.getRating());
                        ratingItemList.add(ratingItem);
                    }
                }
                if (!BillUtils.isEmpty(ratingItemList)) {
                    request.setRestaurantRatingList(ratingItemList);
                }
                String identifier = order.getIdentifier();
                long requestStartTime = System.currentTimeMillis();
                // RatingSubmitRequest is the Single's source, so its work starts only when
                // subscribe is called. RatingObserver receives the outcome together with the
                // spinner's Animatable.
                RatingSubmitRequest source = new RatingSubmitRequest(identifier, request);
                TimingReporter.report("com.lorrara.android.common.api.requests.OrderObject.rateOrder",
                        System.currentTimeMillis() - requestStartTime);
                RatingObserver observer = new RatingObserver(OrderRatingFragment.this, animatable);
                Single.create(source).subscribe(observer);
                TraceLogger.logSincePair(submitStartTime, "com.lorrara.android.order.rate.OrderRatingFragment.submit",
                        positiveStartTime, "com.lorrara.android.order.rate.OrderRatingFragment$1.onPositive");
            }

            @Override
            public void onNegative() {
                TraceLogger.logSince(System.currentTimeMillis(),
                        "com.lorrara.android.order.rate.OrderRatingFragment$1.onNegative");
            }
        };
        long dialogStartTime = System.currentTimeMillis();
        AlertDialog.Builder builder = BillUtils.createDialogBuilder(activity);
        builder.setTitle(null);
        builder.setMessage(message);
        builder.setPositiveButton(2131820745, new PositiveClickListener(listener));
        // The negative button gets no listener here and only closes the dialog.
        builder.setNegativeButton(2131820613, null);
        builder.show();
        TraceLogger.logDurationAndSince("com.lorrara.android.common.utils.DialogUtils.showAlert",
                System.currentTimeMillis() - dialogStartTime,
                currentTimeMillis, "com.lorrara.android.order.rate.OrderRatingFragment.submitClick");
    }

    /**
     * Slides the bar out with a 300 ms animator from 0 to -1. Its curve uses the same control
     * points as the CSS ease curve, and BottomBarHideListener receives each frame. At the end,
     * CoverResetListener zeroes the cover's top margin.
     */
    public final void hideBottomBar() {
        long currentTimeMillis = System.currentTimeMillis();
        ValueAnimator coverAnimator = ValueAnimator.ofFloat(0, -1.0f);
        coverAnimator.setInterpolator(new CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1f));
        coverAnimator.setDuration(300);
        coverAnimator.addUpdateListener(new BottomBarHideListener(this));
        coverAnimator.addListener(new CoverResetListener(this));
        coverAnimator.start();
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.hideBottomBar",
                System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * Mirrors hideBottomBar from -1 to 0 with BottomBarShowListener. When it ends,
     * CoverHideListener starts a second 0 to -1 animator, so showing runs in two 300 ms phases.
     */
    public final void showBottomBar() {
        long currentTimeMillis = System.currentTimeMillis();
        ValueAnimator coverAnimator = ValueAnimator.ofFloat(-1.0f, 0);
        coverAnimator.setInterpolator(new CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1f));
        coverAnimator.setDuration(300);
        coverAnimator.addUpdateListener(new BottomBarShowListener(this));
        coverAnimator.addListener(new CoverHideListener(this));
        coverAnimator.start();
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.showBottomBar",
                System.currentTimeMillis() - currentTimeMillis);
    }

    public final void setBottomBarMargins(float fraction) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomBar.getLayoutParams();
        // Only the bottom margin takes the scaled height, truncated toward zero, and the other
        // three margins are reset to 0. For example, height 48 with fraction -0.5 gives -24, and
        // fraction -1 gives minus the full bar height.
        layoutParams.setMargins(0, 0, 0, (int) (bottomBarHeight * fraction));
        bottomBar.setLayoutParams(layoutParams);
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.setBottomBarMargins",
                System.currentTimeMillis() - currentTimeMillis);
    }

    public final void setCoverViewMargins(float fraction) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) coverView.getLayoutParams();
        // Same scaling, but on the top margin, with the other margins set to 0.
        layoutParams.setMargins(0, (int) (bottomBarHeight * fraction), 0, 0);
        coverView.setLayoutParams(layoutParams);
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.setCoverViewMargins",
                System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void onRestaurantRatingChanged(RestaurantRating restaurantRating, int preRating) {
        long currentTimeMillis = System.currentTimeMillis();
        // Any service rating or feedback text means the bar is already up, so there is nothing to
        // toggle.
        if (ratingWrapper.getServiceRating() != 0 || !TextUtils.isEmpty(ratingWrapper.getFeedback())) {
            TraceLogger.logSince(currentTimeMillis,
                    "com.lorrara.android.order.rate.OrderRatingFragment.restaurantRatingChange");
            return;
        }
        boolean otherRated = false;
        for (RestaurantRating rating : ratingWrapper.getRestaurantRatingList()) {
            // Comparing ids rather than references skips the restaurant that just changed; its new
            // value is read from restaurantRating itself and nothing is stored in ratingWrapper
            // here.
            if (!restaurantRating.getRestaurantId().equals(rating.getRestaurantId()) && rating.getRating() > 0) {
                otherRated = true;
                break;
            }
        }
        if (otherRated) {
            TraceLogger.logSince(currentTimeMillis,
                    "com.lorrara.android.order.rate.OrderRatingFragment.restaurantRatingChange");
            return;
        }
        // Reached only when this restaurant is the sole input. A drop from a positive preRating to
        // 0 hides the bar and a rise from 0 shows it; for example, 0→4 shows it, while 4→5 and 0→0
        // do nothing.
        if (restaurantRating.getRating() == 0) {
            if (preRating > 0) {
                hideBottomBar();
            }
        } else {
            if (preRating == 0) {
                showBottomBar();
            }
        }
        TraceLogger.logSince(currentTimeMillis,
                "com.lorrara.android.order.rate.OrderRatingFragment.restaurantRatingChange");
    }

    @Override
    public void onServiceRatingChanged(int serviceRatingValue) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isRestaurantRated = isRestaurantRated();
        // With feedback text or a rated restaurant the bar is already shown, so the new value is
        // only stored.
        if (!TextUtils.isEmpty(ratingWrapper.getFeedback()) || isRestaurantRated) {
            ratingWrapper.setServiceRating(serviceRatingValue);
            TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.serviceRatingChange",
                    System.currentTimeMillis() - currentTimeMillis);
            return;
        }
        // ratingWrapper still holds the old value here, which is why storing it comes last. For
        // example, stored 0 and new 3 with nothing else set shows the bar, then stores 3.
        if (serviceRatingValue == 0) {
            if (ratingWrapper.getServiceRating() > 0) {
                hideBottomBar();
            }
        } else {
            if (ratingWrapper.getServiceRating() == 0) {
                showBottomBar();
            }
        }
        ratingWrapper.setServiceRating(serviceRatingValue);
        TimingReporter.report("com.lorrara.android.order.rate.OrderRatingFragment.serviceRatingChange",
                System.currentTimeMillis() - currentTimeMillis);
    }

    /**
     * The feedback text was edited. Like the ratings, the first entry slides the bar in and clearing
     * the last one slides it out, while nothing else is rated; the text is then stored, and the list
     * follows the caret past four lines.
     */
    @Override
    public void onFeedbackChanged(String feedback, int lineCount, int lineHeight) {
        if (ratingWrapper.getServiceRating() == 0 && !isRestaurantRated()) {
            if (TextUtils.isEmpty(feedback)) {
                if (!TextUtils.isEmpty(ratingWrapper.getFeedback())) {
                    hideBottomBar();
                }
            } else if (TextUtils.isEmpty(ratingWrapper.getFeedback())) {
                showBottomBar();
            }
        }
        // Stored only after the checks above, which compare against the previous text.
        ratingWrapper.setFeedback(feedback);
        if (lineCount > 4) {
            // For example, 6 lines at a line height of 40 px scroll the list by (6 - 4) × 40 = 80
            // px; four lines or fewer don't scroll.
            ratingListView.smoothScrollBy(0, (lineCount - 4) * lineHeight);
        }
    }

    /** The feedback field took the focus: the list scrolls to its last row, the feedback. */
    @Override
    public void onFeedbackFocused() {
        ratingListView.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * True as soon as one restaurant has a rating above 0, and false for an empty list. It ignores
     * the service rating and the feedback text, which the callbacks check separately.
     */
    public final boolean isRestaurantRated() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isRestaurantRated = false;
        for (RestaurantRating restaurantRating : ratingWrapper.getRestaurantRatingList()) {
            if (restaurantRating.getRating() > 0) {
                isRestaurantRated = true;
                break;
            }
        }
        TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.order.rate.OrderRatingFragment.isRestaurantRated");
        return isRestaurantRated;
    }
}
