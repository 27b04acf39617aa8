/*
 * Suspend lambda run with an AccountInfo that starts the join flow with a known OAuth token:
 * create stores the account in result, and invokeSuspend picks the member's password complexity
 * list and hands a new JoinFlowCoroutine to yh.D_2.z with g0_2.i(viewModel). Both the flow and its
 * TokenJoinCoroutine step receive the same token captured at construction.
 */
package app.invitation;

import androidx.lifecycle.g0_2;
import app.order.model.AccountInfo;
import app.order.model.ClientMemberAccount;
import com.lorrara.android.data.model.OAuthToken;
import app.ui5.m5_2;

import java.util.List;

public final class TokenLoadSuspendLambda extends Mf.j_2 implements Uf.n_2 {
    public Object result;
    public final InvitationViewModel viewModel;
    public final OAuthToken token;

    public TokenLoadSuspendLambda(InvitationViewModel invitationViewModel, OAuthToken oAuthToken, Kf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = invitationViewModel;
        this.token = oAuthToken;
    }

    @Override
    public final Kf.d_2 create(Object obj, Kf.d_2 continuation) {
        TokenLoadSuspendLambda lambda;
        // create passes the captured token on, so each fresh instance used by invoke keeps it
        // alongside the stored account.
        lambda = new TokenLoadSuspendLambda(this.viewModel, this.token, continuation);
        lambda.result = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TokenLoadSuspendLambda lambda = (TokenLoadSuspendLambda) create((AccountInfo) obj, (Kf.d_2) obj2);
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
        // When clientMember is null or has no list, Hf.x.a is passed instead, so a null list never
        // reaches the flow.
        if (passwordComplexityDisplay == null) {
            passwordComplexityDisplay = Hf.x.a;
        }
        InvitationViewModel invitationViewModel = this.viewModel;
        OAuthToken oAuthToken = this.token;
        yh.D_2.z(g0_2.i(invitationViewModel), null, null, new JoinFlowCoroutine(invitationViewModel, oAuthToken, new TokenJoinCoroutine(invitationViewModel, accountInfo, oAuthToken), passwordComplexityDisplay, null), 3);
        return Gf.E_2.a;
    }
}
