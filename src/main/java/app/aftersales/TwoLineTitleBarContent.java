package app.aftersales;

import app.ui4.BalanceComposables;
import app.util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Title bar slot content. It shows the clickable icon only when visible is true. The click action
 * is remembered in the composer and rebuilt only when titleState or onClick changes.
 */
public final class TwoLineTitleBarContent implements Function4 {
    public final boolean visible;
    public final A0.j0_2 titleState;
    public final Function0 onClick;
    public final A0.j0_2 hasError;
    public final A0.j0_2 hasWarning;

    public TwoLineTitleBarContent(boolean isVisible, A0.j0_2 title,
                                  Function0 onClickCallback, A0.j0_2 error, A0.j0_2 warning) {
        visible = isVisible;
        titleState = title;
        onClick = onClickCallback;
        hasError = error;
        hasWarning = warning;
    }

    @Override
    public final Object invoke(Object rowScope, Object modifier, Object composer, Object value) {
        h0.t_2 $this$RowScope = (h0.t_2) rowScope;
        N0.r_2 $this$Modifier = (N0.r_2) modifier;
        A0.n_2 composer1 = (A0.n_2) composer;
        int values = CommonUtils.requireNonNullInt((Integer) value, $this$RowScope, "$this$TwoLineTitleBar", $this$Modifier, "it");
        // Bits 4 and 5 (mask 48) are clear when no state for the modifier was passed in. In that
        // case 32 is set when g reports true, and 16 otherwise.
        if ((values & 48) == 0) {
            values |= ((A0.t_2) composer1).g($this$Modifier) ? 32 : 16;
        }
        // simple is false only when bits 4 and 7 are set and bit 0 is clear. For example, 144
        // gives false, while 145 and 16 give true.
        boolean simple = (values & 145) != 144;
        A0.t_2 composer2 = (A0.t_2) composer1;
        if (composer2.P(values & 1, simple)) {
            if (visible) {
                composer2.Y(1487733088);
                boolean changed = composer2.g(titleState) | composer2.g(onClick);
                Object action = composer2.M();
                // The stored action is reused unless an input changed or the slot still holds
                // A0.m_2.a.
                if (changed || action == A0.m_2.a) {
                    ConditionalAction conditionalAction = new ConditionalAction(onClick, titleState, hasError, hasWarning, 1);
                    composer2.j0(conditionalAction);
                    action = conditionalAction;
                }
                // Only bits 4 to 6 of values are passed on. For example, 147 & 112 gives 16.
                BalanceComposables.IconWithLabel(2131231238, $this$Modifier, null, 0L, false, (Function0) action, composer2, values & 112, 28);
            } else {
                composer2.Y(1477568188);
            }
            // Runs after either Y call, so each Y is matched by exactly one p(false).
            composer2.p(false);
        } else {
            composer2.S();
        }
        return Unit.INSTANCE;
    }
}
