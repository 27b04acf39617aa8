package app.invitation;

import androidx.lifecycle.ViewModelKt;
import app.order.model.AccountInfo;
import app.order.model.ClientMemberAccount;
import com.lorrara.android.data.model.OAuthToken;
import kotlin.ResultKt;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Token-bearing counterpart of ListLoadSuspendLambda. The same token goes to the join flow and to
 * TokenJoinCoroutine.
 */
public final class TokenLoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final InvitationViewModel viewModel;
    public final OAuthToken token;

    public TokenLoadSuspendLambda(InvitationViewModel invitationViewModel, OAuthToken oAuthToken, Continuation continuation) {
        super(2, continuation);
        this.viewModel = invitationViewModel;
        this.token = oAuthToken;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TokenLoadSuspendLambda lambda;
        lambda = new TokenLoadSuspendLambda(this.viewModel, this.token, continuation);
        // The account info passed to create is read back from result in invokeSuspend.
        lambda.result = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TokenLoadSuspendLambda lambda = (TokenLoadSuspendLambda) create((AccountInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ClientMemberAccount clientMemberAccount;
        List passwordComplexityDisplay;
        AccountInfo accountInfo = (AccountInfo) this.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        clientMemberAccount = accountInfo.clientMember;
        // A null member or a null complexity list both become Hf.x.a, so the join flow never sees
        // null.
        if (clientMemberAccount != null) {
            passwordComplexityDisplay = clientMemberAccount.passwordComplexityDisplay;
        } else {
            passwordComplexityDisplay = null;
        }
        if (passwordComplexityDisplay == null) {
            passwordComplexityDisplay = kotlin.collections.CollectionsKt.emptyList();
        }
        InvitationViewModel invitationViewModel = this.viewModel;
        OAuthToken oAuthToken = this.token;
        // Fire-and-forget launch in the view model's scope. Unit is returned as soon as the flow
        // is started.
        yh.D_2.z(ViewModelKt.getViewModelScope(invitationViewModel), null, null, new JoinFlowCoroutine(invitationViewModel, oAuthToken, new TokenJoinCoroutine(invitationViewModel, accountInfo, oAuthToken, null), passwordComplexityDisplay, null), 3);
        return Unit.INSTANCE;
    }
}
