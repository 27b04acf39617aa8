package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorrara.android.common.beans.ApiKeyV2;
import com.lorrara.android.common.beans.CustomLogoItem;
import com.lorrara.android.common.beans.GroupData;
import com.lorrara.android.common.beans.OAuthToken;
import com.lorrara.android.common.beans.SimpleCorp;
import com.lorrara.android.common.beans.ThirdPay;
import com.lorrara.android.common.beans.UserAccount;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/**
 * The legacy session: the OAuth token, the device id and the per-user flags the View screens
 * keep, held in memory and in the "account_session" preferences. One instance per process.
 */
public final class AccountSession {
    private static AccountSession instance;

    public final SharedPreferences preferences;

    public String accessToken;
    public String refreshToken;
    /** "tokenType accessToken", the Authorization header of the REST requests. */
    public String authorization;
    public long expiresAt;
    public boolean tokenExpired;
    /** Whether the last saveToken brought another token than the one held (a relaunched home saves its intent's again). */
    private boolean tokenChanged;
    /** Set while a token refresh runs; the requests that got a 401 wait on it. */
    public CountDownLatch refreshLatch;

    public String deviceUniqueId;
    public String notificationToken;
    public String pendingAuthCode;
    /** Server clock minus device clock, from the Date header of the last response. */
    public long timeDiff;

    public UserAccount userAccount;
    public GroupData groupData;
    public ApiKeyV2 apiKey;
    public long apiKeyTimestamp;
    public boolean loginPending;
    public boolean activeMap;
    public boolean nightMode;
    public String thirdLogoUrl;
    public String thirdBackgroundColor;
    public int payType;
    public String payId;
    /** The user's company, and whether it gives the user a workbench and an English name: the order rules badge reads them. */
    public String companyName;
    public boolean hasWorkbench;
    public boolean hasEnglishName;

    private String giftText;
    private boolean giftDotShown;
    private boolean giftBubbleShown;

    /** The application context the session was opened with (the OAID certificate step starts the device-id SDK on it). */
    public final Context context;

    private AccountSession(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("account_session", Context.MODE_PRIVATE);
        accessToken = preferences.getString("accessToken", null);
        refreshToken = preferences.getString("refreshToken", null);
        authorization = preferences.getString("authorization", null);
        expiresAt = preferences.getLong("expiresAt", 0L);
        deviceUniqueId = preferences.getString("deviceUniqueId", null);
        notificationToken = preferences.getString("notificationToken", null);
        timeDiff = preferences.getLong("diffTime", 0L);
        apiKeyTimestamp = preferences.getLong("apiKeyV2Timestamps", 0L);
        loginPending = preferences.getBoolean("needShowClosetCode", false);
        activeMap = preferences.getBoolean("activeMap", false);
        nightMode = preferences.getBoolean("nightMode", false);
        thirdLogoUrl = preferences.getString("thirdLogoUrl", null);
        thirdBackgroundColor = preferences.getString("thirdBackgroundColor", null);
        payType = preferences.getInt("payType", 0);
        payId = preferences.getString("payId", null);
        companyName = preferences.getString("companyName", null);
        hasWorkbench = preferences.getBoolean("hasWorkbench", false);
        hasEnglishName = preferences.getBoolean("hasEnglishName", false);
        giftText = preferences.getString("gift_text", null);
        giftDotShown = preferences.getBoolean("gift_dot_shown", false);
        giftBubbleShown = preferences.getBoolean("gift_bubble_shown", false);
    }

    public static synchronized AccountSession getInstance(Context context) {
        if (instance == null) instance = new AccountSession(context.getApplicationContext());
        return instance;
    }

    public static AccountSession get(Context context) {
        return getInstance(context);
    }

    public boolean hasAccessToken() {
        return !TextUtils.isEmpty(accessToken);
    }

    public synchronized boolean isLoggedIn() {
        return hasAccessToken();
    }

    /**
     * Takes a new token: the refresh flow waits on refreshLatch for it, so the latch is released
     * here. save also writes it to the preferences.
     */
    public synchronized void saveToken(OAuthToken token, boolean save) {
        tokenChanged = !TextUtils.equals(accessToken, token.getAccessToken());
        accessToken = token.getAccessToken();
        if (!TextUtils.isEmpty(token.getRefreshToken())) refreshToken = token.getRefreshToken();
        authorization = token.getTokenType() + " " + accessToken;
        expiresAt = Calendar.getInstance().getTimeInMillis() + token.getExpiresIn() * 1000L;
        tokenExpired = false;
        if (save) {
            preferences.edit().putString("accessToken", accessToken).putString("refreshToken", refreshToken)
                    .putString("authorization", authorization).putLong("expiresAt", expiresAt).apply();
        }
        if (refreshLatch != null) refreshLatch.countDown();
    }

