/*
 * Runnable that writes one fetched bean into the account session and into ApiCache or
 * SharedPreferences, chosen by kind. Kind 0 stores a user account, kind 1 stores the reminder
 * switch, and any other kind stores an API key. ClosetReminderChain's mapping steps queue it
 * through runInBackground, so callers get their value back before this runs.
 */
package com.lorrara.android.common.api.requests;

import android.content.SharedPreferences;

import app.di.AccountSession;
import app.dispatch2.ApiCache;

import com.lorrara.android.common.beans.ApiKeyV2;
import com.lorrara.android.common.beans.BaseBean;
import com.lorrara.android.common.beans.MealReadyReminder;
import com.lorrara.android.common.beans.UserAccount;
import com.lorrara.android.common.utils.CommonUtils;

public final class CacheUpdateTask implements Runnable {
    public final int kind;
    public final AccountSession holder;
    public final BaseBean value;

    public CacheUpdateTask(AccountSession holder, BaseBean value, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                UserAccount account = (UserAccount) value;
                holder.userAccount = account;
                // The cache key is the MD5 of the class name string. ClosetReminderChain uses the
                // same scheme when it reads the ApiKeyV2 back.
                ApiCache.getInstance().put(account, CommonUtils.md5("UserAccount"));
                break;
            case 1:
                boolean enabled = ((MealReadyReminder) value).isEnabled();
                SharedPreferences.Editor editor = holder.preferences.edit();
                // apply() writes asynchronously, and this branch leaves the in-memory session
                // untouched.
                editor.putBoolean("closetReminderEnabled", enabled).apply();
                break;
            default:
                ApiKeyV2 apiKeyV2 = (ApiKeyV2) value;
                holder.apiKey = apiKeyV2;
                ApiCache.getInstance().put(apiKeyV2, CommonUtils.md5("ApiKeyV2"));
                // The timestamp is taken after caching. It is persisted under apiKeyV2Timestamps
                // so it outlives the in-memory session.
                holder.apiKeyTimestamp = System.currentTimeMillis();
                SharedPreferences.Editor apiKeyEditor = holder.preferences.edit();
                apiKeyEditor.putLong("apiKeyV2Timestamps", holder.apiKeyTimestamp).apply();
                break;
        }
    }
}
