/*
 * Holds a MutableState seeded with ToastState(false, "") and a reassignable onReset callback.
 */
package app.checkout.ui2;

import androidx.compose.runtime.d_2;

import app.login3.LazyValueFactory;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ScreenState {
    public final MutableState<ToastState> state = d_2.j(new ToastState(false, ""));
    public Function0 onReset = new LazyValueFactory(4);
}