    /** Drops the token and the user's data; the device id stays. */
    public synchronized void logout() {
        accessToken = null;
        refreshToken = null;
        authorization = null;
        expiresAt = 0L;
        tokenExpired = false;
        userAccount = null;
        groupData = null;
        apiKey = null;
        apiKeyTimestamp = 0L;
        notificationToken = null;
        preferences.edit().remove("accessToken").remove("refreshToken").remove("authorization")
                .remove("expiresAt").remove("apiKeyV2Timestamps").remove("notificationToken").apply();
        if (refreshLatch != null) refreshLatch.countDown();
    }

    /** Another token signed in: the cached data of the one before is dropped, to be loaded again; the same token keeps it. */
    public synchronized void notifyChanged() {
        if (!tokenChanged) return;
        userAccount = null;
        groupData = null;
        apiKey = null;
        apiKeyTimestamp = 0L;
    }

    /** Made once per installation and kept. */
    public synchronized String getDeviceUniqueId() {
        if (TextUtils.isEmpty(deviceUniqueId)) {
            deviceUniqueId = UUID.randomUUID().toString();
            preferences.edit().putString("deviceUniqueId", deviceUniqueId).apply();
        }
        return deviceUniqueId;
    }

    public String fetchDeviceUniqueId() {
        return getDeviceUniqueId();
    }

    public String deviceId() {
        return getDeviceUniqueId();
    }

    public String getDeviceId() {
        return getDeviceUniqueId();
    }

    /** The access token; blank while logged out. */
    public String getToken() {
        return accessToken;
    }

    public long getTimeOffset() {
        return timeDiff;
    }

    public UserAccount getUserAccount() {
        return userAccount;
    }

    public UserAccount getCurrentAccount() {
        return userAccount;
    }

    public boolean isActiveMap() {
        return activeMap;
    }

    /** isActiveMap under the legacy settings page's name: the food map row shows. */
    public boolean hasFoodMap() {
        return activeMap;
    }

    public void setActiveMap(boolean active) {
        activeMap = active;
        preferences.edit().putBoolean("activeMap", active).apply();
    }

    /** Keeps the partner logos (logo and background colour per company namespace) as JSON. */
    public void saveCustomLogos(List<CustomLogoItem> items) {
        preferences.edit().putString("customLogoSetting", new Gson().toJson(items)).apply();
        applyCustomLogo();
    }

    /**
     * The partner logo that the start page shows a signed-in user (thirdLogoUrl, on thirdBackgroundColor): the entry of
     * the kept logos whose namespace is one of the user's companies, once both the logos and the account are known.
     */
    public synchronized void applyCustomLogo() {
        String json = preferences.getString("customLogoSetting", null);
        if (json == null || userAccount == null || userAccount.getCorpList() == null) return;
        CustomLogoItem logo = null;
        for (CustomLogoItem item : new Gson().fromJson(json, CustomLogoItem[].class)) {
            for (SimpleCorp corp : userAccount.getCorpList()) {
                if (logo == null && item.getCorpNamespace() != null && item.getCorpNamespace().equals(corp.getNamespace())) logo = item;
            }
        }
        thirdLogoUrl = logo == null ? null : logo.getLogoUrl();
        thirdBackgroundColor = logo == null ? null : logo.getBackgroundColor();
        preferences.edit().putString("thirdLogoUrl", thirdLogoUrl).putString("thirdBackgroundColor", thirdBackgroundColor).apply();
    }

    /** Remembers the pay method last chosen, which the pay screens select first next time. */
    public void savePayInfo(ThirdPay thirdPay) {
        if (thirdPay == null) return;
        payType = thirdPay.getPayType();
        payId = thirdPay.getId();
        preferences.edit().putInt("payType", payType).putString("payId", payId).apply();
    }

    public String getGiftText() {
        return giftText;
    }

    public void setGiftText(String giftText) {
        this.giftText = giftText;
    }

    public boolean getGiftDotShown() {
        return giftDotShown;
    }

    public void setGiftDotShown(boolean shown) {
        giftDotShown = shown;
    }

    public boolean getGiftBubbleShown() {
        return giftBubbleShown;
    }

    public void setGiftBubbleShown(boolean shown) {
        giftBubbleShown = shown;
    }
}
