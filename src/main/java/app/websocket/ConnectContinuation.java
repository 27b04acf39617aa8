/*
 * Continuation object for SocketManager.reconnect, holding the resumed result and state label
 * between suspensions.
 */
package app.websocket;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SocketManager client;

    public ConnectContinuation(SocketManager client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result and sets the sign bit of label before passing this
        // continuation back into reconnect with a null second argument.
        this.label = (this.label | 0x80000000);
        return SocketManager.reconnect(this.client, null, this);
    }
}
