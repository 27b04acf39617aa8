/*
 * Coroutine body that launches an activity-result launcher with a fixed Uri. Both the two-argument
 * invoke (create, then invokeSuspend) and the no-argument invoke end in one launcher.launch(uri)
 * call and return Unit.
 */
package app.aftersales;

import androidx.activity.result.ActivityResultLauncher;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UriLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher launcher;
    public final Uri uri;

    public UriLauncher(ActivityResultLauncher uriContract, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.launcher = uriContract;
        this.uri = uri;
    }

    /** PhotoCaptureTask's form: built outside a coroutine and run at once by {@link #invoke()}. */
    public UriLauncher(ActivityResultLauncher launcher, Uri uri) {
        this(launcher, uri, null);
    }

    /** Launches the capture into uri at once, as a run of the coroutine does. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UriLauncher(launcher, uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. Each run gets a fresh instance over the same launcher and
        // Uri.
        UriLauncher launcher = (UriLauncher) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // There is one launch per invocation, so calling invoke twice launches twice with the same
        // Uri.
        this.launcher.launch(this.uri);
        return Unit.INSTANCE;
    }
}
