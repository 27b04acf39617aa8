/*
 * Offers runtime permission checks and requests for a FragmentActivity through RxJava, using a
 * helper built from the activity's fragment manager. isGranted asks the activity behind helper.l()
 * directly. request merges a trigger item with a source reflecting the pending-request state, maps
 * the result through further RxJava stages, and groups the output per call.
 */
package app.permission;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.amap.api.col._3sl.R4_2;
import com.amap.api.col._3sl.S0_2;

import io.sentry.hints.i;

import io.reactivex.Observable;

public final class PermissionRequester {
    public static final Object LOCK = new Object();
    public S0_2 helper;

    public PermissionRequester(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        this.helper = new S0_2(this, fragmentManager);
    }

    public final boolean isGranted(String permission) {
        Context activity = this.helper.l().getActivity();
        if (activity == null) {
            throw new IllegalStateException("This fragment must be attached to an activity.");
        }
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as not granted.
        return activity.checkSelfPermission(permission) == 0;
    }

    public final Observable request(String... permissions) {
        Object lock = PermissionRequester.LOCK;
        Observable trigger = Observable.just(lock);
        // Checked before any subscription happens, so an empty call fails right away instead of
        // producing an Observable.
        if (permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        int length = permissions.length;
        int index = 0;
        Observable pending;
        // emits only when every permission already has a pending request
        while (true) {
            if (index >= length) {
                pending = Observable.just(lock);
                break;
            }
            String permission = permissions[index];
            if (!this.helper.l().pendingRequests.containsKey(permission)) {
                // One permission with no pending entry makes this source empty, so only the
                // trigger item reaches the merge.
                pending = Observable.empty();
                break;
            }
            index++;
        }
        Observable[] sources = {trigger, pending};
        // Merges the trigger and pending sources, then maps each item through the requester with
        // unbounded concurrency.
        Observable requested = Observable.mergeArray(sources).flatMap(new R4_2(this, false, permissions, 12), Integer.MAX_VALUE);
        // buffer(count) collects emissions into lists of one item per requested permission before
        // the final flatMap; three permissions give lists of three.
        int count = permissions.length;
        return requested.buffer(count).flatMap(new i(6), Integer.MAX_VALUE);
    }

    public PermissionRequester() {
    }
}
