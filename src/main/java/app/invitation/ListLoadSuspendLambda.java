/*
 * Suspend lambda run with an AccountInfo: create stores that value in result, and invokeSuspend
 * reads it, picks the member's password complexity list and hands a new JoinFlowCoroutine to
 * yh.D_2.z together with g0_2.i(viewModel). The flow gets a null token and a JoinStateFunction
 * built from the view model and account, unlike the token-carrying TokenLoadSuspendLambda.
 */
package app.invitation;

import androidx.lifecycle.g0_2;
import app.order.model.AccountInfo;
import app.order.model.ClientMemberAccount;
import app.ui5.m5_2;

import java.util.List;

public final class ListLoadSuspendLambda extends Mf.j_2 implements Uf.n_2 {
    public Object result;
    public final InvitationViewModel viewModel;

    public ListLoadSuspendLambda(InvitationViewModel invitationViewModel, Kf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = invitationViewModel;
    }

    @Override
    public final Kf.d_2 create(Object obj, Kf.d_2 continuation) {
        ListLoadSuspendLambda lambda;
        lambda = new ListLoadSuspendLambda(this.viewModel, continuation);
        // invokeSuspend casts result to AccountInfo and reads its clientMember without a null
        // check, so it relies on create having run first, as invoke ensures.
        lambda.result = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListLoadSuspendLambda lambda = (ListLoadSuspendLambda) create((AccountInfo) obj, (Kf.d_2) obj2);
        Gf.E_2 unit = Gf.E_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ClientMemberAccount clientMemberAccount;
        List passwordComplexityDisplay;
        AccountInfo accountInfo = (AccountInfo) this.result;
        Lf.a_2 suspended = Lf.a_2.COROUTINE_SUSPENDED;
        m5_2.c(obj);
        clientMemberAccount = accountInfo.clientMember;
        if (clientMemberAccount != null) {
            passwordComplexityDisplay = clientMemberAccount.passwordComplexityDisplay;
        } else {
            passwordComplexityDisplay = null;
        }
        // Hf.x.a is used both when clientMember is null and when its list is null, so the flow
        // never receives a null list.
        if (passwordComplexityDisplay == null) {
            passwordComplexityDisplay = Hf.x.a;
        }
        InvitationViewModel invitationViewModel = this.viewModel;
        yh.D_2.z(g0_2.i(invitationViewModel), null, null, new JoinFlowCoroutine(invitationViewModel, null, new JoinStateFunction(invitationViewModel, accountInfo, null), passwordComplexityDisplay, null), 3);
        return Gf.E_2.a;
    }
}
