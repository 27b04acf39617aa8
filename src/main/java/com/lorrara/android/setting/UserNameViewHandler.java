package com.lorrara.android.setting;

import app.join.RealNameFragment;
import app.model.TargetEvent;

/** The settings page's user name row: opens the real name page, as the account tab's name does. */
public final class UserNameViewHandler implements Runnable {
    public final SettingsFragment fragment;

    public UserNameViewHandler(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.postEvent(new TargetEvent(new RealNameFragment()));
    }
}
