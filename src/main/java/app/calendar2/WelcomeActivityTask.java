/*
 * Runs the WelcomeActivity step chosen by classId: 0 starts the main activity, and any other value
 * animates the third logo out.
 */
package app.calendar2;

import com.lorrara.android.home.WelcomeActivity;

public final class WelcomeActivityTask implements Runnable {
    public final int classId;
    public final WelcomeActivity activity;

    public WelcomeActivityTask(WelcomeActivity welcomeActivity, int i) {
        this.classId = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final void run() {
        int i = this.classId;
        if (i != 0) {
            this.activity.animateThirdLogoOut();
        } else {
            this.activity.startMainActivity();
        }
    }
}
