/*
 * Prepares API calls in two roles. As a task-ready listener, it fills query parameters, headers
 * and auth on a pending ApiRequestTask. As a Single source, it builds and starts a closet reminder
 * edit request whose result goes to the emitter. kind picks the onTaskReady branch, payload
 * carries that branch's input, and flag switches retry or the client credential pair.
 */
package com.lorrara.android.common.api.requests;

import android.os.AsyncTask;

import androidx.collection.ArrayMap;
import app.di.AccountSession;
import app.di.BaseActivity;
import app.dispatch2.ApiRequestTask;
import app.dispatch2.RetryPolicy;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import com.lorrara.android.common.beans.MealReadyReminder;
import com.lorrara.android.common.utils.OnTaskReadyListener;

/**
 * payload's type depends on the entry point: BaseActivity or a package name for onTaskReady, and
 * MealReadyReminder for subscribe. (CameraX's torch resolver role, attachCompleter, is in left-out/.)
 */
public final class AppConfigRequest implements OnTaskReadyListener, SingleOnSubscribe {
    /**
     * Value 0 selects the platform and version branch; any other value selects the package name
     * and header branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * In kind 0 it decides whether a RetryPolicy is attached. Otherwise it picks which client ID
     * and secret pair is sent. In subscribe it is sent as the enabled parameter.
     */
    public final boolean flag;

    public AppConfigRequest(Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        switch (kind) {
            case 0:
                BaseActivity activity = (BaseActivity) payload;
                task.queryParams.put("platform", "android");
                task.putParam(4004700, "version");
                // Authentication is requested only when the session already holds an access token.
                task.needsAuth = AccountSession.getInstance(activity).hasAccessToken();
                // A RetryPolicy is attached only when flag is true. Otherwise task.progress keeps
                // the value it had.
                if (flag) {
                    task.progress = new RetryPolicy();
                    return;
                }
                return;
            default:
                String packageName = (String) payload;
                task.putStringParam("appName", "LORRARA_ANDROID");
                task.putStringParam("packageName", packageName);
                // A fresh map replaces any headers the task already had, so the credential pair is
                // the only header content set here.
                ArrayMap<String, String> cache = new ArrayMap<>(0);
                boolean autoRetry = flag;
                String value;
                // The same flag value chooses both the client ID and the secret, so the two
                // headers always come from one pair.
                if (autoRetry) {
                    value = "CLIENT_ID_PLACEHOLDER";
                } else {
                    value = "ALT_CLIENT_ID_PLACEHOLDER";
                }
                cache.put("clientID", value);
                String secret;
                if (autoRetry) {
                    secret = "CLIENT_SECRET_PLACEHOLDER";
                } else {
                    secret = "ALT_CLIENT_SECRET_PLACEHOLDER";
                }
                cache.put("clientSecret", secret);
                task.headers = cache;
                return;
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        MealReadyReminder closetReminder = (MealReadyReminder) payload;
        ClosetApiRequest request = new ClosetApiRequest();
        ArrayMap queryParams = request.queryParams;
        String uniqueId = closetReminder.getUniqueId();
        // The reminder's uniqueId and the flag, sent as enabled, describe the edit. The callback
        // built with code 0 reports to the emitter.
        queryParams.put("uniqueId", uniqueId);
        request.putParam(flag, "enabled");
        request.listener = new CorpNoticeCallback(emitter, 0);
        // Runs on the shared thread pool, so subscribe returns before the request finishes.
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/closet/editClosetReminder");
    }
}
