/*
 * Base fragment for a dark-themed order detail screen. onCreateView reads the orderModel,
 * orderUniqueId and from arguments, and onViewCreated sets up the item list, adapter and buttons.
 * While resumed, an interval chain starts OrderRefreshAction every 20 seconds. showOrder then
 * either closes the screen for a deleted order or fetches extra info from OrderRepository. The
 * status line alternates between the order title and its status text; the statusToggled flag,
 * refreshOrderStatusView, setupStatusView and the animator's repeat listener drive this together.
 * Loading and network-error overlays come from view stubs. Subclasses supply refreshContent and
 * onNoBatter, and most methods log their elapsed time through PerfLogger.
 */
package com.lorrara.android.order;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.h.c.ContextCompat;
import b.k.b.BackStackRecord;
import b.k.b.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrara.android.R;
import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.TitleFragment;
import com.lorrara.android.common.views.MenuBottomSheetDialog;

import e.e.a.a.s.ViewUtils;
import e.f.a.a.PerfLogger;
import e.i.a.d.a0.CorpOrder;
import e.i.a.d.a0.MenuItem;
import e.i.a.d.a0.Order;
import e.i.a.d.a0.OrderExtraInfo;
import e.i.a.d.a0.OrderModel;
import e.i.a.d.a0.OrderPayment;
import e.i.a.d.a0.OrderStatus;
import e.i.a.d.a0.OrderStatusContainer;
import e.i.a.d.a0.ProgressItem;
import e.i.a.d.a0.ProgressRecord;
import e.i.a.d.a0.Rating;
import e.i.a.d.c0.OrderChangedEvent;
import e.i.a.d.c0.OrderDeletedEvent;
import e.i.a.d.c0.RatingSuccessEvent;
import e.i.a.d.f0.ClosetLinkSpan;
import e.i.a.d.f0.DateUtils;
import e.i.a.d.f0.LogUtils;
import e.i.a.d.f0.StringUtils;
import e.i.a.d.f0.ToastUtils;
import e.i.a.d.f0.ViewHelper;
import e.i.a.d.y.a.ApiException;
import e.i.a.d.y.b.OrderRepository;
import e.i.a.f.ImageUtils;
import e.i.a.k.ClosetLinkListener;
import e.i.a.k.CloseClickListener;
import e.i.a.k.ExtraInfoConsumer;
import e.i.a.k.MenuItemClickListener;
import e.i.a.k.OrderRefreshAction;
import e.i.a.k.StatusAnimationRunnable;
import e.i.a.k.StatusAnimationUpdateListener;
import e.i.a.q.d.DisplayUtils;

