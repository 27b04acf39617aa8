package app.invitation;

import app.ui5.m5_2;

/**
 * Suspend block that runs the wrapped action once and finishes. It never suspends, so invoke can
 * return Unit right after invokeSuspend.
 */
public final class ActionSuspendLambda extends Mf.j_2 implements Uf.n_2 {
    public final Uf.a_2 action;

    public ActionSuspendLambda(Uf.a_2 function0, Kf.d_2 continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Kf.d_2 create(Object obj, Kf.d_2 continuation) {
        // The first argument is dropped. Only the action and the new continuation carry over.
        return new ActionSuspendLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionSuspendLambda lambda = (ActionSuspendLambda) create((yh.A_2) obj, (Kf.d_2) obj2);
        Gf.E_2 unit = Gf.E_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lf.a_2 suspended = Lf.a_2.COROUTINE_SUSPENDED;
        m5_2.c(obj);
        this.action.invoke();
        return Gf.E_2.a;
    }
}
