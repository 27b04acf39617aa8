/*
 * Shows the e-card payment code screen: a presenter drives the card number, bar code and QR code
 * views, while this fragment tracks whether the code is really on screen. visible follows
 * onResume, onPause and onHiddenChanged, and these, like the network, corp-active and refresh
 * callbacks, call setupECardPayShow, which suspends push messages while the code shows in
 * MainActivity's pay page and resumes them once it stops. The unpaid count, from the arguments and
 * later from ECardPayCountEvent, drives the batch pay button. The presenter is created once in
 * setupUsablenessWithUnpaidCount and dropped in onDestroy.
 */
package com.lorrara.android.pay;

import android.Manifest;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrara.android.R;
import com.lorrara.android.common.views.CardNumberView;
import com.lorrara.android.home.MainActivity;
import com.lorrara.android.message.MEPushService;

import lib.app.core.base.BaseContentFragment;
import lib.app.core.base.CardManager;
import lib.app.core.base.event.ECardPayChannelStatusEvent;
import lib.app.core.base.event.ECardPayCountEvent;
import lib.app.core.base.event.ECardPayRefreshEvent;
import lib.app.core.base.event.StartFragmentEvent;
import lib.app.core.base.helper.CardHelper;
import lib.app.core.payment.BalanceAndBillClickListener;
import lib.app.core.payment.CameraPermissionDeniedAction;
import lib.app.core.payment.CameraPermissionGrantedAction;
import lib.app.core.payment.CardMapObserver;
import lib.app.core.payment.ECardPayPresenter;
import lib.app.core.payment.MapViewClickListener;
import lib.app.core.payment.MoreViewClickListener;
import lib.app.core.permission.PermissionUtils;
import lib.app.core.ui.util.DensityUtil;
import lib.perf.trace.method.TimingReporter;
import lib.toolkit.android.ext.view.BillUtils;

