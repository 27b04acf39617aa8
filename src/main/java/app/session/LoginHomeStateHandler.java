/*
 * Implements a two-argument suspend function over SuspendLambda. create makes a fresh copy holding
 * the same state and navigator and stores the event in L$0. invoke builds that copy and runs its
 * body once. invokeSuspend reads the event back from L$0.
 */
package app.session;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.errors.Event;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui4.MessageState;

import app.order.model.PrivacyAgreement;

import androidx.navigation.NavHostController;

import app.cart.detail.PrivacyAgreementUi;

import kotlin.ResultKt;

/**
 * A coroutine body for one Event. Only a PrivacyAgreementEffect acts, passing its PrivacyAgreement and the
 * navigator to trackPrivacyAgreement. Every other event is ignored.
 */
public final class LoginHomeStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Holds the Event for one run and is set only by create. On an instance not made through
	 * create it is null, which fails the instanceof check, so the body just returns Unit.
	 */
	public Object L$0;
	public final MessageState $state;
	public final NavHostController $navigator;

	public LoginHomeStateHandler(MessageState messageState, Continuation continuation, NavHostController navigator) {
		super(2, continuation);
		this.$state = messageState;
		this.$navigator = navigator;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		LoginHomeStateHandler handler = new LoginHomeStateHandler(this.$state, continuation, this.$navigator);
		handler.L$0 = obj;
		return handler;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		// The cast to Event throws ClassCastException for any other argument, before any work is
		// done.
		LoginHomeStateHandler handler = (LoginHomeStateHandler) create((Event) obj, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		// The body has no suspension point and always returns Unit, so its result is not examined
		// and Unit is returned directly.
		handler.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Event event = (Event) this.L$0;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the resumed value is a failed Result. invoke passes Unit, so this only
		// matters when the coroutine machinery resumes it with a failure.
		ResultKt.throwOnFailure(obj);
		if (event instanceof PrivacyAgreementEffect) {
			PrivacyAgreementEffect failure = (PrivacyAgreementEffect) event;
			if (!(failure instanceof PrivacyAgreementEffect)) {
				throw new NoWhenBranchMatchedException();
			}
			PrivacyAgreement privacyAgreement = failure.data;
			PrivacyAgreementUi.trackPrivacyAgreement(this.$navigator, privacyAgreement);
		}
		return Unit.INSTANCE;
	}
}
