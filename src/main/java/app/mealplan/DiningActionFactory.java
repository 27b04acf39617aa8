/*
 * Deferred factory for one-shot UI effects. invoke reads a UiState and builds a new effect object
 * whose type depends on mode. For most modes this is a toast carrying the state's message from
 * ResultUtilsKt.messageOrEmpty, while a few modes read the loaded value itself.
 * DiningStateCollector uses mode 3 for errors.
 */
package app.mealplan;

import app.auth4.LoadedResultState;
import app.auth4.ResultUtilsKt;
import app.auth4.UiState;
import app.aftersales.Go2AftersaleRecordEffect;
import app.aftersales.ToastEffect;
import app.aftersales.ToastEffect2;
import app.login3.LoginThreeSuccessEffect;
import app.login3.LoginVersionToast;
import app.event2.FeedbackToast;
import app.account.delete.Go2SuccessEffect;
import app.auth5.JudgeHasBindClientMemberEffect;
import app.auth5.MeToastEffect;
import app.notice.NoticeToastEffect;
import app.order.detail2.OrderDetailToast;
import com.lorrara.android.data.model.OAuthToken;

import java.util.Collection;
import kotlin.jvm.functions.Function0;

public final class DiningActionFactory implements Function0 {
   /**
    * Selects the effect type; any value outside 0–28 falls through to the default branch.
    */
   public final int mode;
   public final UiState source;

   public DiningActionFactory(UiState source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      // Modes 0–4 give MealPlanDetailToast; 5, 6 and 8–11 give LoginVersionToast; 12 gives the
      // aftersales ToastEffect; 13–14 give ToastEffect2; 16–17 give MeToastEffect; 19 gives
      // NoticeToastEffect; 20–25 give OrderDetailToast; 26 gives FeedbackToast; 27 and the default
      // give the account-delete ToastEffect.
      switch(this.mode) {
      case 0:
         return new MealPlanDetailToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 1:
         return new MealPlanDetailToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 2:
         return new MealPlanDetailToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 3:
         return new MealPlanDetailToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 4:
         return new MealPlanDetailToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 5:
         return new LoginVersionToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 6:
         return new LoginVersionToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 7:
         // Requires source to be a LoadedResultState whose value is an OAuthToken; any other state
         // throws ClassCastException.
         return new LoginThreeSuccessEffect((OAuthToken)((LoadedResultState)this.source).value);
      case 8:
         return new LoginVersionToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 9:
         return new LoginVersionToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 10:
         return new LoginVersionToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 11:
         return new LoginVersionToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 12:
         return new ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
      case 13:
         return new ToastEffect2(ResultUtilsKt.messageOrEmpty(this.source));
      case 14:
         return new ToastEffect2(ResultUtilsKt.messageOrEmpty(this.source));
      case 15:
         // Reads the value through ResultUtilsKt.unwrapValue and casts it to String.
         return new Go2AftersaleRecordEffect((String)ResultUtilsKt.unwrapValue(this.source));
      case 16:
         return new MeToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
      case 17:
         return new MeToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
      case 18:
         // Also requires a LoadedResultState, here holding a Collection. An empty collection gives
         // false, and a list of two items gives true.
         return new JudgeHasBindClientMemberEffect(!((Collection)((LoadedResultState)this.source).value).isEmpty());
      case 19:
         return new NoticeToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
      case 20:
         return new OrderDetailToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 21:
         return new OrderDetailToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 22:
         return new OrderDetailToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 23:
         return new OrderDetailToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 24:
         return new OrderDetailToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 25:
         return new OrderDetailToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 26:
         return new FeedbackToast(ResultUtilsKt.messageOrEmpty(this.source));
      case 27:
         return new app.account.delete.ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
      case 28:
         // The unwrapped value may be any Number and is converted with longValue: an Integer 42
         // becomes 42L, and a fractional value is truncated.
         return new Go2SuccessEffect(((Number)ResultUtilsKt.unwrapValue(this.source)).longValue());
      default:
         return new app.account.delete.ToastEffect(ResultUtilsKt.messageOrEmpty(this.source));
      }
   }
}
