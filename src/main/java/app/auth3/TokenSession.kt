package app.auth3

import app.errors.Event
import app.auth4.LoadedResultState
import app.scan.AccountStateHandler
import app.settings.LoginFlow
import app.cart.detail.buildLoginState
import app.invitation.InvitationRepository
import app.model4.AccountInfoData
import app.model4.AccountInfoQuery
import app.order.model.AccountInfo
import com.apollographql.apollo.ApolloClient
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** The session is saved: the sign-in goes on (SaveOAuthTokenContinuation emits it). */
object GoGo : Event

/** Sent by ViewModelAction kind 0; the flow's view model takes no action on it. */
object CommonResponse : AuthEvent

/** The next step of a token update (UpdateTokenCoroutine): the session is saved with the account. */
internal typealias AuthRequest = SaveOAuthTokenContinuation

/** The account of the given access token (the Authorization header's value). */
fun ApolloClient.queryWithAccessToken(header: String): Flow<AccountInfo> =
    newBuilder().addHttpHeader("Authorization", header).build()
        .query(AccountInfoQuery()).toFlow()
        .mapNotNull { response -> response.data?.let { buildLoginState(it as AccountInfoData) } }

/** The clock the token continuations stamp the saved session with. */
internal fun InvitationRepository.now(): Long = System.currentTimeMillis()

internal fun HomeViewModel.emitEffect(builder: () -> Any?) = setState(builder)

/** Runs [inner] with the account of the token given as [header] (the token collector kinds 7 and 8). */
internal class RunWithLambda(
    private val viewModel: PhoneLoginViewModel,
    private val header: String,
    private val inner: suspend (AccountInfo) -> Unit,
) {
    suspend fun run() = viewModel.runWith(header, inner)
}

/**
 * After a password change or a phone login, the account of the new token is saved as the session; a frozen account (one
 * frozen or waiting for its deletion) stops at its page: [AccountStateHandler] keeps the token and sends the frozen effect.
 */
internal class ChangePasswordMutationAdapter(private val viewModel: HomeViewModel, private val token: OAuthToken) :
    suspend (AccountInfo) -> Unit {
    override suspend fun invoke(account: AccountInfo) =
        if (account.userAccount?.status.let { it != null && LoginFlow.isPendingAccount(it) }) AccountStateHandler(viewModel, true, token).emit(LoadedResultState(account))
        else SaveOAuthTokenContinuation(viewModel, account, token)()
}
