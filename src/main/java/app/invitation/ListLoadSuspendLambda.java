package app.invitation;

import androidx.lifecycle.ViewModelKt;
import app.order.model.AccountInfo;
import app.order.model.ClientMemberAccount;
import kotlin.ResultKt;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles a loaded AccountInfo by starting the join flow in the view model's scope, with no token.
 */
public final class ListLoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final InvitationViewModel viewModel;

    public ListLoadSuspendLambda(InvitationViewModel invitationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = invitationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListLoadSuspendLambda lambda;
        lambda = new ListLoadSuspendLambda(this.viewModel, continuation);
        // The account info given to create is kept in result for invokeSuspend, so invoke must go
        // through create.
        lambda.result = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListLoadSuspendLambda lambda = (ListLoadSuspendLambda) create((AccountInfo) obj, (Continuation) obj2);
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
        // A null member and a null list both fall back to Hf.x.a, so the join flow is never given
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
        // The launch is not awaited. This block returns Unit once the flow is started.
        yh.D_2.z(ViewModelKt.getViewModelScope(invitationViewModel), null, null, new JoinFlowCoroutine(invitationViewModel, null, new JoinStateFunction(invitationViewModel, accountInfo, null), passwordComplexityDisplay, null), 3);
        return Unit.INSTANCE;
    }
}
