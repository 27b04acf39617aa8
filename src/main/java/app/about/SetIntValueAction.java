/*
 * Callback that writes a fixed int into a MutableIntState each time it is invoked: mode 0 stores
 * 1, mode 1 stores 2, and any other mode, say 5, stores 0. It returns Unit to fit Function0.
 */
package app.about;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SetIntValueAction implements Function0 {
    public final int mode;
    public final MutableIntState target;

    public SetIntValueAction(MutableIntState intValueHolder, int mode) {
        this.mode = mode;
        this.target = intValueHolder;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0:
                this.target.setIntValue(1);
                break;
            case 1:
                this.target.setIntValue(2);
                break;
            default:
                this.target.setIntValue(0);
                break;
        }
        return Unit.INSTANCE;
    }
}
