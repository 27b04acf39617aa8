/*
 * Replays one of two composables on a captured tableContent value: kind 0 calls
 * com.bumptech.glide.c_2.a and every other kind calls ToastHelper.SanitationCertificateContent.
 * Both take the Composer from the first invoke argument, ignore the second, and pass the fixed
 * changed value from updateChangedFlags(1).
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorrara.android.common.utils.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeLambda implements Function2 {

   // selects which lambda body runs
   public final int kind;
   public final th.e_2 tableContent;

   /**
    * The middle int is not stored and has no effect.
    */
   public ThemeLambda(th.e_2 tableContent, int unused, int kind) {
      this.kind = kind;
      this.tableContent = tableContent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      switch (kind) {
         case 0: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            com.bumptech.glide.c_2.a(tableContent, composer, changed);
            break;
         }
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            ToastHelper.SanitationCertificateContent(tableContent, composer, changed);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
