/*
 * Base class for the app's activities. Whenever content is set it binds views and pads the root
 * view below the status bar. It also hooks into EventBus, debounces clicks and routes the back
 * key. On a configuration change it keeps the stored system language in step with the device's,
 * recreating the activity when they differ. initComponent and releaseComponent hold the
 * super.onCreate and super.onDestroy calls. onDestroy cancels pendingTasks and disposes
 * disposables. When a BackEvent reaches the top activity, logout runs at once or, depending on
 * MyApplication.hasActivities, waits in pendingLogout until onResume. getActivityComponent builds
 * Hilt's activity component lazily to answer generatedComponent.
 */
package app.di;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistry;

import com.lorrara.android.R;
import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.api.requests.GeneralRequest;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.utils.ToastHelper;
import com.lorrara.android.home.WelcomeActivity;
import com.lorrara.android.setting.AppUpdateActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.dispatch2.ApiException;
import app.dispatch2.ApiRequestTask;
import app.dispatch.InternalUtils;
import app.payment.ListenerDispatcher;
import app.checkout.lambda.TaggedFunction;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Reflection;
import app.bill.convert.ViewExtensionsKt;
import app.settings.SystemLanguageReader;
import app.settings.SystemLanguageWriter;
import app.ui5.PaymentComposablesKt;
import app.model.BackEvent;
import app.model.NameEvent;
import app.ui6.LocaleUtils;
import app.ui6.StatusBarHeightProvider;

import kotlin.reflect.KClass;

import io.reactivex.disposables.CompositeDisposable;

import kotlinx.coroutines.Dispatchers;

import app.rx.ConsumerSingleObserver;

import app.holder.ComponentHolder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import components.ComponentOwner;

