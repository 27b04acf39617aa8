package app.aftersales;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Passes uri to launcher.a once per invocation, without suspending.
 */
public final class UriLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final c.k_2 launcher;
    public final Uri uri;

    public UriLauncher(c.k_2 uriContract, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.launcher = uriContract;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming argument is ignored, and the new instance reuses the captured launcher and
        // uri.
        return new UriLauncher(launcher, uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UriLauncher launcher = (UriLauncher) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e6.m5_2.c(obj);
        this.launcher.a(this.uri);
        return Unit.INSTANCE;
    }
}
