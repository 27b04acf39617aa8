/*
 * Drives the account settings screen: it shows the signed-in user's name, the app version, an
 * order-rules badge and optional gift text, and turns row taps into navigation. Most rows create a
 * target fragment and hand it to postEvent inside a TargetEvent, the web rows wrap a WebPage in
 * WebViewFragment, and the language row starts an activity. onViewCreated first fills views from
 * the cached AccountSession and then requests account info. A successful reply runs
 * setupViewsByUserAccount again, and the request repeats each time the fragment is unhidden.
 * ReloadEvent and MessageEvent handlers refresh the badge and the gift text.
 */
package com.lorrara.android.setting;

import com.lorrara.android.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.WebViewFragment;
import com.lorrara.android.common.views.AccountConfirmBottomSheetDialog;
import com.lorrara.android.map.CardMapListFragment;
import com.lorrara.android.message.PushSettingsFragment;

import support.tracing.method.timing.PerfTracker;
import app.bill.convert.CommonUtils;
import support.logging.method.timing.PerfLogger;
import card.ui.CardPagerFragment;
import com.lorrara.android.common.BaseFragment;
import app.di.AccountSession;
import com.lorrara.android.common.beans.UserAccount;
import com.lorrara.android.common.beans.WebPage;
import app.model.MessageEvent;
import app.model.TargetEvent;
import app.face.ui.FaceFragment;
import app.model.ReloadEvent;
import com.lorrara.android.common.utils.LogUtils;
import app.ui5.PollOrderPrefs;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.api.requests.ClosetApiRequest;
import app.balance.AccountBalanceFragment;
import app.cart.detail.NearbyRestaurantCache;
import com.lorrara.android.common.utils.DataUtils;
import com.lorrara.android.common.utils.DialogUtils;
import io.reactivex.schedulers.Schedulers;
import app.util3.DisplayUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SettingsFragment extends BaseFragment {
    public static final int defaultPosition = 0;
    @BindView(R.id.balance_and_bill)
    public View balanceAndBillView;
    @BindView(R.id.fake_logout)
    public View fakeLogoutButton;
    @BindView(R.id.privacy_and_license)
    public View privacyAndLicenseView;
    @BindView(R.id.compliance)
    public View complianceView;
    @BindView(R.id.customer_service)
    public TextView customerServiceView;
    @BindView(R.id.user_argument)
    public View userAgreementView;
    @BindView(R.id.language_setting)
    public TextView languageSettingView;
    @BindView(R.id.order_rules)
    public View orderRuleLayout;
    /**
     * Visible only while PollOrderPrefs reports a badge count above zero;
     * refreshOrderRulesBadgeView sets it.
     */
    @BindView(R.id.order_rules_badge)
    public View orderRulesBadge;
    /**
     * Its visibility follows session.loginPending in setupViewsByUserAccount.
     */
    @BindView(R.id.closet)
    public View closetView;
    /**
     * Shown only when the session reports hasFoodMap.
     */
    @BindView(R.id.food_map)
    public TextView foodMapView;
    /**
     * Its text and visibility are set only by setupGiftView.
     */
    @BindView(R.id.gift)
    public TextView giftView;
    @BindView(R.id.my_card)
    public TextView myCardView;
    @BindView(R.id.push_setting)
    public TextView pushSettingView;
    @BindView(R.id.space)
    public Space spaceView;
    @BindView(R.id.favourite_layout)
    public View favouriteLikeDishView;
    @BindView(R.id.user_name)
    public TextView userNameView;
    @BindView(R.id.version)
    public TextView versionView;
    @BindView(R.id.scroll_view)
    public View scrollView;
    /** The face row (bound by SettingsFragment_ViewBinding). */
    public View faceView;

    public SettingsFragment() {
        super();
        long startMillis = System.currentTimeMillis();
        PerfTracker.logSince(startMillis, "com.lorrara.android.setting.SettingsFragment.<init>");
    }

    @Override 
    public int getContentViewId() {
        PerfTracker.logSince(System.currentTimeMillis(), "com.lorrara.android.setting.SettingsFragment.getContentViewId");
        return 2131558533;
    }

    @Override 
    public void compatJavaBindView(View view) {
        long startMillis = System.currentTimeMillis();
        // Binds this fragment's annotated fields against the content view. A required view that is
        // missing from the layout throws here.
        ButterKnife.bind(this, view);
        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.compatJavaBindView",
                System.currentTimeMillis() - startMillis);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long startMillis = System.currentTimeMillis();
        // The base class runs first. The activity field and getToolbar used below belong to it.
        super.onViewCreated(view, savedInstanceState);
        setTitleResId(2131820833);
        Toolbar toolbar = getToolbar();
        // With no toolbar, the support action bar, the zero content insets and the options menu
        // are all skipped.
        if (toolbar != null) {
            activity.getDelegate().setSupportActionBar(toolbar);
            toolbar.setContentInsetsRelative(0, 0);
            setHasOptionsMenu(true);
        }

        // The order matters: cached session data are shown at once, then getAccountInfo fetches
        // fresh data and, on success, repeats setupViewsByUserAccount.
        setupViewsByUserAccount();
        getAccountInfo();

        // The version label is a formatted string resource with the fixed version name as its only
        // argument.
        versionView.setText(getString(2131821071, "3.0.67"));

        refreshOrderRulesBadgeView();

        // With no arguments, giftView keeps whatever the layout sets. With arguments but no
        // gift_text key, getString yields null and setupGiftView hides the view.
        if (getArguments() != null) {
            setupGiftView(getArguments().getString("gift_text"));
        }

        PerfTracker.logSince(startMillis, "com.lorrara.android.setting.SettingsFragment.onViewCreated");
    }

    @OnClick
    public void logout() {
        long startMillis = System.currentTimeMillis();
        // No logout happens here. The bottom sheet only shows the confirmation prompt and is
        // handed a LogoutConfirmListener that holds this fragment.
        AccountConfirmBottomSheetDialog accountConfirmBottomSheetDialog = new AccountConfirmBottomSheetDialog(getContext(), 2131820775, new LogoutConfirmListener(this));
        accountConfirmBottomSheetDialog.show();

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.logout",
                System.currentTimeMillis() - startMillis);
    }

    @OnClick
    public void call() {
        long startMillis = System.currentTimeMillis();
        // getActivity is null once the fragment is detached, and the dial is then skipped.
        if (getActivity() != null) {
            DataUtils.dialPhone(getActivity(), "4000-000-000");
        }
        PerfTracker.logSince(startMillis, "com.lorrara.android.setting.SettingsFragment.call");
    }

    @OnClick
    public void go2BalanceAndBill() {
        long startMillis = System.currentTimeMillis();
        long createStartMillis = System.currentTimeMillis();
        // Each navigation method here builds a fresh fragment with no arguments set and posts it
        // in a TargetEvent, so the target always starts in its default state.
        AccountBalanceFragment fragment = new AccountBalanceFragment();
        PerfTracker.logSince(createStartMillis, "com.lorrara.android.payment.BalanceAndBillFragment.newInstance");
        postEvent(new TargetEvent(fragment));

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.go2BalanceAndBill",
                System.currentTimeMillis() - startMillis);
    }

    @OnClick
    public void go2FavouriteLikeDishList() {
        long startMillis = System.currentTimeMillis();
        long createStartMillis = System.currentTimeMillis();
        FavouriteLikeDishFragment fragment = new FavouriteLikeDishFragment();
        PerfTracker.logSince(createStartMillis, "com.lorrara.android.setting.FavouriteLikeDishFragment.newInstance");
        postEvent(new TargetEvent(fragment));

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.go2FavouriteLikeDishList",
                System.currentTimeMillis() - startMillis);
    }

    @OnClick
    public void go2OrderRule() {
        long startMillis = System.currentTimeMillis();
        long createStartMillis = System.currentTimeMillis();
        OrderRulesFragment fragment = new OrderRulesFragment();
        PerfTracker.logSince(createStartMillis, "com.lorrara.android.setting.OrderRulesFragment.newInstance");
        postEvent(new TargetEvent(fragment));

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.go2OrderRule",
                System.currentTimeMillis() - startMillis);
    }

    @OnClick
    public void go2Closet() {
        long startMillis = System.currentTimeMillis();
        long createStartMillis = System.currentTimeMillis();
        ClosetSettingsFragment fragment = new ClosetSettingsFragment();
        PerfTracker.logSince(createStartMillis, "com.lorrara.android.setting.ClosetSettingsFragment.newInstance");
        postEvent(new TargetEvent(fragment));

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.go2Closet",
                System.currentTimeMillis() - startMillis);
    }

    @OnClick
    public void go2foodMap() {
        long startMillis = System.currentTimeMillis();
        long createStartMillis = System.currentTimeMillis();
        CardMapListFragment fragment = new CardMapListFragment();
        PerfTracker.logSince(createStartMillis, "com.lorrara.android.map.CardMapListFragment.newInstance");
        postEvent(new TargetEvent(fragment));

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.go2foodMap",
                System.currentTimeMillis() - startMillis);
    }

    @OnClick
    public void go2MyCard() {
        long startMillis = System.currentTimeMillis();
        long createStartMillis = System.currentTimeMillis();
        CardPagerFragment fragment = new CardPagerFragment();
        PerfTracker.logSince(createStartMillis, "com.lorrara.android.card.MyCardFragment$Companion.newInstance");
        postEvent(new TargetEvent(fragment));

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.go2MyCard",
                System.currentTimeMillis() - startMillis);
    }

    /** Opens the face page, as the account tab's face row does. */
    public void go2FaceView() {
        // Posts a TargetEvent like the other navigation methods, but without timing. It carries no
        // @OnClick, so it runs only when called directly.
        postEvent(new TargetEvent(new FaceFragment()));
    }

    @OnClick
    public void go2PushSetting() {
        long startMillis = System.currentTimeMillis();
        long createStartMillis = System.currentTimeMillis();
        PushSettingsFragment fragment = new PushSettingsFragment();
        PerfTracker.logSince(createStartMillis, "com.lorrara.android.message.PushSettingsFragment.newInstance");
        postEvent(new TargetEvent(fragment));

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.go2PushSetting",
                System.currentTimeMillis() - startMillis);
    }

    @OnClick
    public void go2CompliancePage() {
        long startMillis = System.currentTimeMillis();
        // The page title comes from a string resource and the URL is fixed. The empty string and
        // the two false flags are passed to WebPage unchanged.
        WebPage webViewArgs = new WebPage(getString(2131820657), "https://app.example/compliance", "", false, false);
        postEvent(new TargetEvent(WebViewFragment.newInstance(webViewArgs)));

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.go2CompliancePage",
                System.currentTimeMillis() - startMillis);
    }

    @OnClick
    public void go2LanguageSetting() {
        long startMillis = System.currentTimeMillis();
        // Language switching opens its own activity instead of posting a TargetEvent.
        startActivity(new Intent(getActivityContext(), LanguageSwitchActivity.class));

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.go2LanguageSetting",
                System.currentTimeMillis() - startMillis);
    }

    @OnClick
    public void go2UserAgreementFragment() {
        long startMillis = System.currentTimeMillis();
        // Takes the same WebViewFragment route as the compliance page, with a different title
        // resource and URL.
        postEvent(new TargetEvent(WebViewFragment.newInstance(new WebPage(getString(2131821061), "https://about.app.example/agreement", "", false, false))));

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.go2UserAgreementFragment",
                System.currentTimeMillis() - startMillis);
    }

    @OnClick
    public void go2PrivacyAndLicenseFragment() {
        long startMillis = System.currentTimeMillis();
        // Takes the same route again, with the privacy title resource and URL.
        postEvent(new TargetEvent(WebViewFragment.newInstance(new WebPage(getString(2131820930), "https://about.app.example/privacy", "", false, false))));

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.go2PrivacyAndLicenseFragment",
                System.currentTimeMillis() - startMillis);
    }

    /**
     * Runs from onViewCreated and from each successful account-info reply. Every call therefore
     * redoes the view updates and starts the closet-code and nearby-restaurant requests again.
     * When the session has no UserAccount, it changes nothing.
     */
    public final void setupViewsByUserAccount() {
        long startMillis = System.currentTimeMillis();

        AccountSession session = AccountSession.getInstance(getContext());
        UserAccount user = session.getUserAccount();
        if (user != null) {
            CommonUtils.postRunnableOnView(userNameView, new UserNameViewHandler(this));

            // The guard skips dismissing the loading dialog when activity is null.
            if (activity != null) DialogUtils.dismissLoading(activity);
            userNameView.setText(user.getNameForShow());

            long closetFlagStartMillis = System.currentTimeMillis();
            // The closet row is shown only while loginPending is true. The timing tag keeps the
            // name isNeedShowClosetCode.
            boolean isNeedShowClosetCode = session.loginPending;
            PerfTracker.logSince(closetFlagStartMillis, "com.lorrara.android.common.Session.isNeedShowClosetCode");

            DisplayUtils.setVisible(isNeedShowClosetCode, closetView);
            DisplayUtils.setVisible(session.hasFoodMap(), foodMapView);
            long closetCodeStartMillis = System.currentTimeMillis();
            // The request runs on the io scheduler and delivers its result on the main thread, so
            // ClosetCodeObserver can update views.
            ClosetApiRequest.createRequest(AccountSession.getInstance(getContext()), false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ClosetCodeObserver(this));
            PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.getMyClosetCode",
                    System.currentTimeMillis() - closetCodeStartMillis);

            long cardMapStartMillis = System.currentTimeMillis();
            AccountSession session2 = AccountSession.getInstance(getContext());
            DisplayUtils.setVisible(session2.hasFoodMap(), foodMapView);
            // The refresh receives this fragment's composite disposable, and CardMapObserver is
            // given the session instance that was just read.
            NearbyRestaurantCache.refreshNearRestaurants(false, getCompositeDisposable()).subscribe(new CardMapObserver(this, session2));
            PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.getCardMap",
                    System.currentTimeMillis() - cardMapStartMillis);
        }

        PerfTracker.logSince(startMillis, "com.lorrara.android.setting.SettingsFragment.setupViewsByUserAccount");
    }

    public final void getAccountInfo() {
        long startMillis = System.currentTimeMillis();

        // onSubscribe below adds the Disposable to getCompositeDisposable, so this request is
        // disposed together with the fragment's other subscriptions.
        LorraraRequest.requestAccountInfo(AccountSession.getInstance(getContext())).subscribe(new SingleObserver<Object>() {
            {
                long initStartMillis = System.currentTimeMillis();
                PerfTracker.logSince(initStartMillis, "com.lorrara.android.setting.SettingsFragment$1.<init>");
            }

            @Override
            public void onSuccess(Object data) {
                long successStartMillis = System.currentTimeMillis();
                long innerStartMillis = System.currentTimeMillis();
                SettingsFragment settingsFragment = SettingsFragment.this;
                int position = SettingsFragment.defaultPosition;
                long setupStartMillis = System.currentTimeMillis();
                // The reply data are not read. The views are rebuilt from whatever AccountSession
                // holds at this point.
                settingsFragment.setupViewsByUserAccount();
                PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.access$000",
                        System.currentTimeMillis() - setupStartMillis);
                PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment$1.onSuccess",
                        System.currentTimeMillis() - innerStartMillis);
                PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment$1.onSuccess",
                        System.currentTimeMillis() - successStartMillis);
            }

            @Override
            public void onError(Throwable e) {
                long errorStartMillis = System.currentTimeMillis();
                // Failures are only logged, and the views keep what the last setup wrote.
                LogUtils.logThrowable(e);
                PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment$1.onError",
                        System.currentTimeMillis() - errorStartMillis);
            }

            @Override
            public void onSubscribe(Disposable d) {
                long subscribeStartMillis = System.currentTimeMillis();
                SettingsFragment.this.getCompositeDisposable().add(d);
                PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment$1.onSubscribe",
                        System.currentTimeMillis() - subscribeStartMillis);
            }
        });

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.getAccountInfo",
                System.currentTimeMillis() - startMillis);
    }

    @Override 
    public void onHiddenChanged(boolean hidden) {
        long startMillis = System.currentTimeMillis();

        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a refetch; hiding does nothing beyond the base class.
        if (!hidden) {
            getAccountInfo();
        }

        PerfTracker.logSince(startMillis, "com.lorrara.android.setting.SettingsFragment.onHiddenChanged");
    }

    /**
     * Re-reads the badge count whenever a ReloadEvent arrives.
     */
    public void onEvent(ReloadEvent event) {
        long startMillis = System.currentTimeMillis();
        refreshOrderRulesBadgeView();

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.onEvent",
                System.currentTimeMillis() - startMillis);
    }

    public void onEvent(MessageEvent giftChangeEvent) {
        long startMillis = System.currentTimeMillis();

        long readStartMillis = System.currentTimeMillis();
        // The event's message is used as the gift text, so a null or empty message hides the gift
        // row.
        String giftText = giftChangeEvent.message;
        PerfLogger.logDuration("com.lorrara.android.common.events.GiftChangeEvent.getGiftText",
                System.currentTimeMillis() - readStartMillis);
        setupGiftView(giftText);

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.onEvent",
                System.currentTimeMillis() - startMillis);
    }

    public final void refreshOrderRulesBadgeView() {
        long startMillis = System.currentTimeMillis();
        // A count of zero or below hides the badge, and any positive count shows it.
        DisplayUtils.setVisible(PollOrderPrefs.getOrderRulesBadgeCount() > 0, orderRulesBadge);

        PerfTracker.logSince(startMillis, "com.lorrara.android.setting.SettingsFragment.refreshOrderRulesBadgeView");
    }

    /**
     * Called from onViewCreated with the gift_text argument and from onEvent with each
     * MessageEvent's text.
     */
    public final void setupGiftView(String str) {
        long startMillis = System.currentTimeMillis();

        // Text is set only when it is non-empty. Otherwise the view becomes GONE, so it takes
        // no space and its old text is not visible.
        if (StringUtils.isNotEmpty(str)) {
            giftView.setText(str);
            giftView.setVisibility(View.VISIBLE);
        } else {
            giftView.setVisibility(View.GONE);
        }

        PerfLogger.logDuration("com.lorrara.android.setting.SettingsFragment.setupGiftView",
                System.currentTimeMillis() - startMillis);
    }
}
