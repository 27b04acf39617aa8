/*
 * After a token login, saves the account session, clears the given token, then rewrites the
 * invitation view data to the join-success view. JoinClientData becomes JoinSuccessData with the
 * same fields, and any other data stays as it is. The page then moves to PhoneRegister, the view
 * model's snapshot is refreshed and LoadAccountList is reduced.
 */
package app.invitation

import app.order.model.AccountInfo
import app.order.model.JoinViewState
import com.lorrara.android.data.model.InvitationV4BizData
import com.lorrara.android.data.model.OAuthToken

class TokenJoinCoroutine(
    private val viewModel: InvitationViewModel,
    private val request: AccountInfo,
    private val token: OAuthToken,
) {
    suspend operator fun invoke() {
        viewModel.sessionRepository.saveSession(request)
        viewModel.sessionRepository.clearSession(token)
        val repository = viewModel.repository
        val scanViewData = repository.getViewData()
        // A null view data yields a null bizData and then a null stored view data.
        val bizData = if (scanViewData?.bizData is InvitationV4BizData.JoinClientData) {
            repository.getViewData()?.bizData.let {
                (it as InvitationV4BizData.JoinClientData).let {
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
            repository.getViewData()?.bizData
        }
        val updatedViewData = repository.getViewData()?.copy(
            name = JoinViewState.JoinSuccessView.ordinal,
            bizData = bizData
        )
        repository.viewDataState.value = updatedViewData
        repository.pageState.value = JoinMethod.PhoneRegister
        // Needed because the view model's viewData is otherwise read only at construction.
        viewModel.viewData = repository.getViewData()
        viewModel.reduce(LoadAccountList)
    }
}
