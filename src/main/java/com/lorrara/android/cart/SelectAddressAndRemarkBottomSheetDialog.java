/*
 * Builds a bottom-sheet dialog where the user picks a delivery address, optionally writes per-dish
 * remarks, and then places an order through an OrderListener. The constructor selects an initial
 * address and fills the address list. It uses one of two item layouts: recent corp addresses, or
 * the corp's plain address list. Tapping the address or remark row slides a sub-list in from the
 * right over the main menu; the back button slides it out again. Row binders report picks and
 * remark edits back through the listener interfaces. Each of these re-runs checkOrderBtnStatus,
 * which keeps the order button in step with the selected address id and the edited remarks. Most
 * methods time themselves and report the elapsed milliseconds under a fully qualified name.
 */
package com.lorrara.android.cart;

import com.lorrara.android.R;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrara.android.cart.binder.CartDishRemarkViewBinder;
import com.lorrara.android.cart.binder.MultiCorpAddressSubViewBinder;
import com.lorrara.android.cart.binder.MultiCorpAddressViewBinder;
import com.lorrara.android.cart.binder.TempMultiCorpAddressViewBinder;
import com.lorrara.android.common.views.FixHeightRecyclerView;

import lib.client.android.cart.AddressLayoutManager;
import lib.client.android.cart.DishRemarkListener;
import lib.client.android.cart.RemarkLayoutManager;
import lib.client.android.cart.binder.FooterViewBinder;
import lib.app.main.ui.cart.RemarkCallback;
import lib.client.android.cart.binder.RemarkHeaderItem;
import lib.client.android.cart.binder.RemarkViewBinder;
import lib.client.android.cart.binder.SectionTitleViewBinder;
import com.lorrara.android.common.beans.MultiCorpAddress;
import com.lorrara.android.common.beans.MultiCorpAddressSub;
import com.lorrara.android.common.beans.CartDishItem;
import com.lorrara.android.common.beans.RestaurantListItem;
import com.lorrara.android.common.beans.BaseDish;
import lib.client.android.common.model.FooterItem;
import com.lorrara.android.common.beans.MultiCorpAddressWrapper;
import com.lorrara.android.common.beans.TempMultiCorpAddress;
import com.lorrara.android.common.utils.RichTextUtils;
import com.lorrara.android.common.utils.ViewUtils;
import core.app.main.ui.widget.BaseBottomSheetDialog;
import com.lorrara.android.common.views.SimpleAnimatorListener;
import com.lorrara.android.graphics.ImageUtil;
import com.lorrara.android.ui.display.DensityUtil;
import support.app.main.cart.AddressSource;
import app.ui5.BillUtils;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Acts as the listener for every row binder and both layout managers, so all address picks and
 * remark edits land on this one instance's shared fields.
 */
