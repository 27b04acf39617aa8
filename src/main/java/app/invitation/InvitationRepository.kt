/*
 * Holds the invitation flow's Compose state and sends its three GraphQL mutations through Apollo.
 * Every request takes the invitation id from the current view data, or an empty string when there
 * is none, plus the stored login token. The registration update goes through the main client,
 * while the email-code registration and the token binding go through the logout client, the
 * binding with an extra auth-header interceptor. joinMealPlan and moveToPhoneRegister rewrite the
 * stored view data to the join-success view and move pageState on, so they expect viewDataState to
 * be set first.
 */
package app.invitation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.order.model.ClientMemberAccount
import app.order.model.JoinViewState
import app.order3.RegisterClientMemberByInvitationAndEmailV1Mutation as RegisterAndBindClientMemberByInvitationAndEmailV1Mutation
import app.order3.RegisterAndBindClientMemberByInvitationAndUserV1Mutation
import app.order3.UpdateClientMemberByInvitationV1Mutation
import api.input.PageLocation
import api.input.RegisterAndBindClientMemberByInvitationAndUserInput
import api.input.RegisterClientMemberByInvitationAndEmailInput
import survey.SwitchFunction
import api.input.UpdateClientMemberByInvitationV1Input
import com.apollographql.apollo.ApolloClient
import com.lorrara.android.data.model.InvitationV4BizData
import com.lorrara.android.data.model.QrCheckData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import app.cart.detail.blankToNull
import app.cart.detail.withPageLocation

/**
 * apolloClient serves only submitRegistration, while apolloClientLogout serves the email and token
 * mutations.
 */
class InvitationRepository(
    val apolloClient: ApolloClient,
    val apolloClientLogout: ApolloClient,
) {
    /**
     * Null until set elsewhere; while it is null, every mutation sends an empty invitation id and
     * the join methods store null again.
     */
    val viewDataState: MutableState<QrCheckData.InvitationV4ViewData?> = mutableStateOf(null)
    val inputText = mutableStateOf("")
    val loginToken: MutableState<String?> = mutableStateOf(null)
    /**
     * Starts at Scan; joinMealPlan moves it to JoinMealPlan, while moveToPhoneRegister and
     * TokenJoinCoroutine move it to PhoneRegister.
     */
    val pageState = mutableStateOf(JoinMethod.Scan)
    /**
     * Starts at LoginU; the view model's ClientLoginEvent branch chooses its path from this value.
     */
    val loginModeState = mutableStateOf(LoginType.LoginU)

    /** The join collectors' name for [loginModeState]'s value. */
    var loginType: LoginType
        get() = loginModeState.value
        set(value) { loginModeState.value = value }
    /**
     * Read by the view model under RegisterU: null sends the user to client login, otherwise the
     * account's state decides the next step.
     */
    val registerInfoState: MutableState<ClientMemberAccount?> = mutableStateOf(null)

    fun getViewData() = viewDataState.value

    fun submitRegistration(account: String, password: String): Flow<StatusNode?> {
        // A missing view data or invitation gives an empty id rather than failing here.
        val clientID = getViewData()?.bizData?.invitationID ?: ""
        // The token is passed through blankToNull before being wrapped as an optional input.
        val loginToken = loginToken.value.blankToNull().toOptional()
        val request = UpdateClientMemberByInvitationV1Input(account, password, clientID, loginToken)
        return apolloClient
            .withPageLocation(PageLocation.UNKNOWN__)
            .commitMutation(UpdateClientMemberByInvitationV1Mutation(request), SwitchFunction.UpdateClientMemberByInvitationMutation)
    }

    fun loginWithToken(tokenWithType: String): Flow<StatusNode?> {
        val clientID = getViewData()?.bizData?.invitationID ?: ""
        val loginToken = loginToken.value.blankToNull().toOptional()
        // The invitation id fills invitationUrlId and the stored login token fills name;
        // tokenWithType is used only for the header.
        val input = RegisterAndBindClientMemberByInvitationAndUserInput(
            invitationUrlId = clientID,
            name = loginToken,
        )
        // The logout client is rebuilt with the given token as its auth header.
        val request = apolloClientLogout.newBuilder()
            .addInterceptor(AuthHeaderInterceptor(tokenWithType))
            .build()
            .withPageLocation(PageLocation.UNKNOWN__)
            .commitMutation(RegisterAndBindClientMemberByInvitationAndUserV1Mutation(input), SwitchFunction.RegisterAndBindClientMemberByInvitaionMutation)
        return request
    }

    /**
     * Sends the typed code from inputText as the auth code, through the logout client without an
     * extra interceptor.
     */
    fun submitInputCode(): Flow<StatusNode?> {
        val authCode = inputText.value
        val clientID = getViewData()?.bizData?.invitationID ?: ""
        val loginToken = loginToken.value.blankToNull().toOptional()
        val request = RegisterClientMemberByInvitationAndEmailInput(authCode, clientID, loginToken)
        return apolloClientLogout
            .withPageLocation(PageLocation.UNKNOWN__)
            .commitMutation(RegisterAndBindClientMemberByInvitationAndEmailV1Mutation(request), SwitchFunction.RegisterAndBindClientMemberByInvitationAndEmailMutation)
    }

    /** The email page's submit (EmailViewModel, mode 1 of its StateCollector): the registration by invitation and email. */
    fun submit(): Flow<StatusNode> = submitInputCode().filterNotNull()

    /**
     * Turns JoinMealPlanData into JoinSuccessData with the same five fields; any other bizData,
     * null included, is kept as it is.
     */
    fun joinMealPlan(): QrCheckData.InvitationV4ViewData? {
        val bizData = if (getViewData()?.bizData is InvitationV4BizData.JoinMealPlanData) {
            getViewData()?.bizData.let {
                (it as InvitationV4BizData.JoinMealPlanData).let {
                    InvitationV4BizData.JoinSuccessData(
                        it.invitationID,
                        it.clientID,
                        it.clientName,
                        it.mealPlanList,
                        it.registerType
                    )
                }
            }
        } else {
            getViewData()?.bizData
        }
        // copy on a null view data yields null, so viewDataState stays null while pageState still
        // changes.
        val updatedViewData = getViewData()?.copy(
            viewType = JoinViewState.JoinSuccessView.ordinal,
            bizData = bizData
        )
        viewDataState.value = updatedViewData
        pageState.value = JoinMethod.JoinMealPlan
        return getViewData()
    }

    /**
     * Does the same conversion as joinMealPlan but from RegisterJoinData, and ends on the
     * PhoneRegister page.
     */
    fun moveToPhoneRegister(): QrCheckData.InvitationV4ViewData? {
        val bizData = if (getViewData()?.bizData is InvitationV4BizData.RegisterJoinData) {
            getViewData()?.bizData.let {
                (it as InvitationV4BizData.RegisterJoinData).let {
                    InvitationV4BizData.JoinSuccessData(
                        it.invitationID,
                        it.clientID,
                        it.clientName,
                        it.mealPlanList,
                        it.registerType
                    )
                }
            }
        } else {
            getViewData()?.bizData
        }
        val updatedViewData = getViewData()?.copy(
            viewType = JoinViewState.JoinSuccessView.ordinal,
            bizData = bizData
        )
        viewDataState.value = updatedViewData
        pageState.value = JoinMethod.PhoneRegister
        return getViewData()
    }
}
