package app.invitation

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.messageOrEmpty
import app.order.model.ClientMemberAccount
import app.talvonex.isClientMemberPendingDeletion
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector
import survey.SwitchFunction

/**
 * Login mode: the signed-in user enters the invitation's client [clientId]. A user who is no
 * member of that client yet records the login stage (the page logs in first); a member awaiting
 * deletion gets the frozen page; any other member goes on to the order screen.
 */
class ClientLoginCoroutine(private val viewModel: InvitationViewModel, private val clientId: String) {
    suspend operator fun invoke() {
        val member = viewModel.sessionRepository.getSession()?.clientMember?.takeIf { it.clientId == clientId }
        when {
            member == null -> LoginCoroutine(viewModel).invoke()
            isClientMemberPendingDeletion(member.state) -> viewModel.setState(JoinActionFactory(member, 1))
            else -> ShowOrderScreen(viewModel, member).invoke()
        }
    }
}

/** The member is the session's account from now on, and the invitation shows its joined meal plans. */
class ShowOrderScreen(private val viewModel: InvitationViewModel, private val member: ClientMemberAccount) {
    suspend operator fun invoke() {
        viewModel.sessionRepository.saveAccount(member)
        viewModel.viewData = viewModel.repository.joinMealPlan()
    }
}

/**
 * Collects the invitation's requests ([kind] 3: register and bind with the user's token). The
 * progress shows while it runs; an error ends it with a toast; the new token signs in and the
 * page moves on to the joined state.
 */
class CellBubbleStyles(private val viewModel: InvitationViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            EmptyResultState -> viewModel.setState(SwitchFunction(9))
            is UiError -> {
                viewModel.setState(SwitchFunction(10))
                viewModel.setEffect { ToastEffect(value.messageOrEmpty()) }
            }
            is LoadedResultState -> {
                viewModel.setState(SwitchFunction(10))
                viewModel.sessionRepository.clearSession(value.data as OAuthToken)
                viewModel.viewData = viewModel.repository.moveToPhoneRegister()
            }
        }
    }
}