public class SelectAddressAndRemarkBottomSheetDialog extends BaseBottomSheetDialog implements RemarkCallback, MultiCorpAddressViewBinder.Listener, DishRemarkListener, TempMultiCorpAddressViewBinder.Listener, MultiCorpAddressSubViewBinder.AddressSelectListener, AddressSource {
    public List<CartDishItem> dishes;
    public OrderListener orderListener;
    public MultiCorpAddressWrapper multiCorpAddressWrapper;
    public List<MultiCorpAddress> recentList;
    /**
     * True when the wrapper asks for either corp-address remarks or multiple corp addresses; it
     * picks which list layout the constructor builds and whether selectAddress may open a separate
     * screen.
     */
    public boolean useCorpAddress;
    /**
     * Set from the chosen recent or temporary address; picking from the plain corp list leaves it
     * unchanged. It is passed to submitOrder as the remark.
     */
    public String remarkText;
    public boolean hasRemark;
    public int screenHeight;
    /**
     * Screen width in pixels, used as the horizontal offset for the slide animations.
     */
    public int slideDistance;
    /**
     * Start height of the sub-list animation: the main menu height minus the back bar height. The
     * back button reuses it so the closing animation runs the same range in reverse.
     */
    public int listHeight;
    /**
     * End height of the opening animation, computed after layout in remark and selectAddress and
     * reused unchanged when sliding back.
     */
    public int listTargetHeight;
    public MultiTypeAdapter addressAdapter;
    /**
     * Backing list of the address adapter; selectOnly walks it to uncheck every address row except
     * the picked one.
     */
    public Items items = new Items();
    /**
     * Unique id of the address an order will use; while it is null or empty, checkOrderBtnStatus
     * keeps the order button disabled.
     */
    public String selectedAddressId;
    public MultiTypeAdapter remarkAdapter;
    /**
     * Whichever list (address or remark) is currently open; switchListMenu and backMainMenuBtn act
     * on these two fields, not on a parameter.
     */
    public RecyclerView activeRecyclerView;
    public ScrollView activeScrollView;
    public  boolean subMenuShown;
    public List<RestaurantListItem> corpRestaurants;
    /**
     * Only dishes whose remark was edited are added here. Both the remark-validity check and
     * submitOrder read this set, not the full dish list.
     */
    public Set<CartDishItem> dishRemarks = new HashSet();
    @BindView(R.id.actionLayout)
    public LinearLayout actionLayout;
    @BindView(R.id.addressListView)
    public FixHeightRecyclerView addressListView;
    @BindView(R.id.addressScrollView)
    public ScrollView addressScrollView;
    @BindView(R.id.addressView)
    public TextView addressView;
    @BindView(R.id.backMainMenuBtn)
    public ImageView backMainMenuBtn;
    @BindView(R.id.backMainMenuLayout)
    public FrameLayout backMainMenuLayout;
    @BindView(R.id.contentLayout)
    public RelativeLayout contentLayout;
    @BindView(R.id.mainMenuLayout)
    public LinearLayout mainMenuLayout;
    @BindView(R.id.orderBtn)
    public TextView orderBtn;
    @BindView(R.id.pickUpLayout)
    public View pickUpLayout;
    @BindView(R.id.remarkListView)
    public FixHeightRecyclerView remarkListView;
    @BindView(R.id.remarkScrollView)
    public ScrollView remarkScrollView;
    @BindView(R.id.remarkView)
    public TextView remarkView;
    @BindView(R.id.warningView)
    public View warningView;

