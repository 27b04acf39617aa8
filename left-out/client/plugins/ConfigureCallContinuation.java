// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import app.net.headers.AttributeKey;
import io.ktor.util.Attributes;
import app.ui5.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import request.ViewHost;

/**
 * A suspend lambda run with a ViewHost receiver that stores, in the host's attributes under
 * LoginPage.FOLLOW_REDIRECTS_KEY, a supplier returning the followRedirects flag captured at
 * construction.
 */
public final class ConfigureCallContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final boolean followRedirects;

    public ConfigureCallContinuation(boolean followRedirects, Continuation completion) {
        super(2, completion);
        this.followRedirects = followRedirects;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance must be given the flag explicitly, because the flag is final and the
        // receiver does not carry it.
        ConfigureCallContinuation r = new ConfigureCallContinuation(followRedirects, completion);
        r.receiver = value;
        return r;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ConfigureCallContinuation continuation = (ConfigureCallContinuation) create((ViewHost) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, so invoke always returns Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ViewHost viewHost = (ViewHost) receiver;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        Attributes attributes = viewHost.attributes;
        // The flag is copied into a local so the stored lambda captures a fixed value; for
        // example, a lambda constructed with false stores a supplier that yields Boolean.FALSE on
        // every call.
        final boolean follow = followRedirects;
        AttributeKey key = LoginPage.FOLLOW_REDIRECTS_KEY;
        attributes.put(key, () -> Boolean.valueOf(follow));
        return Unit.INSTANCE;
    }
}
