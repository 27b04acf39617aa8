/*
 * Reads one launch argument of a PayResultDialogFragment each time it is invoked, with kind
 * choosing which one: a float ratio for kind 0, a DirectQueryResult for kind 1, and a boolean flag
 * for any other kind. Each read goes back to getArguments rather than caching a value.
 */
package ui.compose;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorrara.checkout.android.model.pay.DirectQueryResult;

import kotlin.jvm.functions.Function0;

public final class ArgumentReader implements Function0 {

   // selects which lambda body runs
   public final int kind;
   public final PayResultDialogFragment fragment;

   public ArgumentReader(PayResultDialogFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Fragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            int stable = PayResultDialogFragment.$stable;
            Bundle arguments = fragment.getArguments();
            // With no arguments bundle the ratio falls back to 1.0F. A bundle that lacks the key
            // instead yields getFloat's own default of 0.0F.
            return arguments != null ? arguments.getFloat("param_start_y_ratio") : 1.0F;
         }
         case 1: {
            int stable = PayResultDialogFragment.$stable;
            Bundle arguments = fragment.getArguments();
            DirectQueryResult result = null;
            DirectQueryResult parcelable;
            if (arguments != null) {
               parcelable = (DirectQueryResult) arguments.getParcelable("param_direct_query_result");
            } else {
               parcelable = null;
            }
            // Returns null when there is no bundle or no parcelable under the key.
            return parcelable != null ? parcelable : result;
         }
         default: {
            int stable = PayResultDialogFragment.$stable;
            BaseBundle arguments = fragment.getArguments();
            return arguments != null ? arguments.getBoolean("param_direct_show_result") : false;
         }
      }
   }
}