import app.event.EventBus;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;
import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, ComponentOwner {

    // 用于防止快速点击
    public long lastClickTime;

    /**
     * Each setContentView calls this right after the layout is set, so subclasses look up views
     * that already exist; it runs before the status-bar padding.
     */
    public abstract void bindViews();

    @Override
    public final void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
        // getRootView2 returns null by default, so the padding is skipped unless a subclass names
        // its root view.
        View rootView = getRootView2();
        if (rootView != null) ViewExtensionsKt.setStatusBarHeight(rootView);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindViews();
        View rootView = getRootView2();
        if (rootView != null) ViewExtensionsKt.setStatusBarHeight(rootView);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindViews();
        View rootView = getRootView2();
        if (rootView != null) ViewExtensionsKt.setStatusBarHeight(rootView);
    }

    public View getRootView2() {
        return null;
    }

    public boolean isStatusBarTinted() {
        return true;
    }

    public void onCleanup() {}

    public boolean shouldInterceptBack() {
        return false;
    }

    public boolean isBackBlocked() {
        return false;
    }

    public void onEvent(Object object) {}

    public void onEvent(BackEvent event) {
        MyApplication application = (MyApplication) getApplicationContext();

        // Only the activity MyApplication reports as top handles a BackEvent, so one posted event
        // leads to a single logout.
        if (this != application.getTopActivity()) return;

        // When hasActivities is false, the logout is deferred through pendingLogout and runs at
        // this activity's next onResume.
        if (application.hasActivities()) {

            this.logout();

        } else {
            pendingLogout = true;
        }
    }

    public final void logout() {
        MiPushClient.unregisterPush(this.getApplicationContext());
        AccountSession.getInstance(this).logout();

        LogUtils.setUserIdentifier(null);

        // makeRestartActivityTask starts WelcomeActivity as the root of a cleared task, so the
        // activities above it are finished; the intent carries isLogout set to true.
        Intent i = Intent.makeRestartActivityTask(
                new Intent(this, WelcomeActivity.class).getComponent());
        i.putExtra("isLogout", true);
        startActivity(i);
        overridePendingTransition(2130771980, 2130771981);
    }

    public final void postEvent(Object object) {
        EventBus.getDefault().post(object);
    }

    /**
     * pendingTasks is created in onCreate and set to null in onDestroy, so it is null before the
     * one and after the other.
     */
    public ArrayList pendingTasks;
    public final CompositeDisposable disposables;
    /**
     * lock guards only the lazy creation in getActivityComponent.
     */
    public final Object lock;

    /**
     * Fragments set these through setBackNavigation. While backTargetEnabled is true,
     * onBackPressed posts a NameEvent named backTarget instead of going back.
     */
    public String backTarget;
    public boolean backTargetEnabled;
    public boolean pendingLogout;
    public AppViewModel viewModel;

    public boolean initialized;

    public BaseActivity() {
        this.disposables = new CompositeDisposable();
        this.lock = new Object();
        this.initialized = false;
    }

    public void onPrepare() {}

    public final void showError(Throwable th) {
        // An ApiException brings its own errorDescription to show. Any other throwable shows the
        // generic network error and is logged.
        if (th instanceof ApiException)
            ToastHelper.showToastMessage(((ApiException) th).errorDescription);
        else {
            ToastHelper.showToast(R.string.net_error);
            LogUtils.logErrorThrowable(th);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponent().generatedComponent();
    }

    @Override
    public final Object component() {
        return generatedComponent();
    }

    /** The fragment manager the legacy pages' fragments live in (the card number page pops its back stack). */
    public final FragmentManager getCurrentFragmentManager() {
        return getSupportFragmentManager();
    }

    public final void showFragment(Fragment fragment, int containerViewId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(containerViewId, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // The checks run in order. A blocked back does nothing. An enabled back target replaces
        // the default back even when its name is blank, in which case nothing happens. Only after
        // both may shouldInterceptBack stop super.onBackPressed.
        if (isBackBlocked()) return;
        if (backTargetEnabled) {
            if (StringUtils.isNotBlankString(backTarget)) {
                NameEvent event = new NameEvent();
                event.name = backTarget;
                postEvent(event);
            }
        } else if (!shouldInterceptBack()) {
            try {
                super.onBackPressed();
            } catch (Exception ignored) {}
        }
    }

    @Override
    public void onClick(View v) {
        long newTime = System.currentTimeMillis();
        // Clicks less than 500 ms after the last accepted one are dropped. With lastClickTime at
        // 1000, a click at 1400 returns early; a click at 1500 is accepted and becomes the new
        // lastClickTime.
        if (newTime - lastClickTime < 500L) {
            return;
        }
        lastClickTime = newTime;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        try {
        SystemLanguageReader readerAction = new SystemLanguageReader(this);
        // runBlocking holds the main thread while the stored language is read on the IO
        // dispatcher. A null or empty result is treated as nothing stored.
        String preSystemLanguage = (String) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> readerAction.read(continuation));

        android.os.LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        Locale systemLocale = locales.get(0);
        // The device language is built as language-country from the first system locale, so
        // language en and country US give en-US. Resources.getSystem is used rather than this
        // activity's resources.
        String systemLanguage = InternalUtils.concat(systemLocale.getLanguage(), "-", systemLocale.getCountry());

        LogUtils.logString("preSystemLanguage=" + preSystemLanguage);
        LogUtils.logString("systemLanguage=" + systemLanguage);

        // An empty store is filled with the current value without recreating. A stored value that
        // differs, say zh-CN against en-US, is overwritten and the activity is recreated.
        if (preSystemLanguage == null || preSystemLanguage.isEmpty()) {
            SystemLanguageWriter writerAction = new SystemLanguageWriter(this, systemLanguage);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> writerAction.write(continuation));
        } else if (!preSystemLanguage.equals(systemLanguage)) {
            SystemLanguageWriter writerAction = new SystemLanguageWriter(this, systemLanguage);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> writerAction.write(continuation));
            recreate();
        }
        } catch (InterruptedException e) {
            // runBlocking declares it; the main thread is not interrupted here.
            throw new IllegalStateException(e);
        }

        // Separately from the language check, a locale mode of 0 recreates the activity on every
        // configuration change.
        if (LocaleUtils.getLocaleMode(this) == 0) {
            LogUtils.logObject(newConfig.getLocales());
            recreate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initComponent runs super.onCreate, so every step below happens after the platform's
        // onCreate.
        initComponent(savedInstanceState);
        EventBus.getDefault().register(this, false);
        pendingTasks = new ArrayList();

        if (isStatusBarTinted()) {
            int statusBarColor = ContextCompat.getColor(this, 2131099689);
            StatusBarHeightProvider.setStatusBarColor(this, statusBarColor);
        }

        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();

        // The provider uses the overridden getDefaultViewModelProviderFactory, so AppViewModel is
        // created through Hilt's factory.
        ViewModelProvider apiCache = new ViewModelProvider(viewModelStore, factory,defaultViewModelCreationExtras);

        KClass cls = Reflection.getOrCreateKotlinClass(AppViewModel.class);
        String name = cls.getQualifiedName();
        if (name == null) throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        // This key matches the default key ViewModelProvider builds for a class, so any
        // default-key lookup of AppViewModel in this activity's store returns this same instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name;

        viewModel = (AppViewModel) apiCache.get(key, cls);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first. After it, the bus registration, pending requests and
        // subscriptions are released.
        releaseComponent();
        EventBus.getDefault().unregister(this);

        // Each task is cancelled and its listener and callback fields are cleared, so the task no
        // longer holds them.
        for (int i = 0, size = pendingTasks.size(); i < size; i++) {
            ApiRequestTask task = (ApiRequestTask) pendingTasks.get(i);
            task.cancel(true);
            task.listener = null;
            task.callback = null;
        }
        pendingTasks.clear();
        pendingTasks = null;
        // dispose, unlike clear, leaves the CompositeDisposable disposed, so anything added to it
        // later is disposed at once.
        disposables.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        // MobclickAgent hears about pause and resume only once UMConfigure reports it is
        // initialised.
        if (UMConfigure.getInitStatus()) MobclickAgent.onPause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UMConfigure.getInitStatus()) MobclickAgent.onResume(this);
        // A logout deferred by onEvent(BackEvent) runs here.
        if (pendingLogout) {
            logout();
        }

        // WelcomeActivity and AppUpdateActivity skip the update check. Every other activity starts
        // one on each resume and keeps it in disposables so that onDestroy disposes it.
        boolean isWelcome = this instanceof WelcomeActivity;
        if (!isWelcome) {
            if (!isWelcome && !(this instanceof AppUpdateActivity)) {
                ConsumerSingleObserver checker = PaymentComposablesKt.checkForUpdate(false, this,
                        new ListenerDispatcher(this, 5));
                disposables.add(checker);
            }
        }
    }

    /**
     * Runs once from onCreate and holds the super.onCreate call.
     */
    public final void initComponent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public volatile ComponentHolder activityComponent;
    public final ComponentHolder getActivityComponent() {
        // This is double-checked locking. Because the field is volatile, the unlocked read can
        // skip the lock once the holder is set, and the second check under the lock stops two
        // threads from each building a ComponentHolder.
        if (activityComponent == null) {
            Object obj = lock;
            synchronized (obj) {
                if (activityComponent == null) {
                    activityComponent = new ComponentHolder((Activity) this);
                }
            }
        }
        return activityComponent;
    }

    /**
     * Hilt's view-model factory, as BaseInjectActivity's: the activity component's view models (the legacy home's
     * {@code by viewModels()}, WebSocketObserver), any other through the default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The cast holds only while the activity's generated component is a ComponentImpl.
        ComponentImpl component = (ComponentImpl) new ActivityComponentManager(this).generatedComponent();
        return new HiltViewModelFactory(component.getViewModelKeys(), super.getDefaultViewModelProviderFactory(), component.getViewModelComponentBuilder());
    }

    /**
     * Holds the super.onDestroy call.
     */
    public final void releaseComponent() {
        super.onDestroy();
    }
}
