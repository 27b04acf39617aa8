/*
 * Holds the suspended state of WebSocketObserver.retryConnection. On resumption, invokeSuspend
 * records the result and sets label's sign bit. It then calls retryConnection again with null
 * arguments and this object, which carries result, label and state.
 */
package app.lorrara.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.websocket.SocketListener;

public final class ResultContinuation extends ContinuationImpl {

	public Object result;
	public int label;
	public SocketListener state;

	public final WebSocketObserver owner;

    public ResultContinuation(final WebSocketObserver owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryConnection(null, null, this);
    }
}
