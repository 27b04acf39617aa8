/*
 * A zero-argument action that reads or writes a Compose MutableState and passes the result to a
 * stored callback, with kind selecting the behaviour. Kinds 1 and 2 are identical: they flatten
 * the product lists of every section in the state's List, map each product through the callback
 * and return the new list instead of Unit. Every other kind returns Unit. TitleBarContent builds
 * kind 4 to send the state's current string on a tap.
 */
package app.addface;

import androidx.compose.runtime.MutableState;

import app.order.model.Product;
import app.order.model.SectionV1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StateAction implements Function0 {
  public final Function1 onResult;
  public final int kind;
  public final MutableState state;

  public StateAction(MutableState mutableState, Function1 receiveEvviDorState, int kind) {
    this.kind = kind;
    this.state = mutableState;
    this.onResult = receiveEvviDorState;
  }

  public StateAction(Function1 receiveEvviDorState, MutableState mutableState, int kind) {
    this.kind = kind;
    this.onResult = receiveEvviDorState;
    this.state = mutableState;
  }
    
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        // Kind 0 hands the callback the negation of the stored Boolean but does not write the
        // state, so the callback must store it if it should persist. If the state holds null,
        // unboxing throws NullPointerException.
        Boolean n = (Boolean)this.state.getValue();
        n = !n;
        this.onResult.invoke(n);
        break;
      }
      case 1: {
        Iterable iterable = (Iterable)(List)this.state.getValue();
        ArrayList arrayList = new ArrayList();
        for (SectionV1 sectionV1 : (Iterable<SectionV1>) iterable) {
          // Products are appended in section order. For example, sections holding 2 and 3 products
          // give a 5-element list.
          CollectionsKt.addAll(arrayList, (Iterable) sectionV1.getProductList());
        }
        // The flattened list is a collection, so its size becomes the initial capacity.
        ArrayList products = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Product product : (ArrayList<Product>) arrayList) {
          // The callback must return a Product, or the cast throws ClassCastException.
          products.add((Product) this.onResult.invoke(product));
        }
        return products;
      }
      case 2: {
        Iterable iterable = (Iterable)(List)this.state.getValue();
        ArrayList arrayList = new ArrayList();
        for (SectionV1 sectionV1 : (Iterable<SectionV1>) iterable) {
          CollectionsKt.addAll(arrayList, (Iterable) sectionV1.getProductList());
        }
        ArrayList products = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Product product : (ArrayList<Product>) arrayList) {
          products.add((Product) this.onResult.invoke(product));
        }
        return products;
      }
      case 3: {
        Boolean n = Boolean.FALSE;
        // The state is cleared before the callback runs, so the callback already sees false in the
        // state.
        this.state.setValue(n);
        this.onResult.invoke(n);
        break;
      }
      case 4: {
        String s = (String)this.state.getValue();
        this.onResult.invoke(s);
        break;
      }
      default: {
        String s = (String)this.state.getValue();
        // Newlines become spaces before trimming. For example, "  a\nb \n" becomes "  a b  " and
        // then "a b".
        s = StringsKt.replace(s, "\n", " ", false);
        s = StringsKt.trim((CharSequence) s).toString();
        this.onResult.invoke(s);
      }
    }
    return Unit.INSTANCE;
  }
}
