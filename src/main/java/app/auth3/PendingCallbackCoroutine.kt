/*
 * Runs the view model's pending callback if one is set; otherwise it does nothing.
 */
package app.auth3

class PendingCallbackCoroutine(private val viewModel: HomeViewModel) {
	suspend operator fun invoke() {
		viewModel.pendingCallback?.invoke()
	}
}
