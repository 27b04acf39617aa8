package companylogin

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * buildState always creates this with a LoadedResultState of an empty string.
 */
data class CompanyDomainState(
    val uiState: UiState
) : MapStateSource
