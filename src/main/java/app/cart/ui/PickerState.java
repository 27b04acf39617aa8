/*
 * Holds the shared state of one picker: a count, four function slots, the selection rule, and a
 * snapshot-backed selected index that CounterAction raises and ErrorMessageAction reads. The
 * constructor takes defaultIndex before count.
 */
package app.cart.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.Function;

import app.aftersales.DispatchLambda;

public final class PickerState {
     public final int count;
      public final Function<?> iconState;
     public final Function<?> actionState;
      public final Function<?> subtitleState;
      public final Function<?> titleState;
       public final MutableIntState selectedIndexState;
       public final DispatchLambda selectionRule;

    public PickerState(int defaultIndex, int count, Function<?> title, Function<?> subtitle, Function<?> icon, Function<?> action, DispatchLambda rule) {
        this.count = count;
        this.titleState = title;
        this.subtitleState = subtitle;
        this.iconState = icon;
        this.actionState = action;
        this.selectionRule = rule;
        // Created once per PickerState from defaultIndex, so every holder of this object reads and
        // writes the same index.
        this.selectedIndexState = SnapshotIntStateKt.mutableIntStateOf(defaultIndex);

    }
}
