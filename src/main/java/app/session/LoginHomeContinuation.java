/*
 * Keeps the suspended state of MessageHandler.handleResult between resumptions: invokeSuspend
 * stores the resumed value in result, flags label, and passes this object back to handleResult so
 * it can resume from its own fields.
 */
package app.session;

import app.auth4.LoadedResultState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.flow.MessageHandler;

public final class LoginHomeContinuation extends ContinuationImpl {
	public LoadedResultState response;
	public Object result;
	public int label;
	public final MessageHandler owner;

	public LoginHomeContinuation(MessageHandler owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks the call as a resumption.
		this.label |= 0x80000000;
		return this.owner.handleResult(null, this);
	}
}