    /**
     * Initialises in three stages: the adapters, the screen metrics, and then the initial address
     * selection. The first recent address wins; in the plain-list layout, the list entry matching
     * it wins, else the first entry.
     */
    public SelectAddressAndRemarkBottomSheetDialog(Context context, MultiCorpAddressWrapper multiCorpAddressWrapper, boolean hasRemark, List<RestaurantListItem> corpRestaurants, List<CartDishItem> dishes, OrderListener orderListener) {
        super(context);
        long start = System.currentTimeMillis();
        // The given context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity) context);
        this.multiCorpAddressWrapper = multiCorpAddressWrapper;
        this.recentList = multiCorpAddressWrapper.getRecentList();
        this.useCorpAddress = multiCorpAddressWrapper.isUseCorpAddressRemark() || multiCorpAddressWrapper.isUseMultiCorpAddress();
        this.hasRemark = hasRemark;
        this.corpRestaurants = corpRestaurants;
        this.dishes = dishes;
        this.orderListener = orderListener;
        long setupViewsStart = System.currentTimeMillis();
        if (getWindow() != null) {
            // adjust resize, keyboard hidden
            getWindow().setSoftInputMode(18);
        }
        // Each item class is mapped to its own binder. Plain strings render as section titles, and
        // the footer and temporary-address binders get this dialog as their callback.
        this.addressAdapter = new MultiTypeAdapter();
        this.addressAdapter.register(MultiCorpAddress.class, new MultiCorpAddressViewBinder(this));
        this.addressAdapter.register(TempMultiCorpAddress.class, new TempMultiCorpAddressViewBinder(this, this));
        this.addressAdapter.register(String.class, new SectionTitleViewBinder());
        this.addressAdapter.register(FooterItem.class, new FooterViewBinder(this));
        this.addressAdapter.register(MultiCorpAddressSub.class, new MultiCorpAddressSubViewBinder(this));
        this.addressListView.setLayoutManager(new AddressLayoutManager(this, context));
        this.addressListView.setAdapter(this.addressAdapter);
        // The remark row is shown only when remarks are allowed; the remark adapter exists only in
        // that case, which remark() depends on.
        DensityUtil.setVisible(this.hasRemark, this.remarkView);
        if (this.hasRemark) {
            // Copies each dish's remark-enabled flag from its restaurant before the remark list is
            // built.
            setupRemark(this.corpRestaurants, dishes);
            this.remarkAdapter = new MultiTypeAdapter();
            this.remarkAdapter.register(RemarkHeaderItem.class, new RemarkViewBinder());
            this.remarkAdapter.register(CartDishItem.class, new CartDishRemarkViewBinder(this));
            this.remarkListView.setLayoutManager(new RemarkLayoutManager(this, context));
            this.remarkListView.setAdapter(this.remarkAdapter);
        }
        long getScreenHeightStart = System.currentTimeMillis();
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        long getStatusBarHeightStart = TraceLogger.logSinceAndRestart(getScreenHeightStart, "com.lorrara.android.toolkit.utils.ViewUtils.getScreenHeight");
        Resources res = context.getResources();
        int result = 0;
        // Looks up the platform's status bar height dimension by name; when the resource is not
        // found the id is 0 and the height stays 0.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        // The inline screen and status-bar height lookups are reported under helper method names,
        // as the trace strings show.
        TimingReporter.report("com.lorrara.android.toolkit.utils.ViewUtils.getStatusBarHeight", System.currentTimeMillis() - getStatusBarHeightStart);
        // Usable height below the status bar, e.g. a 2340 px display with a 72 px status bar gives
        // 2268.
        this.screenHeight = heightPixels - result;
        this.slideDistance = DensityUtil.getScreenWidth(context);
        this.backMainMenuBtn.setImageBitmap(ImageUtil.getBitmap(R.drawable.icon_back, context));
        TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.setupViews", System.currentTimeMillis() - setupViewsStart);
        long initDataStart = System.currentTimeMillis();
        // Corp-address layout: a section title with the recent addresses, then a second title and
        // a footer row.
        if (this.useCorpAddress) {
            if (BillUtils.isEmpty(this.recentList)) {
                this.addressView.setText(R.string.no_call_device_address_hint);
                // With no recent address there is nothing to select, so ordering starts disabled
                // and the hint text replaces the address.
                this.orderBtn.setEnabled(false);
            } else {
                // The most recent address is preselected, and its id and remark become the order's
                // address and remark.
                MultiCorpAddress address = this.recentList.get(0);
                address.setSelected(true);
                this.addressView.setText(address.getShowAddress());
                this.selectedAddressId = address.getUniqueId();
                this.remarkText = address.getRemark();
                this.items.add(getContext().getString(R.string.recent_use_address));
                this.items.addAll(this.recentList);
            }
            this.items.add(getContext().getString(R.string.address));
            this.items.add(new FooterItem());
            this.addressAdapter.setItems(this.items);
            // Runs after the items are set; with no recent address, selectedAddressId is still
            // null, so the button stays disabled.
            checkOrderBtnStatus();
        } else {
            // Plain corp-list layout: the items are only the address entries, and the selected
            // entry is identified by its final value's unique id.
            List<MultiCorpAddressSub> addressList = this.multiCorpAddressWrapper.getAddressList();
            if (BillUtils.isEmpty(this.recentList)) {
                // Requires a non-empty address list; get(0) throws when it is empty.
                MultiCorpAddressSub firstItem = addressList.get(0);
                firstItem.setSelected(true);
                this.selectedAddressId = firstItem.getFinalValue().getUniqueId();
                this.addressView.setText(firstItem.getName());
            } else {
                // Looks for the list entry whose final value id equals the first recent address's
                // id; the first match is selected and the search stops.
                MultiCorpAddress recentAddress = this.recentList.get(0);
                Iterator it = addressList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        MultiCorpAddressSub addressItem = (MultiCorpAddressSub) it.next();
                        if (addressItem.getFinalValue().getUniqueId().equals(recentAddress.getUniqueId())) {
                            this.selectedAddressId = recentAddress.getUniqueId();
                            addressItem.setSelected(true);
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // selectedAddressId is still null in a new instance, so an empty value here means
                // no list entry matched the recent address. In that case the first list entry is
                // selected instead.
                if (!TextUtils.isEmpty(this.selectedAddressId)) {
                    this.addressView.setText(recentAddress.getShowAddress());
                } else {
                    MultiCorpAddressSub firstItem = addressList.get(0);
                    firstItem.setSelected(true);
                    this.selectedAddressId = firstItem.getFinalValue().getUniqueId();
                    this.addressView.setText(firstItem.getName());
                }
            }
            this.items.addAll(addressList);
            this.addressAdapter.setItems(this.items);
        }
        TraceLogger.logSince(initDataStart, "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.setupNewAddress");
        // Runs setupRemark a second time with the same lists.
        if (this.hasRemark) {
            setupRemark(this.corpRestaurants, dishes);
        }
        TraceLogger.logSince(start, "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.<init>");
    }

    @Override
    public int getContentViewId() {
        TraceLogger.logSince(System.currentTimeMillis(), "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.getContentViewId");
        return R.layout.dialog_select_address_and_remark_bottom_sheet;
    }

    /**
     * Slides the open sub-list back out using the same listHeight and listTargetHeight it opened
     * with.
     */
    @OnClick
    public void backMainMenuBtn() {
        long start = System.currentTimeMillis();
        // The remark list holds text inputs, so the keyboard is hidden first; the slide back then
        // runs 100 ms later on the scroll view's handler.
        if (this.activeScrollView == this.remarkScrollView) {
            hideSoftInput();
            this.activeScrollView.postDelayed(new Runnable() {
                {
                    TraceLogger.logSince(System.currentTimeMillis(), "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog$5.<init>");
                }

                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    SelectAddressAndRemarkBottomSheetDialog dialog = SelectAddressAndRemarkBottomSheetDialog.this;
                    // Reads activeScrollView and both heights when the delayed task runs, not when
                    // it was posted.
                    dialog.switchListMenu(dialog.activeScrollView, dialog.listHeight, dialog.listTargetHeight, false);
                    TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog$5.run", System.currentTimeMillis() - start);
                }
            }, 100);
        } else {
            // The address list has no text input, so it slides back at once.
            switchListMenu(this.activeScrollView, this.listHeight, this.listTargetHeight, false);
        }
        TraceLogger.logSince(start, "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.backMainMenuBtn");
    }

