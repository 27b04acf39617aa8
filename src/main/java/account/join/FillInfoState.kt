package account.join

import app.errors.MapStateSource
import app.auth4.UiState

data class FillInfoState(
    val uiState: UiState
) : MapStateSource {
    companion object {
        @JvmStatic
        fun create(uiState: UiState): FillInfoState =
            FillInfoState(uiState)

        /** The reducers' name for [create] (evvidor.StateUpdater 22-26). */
        @JvmStatic
        fun of(uiState: UiState): FillInfoState = create(uiState)

        /** The join reducers' name for [create] (app.ui2.MultiLambda 12 to 15). */
        @JvmStatic
        fun withResult(uiState: UiState): FillInfoState = create(uiState)
    }
}
