package account.join;

import app.order.model.AccountInfo;

import app.order.model.ClientMemberAccount;

import kotlin.ResultKt;

import androidx.lifecycle.ViewModelKt;

import com.lorrara.android.data.model.OAuthToken;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the AccountInfo passed to create; invokeSuspend reads it back.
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
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The account must be non-null; a null one fails on the clientMember read.
      AccountInfo account = (AccountInfo) this.data;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ClientMemberAccount member = account.clientMember;
      List list;
      if (member != null) {
         list = member.entries;
      } else {
         list = null;
      }

      // A missing client member and a null entry list both become the empty list, so TokenLoader
      // never receives null entries.
      List entries = list == null ? EmptyList.INSTANCE : list;
      JoinViewModel viewModel;
      OAuthToken token;
      // The step continuation is built first and handed to TokenLoader with the same view model
      // and token.
      LoginStepContinuation step = new LoginStepContinuation(viewModel = this.viewModel, account, token = this.token, null);
      // The loader is launched without waiting on it, so this method returns Unit immediately.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TokenLoader(viewModel, token, step, entries, null));
      return Unit.INSTANCE;
   }
}
