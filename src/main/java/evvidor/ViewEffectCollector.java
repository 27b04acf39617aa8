/*
 * A coroutine body run once for each emitted Event, turning view effects into navigation. create
 * stores the event in a fresh instance, and invokeSuspend then checks its type. Events that are
 * not a ViewEffect are ignored. Each of the three known effects first calls leaveGiftPage and then
 * navigates. Both sorry-tips branches navigate with a SerializableSorryTipsData built from a
 * message and a need-login flag. Any other ViewEffect throws NoWhenBranchMatchedException, so a
 * new effect type needs its own branch here.
 */
package evvidor;

import api.input.OrderType;

import app.errors.Event;

import app.order.model.SerializableSorryTipsData;

import app.ui4.MessageState;

import com.lorrara.android.data.model.EvviDorSorryTipsData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

import app.order.detail2.OrderDetailScreens;

import navigation.BackStacksKt;
import api.input.QrCodeType;

public final class ViewEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * create sets this field and invokeSuspend reads it, so create must run first, as invoke
   * arranges.
   */
  public Object event;
  public final NavHostController navigator;
  public final MessageState model;
  
  public ViewEffectCollector(MessageState state, Continuation completion, NavHostController navigator) {
    super(2, completion);
    this.model = state;
    this.navigator = navigator;
  }

  @Override
  public final Continuation create(Object object, Continuation completion) {
    ViewEffectCollector collector = new ViewEffectCollector(this.model, completion, this.navigator);
    Object query = object;
    collector.event = query;
    return collector;
  }

  @Override
  public final Object invoke(Object object, Object object1) {
    return ((ViewEffectCollector) this.create((Event) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    Event event = (Event) this.event;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(object);
    // Events outside ViewEffect fall through and return Unit without navigating.
    if (event instanceof ViewEffect) {
      ViewEffect viewEffect = (ViewEffect) event;
      if (viewEffect instanceof Go2OrderDetailEffect) {
        BackStacksKt.leaveGiftPage(this.navigator);
        // Opens the order as Takeaway, using the effect's order number and message. The two nulls
        // and 92 are passed as given.
        OrderDetailScreens.navigateToOrder(this.navigator, ((Go2OrderDetailEffect) viewEffect).getOrderNo(), OrderType.Takeaway, null, null, ((Go2OrderDetailEffect) viewEffect).getMessage(), 92);
      } else if (viewEffect instanceof SorryTipsEffect) {
        BackStacksKt.leaveGiftPage(this.navigator);
        EvviDorSorryTipsData evviDorSorryTipsData = ((SorryTipsEffect) viewEffect).getSorryTipsData();
        this.navigator.navigate(new SerializableSorryTipsData(evviDorSorryTipsData.getMessage(), evviDorSorryTipsData.getNeedLogin()));
      } else if (viewEffect instanceof NoClaimPermissionEffect) {
        BackStacksKt.leaveGiftPage(this.navigator);
        // needLogin is fixed at false. The QrCodeType passed here does not reach the route, which
        // carries only the message and needLogin.
        EvviDorSorryTipsData evviDorSorryTipsData = new EvviDorSorryTipsData(((NoClaimPermissionEffect) viewEffect).getMessage(), false, QrCodeType.UNKNOWN__);
        this.navigator.navigate(new SerializableSorryTipsData(evviDorSorryTipsData.getMessage(), evviDorSorryTipsData.getNeedLogin()));
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }
    return Unit.INSTANCE;
  }
}
