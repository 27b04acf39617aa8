/*
 * Actions and predicates over AfterSalesViewModel, selected by kind. Kind 0 clears loadingState
 * and kind 1 sends the CardController event, and both return Unit. Kinds 2 and 4 report whether
 * any submit-result value is true, and kinds 3 and 5 whether an after-sales policy is present.
 * Every other kind reports whether the trimmed description is non-empty.
 */
package app.aftersales;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValidityCheck implements Function0 {
    public final int kind;
    public final AfterSalesViewModel owner;

    public ValidityCheck(AfterSalesViewModel afterSalesViewModel, int i) {
        this.kind = i;
        owner = afterSalesViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Writing false replaces the flow's current value, and collectors are notified
                // only if it differs from the value already held.
                MutableStateFlow mutableStateFlow = this.owner.loadingState;
                Boolean value = Boolean.FALSE;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(value);
                break;
            }
            case 1:
                this.owner.sendEvent(CardController.INSTANCE);
                break;
            case 2: {
                // true when any of the map's values is true
                Iterable iterable = (Iterable) this.owner.submitResult.values();
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if ((Boolean) it.next()) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 3:
                return this.owner.afterSalesPolicy.getValue() != null;
            case 4: {
                // This uses the same rule as kind 2. An empty map gives false, the first true
                // value returns true, and each value must be a non-null Boolean to unbox.
                Collection values = this.owner.submitResult.values();
                if (values == null || !values.isEmpty()) {
                    Iterator it2 = values.iterator();
                    while (it2.hasNext()) {
                        if ((Boolean) it2.next()) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 5:
                return this.owner.afterSalesPolicy.getValue() != null;
            default:
                // Whitespace-only text counts as empty: "  " trims to "" and gives false, while "
                // a " gives true.
                return StringsKt.trim((CharSequence) this.owner.description.getValue()).toString().length() > 0;
        }
        return Unit.INSTANCE;
    }
}
