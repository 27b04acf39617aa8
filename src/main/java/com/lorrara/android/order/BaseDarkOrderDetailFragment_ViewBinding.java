/*
 * Binds the dark order detail layout to a BaseDarkOrderDetailFragment. The constructor looks up
 * each required view inside the given root, casts it to the field's widget type and assigns it on
 * the fragment. It also wires debounced click listeners to the back and setting buttons. unbind
 * reverses this, nulling every bound field and detaching both listeners. It must follow a
 * completed constructor and may be called only once per binding.
 */
package com.lorrara.android.order;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

import perf.trace.PerfTracker;

public class BaseDarkOrderDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    public BaseDarkOrderDetailFragment target;

    /**
     * Kept only so unbind can remove the back listener after the fragment's own fields are
     * cleared.
     */
    public View backButtonView;

    /**
     * Kept so unbind can remove the setting listener.
     */
    public View settingButtonView;

    public BaseDarkOrderDetailFragment_ViewBinding(final BaseDarkOrderDetailFragment target, View source) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the description text when the id is
        // missing from source. A layout lacking any of these views therefore fails at binding time
        // rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.fragment_common_back_btn, "field 'backButton' and method 'finishActivity'");
        // castView checks the found view against ImageView and fails with the same kind of
        // descriptive error if the layout uses another widget type.
        target.backButton = Utils.castView(view, R.id.fragment_common_back_btn, "field 'backButton'", ImageView.class);
        backButtonView = view;
        // The listener holds the fragment, so it is removed again in unbind.
        view.setOnClickListener(new BackClickListener(this, target));
        target.timeView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_order_detail_time_tv, "field 'timeView'"), R.id.fragment_order_detail_time_tv, "field 'timeView'", TextView.class);
        target.orderStatusView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_order_detail_dark_status_view, "field 'orderStatusView'"), R.id.fragment_order_detail_dark_status_view, "field 'orderStatusView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_order_detail_dark_setting, "field 'settingBtn' and method 'clickSetting'");
        target.settingBtn = Utils.castView(view, R.id.fragment_order_detail_dark_setting, "field 'settingBtn'", ImageView.class);
        settingButtonView = view;
        // Same pattern as the back button: the raw view is kept for unbind and clicks go to
        // clickSetting.
        view.setOnClickListener(new SettingClickListener(this, target));
        target.orderDishItemListView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_order_detail_dark_dish_item_lv, "field 'orderDishItemListView'"), R.id.fragment_order_detail_dark_dish_item_lv, "field 'orderDishItemListView'", RecyclerView.class);
        target.bottomBar = Utils.castView(Utils.findRequiredView(source, R.id.fragment_order_detail_dark_bottom_bar, "field 'bottomBar'"), R.id.fragment_order_detail_dark_bottom_bar, "field 'bottomBar'", FrameLayout.class);
        target.orderDeleteBtn = Utils.castView(Utils.findRequiredView(source, R.id.fragment_order_detail_dark_delete_btn, "field 'orderDeleteBtn'"), R.id.fragment_order_detail_dark_delete_btn, "field 'orderDeleteBtn'", TextView.class);
        target.openClosetBtn = Utils.castView(Utils.findRequiredView(source, R.id.fragment_order_detail_dark_closet_btn, "field 'openClosetBtn'"), R.id.fragment_order_detail_dark_closet_btn, "field 'openClosetBtn'", TextView.class);
        target.networkErrorViewStub = Utils.castView(Utils.findRequiredView(source, R.id.error_layout_vs, "field 'networkErrorViewStub'"), R.id.error_layout_vs, "field 'networkErrorViewStub'", ViewStub.class);
        target.loadingViewStub = Utils.castView(Utils.findRequiredView(source, R.id.loading_layout_vs, "field 'loadingViewStub'"), R.id.loading_layout_vs, "field 'loadingViewStub'", ViewStub.class);
        target.needPayContainer = Utils.castView(Utils.findRequiredView(source, R.id.fragment_need_pay_container, "field 'needPayContainer'"), R.id.fragment_need_pay_container, "field 'needPayContainer'", FrameLayout.class);
        target.printView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_order_detail_print_view, "field 'printView'"), R.id.fragment_order_detail_print_view, "field 'printView'", ImageView.class);
        // Assigned as a plain View with no cast, so any widget type with this id is accepted.
        target.closetGuideView = Utils.findRequiredView(source, R.id.fragment_order_detail_dark_guide_layout, "field 'closetGuideView'");
        target.alertView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_order_detail_dark_alert_view, "field 'alertView'"), R.id.fragment_order_detail_dark_alert_view, "field 'alertView'", TextView.class);
        target.closeBtn = Utils.castView(Utils.findRequiredView(source, R.id.fragment_order_detail_dark_close_btn, "field 'closeBtn'"), R.id.fragment_order_detail_dark_close_btn, "field 'closeBtn'", ImageView.class);
        target.tempFragmentContainer = Utils.castView(Utils.findRequiredView(source, R.id.fragment_order_detail_dark_temp_container, "field 'tempFragmentContainer'"), R.id.fragment_order_detail_dark_temp_container, "field 'tempFragmentContainer'", FrameLayout.class);
        // The timing covers every lookup above; an exception from a missing view skips this
        // record.
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.order.BaseDarkOrderDetailFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        BaseDarkOrderDetailFragment target = this.target;
        // A binding can be cleared once; a repeated call records its timing and then throws.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            PerfTracker.record(currentTimeMillis, "com.lorrara.android.order.BaseDarkOrderDetailFragment_ViewBinding.unbind");
            throw illegalStateException;
        }
        // Nulling target first marks this binding as cleared for any later call.
        this.target = null;

        // Every field set in the constructor is nulled, so the fragment keeps no view references
        // after unbind.
        target.backButton = null;
        target.timeView = null;
        target.orderStatusView = null;
        target.settingBtn = null;
        target.orderDishItemListView = null;
        target.bottomBar = null;
        target.orderDeleteBtn = null;
        target.openClosetBtn = null;
        target.networkErrorViewStub = null;
        target.loadingViewStub = null;
        target.needPayContainer = null;
        target.printView = null;
        target.closetGuideView = null;
        target.alertView = null;
        target.closeBtn = null;
        target.tempFragmentContainer = null;

        // Listeners are detached through the saved views, because the fragment's own button fields
        // are already null at this point.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        settingButtonView.setOnClickListener(null);
        settingButtonView = null;
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.order.BaseDarkOrderDetailFragment_ViewBinding.unbind");
    }
}
