package app.checkout.lambda;

import Gf.E_2;

import app.ui5.ResultKt;
import androidx.compose.runtime.MutableState;

/**
 * Sets flag to true whenever it runs. It never sets it back to false.
 */
public final class StateSetterLambda extends Mf.j_2 implements Uf.n_2 {
    public final MutableState flag;

    public StateSetterLambda(MutableState mutableState, Kf.d_2 continuation) {
        super(2, continuation);
        this.flag = mutableState;
    }

    @Override
    public final Kf.d_2 create(Object obj, Kf.d_2 continuation) {
        return new StateSetterLambda(this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming scope is ignored; only the captured flag is touched.
        return ((StateSetterLambda) create((yh.A_2) obj, (Kf.d_2) obj2)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lf.a_2 coroutineSingletons = Lf.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailure(obj);
        this.flag.setValue(Boolean.TRUE);
        return E_2.a;
    }
}
