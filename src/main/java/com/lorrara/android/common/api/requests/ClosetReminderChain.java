/*
 * Bundles the steps of the reminder and API-key flows. A Maybe source yields a usable stored API
 * key. A Single source fetches this device's closet reminder. A Function, whose kind picks a
 * branch, records the passing value in the session, preferences or cache. Every mapping branch
 * returns its input unchanged, so it can sit anywhere in a chain. fetch joins the Single source,
 * wrapped in a BoolSingle with argument 1, to the kind 4 branch.
 */
package com.lorrara.android.common.api.requests;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.di.AccountSession;
import io.reactivex.functions.Function;
import io.reactivex.MaybeEmitter;
import app.dispatch2.ApiCache;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.SingleEmitter;

import com.lorrara.android.common.beans.ApiKeyV2;
import com.lorrara.android.common.beans.ClosetCode;
import com.lorrara.android.common.beans.MealReadyReminder;
import com.lorrara.android.common.beans.UserAccount;
import com.lorrara.android.common.utils.CommonUtils;

public final class ClosetReminderChain implements Function, SingleOnSubscribe, MaybeOnSubscribe {
    /** Read by the reminder screen before it builds its chains; it carries no state. */
    public static final int value = 0;

    /**
     * apply branches are: 0 for user account, 1 for closet code flag, 2 for reminder via a
     * background task, 4 for reminder written inline, and any other value for API key.
     */
    public final int kind;
    public final AccountSession store;

    public ClosetReminderChain(AccountSession store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    /** The meal-ready (closet) reminder of this device, its switch stored as kind 4 does. */
    public static io.reactivex.Single fetch(AccountSession store) {
        // The kind 4 step stores the reminder's switch in preferences before the reminder reaches
        // subscribers.
        return new app.vector.BoolSingle(new ClosetReminderChain(store, 3), 1).map(new ClosetReminderChain(store, 4));
    }

    @Override
    public void subscribe(MaybeEmitter emitter) {
        // The disk cache is read only when the session has no key in memory. What it finds is kept
        // on the session for later calls.
        if (store.apiKey == null) {
            store.apiKey = (ApiKeyV2) ApiCache.getInstance().get(ApiKeyV2.class, CommonUtils.md5("ApiKeyV2"));
        }
        ApiKeyV2 apiKey = store.apiKey;
        // A missing key, a key number of 0 or an empty key string completes the Maybe empty rather
        // than failing it.
        if (apiKey == null || apiKey.getNumber() == 0 || TextUtils.isEmpty(apiKey.getApiKey())) {
            emitter.onComplete();
        } else if (!emitter.isDisposed()) {
            emitter.onSuccess(apiKey);
        }
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 0:
                UserAccount account = (UserAccount) t;
                // Caching is handed to a background task, and the account is returned at once,
                // before it is stored.
                app.bill.convert.CommonUtils.runInBackground(new CacheUpdateTask(store, account, 0));
                return account;
            case 1:
                ClosetCode value = (ClosetCode) t;
                boolean needShowClosetCode = value.isNeedShowClosetCode();
                // Preferences are written only when the value changes, which keeps
                // store.loginPending and the stored needShowClosetCode in step.
                if (needShowClosetCode != store.loginPending) {
                    store.loginPending = needShowClosetCode;
                    SharedPreferences.Editor editor = store.preferences.edit();
                    editor.putBoolean("needShowClosetCode", needShowClosetCode).apply();
                }
                return value;
            case 2:
                MealReadyReminder obj = (MealReadyReminder) t;
                // Kind 2 defers the same preference write to CacheUpdateTask kind 1, while kind 4
                // below does it inline.
                app.bill.convert.CommonUtils.runInBackground(new CacheUpdateTask(store, obj, 1));
                return obj;
            case 4:
                MealReadyReminder closetReminder = (MealReadyReminder) t;
                boolean enabled = closetReminder.isEnabled();
                SharedPreferences sharedPreferences = store.preferences;
                SharedPreferences.Editor reminderEditor = sharedPreferences.edit();
                reminderEditor.putBoolean("closetReminderEnabled", enabled).apply();
                return closetReminder;
            default:
                // Any other kind, including 3, treats the input as an ApiKeyV2 and caches it in
                // the background.
                ApiKeyV2 apiKeyV2 = (ApiKeyV2) t;
                app.bill.convert.CommonUtils.runInBackground(new CacheUpdateTask(store, apiKeyV2, 2));
                return apiKeyV2;
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        ClosetApiRequest request = new ClosetApiRequest();
        // Sends type 1 and this device's unique id. ReminderResultCallback, built with code 0,
        // completes the emitter.
        request.queryParams.put("type", "1");
        request.putStringParam("deviceUniqueId", store.getDeviceUniqueId());
        request.listener = new ReminderResultCallback(emitter, 0);
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/closet/showClosetReminder");
    }
}
