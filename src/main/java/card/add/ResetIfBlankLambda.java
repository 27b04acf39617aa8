package card.add;


import Gf.E_2;

import Uf.n_2;

import app.ui5.m5_2;

import yh.A_2;
import androidx.compose.runtime.MutableState;

/**
 * Sets visibleState to false when qh.n_2.H returns false for the current text. Otherwise it leaves
 * visibleState alone.
 */
public final class ResetIfBlankLambda extends Mf.j_2 implements n_2 {
    public final MutableState textState;
    public final MutableState visibleState;

    public ResetIfBlankLambda(MutableState textState, MutableState visibleState, Kf.d_2 continuation) {
        super(2, continuation);
        this.textState = textState;
        this.visibleState = visibleState;
    }

    @Override
    public final Kf.d_2 create(Object value, Kf.d_2 completion) {
        // Each run gets a fresh instance with the same states. The value argument is ignored.
        return new ResetIfBlankLambda(this.textState, this.visibleState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetIfBlankLambda) create((A_2) p1, (Kf.d_2) p2)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Lf.a_2 suspended = Lf.a_2.COROUTINE_SUSPENDED;
        m5_2.c(result);
        // The text state must hold a String, or the cast throws.
        if (!qh.n_2.H((String) textState.getValue())) {
            visibleState.setValue(Boolean.FALSE);
        }
        return E_2.a;
    }
}
