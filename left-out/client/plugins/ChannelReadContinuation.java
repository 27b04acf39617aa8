// Not built: Ktor client's call and plugin internals under app names; nothing in the app uses them (the app configures the real io.ktor.client plugins); see README "Left out".
package client.plugins;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the channel across suspensions of ExtraInfoAdapter.readChannel. Resuming re-enters that
 * method with this continuation and returns its result.
 */
public final class ChannelReadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ByteReadChannel channel;

    public ChannelReadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ExtraInfoAdapter.readChannel(null, this);
    }
}
