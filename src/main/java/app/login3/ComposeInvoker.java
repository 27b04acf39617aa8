/*
 * Restart callback that re-runs one of two composables with arguments captured at construction.
 * The NavHostController constructor sets kind 0 and calls LoginContent, and the Modifier
 * constructor sets kind 1 and calls ActionButton. target, extra and callback are stored as Object
 * or Function and cast back in invoke, so the constructor used fixes their runtime types.
 */
package app.login3;

import app.cart.detail.LoginScreenKt;
import app.ui4.BalanceComposables;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

public final class ComposeInvoker implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Function0 onAction;
    public final Object extra;
    public final Function callback;
    public final int changed;

    public ComposeInvoker(NavHostController navigator, boolean flag, Function0 onAction,
                          Function0 extra, Function0 callback, int changed) {
        this.kind = 0;
        this.target = navigator;
        this.flag = flag;
        this.onAction = onAction;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    public ComposeInvoker(Function0 onAction, Modifier modifier, boolean flag, androidx.compose.foundation.interaction.MutableInteractionSource extra, androidx.compose.runtime.internal.ComposableLambda callback, int changed) {
        this.kind = 1;
        this.onAction = onAction;
        this.target = modifier;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the captured mask before updateChangedFlags adjusts it and
                // passes it to the composable.
                LoginScreenKt.LoginContent((NavHostController) this.target, this.flag, this.onAction, (Function0) this.extra, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // These casts rely on the kind 1 constructor having stored a Modifier, an
                // interaction source and a ComposableLambda.
                BalanceComposables.ActionButton(this.onAction, (Modifier) this.target, this.flag, (androidx.compose.foundation.interaction.MutableInteractionSource) this.extra, (androidx.compose.runtime.internal.ComposableLambda) this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
