/*
 * Adapts a callback that takes a Boolean and a StatusEnum into a one-argument function on
 * Booleans: invoke unboxes the Boolean, forwards it with a status fixed by kind, and returns Unit.
 * Kinds 0 to 2 pass StatusEnum.User, and 3, 4 and every other kind pass StatusEnum.ClientMember.
 */
package app.login.tips;

import api.input.StatusEnum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoleBooleanHandler implements Function1 {
    public final Function2 callback;
    public final int kind;

    public RoleBooleanHandler(Function2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, before the callback runs.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.valueOf(zBooleanValue), StatusEnum.User);
                break;
            case 1:
                this.callback.invoke(Boolean.valueOf(zBooleanValue), StatusEnum.User);
                break;
            case 2:
                this.callback.invoke(Boolean.valueOf(zBooleanValue), StatusEnum.User);
                break;
            case 3:
                this.callback.invoke(Boolean.valueOf(zBooleanValue), StatusEnum.ClientMember);
                break;
            case 4:
                this.callback.invoke(Boolean.valueOf(zBooleanValue), StatusEnum.ClientMember);
                break;
            default:
                this.callback.invoke(Boolean.valueOf(zBooleanValue), StatusEnum.ClientMember);
                break;
        }
        return Unit.INSTANCE;
    }
}
