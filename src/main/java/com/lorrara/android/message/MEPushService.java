/*
 * Runs a background Android service that keeps a push connection open and routes incoming pushes.
 * The static startPushService and stopPushService helpers guard against repeated calls with the
 * shared isRunning and isStopping flags, then send the service an intent whose "action" extra is
 * "start" or "stop". On "start" it requests a dispatch endpoint and hands the reply to
 * DispatchObserver, and startConnector runs the PushConnector on a new thread with the service's
 * host and port. onConnectFailed retries the dispatch request up to three times. handlePush sends
 * a decoded MEPushBody to the foreground activity or, when the app is in the background, to a
 * system notification.
 */
package com.lorrara.android.message;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.lorrara.android.card.electric.show.ECardShowActivity;
import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.api.requests.h_2;
import com.lorrara.android.common.api.requests.w_2;
import com.lorrara.android.common.api.requests.x;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.home.MainActivity;

import bus.EventPoster;
import events.PushRefreshEvent;
import network.RequestHelper;
import observers.SilentObserver;
import ui.PushAwareActivity;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class MEPushService extends Service {
    /**
     * These flags are static, so every start or stop call in the process sees one shared state no
     * matter which service instance exists.
     */
    public static final AtomicBoolean isRunning = new AtomicBoolean(false);
    public static final AtomicBoolean isStopping = new AtomicBoolean(false);
    public final PushConnector connector;
    /**
     * Read by onConnectFailed to limit dispatch retries; retryCount goes back to 0 on every
     * "start" command.
     */
    public boolean retryEnabled;
    public int retryCount;
    /**
     * The last action handled; onStartCommand ignores an intent that repeats it, so two "start"
     * intents in a row trigger only one dispatch.
     */
    public String action;
    public boolean enabled;
    /**
     * Defaults that startConnector copies into the connector before it starts.
     */
    public String host;
    public int port;
    /**
     * onStartCommand checks this: "start" disposes it if it is still active, and "stop" schedules
     * the delayed quit only when it is null or already disposed.
     */
    public Te.b_2 disposable;
    public PushConnectionHelper connectionHelper;

    public MEPushService() {
        retryEnabled = true;
        retryCount = 0;
        host = "connector.example";
        port = 80;
        connector = new PushConnector(this);
    }

    public static void startConnector(final MEPushService service) {
        LogUtils.log("address=" + service.host);
        LogUtils.log("port=" + service.port);
        // The running check stops a second connector thread from starting while one is already
        // live.
        if (!service.connector.running) {
            service.connector.host = service.host;
            service.connector.port = service.port;
            new Thread(service.connector).start();
        }
    }

    public static void onConnectFailed(MEPushService service) {
        // retryCount is incremented after the request, so counts 0, 1 and 2 each retry; on the
        // fourth failure the count is 3 and the fallback chain runs instead, with a SilentObserver
        // as its observer.
        if (service.retryEnabled && service.retryCount < 3) {
            service.requestDispatch();
            service.retryCount++;
        } else {
            int requestFlag = x.K;
            h_2 failureAction = new h_2(27);
            new Ze.b_2(failureAction).c(lf.e_2.b).a(new SilentObserver());
        }
    }

    public static void startPushService(Context context) {
        // Goes ahead when isRunning flips from false to true, or when the service is already
        // running but a pending stop can be cancelled by flipping isStopping back to false;
        // running and not stopping makes both swaps fail, so it returns.
        if (!isRunning.compareAndSet(false, true) && !isStopping.compareAndSet(true, false)) {
            LogUtils.log("has started");
            return;
        }
        Intent intent = new Intent(context, MEPushService.class);
        intent.putExtra("action", "start");
        startServiceCompat(context, intent);
        LogUtils.log("start");
    }

    public static void startServiceCompat(Context context, Intent intent) {
        // Below Android 12 the service is started as a foreground service, which is why onCreate
        // and onStartCommand call startForeground. From Android 12 on, the intent is sent only
        // while the app is in the foreground and is dropped otherwise.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                ContextCompat.startForegroundService(context, intent);
            } catch (SecurityException e) {
                LogUtils.logWarning(e);
            }
        } else {
            LogUtils.log("isAppForeground=" + ((MyApplication) (context.getApplicationContext())).isAppForeground());
            if (((MyApplication) (context.getApplicationContext())).isAppForeground()) {
                try {
                    context.startService(intent);
                } catch (Exception e) {
                    LogUtils.logWarning(e);
                }
            }
        }
    }

    /**
     * Sends "stop" only once per run; isRunning itself is not cleared here.
     */
    public static void stopPushService(Context context) {
        if (isRunning.get()) {
            if (isStopping.compareAndSet(false, true)) {
                Intent intent = new Intent(context, MEPushService.class);
                intent.putExtra("action", "stop");
                startServiceCompat(context, intent);
                LogUtils.log("stop");
            } else {
                LogUtils.log("is stopping");
            }
        } else {
            LogUtils.log("has not yet started");
        }
    }

    public void requestDispatch() {
        final x request = new x(16, false);
        // The reply goes to DispatchObserver, which is given this service.
        RequestHelper.request(request, "dispatch?protocol=tcp", new c3.s_2(28))
                .a(w_2.a)
                .b(new DispatchObserver(this));
    }

    public void handlePush(MEPushBody body) {
        // Only success pushes with code 0 are handled; anything else is ignored without a log.
        if (body.getCode() == 0) {
            MyApplication application = (MyApplication) getApplicationContext();
            if (application.isAppForeground()) {
                Activity activity = application.getCurrentActivity();
                LogUtils.logValue(activity);
                // Activities that are not PushAwareActivity get no direct callback and receive
                // only a PushRefreshEvent.
                if (application.getCurrentActivity() instanceof PushAwareActivity) {
                    if (activity instanceof ECardShowActivity) {
                        MainActivity mainActivity = null;
                        if (application.isAppForeground()) {
                            try {
                                // The main page sits directly below the e-card page on the stack
                                Stack activityStack = application.activityStack;
                                // An index below zero or an activity that is not a MainActivity
                                // throws; the error is logged and mainActivity stays null, so the
                                // code falls back to posting an event.
                                mainActivity = (MainActivity) ((WeakReference) activityStack.elementAt(activityStack.size() - 2)).get();
                            } catch (Exception e) {
                                LogUtils.logError(e);
                            }
                        }

                        if (mainActivity == null) {
                            new EventPoster().post(new PushRefreshEvent(true));
                        } else {
                            // Runs on the main activity's UI thread with both activities and the
                            // body, because UI work must happen on that thread.
                            mainActivity.runOnUiThread(new I.c_2(12, (ECardShowActivity) activity, mainActivity, body));
                        }
                    } else {
                        // Any other push-aware activity gets the body on its own UI thread.
                        activity.runOnUiThread(new A8.e_2(activity, body, 27));
                    }
                } else {
                    new EventPoster().post(new PushRefreshEvent(true));
                }
            } else {
                int target = body.getTarget();
                try {
                    // If decoding fails, the exception is caught below, logged, and no
                    // notification is shown.
                    String json = new String(Base64.decode(body.getExtra(), Base64.DEFAULT));
                    LogUtils.log(json);
                    Intent intent = new Intent(application, MainActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                    // service context; CLEAR_TOP reuses an existing MainActivity instead of
                    // stacking another.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("title", body.getTitle());
                    intent.putExtra("content", body.getBody());
                    intent.putExtra("json", json);
                    // Only targets 3 and 4 get a notification; the default case returns before
                    // showTotification is reached.
                    switch (target) {
                        case 3:
                            intent.putExtra("type", "PersonalBalanceRefund");
                            break;
                        case 4:
                            intent.putExtra("type", "OrderTx");
                            break;
                        default:
                            return;
                    }
                    PushNotificationHelper.showNotification(getApplicationContext(), body.getTitle(), body.getBody(), 1, intent);
                } catch (Exception e) {
                    LogUtils.logError(e);
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.log("onCreate");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // A service started with startForegroundService must call startForeground soon after,
            // so the ongoing notification is posted at once with the id Integer.MAX_VALUE.
            startForeground(Integer.MAX_VALUE, PushNotificationHelper.createForegroundNotification(getApplicationContext()));
            LogUtils.log("onCreate startForeground");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // This is repeated on every start command, since each startForegroundService call
            // needs its own startForeground.
            startForeground(Integer.MAX_VALUE, PushNotificationHelper.createForegroundNotification(getApplicationContext()));
        }
        LogUtils.log("onStartCommand isRunning = " + isRunning.get() + " isStopping = " + isStopping.get());
        // The intent is null when the system restarts the service. The assignment inside the
        // condition stores the new action only when it differs from the last one, and an empty
        // action is skipped.
        if (intent != null && !Objects.equals(action, intent.getStringExtra("action")) && !TextUtils.isEmpty(action = intent.getStringExtra("action"))) {
            switch (action) {
                case "start":
                    retryCount = 0;
                    // When an active disposable is cancelled here, no new dispatch is requested in
                    // this call.
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    } else {
                        requestDispatch();
                    }
                    break;
                case "stop":
                    if (disposable == null || disposable.isDisposed()) {
                        LogUtils.log("page quit, after 60s quit service");
                        // Waits 60 seconds, then passes this service to the callback that ends it,
                        // as the log line says; another "start" arriving in the meantime does not
                        // cancel this timer here.
                        Se.f_2.l(60L, TimeUnit.SECONDS)
                                .f(Re.b_2.a())
                                .g(new W9.u_2(this, 25));
                    }
                    break;
            }
        }
        // Intents for an action that was already handled still reach this return without any
        // effect.
        return super.onStartCommand(intent, flags, startId);
    }
}
