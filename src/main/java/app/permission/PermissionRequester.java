package app.permission;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.rx.view.MultiSourceObservable;

import com.amap.api.col._3sl.R4_2;
import com.amap.api.col._3sl.S0_2;

import io.sentry.hints.i;

import java.util.Objects;

import rx.Observable;
import rx.functions.ScalarCallable;
import rx.internal.ObjectHelper;
import rx.operators.BufferObservable;
import rx.operators.EmptyObservable;
import rx.operators.JustObservable;
import rx.util.ArrayListSupplier;

public final class PermissionRequester {
    /**
     * Shared placeholder item that starts the request pipeline; only its emission matters.
     */
    public static final Object LOCK = new Object();
    public S0_2 helper;

    public PermissionRequester(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        this.helper = new S0_2(this, fragmentManager);
    }

    public final boolean isGranted(String permission) {
        Context activity = this.helper.l().getActivity();
        // The helper fragment must be attached before permissions can be checked.
        if (activity == null) {
            throw new IllegalStateException("This fragment must be attached to an activity.");
        }
        // 0 is PackageManager.PERMISSION_GRANTED.
        return activity.checkSelfPermission(permission) == 0;
    }

    public final Observable request(String... permissions) {
        Object lock = PermissionRequester.LOCK;
        JustObservable trigger = Observable.just(lock);
        // An empty array throws before any pipeline runs.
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
                pending = EmptyObservable.INSTANCE;
                break;
            }
            index++;
        }
        Observable[] sources = {trigger, pending};
        // Merges the trigger and pending sources, flattens them, then maps each item through the
        // requester with unbounded concurrency.
        Observable requested = new MultiSourceObservable(sources, 2).flatMap(ObjectHelper.IDENTITY, 2).flatMap(new R4_2(this, false, permissions, 12), Integer.MAX_VALUE);
        int count = permissions.length;
        ScalarCallable bufferSupplier = ArrayListSupplier.asSupplier();
        // count is always at least 1 here, because an empty array has already thrown.
        ObjectHelper.verifyPositive(count, "count");
        ObjectHelper.verifyPositive(count, "skip");
        Objects.requireNonNull(bufferSupplier, "bufferSupplier is null");
        // Collects exactly one result per permission before the final step. For example, 3
        // permissions give one list of 3.
        return new BufferObservable(requested, count, count, bufferSupplier).flatMap(new i(6), Integer.MAX_VALUE);
    }

    public PermissionRequester() {
    }
}
