package app.invitation

/** An event the invitation page needs no handling for. */
object IgnoredEvent : HomeEvent

/** The invitation page's refresh: its view data is read again. */
val ClientAdapter: HomeEvent = RefreshEvent.instance

/** Register and bind the member to the logged-in user with the invitation (the user's token). */
object BizType : HomeEvent

/** Run again the action that waited for a new token. */
object RetryEvent : HomeEvent

/** Reads the invitation's view data again from the repository. */
class RefreshCoroutine(private val viewModel: InvitationViewModel) {
    suspend operator fun invoke() {
        viewModel.viewData = viewModel.repository.getViewData()
    }
}

/** Runs the action parked while the token was renewed, if there is one. */
class RetryCoroutine(private val viewModel: InvitationViewModel) {
    suspend operator fun invoke() {
        viewModel.loginJob?.invoke()
    }
}
