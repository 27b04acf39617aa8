// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import app.http.HttpResponseBase;
import app.net.coroutines.CoroutineConfig;
import app.ui5.BillApi;
import app.ui5.ResultUtils;
import app.ui6.ResponseBodyKt;
import io.copy.ChannelCopyKt;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A suspend lambda whose receiver is a response: when the request carries a CoroutineConfig
 * attribute, it copies the response body through that config into a new channel, then executes the
 * call with that channel wrapped in an AddressRemark and awaits the result.
 */
public final class ClientCallInterceptor extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;

    public ClientCallInterceptor(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each invocation gets its own instance, created with arity 2 and holding the receiver, so
        // no per-call state is shared between runs.
        ClientCallInterceptor r = new ClientCallInterceptor(2, completion);
        r.receiver = value;
        return r;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Runs the body at once, with Unit as the resume value.
        return ((ClientCallInterceptor) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        HttpResponseBase response = (HttpResponseBase) this.receiver;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure result.
        ResultUtils.throwIfFailure($result);

        // The config is read from the request attributes under PageSelectedEvent.CONFIG_KEY.
        CoroutineConfig config = (CoroutineConfig) response.getCall().getRequest().getAttributes().get(PageSelectedEvent.CONFIG_KEY);

        // No config attached to the request
        if (config == null) {
            // Returns null without copying the body or executing the call.
            return null;
        }

        ByteReadChannel channel = ChannelCopyKt.copyTo(
                response.getBody(),
                response.getCoroutineContext(),
                ResponseBodyKt.responseBody(response),
                config
        );

        // Whatever await produces is returned as the lambda's result.
        return BillApi.execute(
                response.getCall(),
                new AddressRemark(channel, 0)
        ).await();
    }
}