import g.a.Flowable;
import g.a.Single;
import g.a.s.b.AndroidSchedulers;
import g.a.t.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseDarkOrderDetailFragment extends TitleFragment {

    @BindView
    public RecyclerView orderDishItemListView;

    /**
     * Set from the fragment arguments in onCreateView. onViewCreated reads the initial title and
     * time from it before any Order has loaded.
     */
    public OrderModel orderModel;
    public String orderUniqueId;
    /**
     * Latest order passed to showOrder, and null until then. onError reads that null to decide
     * whether to show the network error overlay. buildProgressList, refreshBottomBarLayout,
     * refreshSettingView and setupStatusView dereference it, so they need showOrder to have run
     * first.
     */
    public Order order;
    /**
     * For CorpOrder instances that are not legacy pay, setupStatusView reads this to choose
     * between the need-pay, finished and ready-to-delete texts.
     */
    public OrderStatus orderStatus;
    public OrderPayment payment;
    /**
     * Entry source from the arguments. The value "batch_pay" makes onViewCreated leave the title
     * and time views unfilled.
     */
    public String from;
    @BindView
    public TextView orderStatusView;
    @BindView
    public TextView timeView;
    @BindView
    public TextView orderDeleteBtn;
    @BindView
    public ImageView printView;
    @BindView
    public ImageView settingBtn;
    @BindView
    public ImageView backButton;
    @BindView
    public FrameLayout needPayContainer;
    @BindView
    public ViewStub loadingViewStub;
    @BindView
    public ViewStub networkErrorViewStub;

    /**
     * Becomes true the first time showOrder sees a DELETED status. The toast, the delayed finish
     * and the OrderDeletedEvent therefore happen once, even if showOrder is called again with the
     * same state.
     */
    public boolean deleted;
    /**
     * Both overlays stay null until they are first shown, because each is inflated from its
     * ViewStub on demand.
     */
    public View loadingView;
    public View networkErrorView;
    @BindView
    public FrameLayout tempFragmentContainer;

    public DarkOrderDetailListAdapter orderDetailAdapter;
    /**
     * onResume assigns a new chain here on every resume, and onPause disposes it.
     */
    public Disposable pollingDisposable;
    public CorpOrder corp;
    /**
     * refreshSettingView enables the remark menu entry only when at least one of these two sources
     * is set.
     */
    public boolean hasRemarkSource;

    public boolean hasFavouriteSource;
    /**
     * refreshSettingView computes these flags and clickSetting reads them to build the menu.
     */
    public boolean ratingEnabled;
    public boolean remarkEnabled;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays true until the first refreshOrderStatusView call. That call schedules the animation
     * instead of toggling the text.
     */
    public boolean pendingFirstRefresh = true;

    /**
     * true while the status line shows status text, false while it shows the order title.
     * setupStatusView only rewrites the text when the requested state differs from this flag.
     */
    public boolean statusToggled;

    /**
     * Feeds the visibility of the bottom bar and the open-closet button in refreshBottomBarLayout.
     */
    public boolean closetEnabled;
    public List<ProgressItem> progressItems = new ArrayList<>();

    @BindView
    public FrameLayout bottomBar;

    @BindView
    public ImageView closeBtn;
    @BindView
    public TextView alertView;

    @BindView
    public TextView openClosetBtn;
    @BindView
    public View closetGuideView;
    /**
     * Must be non-empty for refreshBottomBarLayout to build the closet guide and its link.
     */
    public String closetUrl;

    public BaseDarkOrderDetailFragment() {
        long beginTimeMs = System.currentTimeMillis();
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.<init>", System.currentTimeMillis() - beginTimeMs);
    }

    public abstract void onNoBatter();

    public abstract void refreshContent();

    /**
     * Hides the error overlay first, so the two overlays are never shown together by these
     * methods. A ViewStub can only be inflated once, so the inflated view is kept and reused.
     */
    public void showLoadingView() {
        long beginTimeMs = System.currentTimeMillis();
        this.hideNetworkErrorView();
        if (this.loadingView == null) {
            this.loadingView = this.loadingViewStub.inflate();
        }

        this.loadingView.setVisibility(View.VISIBLE);
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.showLoadingView", System.currentTimeMillis() - beginTimeMs);
    }

    public void showNetworkErrorView() {
        long beginTimeMs = System.currentTimeMillis();
        this.hideLoadingView();
        if (this.networkErrorView == null) {
            // The fragment is registered as the click listener once, at inflation. Later calls
            // only change visibility.
            this.networkErrorView = this.networkErrorViewStub.inflate();
            this.networkErrorView.setOnClickListener(this);
        }

        this.networkErrorView.setVisibility(View.VISIBLE);
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.showNetworkErrorView", System.currentTimeMillis() - beginTimeMs);
    }

    /**
     * Does nothing if the loading view was never inflated; hideNetworkErrorView below behaves the
     * same way.
     */
    public void hideLoadingView() {
        long beginTimeMs = System.currentTimeMillis();
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.hideLoadingView", System.currentTimeMillis() - beginTimeMs);
    }

    public void hideNetworkErrorView() {
        long beginTimeMs = System.currentTimeMillis();
        if (this.networkErrorView != null) {
            this.networkErrorView.setVisibility(View.GONE);
        }
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.hideNetworkErrorView", System.currentTimeMillis() - beginTimeMs);
    }

    /**
     * Does nothing once the fragment is removed from the UI. An ApiException with code
     * ORDER_NOT_FOUND shows the "order removed" toast.
     */
    public void onError(Throwable error) {
        long beginTimeMs = System.currentTimeMillis();
        boolean isRemoved = this.isRemovedFromUi();
        if (!isRemoved) {
            if (error instanceof ApiException && "ORDER_NOT_FOUND".equals(((ApiException) error).getErrorCode())) {
                ToastUtils.showText(MyApplication.getAppString(R.string.order_removed));
            }
            // The error overlay appears only when no order has loaded yet. A failure after a
            // successful load leaves the current content on screen.
            if (this.order == null) {
                this.showNetworkErrorView();
            }
        }

        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.onError", System.currentTimeMillis() - beginTimeMs);
    }

    @Override
    public void onNoBatterClick(View view) {
        long beginTimeMs = System.currentTimeMillis();
        // Only the refresh text view inside the no-batter layout triggers the subclass's
        // onNoBatter.
        if (view.getId() == R.id.no_batter_refresh_tv) {
            this.onNoBatter();
        }

        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.noBatterOnClick", System.currentTimeMillis() - beginTimeMs);
    }

    public void showOrder(Order order) {
        long beginTimeMs = System.currentTimeMillis();
        // The order is stored before branching, so the methods called below already see the new
        // order.
        this.order = order;
        // A deleted order refreshes the status line, hides the delete button, shows a toast and
        // posts OrderDeletedEvent at once. The activity finishes 1000 ms later.
        if ("DELETED".equals(order.getStatusInfo())) {
            long theBeginTimeMs = System.currentTimeMillis();
            if (!this.deleted) {
                this.deleted = true;
                this.refreshOrderStatusView();
                this.orderDeleteBtn.setVisibility(View.GONE);
                ToastUtils.show(R.string.corp_order_deleted);
                ViewUtils.runDelayed((long) 1000, this::finishActivity);
                // The event carries a new OrderModel built from corp, not from the order that was
                // just received.
                this.postEvent(new OrderDeletedEvent(new OrderModel(this.corp)));
            }
            PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.afterRefreshOrderRequestAndStatusIsDeleted", System.currentTimeMillis() - theBeginTimeMs);
        } else {
            long extraInfoBeginTimeMs = System.currentTimeMillis();
            // Any other status requests extra info from OrderRepository, keyed by orderUniqueId.
            // An ExtraInfoConsumer built with this fragment is passed to the returned Single.
            this.getExtraInfoSingle().b(new ExtraInfoConsumer(this));
            PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.getExtraInfo", System.currentTimeMillis() - extraInfoBeginTimeMs);
        }

        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.showOrder", System.currentTimeMillis() - beginTimeMs);
    }

    public void onEvent(RatingSuccessEvent event) {
        long beginTimeMs = System.currentTimeMillis();
        Order order = this.order;
        long ratingBeginTimeMs = System.currentTimeMillis();
        Rating rating = event.rating;
        PerfLogger.log("com.lorrara.android.common.events.RatingSuccessEvent.getRating", System.currentTimeMillis() - ratingBeginTimeMs);
        // Copies the event's rating onto the loaded order. The next refreshSettingView call then
        // derives ratingEnabled from it.
        order.setRating(rating);
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.onEvent", System.currentTimeMillis() - beginTimeMs);
    }

    public void onEvent(OrderChangedEvent event) {
        long beginTimeMs = System.currentTimeMillis();
        // Events about other orders are ignored. For this order, the child fragment manager is
        // called first and the content is then hidden.
        if (this.isCurrentOrder(event.getOrderUniqueId())) {
            this.getChildFragmentManager().Y();
            this.setContentVisible(false);
        }

        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.onEvent", System.currentTimeMillis() - beginTimeMs);
    }

    @Override
    public void onResume() {
        long beginTimeMs = System.currentTimeMillis();
        super.onResume();
        // Flowable.interval with an initial delay of 0 and a period of 20 seconds emits at once
        // and then every 20 seconds. The chain is built with AndroidSchedulers.mainThread() and
        // OrderRefreshAction, and is kept so onPause can stop it.
        this.pollingDisposable = new g.a.w.e.b.g_2<>(Flowable.interval((long) 0, (long) 20, TimeUnit.SECONDS)).f(AndroidSchedulers.mainThread()).g(new OrderRefreshAction(this));
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.onResume", System.currentTimeMillis() - beginTimeMs);
    }

    @Override
    public void onPause() {
        long beginTimeMs = System.currentTimeMillis();
        super.onPause();
        // Disposing stops the periodic refresh while the fragment is paused. The checks make a
        // repeated pause, or an already disposed chain, a no-op.
        if (this.pollingDisposable != null && !this.pollingDisposable.isDisposed()) {
            this.pollingDisposable.dispose();
        }

        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.onPause", System.currentTimeMillis() - beginTimeMs);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long beginTimeMs = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        boolean isRefreshing = "batch_pay".equals(this.from);
        long animationBeginTimeMs = System.currentTimeMillis();
        // The list's layout animation fades each child from alpha 0 to 1 over 5000 ms, with a zero
        // delay between children.
        Animation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(5000);
        LayoutAnimationController controller = new LayoutAnimationController(animation, 0.0F);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.createFadeInLayoutAnimation", System.currentTimeMillis() - animationBeginTimeMs);
        this.orderDishItemListView.setLayoutAnimation(controller);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        this.orderDishItemListView.setLayoutManager(linearLayoutManager);
        // Coming from batch pay, the title and time are not filled from orderModel here.
        if (!isRefreshing) {
            this.timeView.setText(this.orderModel.getTitleTime());
            this.orderStatusView.setText(this.orderModel.getTitle());
        }

        this.orderDetailAdapter = new DarkOrderDetailListAdapter(this.getActivity());
        this.orderDishItemListView.setAdapter(this.orderDetailAdapter);
        ViewHelper.setupButton(this.orderDeleteBtn);
        ViewHelper.setupButton(this.openClosetBtn);
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.onViewCreated", System.currentTimeMillis() - beginTimeMs);
    }

    public Single<OrderExtraInfo> getExtraInfoSingle() {
        long beginTimeMs = System.currentTimeMillis();
        // The request is keyed by orderUniqueId taken from the arguments, not by the loaded order.
        Single<OrderExtraInfo> result = OrderRepository.fetchExtraInfo(orderUniqueId);
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.getExtraInfoSingle", System.currentTimeMillis() - beginTimeMs);
        return result;
    }

    /**
     * Uses the child fragment manager, so the added fragment is nested in this fragment and
     * follows its lifecycle.
     */
    public void addFragment(int containerId, Fragment fragment) {
        long beginTimeMs = System.currentTimeMillis();
        FragmentManager transaction = this.getChildFragmentManager();
        BackStackRecord action = new BackStackRecord(transaction);
        action.k(containerId, fragment);
        action.e();
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.addFragment", System.currentTimeMillis() - beginTimeMs);
    }

    /**
     * Animates a value from 1 to 0 over 300 ms, then repeats once in reverse back to 1, for 600 ms
     * in total. The repeat listener swaps the status text at the turning point, and
     * StatusAnimationUpdateListener receives each frame's value.
     */
    public final void animateStatus() {
        long beginTimeMs = System.currentTimeMillis();
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
        animator.setRepeatCount(1);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setDuration((long) 300).addListener(new BaseDarkOrderDetailFragment$RepeatListener(this));
        animator.addUpdateListener(new StatusAnimationUpdateListener(this));
        animator.start();
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.animateStatus", System.currentTimeMillis() - beginTimeMs);
    }

    /**
     * Turns progress records into list rows, in record order. A day header (type 5) is added
     * whenever a kept record's formatted day differs from the previous kept one, and each kept
     * record then adds a type 4 row with its time and activity. Example: A 09:00, A 10:30, B 08:00
     * gives A header, 09:00, 10:30, B header, 08:00. When ViewUtils.isEmpty reports the records as
     * empty, the result is an empty list.
     */
    public List<ProgressItem> buildProgressList() {
        long beginTimeMs = System.currentTimeMillis();
        ArrayList<ProgressItem> result = new ArrayList<>();
        List<ProgressRecord> records = this.order.getProgressList();
        if (!ViewUtils.isEmpty(records)) {
            // Starts as null, so the first kept record always gets a header, because its day is
            // non-empty.
            String currentDay = null;
            Iterator<ProgressRecord> iterator = records.iterator();

            while (iterator.hasNext()) {
                ProgressRecord record = iterator.next();
                String day = DateUtils.formatDay(record.getTimestamp());
                String time = DateUtils.formatTime(record.getTimestamp());
                String activity = record.getActivity();
                // A record with an empty day, time or activity is skipped entirely and does not
                // change currentDay.
                if (!StringUtils.isEmpty(day) && !StringUtils.isEmpty(time) && !StringUtils.isEmpty(activity)) {
                    ProgressItem item;
                    if (!day.equals(currentDay)) {
                        currentDay = day;
                        item = new ProgressItem();
                        item.setType(5);
                        item.setDay(day);
                        result.add(item);
                    }

                    item = new ProgressItem();
                    item.setType(4);
                    item.setTime(time);
                    item.setActivity(activity);
                    result.add(item);
                }
            }
        }

        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.buildProgressList", System.currentTimeMillis() - beginTimeMs);
        return result;
    }

    /**
     * Also scheduled 1000 ms after a deleted order is shown. The activity check covers a fragment
     * that has been detached by then.
     */
    @OnClick
    public void finishActivity() {
        long beginTimeMs = System.currentTimeMillis();
        if (this.getActivity() != null) {
            this.getActivity().finish();
        }

        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.finishActivity", System.currentTimeMillis() - beginTimeMs);
    }

    /**
     * The menu always ends with the favourite entry. It is preceded by the remark entry and then
     * the rating entry, each only when its flag is set. Choices go to a MenuItemClickListener
     * built with this fragment.
     */
    @OnClick
    public void clickSetting() {
        long beginTimeMs = System.currentTimeMillis();
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        if (this.remarkEnabled) {
            menuItems.add(new MenuItem(R.string.order_remark, MenuItem.Type.REMARK));
        }

        if (this.ratingEnabled) {
            menuItems.add(new MenuItem(R.string.order_rating, MenuItem.Type.RATING));
        }

        menuItems.add(new MenuItem(R.string.order_favourite_order, MenuItem.Type.FAVOURITE));
        new MenuBottomSheetDialog(this.getActivity(), menuItems, new MenuItemClickListener(this)).show();
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.clickSetting", System.currentTimeMillis() - beginTimeMs);
    }

    /**
     * The bar shows if the order is ready to delete, the closet is enabled, or the closet page can
     * open. The delete button follows ready-to-delete alone. The open-closet button shows when the
     * page can open, or when the closet is enabled and the order is not ready to delete. Example:
     * ready true, closet true, page false shows the bar and the delete button and hides
     * open-closet.
     */
    public void refreshBottomBarLayout() {
        long beginTimeMs = System.currentTimeMillis();
        boolean fetchedCanOpenPage = this.order.fetchClosetPageCanOpen();
        boolean canSeeBottomBar = this.order.isReadyToDelete() || this.closetEnabled || fetchedCanOpenPage;
        DisplayUtils.setVisible(canSeeBottomBar, this.bottomBar);
        DisplayUtils.setVisible(this.order.isReadyToDelete(), this.orderDeleteBtn);
        DisplayUtils.setVisible(fetchedCanOpenPage || !this.order.isReadyToDelete() && this.closetEnabled, this.openClosetBtn);
        long nestedBeginTimeMs = System.currentTimeMillis();
        // The guide is set up only when the closet page can open and closetUrl is non-empty.
        if (fetchedCanOpenPage && StringUtils.isNotEmpty(closetUrl)) {
            DisplayUtils.setVisible(true, this.closetGuideView);
            String linkedText = this.getString(R.string.link_text_of_closet_guide);
            String wholeText = this.getString(R.string.format_closet_guide_alert, this.getString(R.string.text_of_closet_guide), linkedText);
            // The span covers exactly the link text inside the formatted sentence. Example: a
            // 12-character link found at index 30 gets a span from 30 to 42, with both ends
            // exclusive.
            int linkStartIndex = wholeText.indexOf(linkedText);
            int linkColor = ContextCompat.getColor(this.getSafeContext(), R.color.text_attention);
            SpannableStringBuilder str = new SpannableStringBuilder(wholeText);
            str.setSpan(new ClosetLinkSpan(closetUrl, linkColor, false, new ClosetLinkListener(this)), linkStartIndex, linkStartIndex + linkedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
            // highlight removes the colored background on press.
            alertView.setMovementMethod(LinkMovementMethod.getInstance());
            alertView.setText(str);
            alertView.setHighlightColor(Color.TRANSPARENT);
            ViewUtils.setClickListener(closeBtn, new CloseClickListener(this));
        }
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.setupGuideView", System.currentTimeMillis() - nestedBeginTimeMs);
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.refreshBottomBarLayout", System.currentTimeMillis() - beginTimeMs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long bt = System.currentTimeMillis();
        Bundle bundle = this.getArguments();
        View view = null;
        // Without arguments nothing is inflated and the method returns null.
        if (bundle != null) {
            this.orderModel = (OrderModel) bundle.getSerializable("orderModel");
            this.orderUniqueId = bundle.getString("orderUniqueId");
            this.from = this.getArguments().getString("from");
            view = inflater.inflate(R.layout.order_detail_first_fragment, container, false);
            ButterKnife.a(this, view);
            this.backButton.setImageBitmap(ImageUtils.getBitmap(R.drawable.ic_back, this.getContext()));
            this.settingBtn.setImageBitmap(ImageUtils.getBitmap(R.drawable.menu_button, this.getContext()));
        }

        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.onCreateView", System.currentTimeMillis() - bt);
        return view;
    }

    // Shows or hides the setting button and decides which menu entries it offers.
    public static void refreshSettingView(BaseDarkOrderDetailFragment fragment, boolean visible) {
        long beginTimeMs = System.currentTimeMillis();
        long nestedBeginTimeMs = System.currentTimeMillis();
        DisplayUtils.setVisible(visible, fragment.settingBtn);
        // ratingEnabled is true only when the rating status is NOT_RATED or RATED. Any other
        // status leaves the rating entry out of clickSetting's menu.
        Rating rating = fragment.order.getRating();
        fragment.ratingEnabled = "NOT_RATED".equals(rating.getStatus()) || "RATED".equals(rating.getStatus());
        Order order = fragment.order;
        // remarkEnabled needs a CorpOrder whose corp does not use the closet, plus at least one of
        // the remark or favourite sources.
        fragment.remarkEnabled = order instanceof CorpOrder && !((CorpOrder) order).getCorp().isUseCloset() && (fragment.hasRemarkSource || fragment.hasFavouriteSource);
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.refreshSettingView", System.currentTimeMillis() - nestedBeginTimeMs);
        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.access$400", System.currentTimeMillis() - beginTimeMs);
    }

    /**
     * animate is the requested display state: true shows status text and false shows the order
     * title. The method is skipped after removal from the UI because getString needs an attached
     * context.
     */
    public final void setupStatusView(boolean animate) {
        long beginTimeMs = System.currentTimeMillis();
        boolean isRemoved = this.isRemovedFromUi();
        if (isRemoved) {
            LogUtils.log("isRemovedFromUI, Skip. Otherwise, crash by getString() with Fragment not attached to a context.");
        } else if (this.statusToggled != animate) {
            this.statusToggled = animate;
            if (this.statusToggled) {
                OrderStatusContainer statusContainer = this.order.fetchOrderStatusContainer(false);

                String statusText;
                // For a non-legacy CorpOrder, need-pay wins, then a status equal to "Finished",
                // and otherwise the ready-to-delete text. All other orders use the container's
                // status string.
                if (this.order instanceof CorpOrder && !this.order.isLegacyPay()) {
                    statusText = this.orderStatus.needPay() ? this.getString(R.string.corp_order_need_pay) : (this.orderStatus.getStatus().equals("Finished") ? this.getString(R.string.corp_order_finished) : this.getString(R.string.corp_order_ready_to_delete));
                    this.orderStatusView.setText(statusText);
                } else {
                    this.orderStatusView.setText(statusContainer.getStatusString());
                }
            } else {
                this.orderStatusView.setText(this.order.getTitle());
            }
        }

        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.setupStatusView", System.currentTimeMillis() - beginTimeMs);
    }

    /**
     * The first call only schedules StatusAnimationRunnable 2000 ms later. A later call inverts
     * statusToggled and then passes the old value, so setupStatusView's inequality check passes
     * and the current state is re-rendered. Example: true becomes false, then
     * setupStatusView(true) sets it back and rewrites the status text from the latest order.
     */
    public void refreshOrderStatusView() {
        long beginTimeMs = System.currentTimeMillis();
        if (this.pendingFirstRefresh) {
            this.pendingFirstRefresh = false;
            this.orderStatusView.postDelayed(new StatusAnimationRunnable(this), 2000L);
        } else {
            boolean showStatus = this.statusToggled;
            this.statusToggled = !showStatus;
            this.setupStatusView(showStatus);
        }

        PerfLogger.log("com.lorrara.android.order.BaseDarkOrderDetailFragment.refreshOrderStatusView", System.currentTimeMillis() - beginTimeMs);
    }
}
