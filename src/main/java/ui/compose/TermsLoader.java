/*
 * Works on a TermsDialog in one of two ways. Kind 0 loads the terms list from its arguments. Any
 * other kind records agreement by sending the ids of the terms currently held in contentState to
 * the recharge action LiveData, then calls fragment.H().
 */
package ui.compose;

import android.os.Bundle;

import app.network2.RequestType;

import com.lorrara.checkout.android.model.recharge.Terms;
import com.lorrara.checkout.android.viewmodel.AgreeTermsAction;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TermsLoader implements Function0 {

   // selects which lambda body runs
   public final int kind;
   public final TermsDialog fragment;

   public TermsLoader(TermsDialog fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      TermsDialog fragment = this.fragment;
      switch (kind) {
         case 0: {
            int stable = TermsDialog.$stable;
            Bundle arguments = fragment.getArguments();
            ArrayList parcelableArrayList;
            if (arguments != null) {
               parcelableArrayList = arguments.getParcelableArrayList("param_terms_list");
               if (parcelableArrayList != null) {
                  return parcelableArrayList;
               }
            }
            // Without arguments or the list key, a new empty list is returned, so callers never
            // get null.
            parcelableArrayList = new ArrayList<>();
            return parcelableArrayList;
         }
         default: {
            int stable = TermsDialog.$stable;
            androidx.lifecycle.MutableLiveData liveData = fragment.getViewModel().actionLiveData(RequestType.RECHARGE);
            Iterable value = (ArrayList) fragment.contentState.getValue();
            // Sizes the list to the collection's size, or to 10 if the value is not a Collection.
            ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
            for (Terms terms : (Iterable<Terms>) value) {
               ids.add(terms.getId());
            }
            // setValue is the LiveData main-thread setter, so this branch must run on the main
            // thread. The action is posted before fragment.H() is called.
            liveData.setValue(new AgreeTermsAction(ids));
            fragment.H();
            return Unit.INSTANCE;
         }
      }
   }
}
