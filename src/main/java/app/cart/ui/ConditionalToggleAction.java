/*
 * Calls action with a Boolean worked out from flag and value. When flag is set it passes the
 * opposite of value; when flag is clear it passes true only if value is false, and otherwise makes
 * no call at all.
 */
package app.cart.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalToggleAction implements Function0 {


    public final boolean flag;
    public final Function1 action;
    public final boolean value;

    public ConditionalToggleAction(Function1 action, boolean flag, boolean value) {
        this.flag = flag;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (flag) {
            action.invoke(Boolean.valueOf(!value));
        } else {
            if (!value)
                action.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
