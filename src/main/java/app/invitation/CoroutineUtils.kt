package app.invitation

import app.auth4.LoadedResultState
import app.auth4.UiState
import app.errors.MapStateSource

/**
 * The invitation (join) screen's state: whether its data is loading and whether a join is being
 * submitted; both start as not.
 */
data class CoroutineUtils(
    var isLoading: UiState = LoadedResultState(false),
    var isSubmitting: UiState = LoadedResultState(false)
) : MapStateSource {
    /** The invitation page's name for [isLoading]: its buttons spin while it is EmptyResultState. */
    val result get() = isLoading
}

/** The reducers' name for the invitation screen's state (evvidor.StateUpdater 13-17: loading, submitting). */
typealias InvitationState = CoroutineUtils
