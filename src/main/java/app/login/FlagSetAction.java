/*
 * A no-argument action that writes true into the held MutableState and returns Unit, whatever
 * value kind has. Running it again simply writes true once more.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FlagSetAction implements Function0 {
    public final int kind;
    public final MutableState flagState;

    public FlagSetAction(int kind, MutableState flagState) {
        this.kind = kind;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // Every variant sets the flag to true.
        switch (kind) {
            case 0:
                flagState.setValue(true);
                return Unit.INSTANCE;
            case 1:
                flagState.setValue(true);
                return Unit.INSTANCE;
            default:
                flagState.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
