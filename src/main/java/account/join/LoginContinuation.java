/*
 * Coroutine body that runs once an AccountInfo is available. It collects the client member's
 * entries and launches a TokenLoader for the view model's token, with a LoginStepContinuation as
 * the follow-up step. invoke builds a fresh instance that carries the account in data and runs it
 * with Unit. invokeSuspend does its work without suspending and returns Unit.
 */
package account.join;

import app.order.model.AccountInfo;

import app.order.model.ClientMemberAccount;

import app.ui5.ResultKt;

import androidx.lifecycle.g0_2;

import com.lorrara.android.data.model.OAuthToken;

import java.util.List;

import collections.EmptyList;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import functions.Function2;

import core.Unit;

import async.CoroutineLauncher;

public final class LoginContinuation extends SuspendLambda implements Function2 {
   /**
    * Holds the AccountInfo passed to create; invokeSuspend reads it, so it must be set before that
    * runs.
    */
   public Object data;
   public final JoinViewModel viewModel;
   public final OAuthToken token;

   public LoginContinuation(JoinViewModel viewModel, OAuthToken token, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.token = token;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      LoginContinuation lambda = new LoginContinuation(this.viewModel, this.token, continuation);
      lambda.data = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object account, Object continuation) {
      LoginContinuation lambda = (LoginContinuation) this.create((AccountInfo) account, (Continuation) continuation);
      Unit unit = Unit.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      AccountInfo account = (AccountInfo) this.data;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwIfFailure(result);
      // A null account throws here. A missing clientMember, or one whose entries is null, falls
      // back to EmptyList.a, so TokenLoader never receives a null list.
      ClientMemberAccount member = account.clientMember;
      List list;
      if (member != null) {
         list = member.entries;
      } else {
         list = null;
      }

      List entries = list == null ? EmptyList.a : list;
      JoinViewModel viewModel;
      OAuthToken token;
      LoginStepContinuation step = new LoginStepContinuation(viewModel = this.viewModel, account, token = this.token, null);
      // The Job returned by launch is not kept; this body returns Unit at once and does not wait
      // for TokenLoader.
      CoroutineLauncher.launch(g0_2.i(viewModel), null, null, new TokenLoader(viewModel, token, step, entries, null), 3);
      return Unit.a;
   }
}
