/*
 * Wires the settings fragment to its layout: the constructor finds each required view under
 * source, stores it into the fragment's fields, and attaches one click listener per clickable row,
 * and unbind reverses both. Fourteen clickable views are also kept in this binding's own fields,
 * because unbind needs them to remove listeners after the fragment's fields are already nulled.
 * Each listener holds the fragment and calls one of its methods, so detaching them in unbind stops
 * clicks from reaching a fragment whose views are gone. unbind is one-shot: the first call nulls
 * target and any later call throws.
 */
package com.lorrara.android.setting;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lorrara.android.R;

import perf.trace.method.log.TraceLogger;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as the sign that
     * bindings were already cleared.
     */
    public SettingsFragment target;

    /**
     * Raw View references for every clickable row, kept even where the fragment's matching field
     * holds a TextView cast, so unbind can call setOnClickListener(null) on each.
     */
    public View fakeLogoutView;
    public View userAgreementView;
    public View privacyAndLicenseView;
    public View complianceView;
    public View customerServiceView;
    public View balanceAndBillView;
    public View myCardView;
    public View favouriteLikeDishView;
    public View orderRuleLayout;
    public View closetView;
    public View faceView;
    public View pushSettingView;
    public View languageSettingView;
    public View foodMapView;

    /**
     * Binding follows the order of the statements below; a missing id or wrong view type makes
     * Utils throw at that step, leaving earlier fragment fields and listeners already set.
     */
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        long startTimeInMs = System.currentTimeMillis();
        this.target = target;

        // Reused for each clickable row: found once, then stored in the fragment, in this
        // binding's matching field, and given its listener.
        View view;
        target.scrollView = Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
        // The description names both the field and the method, so a failed lookup's message
        // identifies which binding broke.
        view = Utils.findRequiredView(source, R.id.fake_logout, "field 'fakeLogoutButton' and method 'logout'");
        target.fakeLogoutButton = view;
        fakeLogoutView = view;
        // The listener gets this binding and the fragment; accepted clicks then call
        // fragment.logout.
        view.setOnClickListener(new LogoutClickListener(this, target));
        target.versionView = Utils.castView(Utils.findRequiredView(source, R.id.version, "field 'versionView'"), R.id.version, "field 'versionView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_argument, "field 'userAgreementView' and method 'go2UserAgreementFragment'");
        target.userAgreementView = view;
        userAgreementView = view;
        view.setOnClickListener(new UserAgreementClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.privacy_and_license, "field 'privacyAndLicenseView' and method 'go2PrivacyAndLicenseFragment'");
        target.privacyAndLicenseView = view;
        privacyAndLicenseView = view;
        view.setOnClickListener(new PrivacyAndLicenseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.compliance, "field 'complianceView' and method 'go2CompliancePage'");
        target.complianceView = view;
        complianceView = view;
        view.setOnClickListener(new ComplianceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.customer_service, "field 'customerServiceView' and method 'call'");
        // Here the fragment field gets a TextView cast of the view while the binding keeps the
        // uncast View; castView throws if the view is not a TextView.
        target.customerServiceView = Utils.castView(view, R.id.customer_service, "field 'customerServiceView'", TextView.class);
        customerServiceView = view;
        view.setOnClickListener(new CustomerServiceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.balance_and_bill, "field 'balanceAndBillView' and method 'go2BalanceAndBill'");
        target.balanceAndBillView = view;
        balanceAndBillView = view;
        view.setOnClickListener(new BalanceAndBillClickListener(this, target));
        // Views without a click handler, such as this one, go straight into the fragment and get
        // no binding field.
        target.giftView = Utils.castView(Utils.findRequiredView(source, R.id.gift, "field 'giftView'"), R.id.gift, "field 'giftView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_card, "field 'myCardView' and method 'go2MyCard'");
        target.myCardView = Utils.castView(view, R.id.my_card, "field 'myCardView'", TextView.class);
        myCardView = view;
        view.setOnClickListener(new MyCardClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.favourite_layout, "field 'favouriteLikeDishView' and method 'go2FavouriteLikeDishList'");
        target.favouriteLikeDishView = view;
        favouriteLikeDishView = view;
        view.setOnClickListener(new FavouriteLikeDishClickListener(this, target));
        // The badge gets no listener; only the order rules row below gets one.
        target.orderRulesBadge = Utils.findRequiredView(source, R.id.order_rules_badge, "field 'orderRulesBadge'");
        view = Utils.findRequiredView(source, R.id.order_rules, "field 'orderRuleLayout' and method 'go2OrderRule'");
        target.orderRuleLayout = view;
        orderRuleLayout = view;
        view.setOnClickListener(new OrderRuleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.closet, "field 'closetView' and method 'go2Closet'");
        target.closetView = view;
        closetView = view;
        view.setOnClickListener(new ClosetClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.face_layout, "field 'faceView' and method 'go2FaceView'");
        target.faceView = view;
        faceView = view;
        view.setOnClickListener(new FaceViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.push_setting, "field 'pushSettingView' and method 'go2PushSetting'");
        target.pushSettingView = Utils.castView(view, R.id.push_setting, "field 'pushSettingView'", TextView.class);
        pushSettingView = view;
        view.setOnClickListener(new PushSettingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.language_setting, "field 'languageSettingView' and method 'go2LanguageSetting'");
        target.languageSettingView = Utils.castView(view, R.id.language_setting, "field 'languageSettingView'", TextView.class);
        languageSettingView = view;
        view.setOnClickListener(new LanguageSettingClickListener(this, target));
        target.userNameView = Utils.castView(Utils.findRequiredView(source, R.id.user_name, "field 'userNameView'"), R.id.user_name, "field 'userNameView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.food_map, "field 'foodMapView' and method 'go2foodMap'");
        target.foodMapView = Utils.castView(view, R.id.food_map, "field 'foodMapView'", TextView.class);
        foodMapView = view;
        view.setOnClickListener(new FoodMapClickListener(this, target));
        // Space is the last required view; once it binds, all twenty fragment fields and fourteen
        // listeners are set.
        target.spaceView = Utils.castView(Utils.findRequiredView(source, R.id.space, "field 'spaceView'"), R.id.space, "field 'spaceView'", Space.class);
        // The trace covers the whole constructor, lookups and listener creation included.
        TraceLogger.end(startTimeInMs, "com.lorrara.android.setting.SettingsFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTimeInMs = System.currentTimeMillis();
        SettingsFragment target = this.target;
        // A second unbind throws here, after recording its trace, before any field or listener is
        // touched.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.end(startTimeInMs, "com.lorrara.android.setting.SettingsFragment_ViewBinding.unbind");
            throw exception;
        }
        // Cleared first so any later unbind call takes the throwing branch above.
        this.target = null;

        // Nulls all twenty fragment view fields set by the constructor, so the fragment no longer
        // holds them.
        target.scrollView = null;
        target.fakeLogoutButton = null;
        target.versionView = null;
        target.userAgreementView = null;
        target.privacyAndLicenseView = null;
        target.complianceView = null;
        target.customerServiceView = null;
        target.balanceAndBillView = null;
        target.giftView = null;
        target.myCardView = null;
        target.favouriteLikeDishView = null;
        target.orderRulesBadge = null;
        target.orderRuleLayout = null;
        target.closetView = null;
        target.faceView = null;
        target.pushSettingView = null;
        target.languageSettingView = null;
        target.userNameView = null;
        target.foodMapView = null;
        target.spaceView = null;

        // Listeners are removed through this binding's own references, since the fragment fields
        // were nulled above; each reference is then dropped too.
        fakeLogoutView.setOnClickListener(null);
        fakeLogoutView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privacyAndLicenseView.setOnClickListener(null);
        privacyAndLicenseView = null;
        complianceView.setOnClickListener(null);
        complianceView = null;
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
        balanceAndBillView.setOnClickListener(null);
        balanceAndBillView = null;
        myCardView.setOnClickListener(null);
        myCardView = null;
        favouriteLikeDishView.setOnClickListener(null);
        favouriteLikeDishView = null;
        orderRuleLayout.setOnClickListener(null);
        orderRuleLayout = null;
        closetView.setOnClickListener(null);
        closetView = null;
        faceView.setOnClickListener(null);
        faceView = null;
        pushSettingView.setOnClickListener(null);
        pushSettingView = null;
        languageSettingView.setOnClickListener(null);
        languageSettingView = null;
        foodMapView.setOnClickListener(null);
        foodMapView = null;
        TraceLogger.end(startTimeInMs, "com.lorrara.android.setting.SettingsFragment_ViewBinding.unbind");
    }
}
