/*
 * Flow collector that turns each UiState into MenuViewModel updates. A loaded state applies one
 * reducer and then sets an ActionLambda over the items, and an empty state applies another
 * reducer. An error applies a third reducer, then either launches MultiCaseLambda through
 * launchWithLoading when the token has expired, or sets a toast built by DiningActionFactory mode
 * 3.
 */
package app.mealplan;

import app.auth4.EmptyResultState;
import app.auth4.LoadedResultState;
import app.auth4.ResultUtilsKt;
import app.auth4.UiError;
import app.auth4.UiState;
import app.calendar.ActionLambda;
import app.login2.StateReducer;
import ui.compose.MultiCaseLambda;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DiningStateCollector implements FlowCollector {
   public final MenuViewModel state;
   /**
    * Forwarded as the third argument of launchWithLoading on the token-expired path.
    */
   public final boolean enabled;
   public final List items;
   public final List filters;

   public DiningStateCollector(MenuViewModel var1, boolean var2, List var3, List var4) {
      this.state = var1;
      this.enabled = var2;
      this.items = var3;
      this.filters = var4;
   }

   @Override
   public final Object emit(Object $result, Continuation var2) {
      UiState mapper = (UiState)$result;
      List items = this.items;
      MenuViewModel state = this.state;
      if(mapper instanceof LoadedResultState) {
         state.reduce(new StateReducer(22));
         // The reducer is applied before setState is called with the ActionLambda.
         state.setState(new ActionLambda(items, state, 20));
      } else if(mapper instanceof EmptyResultState) {
         state.reduce(new StateReducer(23));
      } else {
         if(!(mapper instanceof UiError)) {
            // A UiState that is none of the three known kinds ends in
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
         }

         state.reduce(new StateReducer(24));
         if(ResultUtilsKt.isTokenExpired((UiError)mapper)) {
            MultiCaseLambda var4 = new MultiCaseLambda(22, state, items, this.filters);
            MenuViewModel.launchWithLoading(state, false, this.enabled, var4, 4);
         } else {
            // Mode 3 yields a MealPlanDetailToast carrying the error's message from
            // messageOrEmpty.
            state.setState(new DiningActionFactory(mapper, 3));
         }
      }

      return Unit.INSTANCE;
   }
}
