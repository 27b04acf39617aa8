package account.join

import app.sync.ScopedFlowCollector
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.CoroutineScope

// Loads data with the token and hands every emission to a scoped collector.
class TokenLoader(
    private val onSubmitUseCase: JoinViewModel,
    private val preferenceStore: OAuthToken,
    private val sessionManager: PendingAction,
    private val helper: List<*>
) {
    /**
     * Every emission goes to one ScopedFlowCollector built with kind 2. The call suspends until
     * the loadWithToken flow completes.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        onSubmitUseCase.apiClient.loadWithToken(preferenceStore)
            .collect(ScopedFlowCollector(onSubmitUseCase, sessionManager, helper, preferenceStore, 2))
    }
}
