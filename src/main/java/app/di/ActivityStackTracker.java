/*
 * Keeps the application's activityStack of weak activity references in step with the foreground
 * activity. Each resume pushes the resumed activity, each pause pops it again if it is still on
 * top, and both log the new size. Resuming MainActivity or WelcomeActivity empties the stack
 * first, so that activity starts a fresh one. The create, start, stop, save and destroy callbacks
 * do nothing.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.utils.LogUtils;
import com.lorrara.android.home.MainActivity;
import com.lorrara.android.home.WelcomeActivity;

import java.lang.ref.WeakReference;

public final class ActivityStackTracker implements Application.ActivityLifecycleCallbacks {

    public final MyApplication application;

    public ActivityStackTracker(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        MyApplication application = this.application;
        // hasActivities is checked before peek is reached. The pop happens only when the top
        // entry's referent is this very activity; a top entry for another activity, or one whose
        // referent has been cleared, stays in place.
        if (application.hasActivities() && (Activity) ((WeakReference) application.activityStack.peek()).get() == activity) {
            application.activityStack.pop();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("activityStack.size()=");
        sb.append(application.activityStack.size());
        LogUtils.logString(sb.toString());
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if ((activity instanceof MainActivity) || (activity instanceof WelcomeActivity)) {
            this.application.activityStack.clear();
        }
        this.application.activityStack.push(new WeakReference(activity));
        StringBuilder sb = new StringBuilder();
        sb.append("activityStack.size()=");
        sb.append(this.application.activityStack.size());
        LogUtils.logString(sb.toString());
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
