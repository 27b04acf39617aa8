/*
 * Turns each UiState from an auth request flow into HomeViewModel state updates, effects and
 * follow-up work, choosing a branch by the kind fixed at construction. Kinds 0 to 4 finish a token
 * login, kinds 5 and 6 handle VersionOptions, kinds 7 and 8 launch RunWithLambda with an auth
 * header and a continuation, and any other kind drives the countdown on taggedHolder. The
 * collector keeps no state of its own. All shared state lives on the view model, its authManager
 * and its taggedHolder.
 */
package app.auth3

import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.viewModelScope
import app.auth.ProviderFactory
import app.auth4.AppDataStores
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.isErrorCode20203
import app.auth4.unwrapValue
import app.almetro.ViewModelFactory
import app.errors.countdownLoop as CountdownLoop
import app.launch.StateTransformer
import app.navigation2.StateUpdater
import app.order.model.AccountInfo
import app.order.model.VersionOptions
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * One instance serves one flow. The kind values 0 through 8 select fixed branches, and every other
 * value falls through to the countdown branch.
 */
class AuthStateCollector(
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : FlowCollector<UiState> {

    /**
     * The kind branch is chosen again on each emission. Within a branch, the order of updateState
     * and sendEffect calls is kept as written, because each reducer and effect sees the state left
     * by the calls before it.
     */
    override suspend fun emit(result: UiState) {
        when (kind) {
            0 -> when (result) {
                is UiError -> {
                    viewModel.updateState(StateUpdater(result, 27))
                    viewModel.sendEffect(ViewModelFactory(result, 29))
                }
                is EmptyResultState ->
                    viewModel.updateState(StateUpdater(result, 28))
                is LoadedResultState -> {
                    viewModel.updateState(StateTransformer(20))
                    // The cast throws ClassCastException unless the flow for this kind yields an
                    // OAuthToken as its value.
                    val session = result.value as OAuthToken
                    // The token goes to clearSession first, and only then is onLoginSuccess called
                    // with the same token.
                    viewModel.authManager.clearSession(session)
                    viewModel.onLoginSuccess(session)
                }
            }
            1 -> when (result) {
                is UiError -> {
                    viewModel.updateState(StateUpdater(result, 29))
                    // From kind 1 on, error effects are built with RouteFactory instead of
                    // ViewModelFactory, each with its own index.
                    viewModel.sendEffect(RouteFactory(result, 0))
                }
                is EmptyResultState ->
                    viewModel.updateState(StateReducer(result, 0))
                is LoadedResultState -> {
                    viewModel.updateState(StateTransformer(21))
                    val session = result.value as OAuthToken
                    viewModel.authManager.clearSession(session)
                    viewModel.onLoginSuccess(session)
                }
            }
            2 -> when (result) {
                is UiError -> {
                    viewModel.updateState(StateReducer(result, 1))
                    viewModel.sendEffect(RouteFactory(result, 1))
                }
                is EmptyResultState ->
                    viewModel.updateState(StateReducer(result, 2))
                is LoadedResultState -> {
                    viewModel.updateState(StateTransformer(22))
                    val session = result.value as OAuthToken
                    viewModel.authManager.clearSession(session)
                    viewModel.onLoginSuccess(session)
                }
            }
            3 -> when (result) {
                is UiError -> {
                    viewModel.updateState(StateReducer(result, 3))
                    viewModel.sendEffect(RouteFactory(result, 2))
                    // In kind 3 a second reducer runs after the effect is sent, so the error is
                    // applied to state twice around it.
                    viewModel.updateState(StateReducer(result, 4))
                }
                // This case matches by equality, not by type, so only a result equal to
                // EmptyResultState takes it. Both transformers are then applied in order.
                EmptyResultState -> {
                    viewModel.updateState(StateTransformer(23))
                    viewModel.updateState(StateTransformer(24))
                }
                is LoadedResultState -> {
                    viewModel.updateState(StateTransformer(25))
                    val session = result.value as OAuthToken
                    viewModel.authManager.clearSession(session)
                    viewModel.onLoginSuccess(session)
                }
            }
            4 -> {
                // Kind 4 applies this reducer to every result, including errors and empty results,
                // before branching on the result.
                viewModel.updateState(StateReducer(result, 5))
                when (result) {
                    is UiError -> {
                        viewModel.updateState(StateReducer(result, 6))
                        viewModel.sendEffect(RouteFactory(result, 3))
                    }
                    is EmptyResultState ->
                        viewModel.updateState(StateReducer(result, 7))
                    is LoadedResultState -> {
                        viewModel.updateState(StateTransformer(26))
                        // Unlike kinds 0 to 3, the token comes from authManager.awaitState(),
                        // which may suspend, rather than from the result, and clearSession is not
                        // called.
                        val session = viewModel.authManager.awaitState()
                        viewModel.onLoginSuccess(session)
                    }
                }
            }
            5 -> when (result) {
                is UiError -> {
                    // Kinds 5 and 6 send the error effect before updating state, the reverse of
                    // kinds 0 to 4.
                    viewModel.sendEffect(RouteFactory(result, 9))
                    viewModel.updateState(StateReducer(result, 12))
                }
                EmptyResultState ->
                    viewModel.updateState(StateReducer2(3))
                is LoadedResultState -> {
                    val options = result.value as VersionOptions
                    // If either option is null, the options go to onRegisterResult. Only when both
                    // are present is the ProviderFactory effect sent and taggedHolder reset.
                    if (options.threePotZero == null || options.fourPotZero == null) {
                        viewModel.onRegisterResult(options)
                    } else {
                        viewModel.sendEffect(ProviderFactory(options, 1))
                        viewModel.taggedHolder.reset()
                    }
                }
            }
            6 -> when (result) {
                is UiError -> {
                    viewModel.sendEffect(RouteFactory(result, 10))
                    viewModel.updateState(StateReducer(result, 13))
                }
                EmptyResultState ->
                    viewModel.updateState(StateReducer2(4))
                is LoadedResultState -> {
                    val options = result.value as VersionOptions
                    // accessKey is set from options.toast before the null check, so it is stored
                    // on both paths.
                    viewModel.authManager.accessKey = options.toast
                    if (options.threePotZero == null || options.fourPotZero == null) {
                        viewModel.onRegisterResult(options)
                    } else {
                        viewModel.sendEffect(ProviderFactory(options, 2))
                        viewModel.taggedHolder.reset()
                    }
                }
            }
            7 -> when (result) {
                is UiError -> {
                    viewModel.updateState(StateReducer(result, 14))
                    viewModel.sendEffect(RouteFactory(result, 11))
                }
                EmptyResultState ->
                    viewModel.updateState(StateReducer2(5))
                is LoadedResultState -> {
                    // Kinds 7 and 8 read the token through unwrapValue rather than result.value.
                    val session = unwrapValue(result) as OAuthToken
                    val header = AppDataStores.formatAuthHeader(session)
                    // The cast checks only that SaveTokenCoroutine is a function of the right
                    // arity. Its argument types are not checked at runtime.
                    @Suppress("UNCHECKED_CAST")
                    val afterAuth: suspend (AccountInfo) -> Unit =
                        SaveTokenCoroutine(viewModel, session, null) as suspend (AccountInfo) -> Unit
                    // The launch returns at once, so emit completes before RunWithLambda runs, and
                    // that work is cancelled with viewModelScope.
                    viewModel.viewModelScope.launch { RunWithLambda(viewModel, header, afterAuth).run() }
                }
            }
            8 -> when (result) {
                is UiError -> {
                    viewModel.updateState(StateReducer(result, 15))
                    viewModel.sendEffect(RouteFactory(result, 12))
                }
                EmptyResultState ->
                    viewModel.updateState(StateReducer2(7))
                is LoadedResultState -> {
                    val session = unwrapValue(result) as OAuthToken
                    val header = AppDataStores.formatAuthHeader(session)
                    // No cast is needed here, because ChangePasswordMutationAdapter is assigned
                    // straight to the suspend function type.
                    val afterAuth: suspend (AccountInfo) -> Unit =
                        ChangePasswordMutationAdapter(viewModel, session)
                    viewModel.viewModelScope.launch { RunWithLambda(viewModel, header, afterAuth).run() }
                }
            }
            else -> {
                // Starts the 60-second countdown once a code was sent
                val holder = viewModel.taggedHolder
                // This reducer runs for every result. An EmptyResultState gets nothing more,
                // because of the empty else branch below.
                viewModel.updateState(StateReducer(result, 16))
                when (result) {
                    is LoadedResultState -> {
                        // The counter is set before the loop is launched, so CountdownLoop starts
                        // from 60. The job is then stored in holder.secondary.
                        holder.flag = true
                        (holder.primary as MutableIntState).intValue = 60
                        val job = viewModel.viewModelScope.launch { CountdownLoop(holder) }
                        holder.secondary = job
                    }
                    is UiError -> {
                        // Only this error code also starts the countdown. Every error, with or
                        // without that code, still sends the RouteFactory effect.
                        if (isErrorCode20203(result)) {
                            holder.flag = true
                            (holder.primary as MutableIntState).intValue = 60
                            val job = viewModel.viewModelScope.launch { CountdownLoop(holder) }
                            holder.secondary = job
                        }
                        viewModel.sendEffect(RouteFactory(result, 13))
                    }
                    else -> {}
                }
            }
        }
    }
}

/** The register and token-login coroutines' name for this collector (kinds 6 to 9). */
typealias ResultAccumulator = AuthStateCollector
