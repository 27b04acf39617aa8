package app.auth5

import app.auth4.LoadedResultState
import app.auth4.LoadingState
import app.auth4.LogoutInterface
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Where BindPresenter's loads report (each job passes its own [index]): 2, the notification list, whether
 * unread notifications wait (NotificationListJob); 6, the whole logout (LoadTaskJob): its loading flag holds
 * while it runs, and a successful answer ends the session (the application's onLogout); 7, the client member's logout (LoadUserJob): its
 * loading flag holds while it runs, and its new token (the user's, without the member) becomes the session's.
 * The indexes of the loads that this version has no operation for (0, 1, 3-5) are written by their owners.
 */
class AuthStateHandler(private val owner: BindPresenter, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = process(value)

    suspend fun process(value: Any?) {
        when (index) {
            2 -> if (value is LoadedResultState) owner.reduce { copy(hasNotifications = value.data as Boolean) }
            6 -> {
                owner.reduce { copy(logoutLoading = value == LoadingState) }
                // The application's onLogout (MyApplication: push unregistered, the legacy session cleared, then the session's logout).
                if (value is LoadedResultState && value.data == true)
                    (owner.sessionRepository.context.applicationContext as? LogoutInterface)?.onLogout() ?: owner.sessionRepository.logout()
            }
            7 -> {
                owner.reduce { copy(logoutClientMemberLoading = value == LoadingState) }
                if (value is LoadedResultState) owner.sessionRepository.clearSession(value.data as OAuthToken)
            }
            else -> throw UnsupportedOperationException("AuthStateHandler index $index")
        }
    }
}
