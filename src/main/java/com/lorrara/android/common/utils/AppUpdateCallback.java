package com.lorrara.android.common.utils;

import com.lorrara.android.common.beans.AppInfoNew;

/**
 * Told of the app update check: the version info once it is known, and the end of the update page.
 */
public interface AppUpdateCallback {
    void onAppInfo(AppInfoNew appInfo);

    void onFinish();
}
