/*
 * Runs one of two actions on a ComposeScreenHost. Kind 0 returns its cafeteria id argument, and
 * any other kind runs the host's viewModel callback if it is set and then calls fragment.H().
 */
package ui.compose;

import app.event2.ActionRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CafeteriaIdReader implements Function0 {

   // selects which lambda body runs
   public final int kind;
   public final ComposeScreenHost fragment;

   public CafeteriaIdReader(ComposeScreenHost fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      ComposeScreenHost fragment = this.fragment;
      switch (kind) {
         case 0: {
            int stable = ComposeScreenHost.stable;
            // requireArguments throws IllegalStateException when the fragment has no arguments. A
            // missing key only turns into an empty string.
            String string = fragment.requireArguments().getString("param_cafeteria_id");
            return string == null ? "" : string;
         }
         default: {
            ActionRunnable callback = fragment.viewModel;
            if (callback != null) {
               callback.invoke();
            }
            fragment.H();
            return Unit.INSTANCE;
         }
      }
   }
}
