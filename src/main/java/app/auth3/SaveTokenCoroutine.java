/*
 * Coroutine body that receives an AccountInfo as its first argument. It derives a
 * password-complexity list from the account, then starts a separate coroutine on the view model's
 * scope to update the token. The HomeViewModel and OAuthToken are fixed at construction. They are
 * passed, together with the account, to both UpdateTokenCoroutine and SaveOAuthTokenContinuation.
 */
package app.auth3;

import androidx.lifecycle.ViewModelKt;

import app.order.model.AccountInfo;
import app.order.model.ClientMemberAccount;
import com.lorrara.android.data.model.OAuthToken;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SaveTokenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the AccountInfo passed to create. It stays null on an instance made directly by the
     * constructor, so invokeSuspend needs a copy made through create or invoke.
     */
    public Object flow;
    public final OAuthToken token;
    public final HomeViewModel viewModel;

    public SaveTokenCoroutine(HomeViewModel homeViewModel, OAuthToken oAuthToken, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.token = oAuthToken;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveTokenCoroutine saveTokenCoroutine = new SaveTokenCoroutine(this.viewModel, this.token, continuation);
        saveTokenCoroutine.flow = obj;
        return saveTokenCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to AccountInfo, so a value of any other type fails here with
        // ClassCastException.
        return ((SaveTokenCoroutine) create((AccountInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read before the failure check, so a null account fails with NullPointerException when
        // clientMember is read.
        AccountInfo accountInfo = (AccountInfo) this.flow;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ClientMemberAccount clientMemberAccount = accountInfo.clientMember;
        // A missing clientMember and a null list both fall back to the empty list, so the list
        // handed on is never null.
        List list = clientMemberAccount != null ? clientMemberAccount.passwordComplexityDisplay : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        HomeViewModel viewModel = this.viewModel;
        // Launches the work in the view model's scope and returns at once, without
        // waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTokenCoroutine(viewModel, this.token, new SaveOAuthTokenContinuation(viewModel, accountInfo, this.token), list));
        // Any failure of the token update happens in the launched coroutine, not here.
        return Unit.INSTANCE;
    }
}