public class ECardPayFragment extends BaseContentFragment
        implements ECardPayPresenter.Callback  {
    /**
     * Fallback when the "unpaidList" argument is absent.
     */
    public static final int initialCount = 0;
    /**
     * Created lazily in setupUsablenessWithUnpaidCount and set to null in onDestroy, so every use
     * checks for null first.
     */
    public ECardPayPresenter presenter;
    public View contentView;
    /**
     * Last computed show state; setupECardPayShow compares against it so push is suspended or
     * resumed only on a change, not on every call.
     */
    public boolean eCardPayShowing;
    /**
     * Last value from onHiddenChanged, read by onResume to decide whether the fragment counts as
     * visible.
     */
    public boolean hidden;
    /**
     * True only while resumed and not hidden; onPause sets it to false.
     */
    public boolean visible;
    public int unpaidCount;

    @BindView(R.id.batchPayView)
    public TextView batchPayView;
    @BindView(R.id.cardNumberView)
    public CardNumberView cardNumberView;
    @BindView(R.id.cardView)
    public LinearLayout cardView;
    @BindView(R.id.mapView)
    public View mapView;
    @BindView(R.id.moreView)
    public View moreView;
    @BindView(R.id.emptyLayout)
    public View emptyLayout;
    @BindView(R.id.cardPayLayout)
    public View cardPayLayout;
    @BindView(R.id.netErrorViewStub)
    public ViewStub netErrorViewStub;
    @BindView(R.id.barCodeView)
    public ImageView barCodeView;
    @BindView(R.id.qrCodeView)
    public ImageView qrCodeView;
    @BindView(R.id.cardPayView)
    public View cardPayView;
    @BindView(R.id.balanceAndBillView)
    public View balanceAndBillView;

    /**
     * Fetched on the first setupECardPayShow that runs inside MainActivity.
     */
    public CardHelper cardHelper;

    /**
     * Handed to the toolbar in onViewCreated.
     */
    @BindDimen(R.dimen.toolbar_inset_start)
    public int contentInsetStart;

    public ECardPayFragment() {
        long start = System.currentTimeMillis();
        // Required empty public constructor
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.<init>", System.currentTimeMillis() - start);
    }

    @Override
    public void onCorpActiveChange(boolean corpActive) {
        long start = System.currentTimeMillis();
        setupECardPayShow();
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.onCorpActiveChange", System.currentTimeMillis() - start);
    }

    @Override
    public void onNetWorkChange(boolean isNetworkAvailable) {
        long start = System.currentTimeMillis();
        setupECardPayShow();
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.onNetWorkChange", System.currentTimeMillis() - start);
    }

    @Override
    public void compatJavaBindView(View contentView) {
        long start = System.currentTimeMillis();
        ButterKnife.bind(this, contentView);
        // Kept for setupECardPayShow, which passes it to CardHelper.
        this.contentView = contentView;
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.compatJavaBindView", System.currentTimeMillis() - start);
    }

    @Override
    public int getContentViewId() {
        long start = System.currentTimeMillis();
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.getContentViewId", System.currentTimeMillis() - start);
        return R.layout.fragment_ecard_pay;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        long start = System.currentTimeMillis();
        inflater.inflate(R.menu.ecard_pay, menu);
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.onCreateOptionsMenu", System.currentTimeMillis() - start);
    }

    @Override
    public void onDestroy() {
        long start = System.currentTimeMillis();
        super.onDestroy();
        // With no presenter, later events are ignored and setupECardPayShow treats the code as not
        // showing.
        presenter = null;
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.onDestroy", System.currentTimeMillis() - start);
    }

    public void onEvent(ECardPayChannelStatusEvent event) {
        long start = System.currentTimeMillis();
        // Events that come before the presenter exists or after onDestroy are dropped.
        if (presenter != null)
            presenter.setChannelActive(event.getActive());
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.onEvent", System.currentTimeMillis() - start);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        long start = System.currentTimeMillis();
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        visible = !hidden;
        // Hiding pauses the presenter and showing resumes it, in the same way as onPause and
        // onResume.
        if (presenter != null) {
            if (visible)
                presenter.resume();
            else
                presenter.pause();
        }
        setupECardPayShow();
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.onHiddenChanged", System.currentTimeMillis() - start);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        long start = System.currentTimeMillis();
        // Treats any selected item the same way: asks for camera permission and hands control to
        // the granted or denied action, then returns true so the selection counts as handled.
        PermissionUtils.INSTANCE.requestPermission(requireContext(), Manifest.permission.CAMERA,
                new CameraPermissionGrantedAction(this),
                new CameraPermissionDeniedAction(this));
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.onOptionsItemSelected", System.currentTimeMillis() - start);
        return true;
    }

    @Override
    public void onPause() {
        long start = System.currentTimeMillis();
        // Pause the presenter first, then mark the fragment not visible, so the recomputation
        // below sees the code as not showing and resumes push if it was suspended.
        super.onPause();
        if (presenter != null)
            presenter.pause();
        visible = false;
        setupECardPayShow();
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.onPause", System.currentTimeMillis() - start);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        long start = System.currentTimeMillis();
        // The ecard_pay menu must hold menuItemCardPay with an action view, or this throws
        // NullPointerException. An action view takes the click itself, so the click is sent on to
        // onOptionsItemSelected by hand.
        MenuItem itemPay = menu.findItem(R.id.menuItemCardPay);
        itemPay.setVisible(true);
        itemPay.getActionView().setOnClickListener(v -> onOptionsItemSelected(itemPay));
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.onPrepareOptionsMenu", System.currentTimeMillis() - start);
    }

    @Override
    public void onResume() {
        long start = System.currentTimeMillis();
        super.onResume();
        // A hidden fragment stays not visible even when resumed, so its presenter stays paused.
        visible = !hidden;
        if (visible) {
            if (presenter != null)
                presenter.resume();
        }
        setupECardPayShow();
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.onResume", System.currentTimeMillis() - start);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(R.string.ecard_pay_message);
        Toolbar toolbar = getToolbar();
        // The options menu is enabled only when there is a toolbar to act as the action bar.
        if (toolbar != null) {
            hostActivity.getDelegate().setSupportActionBar(toolbar);
            toolbar.v(contentInsetStart, 0);
            setHasOptionsMenu(true);
        }
        // getArguments() must be non-null here.
        unpaidCount = getArguments().getInt("unpaidList", initialCount);
        // This timer starts before the card map step and stops after it, so setupViews includes
        // the getCardMap time.
        long setupViews = System.currentTimeMillis();
        updateCount(unpaidCount);
        // Builds the presenter here, before onResume, which then resumes it.
        setupUsablenessWithUnpaidCount();

        long getCardMap = System.currentTimeMillis();
        CardManager cardManager = CardManager.getInstance(getContext());
        // The map view is shown or hidden from the availability known now, before the load below
        // is subscribed.
        DensityUtil.setVisible(cardManager.isCardMapAvailable(), mapView);
        BillUtils.loadCardMap(false, getLifecycleProvider())
                .subscribe(new CardMapObserver(this, cardManager));
        // Measures only until subscribe returns; results are handled by CardMapObserver.
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.getCardMap", System.currentTimeMillis() - getCardMap);
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.setupViews", System.currentTimeMillis() - setupViews);
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.onViewCreated", System.currentTimeMillis() - start);
    }

    @OnClick(R.id.batchPayView)
    public void payClick() {
        long start = System.currentTimeMillis();
        postEvent(new StartFragmentEvent(UnpaidOrderListFragment.newInstance()));
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.payClick", System.currentTimeMillis() - start);
    }

    public final void setupECardPayShow() {
        long start = System.currentTimeMillis();
        // Outside MainActivity nothing changes: neither the push state nor the CardHelper state is
        // updated.
        if (getActivity() instanceof MainActivity) {
            boolean pageShow = ((MainActivity) getActivity()).isPayPageShowing();
            // For example, pay page showing and visible but presenter null after onDestroy gives
            // false, which resumes push if it had been suspended.
            boolean eCardPayShowing = pageShow && visible && presenter != null && presenter.isCodeShowing();
            if (eCardPayShowing) {
                if (!this.eCardPayShowing) {
                    MEPushService.suspendPush(getContext());
                }
            } else {
                if (this.eCardPayShowing) {
                    MEPushService.resumePush(getContext());
                }
            }
            this.eCardPayShowing = eCardPayShowing;

            // If getInstance() returns null, the null check below skips the update and the next
            // call tries again.
            if (cardHelper == null) {
                cardHelper = CardHelper.getInstance();
            }
            if (cardHelper != null) {
                cardHelper.updateShowState(getActivity(), contentView, eCardPayShowing);
            }
        }
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.setupECardPayShow", System.currentTimeMillis() - start);
    }

    public final void setupUsablenessWithUnpaidCount() {
        long start = System.currentTimeMillis();
        // Built only once; later calls, such as each ECardPayCountEvent, only hide the empty
        // layout and set the click listeners again.
        if (presenter == null)
            presenter = new ECardPayPresenter(getHostActivity(),
                    cardPayView, cardNumberView, barCodeView, qrCodeView, netErrorViewStub, this, false);

        // Hidden whatever the count is.
        emptyLayout.setVisibility(View.GONE);

        // Each call installs fresh listeners, replacing the ones set before.
        BillUtils.setThrottledClickListener(mapView, 1L, new MapViewClickListener(this));
        BillUtils.setThrottledClickListener(balanceAndBillView, 1L, new BalanceAndBillClickListener(this));
        BillUtils.setThrottledClickListener(moreView, 1L, new MoreViewClickListener(this));
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.setupUsablenessWithUnpaidCount", System.currentTimeMillis() - start);
    }

    public void updateCount(int count) {
        long start = System.currentTimeMillis();
        // Hidden when count is 0 or below, but the text is set either way; count 3 shows the
        // button with batch_pay formatted with "3".
        DensityUtil.setVisible(count > 0, batchPayView);
        batchPayView.setText(getString(R.string.batch_pay, String.valueOf(count)));
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.updateCount", System.currentTimeMillis() - start);
    }

    public void onEvent(ECardPayCountEvent event) {
        long start = System.currentTimeMillis();
        unpaidCount = event.getCount();
        updateCount(unpaidCount);
        // Runs the same two steps as onViewCreated, with the count taken from the event.
        setupUsablenessWithUnpaidCount();
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.onEvent", System.currentTimeMillis() - start);
    }

    public void onEvent(ECardPayRefreshEvent event) {
        long start = System.currentTimeMillis();
        // A refresh only recomputes the show state; the presenter is not touched.
        setupECardPayShow();
        TimingReporter.report("com.lorrara.android.pay.ECardPayFragment.onEvent", System.currentTimeMillis() - start);
    }
}
