package app.di;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.lorrara.android.R;
import com.lorrara.android.common.utils.ToastHelper;

import app.bill.convert.ViewExtensionsKt;
import app.dispatch2.ApiRequestTask;

import io.reactivex.disposables.CompositeDisposable;

import app.event.EventBus;

import java.util.ArrayList;

/**
 * Base fragment: activity, pendingTasks and the click time are only meaningful between onAttach
 * and onDetach.
 */
public class BaseFragment2 extends Fragment implements View.OnClickListener {
    public BaseActivity activity;
    public ArrayList pendingTasks;
    public final CompositeDisposable disposables;
    public long lastClickTime;
    public int counter;

    public BaseFragment2() {
        this.disposables = new CompositeDisposable();
    }

    public void onViewReady(View view) {}

    /** disposables, as the legacy pages name it: cleared with the fragment. */
    public final CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    /** The host activity, as the Kotlin screens name it (null while detached). */
    public final BaseActivity getBaseActivity() {
        return activity;
    }

    public final BaseActivity getHostActivity() {
        return activity;
    }

    public void onEvent(Object object) {}

    /**
     * Only valid while attached; activity is null before onAttach and after onDetach.
     */
    public void requestActivityCleanup() {
        activity.onPrepare();
    }

    public void cleanupActivity() {
        if (this.activity != null) this.activity.onCleanup();
    }

    /** requestActivityCleanup under the name the newer screens call: the activity shows its loading view. */
    public void showLoading() {
        requestActivityCleanup();
    }

    /** showToast under the name the newer screens call for a server's error text. */
    public void showErrorMessage(String message) {
        showToast(message);
    }

    /** cleanupActivity under the name the newer screens call: the activity hides its loading view. */
    public void hideLoading() {
        cleanupActivity();
    }

    /** cleanupActivity under the name the legacy list screens call once a request has ended. */
    public void dismissLoading() {
        cleanupActivity();
    }

    /**
     * Records this fragment's class name as the activity's back target. The activity posts it as a
     * NameEvent on back.
     */
    public final void setBackNavigation(boolean b) {
        BaseActivity ac = this.activity;
        if (ac != null) {
            String name = this.getClass().getName();
            ac.backTarget = name;
            ac.backTargetEnabled = b;
        }
    }

    /** The context the legacy pages build their views and requests with. */
    public final android.content.Context getHostContext() {
        return requireContext();
    }

    public final boolean isDetachedOrRemoved() {
        return !this.isAdded() || this.isDetached() || this.isRemoving();
    }

    public final boolean isNamed(String name) {
        String thisName = this.getClass().getName();
        return thisName.equals(name);
    }

    public void onViewClicked(View view) {}

    public final void postEvent(Object object) {
        EventBus.getDefault().post(object);
    }

    /** addTask under the one-tab pages' name. */
    public final void addRequest(ApiRequestTask task) {
        addTask(task);
    }

    /** isDetachedOrRemoved under the one-tab pages' name. */
    public final boolean isUnavailable() {
        return isDetachedOrRemoved();
    }

    /** showLoading and hideLoading under the legacy pages' names. */
    public void showProgressDialog() {
        showLoading();
    }

    public void dismissProgressDialog() {
        hideLoading();
    }

    public final void addTask(ApiRequestTask task) {
        // Tasks added before attach or after detach are dropped, not cancelled.
        if (pendingTasks == null) return;
        pendingTasks.add(task);
    }

    /** The name TaskRunner's closet box tap gives showToast(int). */
    public final void showToastRes(int res) {
        showToast(res);
    }

    public final void showToast(int res) {
        if (activity != null) ToastHelper.showToast(res);
    }

    public final void showToast(String message2) {
        BaseActivity ac = activity;
        if (ac != null) ToastHelper.showToastMessage(message2);
    }

    public final void showError(Throwable th) {
        if (activity != null) activity.showError(th);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws.
        activity = (BaseActivity) context;
        pendingTasks = new ArrayList();
    }

    @Override
    public void onClick(View v) {
        long newTime = System.currentTimeMillis();
        // Same 500 ms debounce as the activity, but accepted clicks are passed on to
        // onViewClicked.
        if (newTime - lastClickTime < 500) return;
        lastClickTime = newTime;
        onViewClicked(v);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim;
        int inAnimId;
        // A child fragment that leaves plays an alpha of 1 to 1, so it stays visible for the
        // configured duration while its parent animates. All other cases use the default.
        if (!enter && getParentFragment() != null) {
            anim = new AlphaAnimation(1.0f, 1.0f);
            Resources res = getResources();
            inAnimId = res.getInteger(2131427341);
            int duration = inAnimId;
            anim.setDuration((long)duration);
        } else {
            anim = null;
        }
        return anim;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so events only arrive while a view exists.
        EventBus.getDefault().unregister(this);
        disposables.clear();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Pending tasks are cancelled and cut loose before the activity is told to clean up, then
        // the reference is dropped.
        for (int i = 0, size = pendingTasks.size(); i < size; i++) {
            ApiRequestTask task = (ApiRequestTask) pendingTasks.get(i);
            task.cancel(true);
            task.listener = null;
            task.callback = null;
        }
        pendingTasks.clear();
        pendingTasks = null;
        activity.onCleanup();
        activity = null;
    }

    /** Whether the root view is padded below the status bar; a page drawn under it answers false. */
    public boolean shouldApplySystemInsetsTop() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        View t;
        // onViewReady runs before status-bar padding and bus registration, so it receives no
        // events.
        onViewReady(view);
        int padding = R.id.root_view;
        t = view.findViewById(padding);
        if (t != null && shouldApplySystemInsetsTop()) {
            ViewExtensionsKt.setStatusBarHeight(t);
        }
        padding = R.id.fragment_container;
        t = view.findViewById(padding);
        // window insets are applied by hand on API 35 and above
        if (t != null && Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(t, (v, insets) -> {
                // The bottom padding is replaced, so repeated inset passes don't grow it.
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(),
                        insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
                return insets;
            });
        }

        EventBus.getDefault().register(this, false);
    }
}
