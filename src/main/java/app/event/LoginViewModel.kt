/*
 * Handles face events. Toggling, refreshing, and a DeleteEvent with isOpen false each launch a
 * request job on viewModelScope, and those jobs report back by reducing this model's state.
 * CalendarEvent and an open DeleteEvent only reduce state.
 */
package app.event

import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.auth4.TRUE_RESULT
import app.errors.BaseViewModel
import app.repo.GraphqlRequests
import kotlinx.coroutines.launch

class LoginViewModel(
    val store: GraphqlRequests
) :
    BaseViewModel<FaceEventMarker, FaceSettingState, FaceEvent>() {
    override fun handleEvent(event: FaceEventMarker): Unit {
        when (event) {
            is UpdateFaceConfigEvent -> {
                // 更新用户人脸配置
                viewModelScope.launch {
                    // Each event starts its own coroutine, and nothing cancels or orders
                    // overlapping toggles.
                    ConfigToggleJob(this@LoginViewModel, event.enable).run()
                }
            }

            RefreshEvent -> {
                viewModelScope.launch {
                    FaceSettingLoadJob(this@LoginViewModel).run()
                }
            }

            CalendarEvent -> {
                // No request is sent here; the page state simply returns to empty.
                reduce { copy(uiState = EmptyResultState) }
            }

            is DeleteEvent -> {
                // When isOpen is true, only the delete state changes. When it is false, the face
                // setting request is sent again through SessionStartJob.
                if (event.isOpen) {
                    reduce { copy(deleteState = TRUE_RESULT) }
                } else {
                    viewModelScope.launch {
                        SessionStartJob(this@LoginViewModel).run()
                    }
                }
            }
        }
    }

    /**
     * The initial state is positional: the first field is empty and the other two are TRUE_RESULT,
     * so the constructor's parameter order matters.
     */
    override fun buildState(): FaceSettingState = FaceSettingState(EmptyResultState, TRUE_RESULT, TRUE_RESULT)
}
