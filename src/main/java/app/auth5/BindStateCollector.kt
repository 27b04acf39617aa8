package app.auth5

import app.auth4.LoadedResultState
import app.auth4.LoadingState
import app.auth4.UiState
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * BindPresenter's two inline requests: [kind] 8, the logout that keeps only the client member (its
 * loading flag holds while the request runs, and its new token is kept); any other kind (9), the customer-service contact,
 * kept as the page's contact state.
 */
class BindStateCollector(private val presenter: BindPresenter, private val kind: Int) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (kind) {
            8 -> {
                presenter.reduce { copy(logoutUserLoading = value == LoadingState) }
                // The answer's token (the client member's, without the user) becomes the session's.
                if (value is LoadedResultState) presenter.sessionRepository.clearSession(value.data as OAuthToken)
            }
            else -> presenter.reduce { copy(contactUIState = value) }
        }
    }
}
