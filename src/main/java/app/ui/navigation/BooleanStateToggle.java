/*
 * Sets or flips a Boolean held in a MutableState; which of these happens is fixed by the mode
 * given at construction, and every invoke repeats the same action and returns Unit.
 */
package app.ui.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Modes 1 and 11 (the scanner's torch) flip the state. Modes 0, 2 and 3 set it to false, and any other mode sets it to true.
 */
public final class BooleanStateToggle implements Function0 {

    public final int mode;

    public final MutableState state;

    public BooleanStateToggle(int mode, MutableState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(mode) {
           case 0:
        MutableState mutableState = state;
        Boolean newValue = Boolean.FALSE;
        mutableState.setValue(newValue);
        return Unit.INSTANCE;
    case 11:
    case 1:
       MutableState mutableState_2 = state;
     // The flip reads the current value, so the state must already hold a Boolean: null fails on
     // unboxing with NullPointerException and any other type with ClassCastException. Example:
     // true becomes false.
     mutableState_2.setValue(Boolean.valueOf(!((Boolean) mutableState_2.getValue()).booleanValue()));
       return Unit.INSTANCE;
    case 2:
       MutableState mutableState_third = state;
    Boolean newValueThird = Boolean.FALSE;
    mutableState_third.setValue(newValueThird);
       return Unit.INSTANCE;
        case 3:
            MutableState mutableState_4 = state;
            Boolean newValue4 = Boolean.FALSE;
            mutableState_4.setValue(newValue4);
            return Unit.INSTANCE;
        default:
            // Reached by every mode without its own case, for example 4 or 12.
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }
}
