/*
 * Restart lambda for one meal-plan item: it captures every argument of MealPlanItem at
 * construction and, each time the composer calls it, renders the item again with those same
 * values.
 */
package app.compose2;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.state.ComposeNodeUpdater;

import app.ui6.MealPlanComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeItemInvoker implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Long duration;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean selected;
    public final Function1 onValueChange;
    public final Function0 onItemClick;
    public final int count;

    /**
     * Fields are final, so each rerun passes the values captured here.
     */
    public ComposeItemInvoker(String str, boolean z, Long l, Modifier modifier2, boolean z2, boolean z3, Function1 function1, Function0 function0, int i, int i2) {
        this.label = str;
        this.enabled = z;
        this.duration = l;
        this.modifier = modifier2;
        this.checked = z2;
        this.selected = z3;
        this.onValueChange = function1;
        this.onItemClick = function0;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags are derived from 1 by ComposeNodeUpdater.updateChangedFlags.
        int changedFlags = ComposeNodeUpdater.updateChangedFlags(1);
        // count goes as the last argument, after the composer and changed flags, matching
        // MealPlanItem's parameter order.
        MealPlanComposables.MealPlanItem(this.label, this.enabled, this.duration, this.modifier, this.checked, this.selected, this.onValueChange, this.onItemClick, composer, changedFlags, this.count);
        return Unit.INSTANCE;
    }
}
