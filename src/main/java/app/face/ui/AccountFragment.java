/*
 * Account screen that binds header, profile and menu views and posts a NavigationRunnable with a
 * distinct kind onto each. On view creation it loads the stored account, fires several requests
 * and sets the badge and gift banner visibility. loadFace marks faceState REQUEST and lets
 * FaceCallback record the outcome in faceState and hasFace. Message, reload, scroll and refresh
 * events update the banner or the badge, or start a new face lookup. The view fields filled in
 * onContentViewCreated must be set before loadAccount and the event handlers use them.
 */
package app.face.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.callback.ActionCallback;
import app.balance.NoticeProcessor;
import app.bill.convert.CommonUtils;
import app.cart.detail.NearbyRestaurantCache;
import app.ui5.PopupComposablesKt;
import app.ui5.PollOrderPrefs;
import app.di.AccountSession;
import app.di.CollapsingToolbarFragment;
import app.dispatch5.DelegatingAdapter;
import app.model.MessageEvent;
import app.model.RefreshEvent;
import app.model.ReloadEvent;
import app.model.ScrollEvent;
import app.dispatch2.ApiRequestTask;
import app.util3.DisplayUtils;

import com.amap.api.col._3sl.R4_2;
import com.lorrara.android.R;
import com.lorrara.android.common.api.requests.ClosetApiRequest;
import com.lorrara.android.common.api.requests.GeneralRequest;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.api.requests.ResponseAdapter;
import com.lorrara.android.common.beans.UserAccount;
import com.lorrara.android.common.utils.StringUtils;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountFragment extends CollapsingToolbarFragment {

    /**
     * NONE at start and after a failed lookup, REQUEST while loadFace is pending, DONE once
     * FaceCallback succeeds.
     */
    public State faceState = State.NONE;

    /**
     * A ScrollEvent sets this to true and a RefreshEvent to false before each reload; a successful
     * face call then replaces it with the server's answer.
     */
    public boolean hasFace;

    public View headerView;

    public View faceView;
    public TextView nameView;
    public TextView statusView;

    public View creditView;
    public View qrView;
    public TextView giftTextView;
    public View couponView;
    public View badgeView;
    public View messageView;
    public View logoutView;

    @Override
    public final void onContentViewCreated(View rootView) {

        headerView = rootView.findViewById(R.id.accountTips);

        faceView = rootView.findViewById(R.id.faceProfile);

        // Each view gets a NavigationRunnable with its own kind, 1 to 11 here, passed with a delay
        // argument of 1; kind 0 is posted by loadAccount instead.
        CommonUtils.postRunnableOnViewDelayed(faceView, new NavigationRunnable(this, 3), 1L);
        CommonUtils.postRunnableOnViewDelayed(rootView.findViewById(R.id.mainQuestionnaireView), new NavigationRunnable(this, 5), 1L);

        qrView = rootView.findViewById(R.id.mainNationContainer);
        CommonUtils.postRunnableOnViewDelayed(qrView, new NavigationRunnable(this, 6), 1L);

        TextView giftBanner = rootView.findViewById(R.id.jumper);
        giftTextView = giftBanner;
        // The purchase hint is kept only as a local; it gets runnable kind 7, and couponView gets
        // kind 8.
        TextView giftCardPurchaseTextView =  rootView.findViewById(R.id.tv_renewItemHintView);

        couponView = rootView.findViewById(R.id.renewItemAnimationView);
        CommonUtils.postRunnableOnViewDelayed(giftCardPurchaseTextView, new NavigationRunnable(this, 7), 1L);
        CommonUtils.postRunnableOnViewDelayed(couponView, new NavigationRunnable(this, 8), 1L);

        badgeView = rootView.findViewById(R.id.orderRuleBadgeView);

        messageView = rootView.findViewById(R.id.messageView);
        CommonUtils.postRunnableOnViewDelayed(messageView, new NavigationRunnable(this, 9), 1L);
        creditView = rootView.findViewById(R.id.suggestionView);
        CommonUtils.postRunnableOnViewDelayed(creditView, new NavigationRunnable(this, 10), 1L);
        logoutView = rootView.findViewById(R.id.titleView);
        CommonUtils.postRunnableOnViewDelayed(logoutView, new NavigationRunnable(this, 11), 1L);

        CommonUtils.postRunnableOnViewDelayed(rootView.findViewById(R.id.signOut), new NavigationRunnable(this, 1), 1L);
        CommonUtils.postRunnableOnViewDelayed(rootView.findViewById(R.id.settingButton), new NavigationRunnable(this, 2), 1L);

        nameView = rootView.findViewById(R.id.nameView);

        TextView statusView = rootView.findViewById(R.id.mainScreenContentLayout);
        this.statusView = statusView;

        CommonUtils.postRunnableOnViewDelayed(statusView, new NavigationRunnable(this, 4), 1L);

        Space accountBottomSpacer = rootView.findViewById(R.id.signOutBottomSpace);

    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_account;
    }

    /**
     * notifyResult decides whether FaceCallback shows a failure toast or posts a VisibilityEvent;
     * the scroll and refresh handlers here both pass false.
     */
    public final void loadFace(final boolean notifyResult) {
        faceState = State.REQUEST;

        // Each call starts a fresh request to /face/mine without consulting faceState.
        PopupComposablesKt.createSuffixFlowOnce(new LorraraRequest(14), "/face/mine", new NoticeProcessor(22))
                .subscribe(new FaceCallback(this, notifyResult));
    }

    public final void loadAccount() {
        AccountSession accountSession = AccountSession.getInstance(getContext());
        UserAccount account = accountSession.getUserAccount();

        // With no stored account the method returns before it touches any view or starts any
        // request.
        if (account == null) {
            return;
        }
        CommonUtils.postRunnableOnView(nameView, new NavigationRunnable(this, 0));
        nameView.setText(account.getNameForShow());

        DisplayUtils.setVisible(accountSession.loginPending, creditView);

        DisplayUtils.setVisible(accountSession.activeMap, statusView);

        // Request on the IO scheduler, deliver the result on the main thread
        Single flow = ClosetApiRequest.createRequest(AccountSession.getInstance(getContext()), false).subscribeOn(Schedulers.io());
        Scheduler sc = AndroidSchedulers.mainThread();
        SingleObserver consumer = new DelegatingAdapter(this, 19);
        // A NullPointerException from subscribing is rethrown as is, and any other Throwable is
        // wrapped in a NullPointerException with the original as its cause.
        try {
            flow.observeOn(sc).subscribe(consumer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw (NullPointerException) new NullPointerException("subscribeActual failed").initCause(e);
        }

        // The session is fetched again after subscribing and its activeMap reapplied to
        // statusView; the same holder goes to the restaurant refresh observer.
        AccountSession holder2 = AccountSession.getInstance(getContext());
        DisplayUtils.setVisible(holder2.activeMap, statusView);

        NearbyRestaurantCache.refreshNearRestaurants(false, disposables).subscribe(new R4_2(this, false, holder2, 19));

        // Authenticated request whose response is reduced by ResponseAdapter.faceRecognitionFlag
        // before it reaches DelegatingAdapter kind 18.
        ApiRequestTask api = new GeneralRequest(4, false);
        api.needsAuth = true;
        PopupComposablesKt.createSuffixFlowOnce(api, "/paymentadapter/user/setting/show", new NoticeProcessor(22)).map(ResponseAdapter.faceRecognitionFlag)
                .subscribe((SingleObserver) new DelegatingAdapter(this, 18));
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Account info is fetched again only when the fragment becomes visible, not when it is
        // hidden.
        if (!hidden) {
            LorraraRequest.requestAccountInfo(AccountSession.getInstance(getContext())).subscribe(new ActionCallback(this, 15));
        }

    }

    public void onEvent(MessageEvent event) {
        String msg = event.message;
        // A message that isNotBlankString rejects hides the gift banner instead of showing empty
        // text.
        if (StringUtils.isNotBlankString(msg)) {
            giftTextView.setText(msg);
            giftTextView.setVisibility(View.VISIBLE);
        } else {
            giftTextView.setVisibility(View.GONE);
        }
    }

    public void onEvent(ReloadEvent event) {
        SharedPreferences pref = PollOrderPrefs.getPreferences("db_preference_conf");

        // The default of 1 keeps the badge shown until the count is stored as 0, which
        // OrderRuleFragment does before it posts the ReloadEvent handled here.
        int badge = pref.getInt("order_rules_badge_count", 1);
        DisplayUtils.setVisible((badge > 0), badgeView);

    }

    public void onEvent(ScrollEvent event) {
        hasFace = true;
        loadFace(false);
    }

    public void onEvent(RefreshEvent event) {
        hasFace = false;
        loadFace(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitleResId(R.string.menu_account);
        Toolbar actionToolbar = toolbar;
        if (actionToolbar != null) {
            activity.getDelegate().setSupportActionBar(actionToolbar);
            actionToolbar.setContentInsetsRelative(0, 0);
            setHasOptionsMenu(true);
        }

        // loadAccount uses nameView, creditView and statusView from onContentViewCreated, so those
        // views must already be bound.
        loadAccount();
        LorraraRequest.requestAccountInfo(AccountSession.getInstance(getContext())).subscribe(new ActionCallback(this, 15));
        SharedPreferences pref = PollOrderPrefs.getPreferences("db_preference_conf");
        int badge = pref.getInt("order_rules_badge_count", 1);
        DisplayUtils.setVisible((badge > 0), badgeView);

        // Without arguments the banner keeps its layout visibility; with arguments, a blank
        // gift_text hides it.
        if (getArguments() != null) {
            String giftCardName = getArguments().getString("gift_text");
            if (StringUtils.isNotBlankString(giftCardName)) {
                giftTextView.setText(giftCardName);
                giftTextView.setVisibility(View.VISIBLE);
            } else {
                giftTextView.setVisibility(View.GONE);
            }
        }

    }

    public enum State {
        NONE, REQUEST, DONE
    }
}
