/*
 * Turns the inflated fragment_scan_pay_result layout into typed fields. inflate builds the view
 * tree, bind looks up each child by id and casts it, and the constructor only stores the results.
 * The included bottom2_layout is bound in turn by the nested Bottom, which finds its
 * customer_service view inside that included root. Callers either inflate here or call bind on a
 * root they already hold, and both paths end in bind.
 */
package app.tagged;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui5.ViewFinder;
import com.lorrara.android.R;
import com.lorrara.android.common.views.FlipLayout;
import com.lorrara.android.common.views.ScanPayResultLayout;

/** View binding of layout fragment_scan_pay_result: the flip card with the payment's front and back, and its order details. */
public final class ScanPayResultBinding implements ViewBinding {
    private final View rootView;
    public final FlipLayout flipLayout;
    public final ImageView handleIv;
    public final ScrollView scrollView;
    public final ScanPayResultLayout frontLayout;
    public final ScanPayResultLayout backLayout;
    public final AppCompatTextView priceTv;
    public final TextView restaurantNameTv;
    public final TextView payTimeTv;
    public final TextView moreInfoTv;
    public final RecyclerView recyclerView;
    public final TextView orderNoTv;
    public final TextView returnTv;
    public final FrameLayout loadingFl;
    public final TextView statusTv;
    /**
     * A nested binding, not a view; its getRoot is the bottom2_layout view, and customerService
     * lies inside it.
     */
    public final ScanPayResultBinding.Bottom bottom2Layout;

    public ScanPayResultBinding(View rootView, FlipLayout flipLayout, ImageView handleIv, ScrollView scrollView, ScanPayResultLayout frontLayout, ScanPayResultLayout backLayout, AppCompatTextView priceTv, TextView restaurantNameTv, TextView payTimeTv, TextView moreInfoTv, RecyclerView recyclerView, TextView orderNoTv, TextView returnTv, FrameLayout loadingFl, TextView statusTv, ScanPayResultBinding.Bottom bottom2Layout) {
        this.rootView = rootView;
        this.flipLayout = flipLayout;
        this.handleIv = handleIv;
        this.scrollView = scrollView;
        this.frontLayout = frontLayout;
        this.backLayout = backLayout;
        this.priceTv = priceTv;
        this.restaurantNameTv = restaurantNameTv;
        this.payTimeTv = payTimeTv;
        this.moreInfoTv = moreInfoTv;
        this.recyclerView = recyclerView;
        this.orderNoTv = orderNoTv;
        this.returnTv = returnTv;
        this.loadingFl = loadingFl;
        this.statusTv = statusTv;
        this.bottom2Layout = bottom2Layout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root takes no layout params from a parent and is attached
     * nowhere.
     */
    public static ScanPayResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the root by hand only when asked, so bind
     * receives the layout's own root view either way rather than the parent. parent must be
     * non-null when attachToParent is true, because addView is called on it.
     */
    public static ScanPayResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_scan_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is fetched by id under rootView through ViewFinder.requireChild and cast to the
     * type its field declares, so an id that resolves to a view of another type throws
     * ClassCastException here. The argument order must match the constructor's parameter order,
     * since several neighbours share the TextView type and a swap would still compile.
     */
    public static ScanPayResultBinding bind(View rootView) {
        return new ScanPayResultBinding(rootView,
                (FlipLayout) ViewFinder.requireChild(R.id.flip_layout, rootView),
                (ImageView) ViewFinder.requireChild(R.id.handle_iv, rootView),
                (ScrollView) ViewFinder.requireChild(R.id.scroll_view, rootView),
                (ScanPayResultLayout) ViewFinder.requireChild(R.id.front_layout, rootView),
                (ScanPayResultLayout) ViewFinder.requireChild(R.id.back_layout, rootView),
                (AppCompatTextView) ViewFinder.requireChild(R.id.price_tv, rootView),
                (TextView) ViewFinder.requireChild(R.id.restaurant_name_tv, rootView),
                (TextView) ViewFinder.requireChild(R.id.pay_time_tv, rootView),
                (TextView) ViewFinder.requireChild(R.id.more_info_tv, rootView),
                (RecyclerView) ViewFinder.requireChild(R.id.recycler_view, rootView),
                (TextView) ViewFinder.requireChild(R.id.order_no_tv, rootView),
                (TextView) ViewFinder.requireChild(R.id.return_tv, rootView),
                (FrameLayout) ViewFinder.requireChild(R.id.loading_fl, rootView),
                (TextView) ViewFinder.requireChild(R.id.status_tv, rootView),
                ScanPayResultBinding.Bottom.bind(ViewFinder.requireChild(R.id.bottom2_layout, rootView)));
    }

    /** View binding of an included view. */
    public static final class Bottom implements ViewBinding {
        private final View rootView;
        public final View customerService;

        public Bottom(View rootView, View customerService) {
            this.rootView = rootView;
            this.customerService = customerService;
        }

        @Override
        public View getRoot() {
            return rootView;
        }

        /**
         * Looks up customer_service inside the included root, not the whole screen, and keeps it
         * as a plain View.
         */
        public static Bottom bind(View rootView) {
            return new Bottom(rootView,
                ViewFinder.requireChild(R.id.customer_service, rootView));
        }
    }
}
