package account.join

import kotlinx.coroutines.CoroutineScope

// Runs the view model's pending action, if one is set.
class StepRunner(
    private val onSubmitUseCase: JoinViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // When pendingAction is null, nothing runs and the call returns at once.
        onSubmitUseCase.pendingAction?.invoke()
    }
}