    /**
     * Enables ordering only when an address id has text and no edited dish remark is invalid. The
     * warning view shows whenever an edited remark is invalid.
     */
    public final void checkOrderBtnStatus() {
        long start = System.currentTimeMillis();
        long checkRemarkValidStart = System.currentTimeMillis();
        // Scans only the edited dishes and stops at the first invalid remark; an empty set counts
        // as valid.
        Iterator it = this.dishRemarks.iterator();
        boolean remarkValid = true;
        while (true) {
            if (it.hasNext()) {
                if (((CartDishItem) it.next()).isRemarkInvalid()) {
                    remarkValid = false;
                    break;
                }
            } else {
                break;
            }
        }
        TraceLogger.logSince(checkRemarkValidStart, "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.checkRemarkValid");
        DensityUtil.setVisible(!remarkValid, this.warningView);
        TextView textView = this.orderBtn;
        boolean enabled = false;
        if (RichTextUtils.hasText(this.selectedAddressId) && remarkValid) {
            enabled = true;
        }
        textView.setEnabled(enabled);
        if (enabled) {
            ViewUtils.addShadow(this.orderBtn);
        } else {
            // A zero-radius shadow layer removes the shadow that addShadow gave the enabled
            // button.
            this.orderBtn.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        }
        TraceLogger.logSince(start, "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.checkOrderBtnStatus");
    }

