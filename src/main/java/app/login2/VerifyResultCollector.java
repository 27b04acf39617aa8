/*
 * Coroutine body that reacts to one event from a verification flow. Events that are not a
 * VerifyResult are ignored. The two toast results are passed to CommonUtils.registerHandler with
 * the matching MessageState, and a success result calls VerificationScreens.trackSmsSend on the
 * NavHostController. create stores the event, and invoke runs the body at once without suspending.
 */
package app.login2;

import app.errors.Event;
import app.settings.AccountAction;
import app.ui4.MessageState;
import app.util.CommonUtils;
import app.auth3.VerificationScreens;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class VerifyResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the event for this run; create sets it before invokeSuspend reads it, and the
    * constructor leaves it null.
    */
   public Object verifyInput;
   public final MessageState withoutCodeStrategy;
   public final MessageState withCodeStrategy;
   public final NavHostController store;
   public final LoginViewModel state;

   /**
    * The constructor takes the continuation second, between the two MessageState values, and
    * create keeps that argument order.
    */
   public VerifyResultCollector(MessageState var1, Continuation var2, MessageState var3, NavHostController var4, LoginViewModel var5) {
      super(2, var2);
      this.withoutCodeStrategy = var1;
      this.withCodeStrategy = var3;
      this.store = var4;
      this.state = var5;
   }

   @Override
   public final Continuation create(Object var1, Continuation var2) {
      VerifyResultCollector var10000 = new VerifyResultCollector(this.withoutCodeStrategy, var2, this.withCodeStrategy, this.store, this.state);
      var10000.verifyInput = var1;
      return (Continuation)var10000;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      VerifyResultCollector var3 = (VerifyResultCollector)this.create((Event)var1, (Continuation)var2);
      Unit var4 = Unit.INSTANCE;
      var3.invokeSuspend(var4);
      return var4;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // The event is cast from verifyInput; any value that is not an Event throws
      // ClassCastException here.
      Event event = (Event)this.verifyInput;
      Object var10000 = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      if(event instanceof VerifyResult) {
         VerifyResult result = (VerifyResult)event;
         if(result instanceof UserBindedToast) {
            CommonUtils.registerHandler(this.withoutCodeStrategy, ((UserBindedToast)result).text);
         } else if(result instanceof ToastAndJumpEffect) {
            CommonUtils.registerHandler(this.withCodeStrategy, ((ToastAndJumpEffect)result).text);
         } else {
            if(!(result instanceof VerifySuccessEffect)) {
               // Any VerifyResult other than the three handled kinds ends in
               // NoWhenBranchMatchedException.
               throw new NoWhenBranchMatchedException();
            }

            AccountAction var4 = AccountAction.MOBILE_CU_VERIFIED;
            // The current value of getErrorMessage(), cast to String, is what trackSmsSend
            // receives as the mobile number.
            String mobileNumber = (String)this.state.getErrorMessage().getValue();
            String code = ((VerifySuccessEffect)result).text;
            VerificationScreens.trackSmsSend(this.store, var4, mobileNumber, code, null, null, null, null, null, 248);
         }
      }

      return Unit.INSTANCE;
   }
}
