package companylogin

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * buildState always creates this with a LoadedResultState of an empty string.
 */
data class CompanyDomainState(
    val uiState: UiState
) : MapStateSource {
    /** The form's name for [uiState] (its submit button spins while it is loading). */
    val status get() = uiState
}
