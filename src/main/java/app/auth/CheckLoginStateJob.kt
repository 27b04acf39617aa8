/*
 * Picks the next login step for a client member account by comparing its bound user with the
 * stored account's user number. On a match it fails with code 7 or launches the client member
 * login; otherwise it sets an AppRatingPage state.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import app.failure.AuthFailureMapper
import app.order.model.ClientMemberAccount
import app.rating.AppRatingPage
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun LoginViewModel.CheckLoginStateJob(clientMemberAccount: ClientMemberAccount, tokenInfo: OAuthToken) {
    val bindUserId = clientMemberAccount.bindUserId
    val accountInfo = this.sessionRepository.accountStore.accountInfo.first()
    // A null stored account makes the right side null, so this branch also runs when bindUserId is
    // null.
    if (bindUserId == accountInfo?.user?.userNo) {
        if (clientMemberAccount.clientId == null) {
            setState(AuthFailureMapper(7))
        } else {
            viewModelScope.launch { LoginClientMemberJob(clientMemberAccount) }
        }
        return
    }
    setState(AppRatingPage(clientMemberAccount, tokenInfo, 28))
}
