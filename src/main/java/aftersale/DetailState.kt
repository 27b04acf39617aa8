package aftersale

import app.auth4.UiState
import app.errors.MapStateSource

/** The after-sales detail page's state: the detail's load and its reminder. */
data class DetailState(val uiState: UiState, val remindState: UiState) : MapStateSource {
    /** The compiled-form lambdas' name for [uiState] (app.checkout.lambda.DispatchFunction2 25). */
    val result: UiState get() = uiState
}
