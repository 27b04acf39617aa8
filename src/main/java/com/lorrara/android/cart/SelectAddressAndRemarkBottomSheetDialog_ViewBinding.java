/*
 * Connects the address-and-remark dialog to its layout. The constructor looks up fourteen views in
 * the source view, casts them where needed and writes them into the dialog's fields. Five of those
 * views also get a debouncing click listener that calls the matching dialog method: content, back
 * to main menu, pick-up, remark and order. unbind() reverses this by clearing the dialog's fields
 * and detaching the five listeners. It must be called at most once.
 */
package com.lorrara.android.cart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrara.android.R;
import com.lorrara.android.common.views.FixHeightRecyclerView;

import butterknife.internal.Utils;

import perf.trace.method.log.TraceLogger;

public class SelectAddressAndRemarkBottomSheetDialog_ViewBinding implements Unbinder {
    /**
     * The bound dialog. It is non-null until unbind(), and a null value marks the binding as
     * already cleared.
     */
    public SelectAddressAndRemarkBottomSheetDialog target;
    /**
     * These five fields keep the views that received click listeners, so unbind() can detach the
     * listeners even after the dialog's own fields are nulled.
     */
    public View viewContentLayout;
    public View viewBackMainMenuBtn;
    public View viewPickUpLayout;
    public View viewRemark;
    public View viewOrderBtn;

    /**
     * Each lookup fails when its id is missing from the layout or has the wrong widget type. The
     * layout must therefore contain all fourteen ids with the widget types cast below.
     */
    public SelectAddressAndRemarkBottomSheetDialog_ViewBinding(SelectAddressAndRemarkBottomSheetDialog target, View source) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = target;
        // The description string names both the field and the click method, so a failed lookup
        // points at every use of the id.
        View view = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout' and method 'onContentClick'");
        target.contentLayout = Utils.castView(view, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        this.viewContentLayout = view;
        view.setOnClickListener(new ContentClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.backMainMenuBtn, "field 'backMainMenuBtn' and method 'backMainMenuBtn'");
        target.backMainMenuBtn = Utils.castView(view2, R.id.backMainMenuBtn, "field 'backMainMenuBtn'", ImageView.class);
        this.viewBackMainMenuBtn = view2;
        view2.setOnClickListener(new BackMainMenuListener(this, target));
        target.backMainMenuLayout = Utils.castView(Utils.findRequiredView(source, R.id.backMainMenuLayout, "field 'backMainMenuLayout'"), R.id.backMainMenuLayout, "field 'backMainMenuLayout'", FrameLayout.class);
        target.addressView = Utils.castView(Utils.findRequiredView(source, R.id.addressView, "field 'addressView'"), R.id.addressView, "field 'addressView'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.pickUpLayout, "field 'pickUpLayout' and method 'selectAddress'");
        // Stored without a cast, so any View type under this id is accepted.
        target.pickUpLayout = view3;
        this.viewPickUpLayout = view3;
        view3.setOnClickListener(new SelectAddressListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.remarkView, "field 'remarkView' and method 'remark'");
        target.remarkView = Utils.castView(view4, R.id.remarkView, "field 'remarkView'", TextView.class);
        this.viewRemark = view4;
        view4.setOnClickListener(new RemarkClickListener(this, target));
        target.addressListView = Utils.castView(Utils.findRequiredView(source, R.id.addressListView, "field 'addressListView'"), R.id.addressListView, "field 'addressListView'", FixHeightRecyclerView.class);
        target.remarkListView = Utils.castView(Utils.findRequiredView(source, R.id.remarkListView, "field 'remarkListView'"), R.id.remarkListView, "field 'remarkListView'", FixHeightRecyclerView.class);
        target.addressScrollView = Utils.castView(Utils.findRequiredView(source, R.id.addressScrollView, "field 'addressScrollView'"), R.id.addressScrollView, "field 'addressScrollView'", ScrollView.class);
        target.remarkScrollView = Utils.castView(Utils.findRequiredView(source, R.id.remarkScrollView, "field 'remarkScrollView'"), R.id.remarkScrollView, "field 'remarkScrollView'", ScrollView.class);
        View view5 = Utils.findRequiredView(source, R.id.orderBtn, "field 'orderBtn' and method 'order'");
        target.orderBtn = Utils.castView(view5, R.id.orderBtn, "field 'orderBtn'", TextView.class);
        this.viewOrderBtn = view5;
        view5.setOnClickListener(new OrderClickListener(this, target));
        target.mainMenuLayout = Utils.castView(Utils.findRequiredView(source, R.id.mainMenuLayout, "field 'mainMenuLayout'"), R.id.mainMenuLayout, "field 'mainMenuLayout'", LinearLayout.class);
        target.actionLayout = Utils.castView(Utils.findRequiredView(source, R.id.actionLayout, "field 'actionLayout'"), R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
        // Also stored uncast as a plain View, since no cast is requested here.
        target.warningView = Utils.findRequiredView(source, R.id.warningView, "field 'warningView'");
        TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        SelectAddressAndRemarkBottomSheetDialog target2 = this.target;
        // A second unbind() ends here. The trace is logged before the throw so the failed call is
        // still recorded.
        if (target2 == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog_ViewBinding.unbind");
            throw exception;
        }
        // The binding is marked cleared before anything else, so any later unbind() call takes the
        // throwing branch above.
        this.target = null;
        target2.contentLayout = null;
        target2.backMainMenuBtn = null;
        target2.backMainMenuLayout = null;
        target2.addressView = null;
        target2.pickUpLayout = null;
        target2.remarkView = null;
        target2.addressListView = null;
        target2.remarkListView = null;
        target2.addressScrollView = null;
        target2.remarkScrollView = null;
        target2.orderBtn = null;
        target2.mainMenuLayout = null;
        target2.actionLayout = null;
        target2.warningView = null;
        // Nulling each view's click listener releases the listener instances, which still hold the
        // dialog in their final target fields.
        this.viewContentLayout.setOnClickListener(null);
        this.viewContentLayout = null;
        this.viewBackMainMenuBtn.setOnClickListener(null);
        this.viewBackMainMenuBtn = null;
        this.viewPickUpLayout.setOnClickListener(null);
        this.viewPickUpLayout = null;
        this.viewRemark.setOnClickListener(null);
        this.viewRemark = null;
        this.viewOrderBtn.setOnClickListener(null);
        this.viewOrderBtn = null;
        TraceLogger.logSince(currentTimeMillis, "com.lorrara.android.cart.SelectAddressAndRemarkBottomSheetDialog_ViewBinding.unbind");
    }
}