    /**
     * Opens the separate address selection screen with the wrapper as an intent extra, using
     * custom enter and exit animations.
     */
    public void go2SelectAddress() {
        long start = System.currentTimeMillis();
        // The dialog's context must be a ContextWrapper whose base context is an Activity, or one
        // of these casts throws ClassCastException.
        Activity base = (Activity) ((ContextWrapper) getContext()).getBaseContext();
        MultiCorpAddressWrapper wrapper = this.multiCorpAddressWrapper;
        long starterStart = System.currentTimeMillis();
        Intent intent = new Intent(base, SelectAddressActivity.class);
        intent.putExtra("multiCorpAddressWrapper", wrapper);
        base.startActivity(intent);
        int intValue = R.anim.window_big_in;
        base.overridePendingTransition(intValue, R.anim.pop_exit);
        TimingReporter.report("com.lorrara.android.cart.SelectAddressActivity$Companion.starter", System.currentTimeMillis() - starterStart);
        TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.go2SelectAddress", System.currentTimeMillis() - start);
    }

    public final void hideSoftInput() {
        long start = System.currentTimeMillis();
        ViewUtils.hideSoftInput(getContext(), getCurrentFocus());
        TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.hideSoftInput", System.currentTimeMillis() - start);
    }

    /**
     * For each dish, finds the restaurant whose unique id equals the dish's restaurant id and
     * copies its remark-enabled flag. A dish with no matching restaurant keeps its current flag,
     * and only the first match counts.
     */
    public final void setupRemark(List<RestaurantListItem> corpRestaurants, List<CartDishItem> dishes) {
        long start = System.currentTimeMillis();
        Iterator it = dishes.iterator();
        while (it.hasNext()) {
            CartDishItem item = (CartDishItem) it.next();
            BaseDish dish = item.getDish();
            Iterator restaurantIterator = corpRestaurants.iterator();
            while (true) {
                if (restaurantIterator.hasNext()) {
                    RestaurantListItem restaurant = (RestaurantListItem) restaurantIterator.next();
                    if (restaurant.getUniqueId().equals(dish.getRestaurantUniqueId())) {
                        item.setRemarkEnabled(restaurant.isRemarkEnabled());
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        TraceLogger.logSince(start, "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.setupRemark");
    }

    /**
     * Plays three animations together for 300 ms: the back bar fades, the main menu slides left by
     * slideDistance, and the sub-list slides in from the right while its height is tweened. With
     * show false, every range runs in reverse.
     */
    public final void switchListMenu(final ScrollView view, final int startHeight, final int endHeight, final boolean show) {
        long start = System.currentTimeMillis();
        // Records whether a sub-list is open before the animation starts, so it is already true or
        // false while the slide is running.
        this.subMenuShown = show;
        // When opening, the sub-list must be visible before it slides in; when closing, it is
        // hidden only in onAnimationEnd.
        if (show) {
            this.activeScrollView.setVisibility(View.VISIBLE);
        }
        // Fades the back bar from 0 to 1 when opening and from 1 to 0 when closing. Its animated
        // value also drives the height tween below.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this.backMainMenuLayout, View.ALPHA, new float[]{show ? 0.0f : 1.0f, show ? 1.0f : 0.0f});
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            {
                TraceLogger.logSince(System.currentTimeMillis(), "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog$3.<init>");
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long start = System.currentTimeMillis();
                float fraction = ((Float) animation.getAnimatedValue()).floatValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Uses the alpha value as the fraction, so closing with the same start and end
                // heights runs the tween backwards. Example: start 400, end 1000 gives 700 at 0.5;
                // closing goes from 1000 at alpha 1 back to 400 at alpha 0.
                layoutParams.height = (int) ((((float) (endHeight - startHeight)) * fraction) + ((float) startHeight));
                view.setLayoutParams(layoutParams);
                TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog$3.onAnimationUpdate", System.currentTimeMillis() - start);
            }
        });
        alphaAnim.addListener(new SimpleAnimatorListener() {
            {
                TraceLogger.logSince(System.currentTimeMillis(), "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog$4.<init>");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                TraceLogger.logSince(System.currentTimeMillis(), "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog$4.onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                long start = System.currentTimeMillis();
                if (!show) {
                    // The back bar and sub-list leave layout once the slide-out
                    // ends.
                    SelectAddressAndRemarkBottomSheetDialog.this.backMainMenuLayout.setVisibility(View.GONE);
                    SelectAddressAndRemarkBottomSheetDialog.this.activeScrollView.setVisibility(View.GONE);
                }
                TraceLogger.logSince(start, "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog$4.onAnimationEnd");
            }
        });
        // Opening moves the main menu from 0 to minus the screen width, pushing it off the left
        // edge; closing brings it back to 0.
        ObjectAnimator mainMenuAnim = ObjectAnimator.ofFloat(this.mainMenuLayout, View.TRANSLATION_X, new float[]{show ? 0.0f : (float) (-this.slideDistance), show ? (float) (-this.slideDistance) : 0.0f});
        // Opening moves the sub-list from one screen width to the right to 0; closing sends it
        // back off the right edge.
        ObjectAnimator subMenuAnim = ObjectAnimator.ofFloat(this.activeScrollView, View.TRANSLATION_X, new float[]{show ? (float) this.slideDistance : 0.0f, show ? 0.0f : (float) this.slideDistance});
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(alphaAnim, mainMenuAnim, subMenuAnim);
        animationSet.setDuration(300);
        animationSet.start();
        TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.switchListMenu", System.currentTimeMillis() - start);
    }

    @OnClick
    public void onContentClick() {
        long start = System.currentTimeMillis();
        // A click on the content area closes the whole dialog.
        dismiss();
        TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.onContentClick", System.currentTimeMillis() - start);
    }

    /**
     * Hides the keyboard, then submits the order 100 ms later on the order button's handler.
     */
    @OnClick
    public void order() {
        long start = System.currentTimeMillis();
        hideSoftInput();
        this.orderBtn.postDelayed(new Runnable() {
            {
                TraceLogger.logSince(System.currentTimeMillis(), "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog$8.<init>");
            }

            @Override
            public void run() {
                long start = System.currentTimeMillis();
                if (SelectAddressAndRemarkBottomSheetDialog.this.orderListener != null) {
                    // Passes the selected address id, the current remark text and only the edited
                    // dishes. It does nothing when no listener was given.
                    SelectAddressAndRemarkBottomSheetDialog.this.orderListener.submitOrder(SelectAddressAndRemarkBottomSheetDialog.this.selectedAddressId, SelectAddressAndRemarkBottomSheetDialog.this.remarkText, SelectAddressAndRemarkBottomSheetDialog.this.dishRemarks);
                }
                TraceLogger.logSince(start, "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog$8.run");
            }
        }, 100);
        TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.order", System.currentTimeMillis() - start);
    }

    /**
     * Opens the remark list: a header row followed by every cart dish, not only the edited ones.
     */
    @OnClick
    public void remark() {
        long start = System.currentTimeMillis();
        List<Object> remarkItems = new Items();
        remarkItems.add(new RemarkHeaderItem());
        remarkItems.addAll(this.dishes);
        // Setting a new item list needs notifyDataSetChanged for the adapter to rebind its rows.
        this.remarkAdapter.setItems(remarkItems);
        this.remarkAdapter.notifyDataSetChanged();
        this.activeRecyclerView = this.remarkListView;
        this.activeScrollView = this.remarkScrollView;
        this.activeScrollView.scrollTo(0, 0);
        this.backMainMenuLayout.setVisibility(View.VISIBLE);
        // The sub-list starts at the main menu's height less the back bar, so it first covers
        // exactly the area the main menu used.
        this.listHeight = this.mainMenuLayout.getHeight() - this.backMainMenuLayout.getHeight();
        // Sets the height directly before the list is shown, so the first layout pass already uses
        // the start height.
        this.activeScrollView.getLayoutParams().height = this.listHeight;
        this.activeScrollView.setVisibility(View.VISIBLE);
        // Runs after the next layout pass, when the recycler view's measured height is known.
        this.activeRecyclerView.post(new Runnable() {
            {
                TraceLogger.logSince(System.currentTimeMillis(), "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog$7.<init>");
            }

            @Override
            public void run() {
                long start = System.currentTimeMillis();
                SelectAddressAndRemarkBottomSheetDialog dialog = SelectAddressAndRemarkBottomSheetDialog.this;
                // Two thirds of the usable height, minus 106 dp in pixels; the integer division
                // runs first. Example: 2268 / 3 * 2 = 1512, and at 3 px per dp that minus 318
                // gives 1194.
                dialog.listTargetHeight = ((dialog.screenHeight / 3) * 2) - BillUtils.dp2px(106.0f);
                // Limits the target to the list's measured height, so a short list opens only as
                // tall as its content.
                dialog.listTargetHeight = dialog.activeRecyclerView.getHeight() < dialog.listTargetHeight ? dialog.activeRecyclerView.getHeight() : dialog.listTargetHeight;
                dialog.switchListMenu(dialog.activeScrollView, dialog.listHeight, dialog.listTargetHeight, true);
                TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog$7.run", System.currentTimeMillis() - start);
            }
        });
        TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.remark", System.currentTimeMillis() - start);
    }

    /**
     * Either opens the in-dialog address list or, when there is nothing to list and nothing
     * selected, starts the separate address screen.
     */
    @OnClick
    public void selectAddress() {
        long start = System.currentTimeMillis();
        // The separate screen is used only when all three hold: the corp-address layout is active,
        // there are no recent addresses, and no address id is selected. Any other case opens the
        // in-dialog list.
        if (!this.useCorpAddress || !BillUtils.isEmpty(this.recentList) || !TextUtils.isEmpty(this.selectedAddressId)) {
            // Rebinds the rows so each address's selected state is current before the list slides
            // in.
            this.addressAdapter.notifyDataSetChanged();
            this.activeScrollView = this.addressScrollView;
            this.activeRecyclerView = this.addressListView;
            this.activeScrollView.scrollTo(0, 0);
            this.backMainMenuLayout.setVisibility(View.VISIBLE);
            this.listHeight = this.mainMenuLayout.getHeight() - this.backMainMenuLayout.getHeight();
            this.activeScrollView.getLayoutParams().height = this.listHeight;
            this.activeScrollView.setVisibility(View.VISIBLE);
            this.activeRecyclerView.post(new Runnable() {
                {
                    TraceLogger.logSince(System.currentTimeMillis(), "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog$6.<init>");
                }

                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    SelectAddressAndRemarkBottomSheetDialog dialog = SelectAddressAndRemarkBottomSheetDialog.this;
                    dialog.listTargetHeight = ((dialog.screenHeight / 3) * 2) - BillUtils.dp2px(106.0f);
                    // Measures the start height again after layout, so both ends of the animation
                    // come from the same layout pass.
                    dialog.listHeight = dialog.mainMenuLayout.getHeight() - dialog.backMainMenuLayout.getHeight();
                    dialog.listTargetHeight = dialog.activeRecyclerView.getHeight() < dialog.listTargetHeight ? dialog.activeRecyclerView.getHeight() : dialog.listTargetHeight;
                    // Keeps the target no lower than the start height, so a short address list
                    // never shrinks while it opens. Example: start 600 with a 400 px list gives a
                    // target of 600.
                    if (dialog.listTargetHeight < dialog.listHeight) {
                        dialog.listTargetHeight = dialog.listHeight;
                    }
                    dialog.switchListMenu(dialog.activeScrollView, dialog.listHeight, dialog.listTargetHeight, true);
                    TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog$6.run", System.currentTimeMillis() - start);
                }
            });
            TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.selectAddress", System.currentTimeMillis() - start);
            return;
        }
        go2SelectAddress();
        TimingReporter.report("com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog.selectAddress", System.currentTimeMillis() - start);
    }

    /** A dish's remark was edited: it joins the edited set, and the order button is checked again. */
    @Override
    public void onRemarkChanged(CartDishItem item) {
        // The set adds an item once, so repeated edits of one dish keep a single entry. Each edit
        // then re-checks remark validity.
        this.dishRemarks.add(item);
        checkOrderBtnStatus();
    }

    @Override
    public void onRemarkDone() {
        // Ending remark editing only hides the keyboard; the remark state was already recorded in
        // onRemarkChanged.
        hideSoftInput();
    }

    /** A recent address picked in the list: it alone is checked and becomes the order's address. */
    @Override
    public void onAddressClicked(MultiCorpAddress address) {
        // Tapping the address that is already selected does nothing, which avoids a full rebind
        // and a repeated check.
        if (address.isSelected()) {
            return;
        }
        selectOnly(address);
        // The id, remark and address text all come from the same tapped address, so the submitted
        // order matches what the row shows.
        this.selectedAddressId = address.getUniqueId();
        this.remarkText = address.getRemark();
        this.addressView.setText(address.getShowAddress());
        checkOrderBtnStatus();
    }

    /** The address picked earlier in the address page, picked again in the list. */
    @Override
    public void onTempAddressClicked(TempMultiCorpAddress address) {
        if (address.isSelected()) {
            return;
        }
        selectOnly(address);
        // Takes the id from the address's final value, in the same way as the plain-list rows.
        this.selectedAddressId = address.getFinalValue().getUniqueId();
        this.remarkText = address.getAddressRemark();
        this.addressView.setText(address.getFullAddress());
        checkOrderBtnStatus();
    }

    /** An address of the corp's list (no recent addresses kept) picked in the list. */
    @Override
    public void onAddressSelected(MultiCorpAddressSub address) {
        if (address.isSelected()) {
            return;
        }
        selectOnly(address);
        // The remark text is left as it was, since these list entries supply no remark here.
        this.selectedAddressId = address.getFinalValue().getUniqueId();
        this.addressView.setText(address.getName());
        checkOrderBtnStatus();
    }

    /** Checks the picked row and unchecks every other address row of the list. */
    private void selectOnly(Object picked) {
        // Compares by identity, so only the exact tapped instance is checked; section titles and
        // the footer are skipped. Example: picking the second of three recent addresses unchecks
        // the first and third.
        for (Object item : this.items) {
            if (item instanceof MultiCorpAddress) {
                ((MultiCorpAddress) item).setSelected(item == picked);
            } else if (item instanceof TempMultiCorpAddress) {
                ((TempMultiCorpAddress) item).setSelected(item == picked);
            } else if (item instanceof MultiCorpAddressSub) {
                ((MultiCorpAddressSub) item).setSelected(item == picked);
            }
        }
        // One full rebind redraws every row's check state after the loop.
        this.addressAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the final order inputs: the selected address's unique id, the remark text and the
     * set of dishes whose remark was edited.
     */
    public interface OrderListener {
        void submitOrder(String addressUniqueId, String remark, Set<CartDishItem> dishItems);
    }
}
