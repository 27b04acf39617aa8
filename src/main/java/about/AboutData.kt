package about

import app.auth4.UiState
import app.errors.MapStateSource
import app.order3.AboutUsData

/** The about page's content in the query's answer. */
internal fun AboutUsData.about() = aboutUsUIV1

/** The view model's state is the about page's (its base class types it as any state). */
internal fun MapStateSource.copy(uiState: UiState) = (this as AboutState).copy(uiState = uiState)
