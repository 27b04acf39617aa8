package com.lorrara.android.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.event.EventBus;
import com.lorrara.android.R;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The legacy pages' base: app.di.BaseFragment under the member names they use. The layout comes
 * from getContentViewId and enterPage runs once the enter animation has ended; the newer pages
 * name them getLayoutId and initViews, and some inflate their own view in onCreateView.
 */
public abstract class BaseFragment extends app.di.BaseFragment {
    public Unbinder unbinder;
    /** The host activity once the page is created (the legacy pages' name for it). */
    public Context context;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = getActivity();
    }

    public int getContentViewId() {
        return getLayoutId();
    }

    public void enterPage() {
        initViews();
    }

    public int getLayoutId() {
        return 0;
    }

    protected void initViews() {
    }

    public void setTitle(int res) {
        setTitleResId(res);
    }

    @Override
    public int getLayoutRes() {
        return getContentViewId();
    }

    @Override
    public void onContentLoaded() {
        enterPage();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        compatJavaBindView(view);
        super.onViewCreated(view, bundle);
    }

    /** Binds the page's @BindView fields to view. */
    public void compatJavaBindView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    /** The layout's toolbar (R.id.toolbar), or null. */
    public Toolbar getToolbar() {
        View view = getView();
        return view == null ? null : view.findViewById(R.id.toolbar);
    }

    public final Context getActivityContext() {
        return getBaseActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views are null from here on.
        if (unbinder != null) unbinder.unbind();
    }

    /** The activity shows its loading view until stopWaiting. */
    public void startWaiting() {
        requestActivityCleanup();
    }

    public void stopWaiting() {
        cleanupActivity();
    }

    /** startWaiting under the legacy list pages' name. */
    public void showLoading() {
        startWaiting();
    }

    /** Posts event as the sticky one of its type, for the page opened next. */
    public void postStickyEvent(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public void showProgressDialog() {
        startWaiting();
    }

    public void dismissProgressDialog() {
        stopWaiting();
    }

    /** showLoading under the push settings page's name. */
    public void showLoadingDialog() {
        showLoading();
    }

    public void dismissLoadingDialog() {
        hideLoading();
    }

    /** Requests added here are disposed of with the view. */
    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    /** postEvent under the settings pages' name. */
    public final void sendEvent(Object event) {
        postEvent(event);
    }

    /** addTask under the settings pages' name: the request is cancelled with the page. */
    public final void sendRequest(app.dispatch2.ApiRequestTask task) {
        addTask(task);
    }

    /** getDisposables under the charge pages' name. */
    public final CompositeDisposable getSubscriptions() {
        return disposables;
    }

    /** A failed request ends the waiting state and shows its error. */
    public void handleException(Throwable th) {
        stopWaiting();
        showError(th);
    }

    public void setPageTitle(int res) {
        setTitleResId(res);
    }

    public void setToolbarTitle(int res) {
        setTitleResId(res);
    }

    public final boolean isFragmentDetached() {
        return isDetachedOrRemoved();
    }

    public final boolean isViewDestroyed() {
        return getView() == null;
    }

    @Override
    public final void onViewClicked(View view) {
        noBatterOnClick(view);
    }

    /** A click that passed the debounce; by default the back button goes back. */
    public void noBatterOnClick(View view) {
        onViewClick(view);
    }

    /** noBatterOnClick under the newer pages' name. */
    public void onViewClick(View view) {
        super.onViewClicked(view);
    }

    /** enterPage under the e-card pages' name: they have no enter animation and load themselves. */
    public void loadData() {
        enterPage();
    }

    /** Whether the page binds the title bar (false on the sliding-panel pages). */
    public boolean hasTitle() {
        return super.shouldBindTitle();
    }

    @Override
    public boolean shouldBindTitle() {
        return hasTitle();
    }

    /** The legacy card pages' names: input on or off (setLoadingState), whether an event names this page (isValidName), posting an event (postEvent). */
    public final void setInputEnabled(boolean enabled) {
        setLoadingState(enabled);
    }

    public final boolean isSamePage(String page) {
        return isValidName(page);
    }

    public final void addFragment(Object event) {
        postEvent(event);
    }

    /** The legacy card pages' name for the activity that hosts the page. */
    public final androidx.fragment.app.FragmentActivity getHostView() {
        return getActivity();
    }
}
