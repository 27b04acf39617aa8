/*
 * Restart lambda for the result detail sheet: it holds every argument of ResultDetailSheet and,
 * when the composer invokes it, draws the sheet again with the stored values.
 */
package app.compose2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.order.model.CafeteriaInfo;

import A0.B_2;
import A0.n_2;

import app.ui6.MealPlanScreensKt;

public final class DialogContentInvoker implements Function2 {
    public final boolean expanded;
    public final float width;
    public final float height;
    /**
     * Held as a CafeteriaInfo and passed through unchanged as the sheet's fourth argument.
     */
    public final CafeteriaInfo style;
    public final String title;
    public final String subtitle;
    /**
     * onClick, onChange and onDismiss are handed to the sheet as given; this class never calls
     * them itself.
     */
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function1 onDismiss;

    public DialogContentInvoker(boolean z, float f, float f2, CafeteriaInfo cafeteriaInfo, String str, String str2, Function0 function0, Function1 function1, Function1 function12, int i) {
        this.expanded = z;
        this.width = f;
        this.height = f2;
        this.style = cafeteriaInfo;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.onChange = function1;
        this.onDismiss = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        ((Number) obj2).intValue();
        // The value computed from 1 is the changed-flags argument and goes right after the
        // composer.
        int changedFlags = B_2.w(1);
        MealPlanScreensKt.ResultDetailSheet(this.expanded, this.width, this.height, this.style, this.title, this.subtitle, this.onClick, this.onChange, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
