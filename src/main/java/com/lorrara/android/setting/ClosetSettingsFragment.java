/*
 * Shows the signed-in account's closet code, lets the user reset it from a one-item title-bar
 * menu, and opens a code screen when the code is tapped. enterPage sets the title and menu icon,
 * hooks a retry onto the network error view, and then calls loadPageData. loadPageData runs
 * ClosetApiRequest on an io thread and handles the result on the main thread: success stores the
 * ClosetCode in closet and shows the content, and failure shows the error view. The view fields
 * are filled by the matching ViewBinding and nulled on its unbind.
 */
package com.lorrara.android.setting;

import com.lorrara.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrara.android.common.BaseFragment;
import app.di.AccountSession;
import app.model.TargetEvent;
import com.lorrara.android.common.beans.ClosetCode;
import com.lorrara.android.common.api.requests.ClosetApiRequest;
import com.lorrara.android.common.views.MenuBottomSheetDialog;
import com.lorrara.android.graphics.ImageUtil;
import app.face.ui.ClosetCodeFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import perf.timing.method.report.TimingReporter;
import perf.trace.method.log.TraceLogger;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class ClosetSettingsFragment extends BaseFragment implements MenuBottomSheetDialog.OnIntItemClickListener {

    @BindView(R.id.code_tips_layout)
    public View codeTipsView;
    /**
     * Assigned only in loadPageData's onSuccess; showCode reads the code from here.
     */
    public ClosetCode closet;

    @BindView(R.id.closet_code)
    public TextView closetCodeView;

    @BindView(R.id.closet_content_layout)
    public View contentView;

    /**
     * Made visible when a load fails and hidden again on retry or on success.
     */
    @BindView(R.id.network_error)
    public View netErrorView;

    @BindView(R.id.titlebar_right)
    public ImageView titlebarRightView;

    public ClosetSettingsFragment() {
        long currentTimeMillis = System.currentTimeMillis();
        TraceLogger.record(currentTimeMillis, "com.lorrara.android.setting.ClosetSettingsFragment.<init>");
    }

    /**
     * Calls showLoading before subscribing, and each outcome calls hideLoading, so the indicator
     * is cleared on both success and error. The second argument to createRequest is false here and
     * true for the reset in onItemClick.
     */
    public final void loadPageData() {
        long currentTimeMillis = System.currentTimeMillis();
        showLoading();
        // subscribeOn moves the request off the main thread, and observeOn brings the callbacks
        // back to it so they can touch views.
        ClosetApiRequest.createRequest(AccountSession.getInstance(getContext()), false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Object>() {
            {
                long currentTimeMillis2 = System.currentTimeMillis();
                TraceLogger.record(currentTimeMillis2, "com.lorrara.android.setting.ClosetSettingsFragment$2.<init>");
            }

            @Override
            public void onError(Throwable e) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Loading is hidden before the error view is shown. The view is null-checked
                // because the bindings may be cleared before this callback arrives.
                ClosetSettingsFragment.this.hideLoading();
                // show the network error view
                long currentTimeMillis3 = System.currentTimeMillis();
                View errorView = ClosetSettingsFragment.this.netErrorView;
                if (errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
                TraceLogger.recordPair(currentTimeMillis3, "com.lorrara.android.setting.ClosetSettingsFragment.showNetworkErrorView", currentTimeMillis2, "com.lorrara.android.setting.ClosetSettingsFragment$2.onError");
            }

            @Override
            public void onSubscribe(Disposable d) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // The subscription is handed to getDisposables() rather than being kept in a local
                // field.
                ClosetSettingsFragment.this.getDisposables().add(d);
                TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment$2.onSubscribe", System.currentTimeMillis() - currentTimeMillis2);
            }

            @Override
            public void onSuccess(Object value) {
                // The Single is typed as Object, so the result is cast to ClosetCode on the
                // assumption that the request emits one.
                ClosetCode result = (ClosetCode) value;
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis();
                // Hiding the error view first means a success after an earlier failure leaves only
                // the content visible.
                ClosetSettingsFragment.this.hideNetworkErrorView();
                ClosetSettingsFragment.this.closet = result;
                ClosetSettingsFragment.this.closetCodeView.setText(result.getCode());
                ClosetSettingsFragment.this.contentView.setVisibility(View.VISIBLE);
                ClosetSettingsFragment.this.hideLoading();
                TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment$2.onSuccess", System.currentTimeMillis() - currentTimeMillis3);
                TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment$2.onSuccess", System.currentTimeMillis() - currentTimeMillis2);
            }
        });
        TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment.getPageData", System.currentTimeMillis() - currentTimeMillis);
    }

    @OnClick
    public void clickMenu() {
        long currentTimeMillis = System.currentTimeMillis();
        // The dialog lists a single item, and its id is the same one onItemClick checks before
        // starting a reset.
        new MenuBottomSheetDialog(getContext(), Collections.singletonList(Integer.valueOf(2131821095)), this).show();
        TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment.clickMenu", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public void enterPage() {
        long currentTimeMillis = System.currentTimeMillis();
        setPageTitle(2131820678);
        this.titlebarRightView.setVisibility(View.VISIBLE);
        this.titlebarRightView.setImageBitmap(ImageUtil.getBitmap(2131230950, this.titlebarRightView.getContext()));
        // This replaces the debouncing listener that the ViewBinding set on the same view, because
        // a View holds only one click listener. After enterPage, taps on the error view hide it
        // and reload, and onErrorClick is no longer called.
        this.netErrorView.setOnClickListener(new View.OnClickListener() {
            {
                long currentTimeMillis2 = System.currentTimeMillis();
                TraceLogger.record(currentTimeMillis2, "com.lorrara.android.setting.ClosetSettingsFragment$1.<init>");
            }

            @Override
            public void onClick(View view) {
                long currentTimeMillis2 = System.currentTimeMillis();
                ClosetSettingsFragment.this.hideNetworkErrorView();
                long currentTimeMillis3 = System.currentTimeMillis();
                ClosetSettingsFragment.this.loadPageData();
                TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment.access$000", System.currentTimeMillis() - currentTimeMillis3);
                TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment$1.onClick", System.currentTimeMillis() - currentTimeMillis2);
            }
        });
        // The first load happens on entering the page, after the retry listener is in place.
        loadPageData();
        TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment.enterPage", System.currentTimeMillis() - currentTimeMillis);
    }

    @Override
    public int getContentViewId() {
        TraceLogger.record(System.currentTimeMillis(), "com.lorrara.android.setting.ClosetSettingsFragment.getContentViewId");
        return 2131558496;
    }

    @Override
    public void onItemClick(int itemId) {
        long currentTimeMillis = System.currentTimeMillis();
        // Any other item id does nothing, but the call is still traced.
        if (itemId == 2131821095) {
            long currentTimeMillis2 = System.currentTimeMillis();
            showLoading();
            // The reset result is handled by ResetClosetCodeObserver, which is given this
            // fragment. Only observeOn is applied here, unlike the fetch in loadPageData.
            ClosetApiRequest.createRequest(AccountSession.getInstance(getContext()), true).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResetClosetCodeObserver(this));
            TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment.resetMyClosetCode", System.currentTimeMillis() - currentTimeMillis2);
        }
        TraceLogger.record(currentTimeMillis, "com.lorrara.android.setting.ClosetSettingsFragment.onItemClick");
    }

    @OnClick
    public void onErrorClick() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reloads without hiding the error view first; the view is hidden later, when onSuccess
        // calls hideNetworkErrorView.
        loadPageData();
        TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment.onErrorClick", System.currentTimeMillis() - currentTimeMillis);
    }

    @OnClick
    public void showCode() {
        long currentTimeMillis = System.currentTimeMillis();
        // Wraps a new ClosetCodeFragment built from the current code in a TargetEvent and posts
        // it.
        postEvent(new TargetEvent(ClosetCodeFragment.Companion.newInstance(this.closet.getCode())));
        TimingReporter.report("com.lorrara.android.setting.ClosetSettingsFragment.showCode", System.currentTimeMillis() - currentTimeMillis);
    }

    public void hideNetworkErrorView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.netErrorView;
        // Null-checked because unbind clears netErrorView.
        if (view != null) {
            // GONE rather than INVISIBLE, so the error view takes no space in the layout.
            view.setVisibility(View.GONE);
        }
        TraceLogger.record(currentTimeMillis, "com.lorrara.android.setting.ClosetSettingsFragment.hideNetworkErrorView");
    }
}
