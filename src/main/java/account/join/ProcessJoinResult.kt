/*
 * Saves the new session, clears the old one with the token, and may replace the invitation through
 * the repository, depending on its bizData type. It then calls reduce and setState, in that order.
 */
package account.join

import app.order.model.AccountInfo
import com.lorrara.android.data.model.OAuthToken
import app.ui2.MultiLambda
import app.adapters.ServiceFactory
import com.lorrara.android.data.model.InvitationV4BizData.JoinClientData
import com.lorrara.android.data.model.InvitationV4BizData.RegisterJoinData

internal suspend fun JoinViewModel.ProcessJoinResult(session: AccountInfo, body: OAuthToken) {
    val repository=invitationRepository
    val manager=authManager
    // The session is saved before the invitation calls below run, so those calls happen after the
    // new session is stored.
    manager.saveSession(session)
    manager.clearSession(body)
    val bizData = invitation?.bizData
    // At most one branch runs. If the invitation is null or its bizData is another type, no
    // repository call is made.
    when {
        // Elvis fallback: a null repository result keeps the current invitation instead of
        // clearing it.
        bizData is RegisterJoinData -> invitation=repository.moveToPhoneRegister() ?: invitation
        invitation?.bizData is JoinClientData -> invitation=repository.joinMealPlan() ?: invitation
    }
    reduce(MultiLambda(14))
    setState(ServiceFactory(27))
}
