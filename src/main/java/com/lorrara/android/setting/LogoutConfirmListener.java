package com.lorrara.android.setting;

import dialogs.DialogCallback;

/** The settings page's logout sheet: a confirmed logout ends the session through the activity. */
public final class LogoutConfirmListener implements DialogCallback {
    public final SettingsFragment fragment;

    public LogoutConfirmListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        if (fragment.getBaseActivity() != null) fragment.getBaseActivity().logout();
    }
}
