/*
 * Shows bill order details inside an ECardPayDetailFragment. newInstance packs the model into the
 * arguments, and onActivityCreated sets the back-to-bill image and starts loading data. A tap on
 * that image asks the parent fragment to return to the bill page. Title handling and the custom
 * animation are switched off by overrides that only record timing. The image field must be bound
 * before onActivityCreated runs, and taps work only when the parent is an ECardPayDetailFragment.
 */
package com.lorrara.android.pay;

import android.os.Bundle;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrara.android.payment.BillOrderDetailFragment;

import support.tracing.method.timing.PerfTracker;
import support.logging.method.timing.PerfLogger;
import com.lorrara.android.common.beans.BillDetailModel;
import com.lorrara.android.graphics.ImageUtil;

/**
 * ECardPayDetailFragment 中的订单详情
 */
public class ECardPayOrderDetailFragment extends BillOrderDetailFragment {
    public static final int DEFAULT_VALUE = 0;

    @BindView(2131361914)
    public ImageView backBillView;

    /**
     * The no-argument constructor lets the framework recreate the fragment; the arguments set by
     * newInstance are restored with it.
     */
    public ECardPayOrderDetailFragment() {
        long startTime = System.currentTimeMillis();
        PerfTracker.recordSince(startTime, "com.lorrara.android.pay.ECardPayOrderDetailFragment.<init>");
    }

    /** The pay detail's order page for model, under the key BillOrderDetailFragment reads. */
    public static ECardPayOrderDetailFragment newInstance(BillDetailModel model) {
        Bundle args = new Bundle();
        // The model must be Serializable; it is written out when the arguments are parceled during
        // state saving.
        args.putSerializable("PayDetailModel", model);
        ECardPayOrderDetailFragment fragment = new ECardPayOrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Returning null supplies no custom Animation from this override. The start time is taken
        // in the same call, so the recorded duration is about 0 ms.
        PerfTracker.recordSince(System.currentTimeMillis(), "com.lorrara.android.pay.ECardPayOrderDetailFragment.onCreateAnimation");
        return null;
    }

    @Override
    public void setTitle(int titleId) {
        // The title id is ignored entirely, so callers cannot set a title on this fragment.
        PerfTracker.recordSince(System.currentTimeMillis(), "com.lorrara.android.pay.ECardPayOrderDetailFragment.setTitle");
    }

    @Override
    public boolean hasTitle() {
        PerfTracker.recordSince(System.currentTimeMillis(), "com.lorrara.android.pay.ECardPayOrderDetailFragment.hasTitle");
        // Reports no title, which pairs with the no-op setTitle above.
        return false;
    }

    @Override
    public int getContentViewId() {
        PerfTracker.recordSince(System.currentTimeMillis(), "com.lorrara.android.pay.ECardPayOrderDetailFragment.getContentViewId");
        return 2131558496;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        // The superclass runs first, so its own setup is done before this image is set and data
        // loading starts.
        super.onActivityCreated(savedInstanceState);
        // backBillView stays null until the view binding runs, so this line depends on binding
        // having happened before onActivityCreated.
        this.backBillView.setImageBitmap(ImageUtil.getBitmap(2131230917, this.backBillView.getContext()));
        loadData();
        PerfLogger.record("com.lorrara.android.pay.ECardPayOrderDetailFragment.onActivityCreated", System.currentTimeMillis() - startTime);
    }

    /**
     * Wired by ECardPayOrderDetailFragment_ViewBinding through BackBillClickListener, so taps are
     * debounced before they reach this method.
     */
    @OnClick(2131361914)
    public void onViewClicked() {
        long startTime = System.currentTimeMillis();
        Fragment fragment = getParentFragment();
        // A null parent also fails the instanceof test, so using this fragment without a parent
        // leads to the throw below.
        if (fragment instanceof ECardPayDetailFragment) {
            ((ECardPayDetailFragment) fragment).back2BillPage();
            PerfLogger.record("com.lorrara.android.pay.ECardPayOrderDetailFragment.onViewClicked", System.currentTimeMillis() - startTime);
            return;
        }
        // Misuse outside the expected parent fails loudly instead of dropping the tap; timing is
        // recorded before the throw.
        RuntimeException runtimeException = new RuntimeException("only work in ECardPayDetailFragment");
        PerfTracker.recordSince(startTime, "com.lorrara.android.pay.ECardPayOrderDetailFragment.onViewClicked");
        throw runtimeException;
    }
}
