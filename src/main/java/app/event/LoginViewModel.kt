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
    BaseViewModel<FaceEvent, FaceSettingState>() {
    /**
     * Each event starts its own coroutine in viewModelScope, so pending requests are cancelled
     * when the view model is cleared. Nothing here waits for them to finish.
     */
    override fun handleEvent2(event: FaceEvent): Unit {
        when (event) {
            is UpdateFaceConfigEvent -> {
                // 更新用户人脸配置
                viewModelScope.launch {
                    ConfigToggleJob(this@LoginViewModel, event.isOpen).run()
                }
            }

            FaceEvent.RefreshEvent -> {
                viewModelScope.launch {
                    FaceSettingLoadJob(this@LoginViewModel).run()
                }
            }

            FaceEvent.CalendarEvent -> {
                reduce { copy(openCalendar = null) }
            }

            is FaceEvent.DeleteEvent -> {
                // When isOpen is true, only the token state changes. When it is false, the face
                // setting request is sent again through SessionStartJob.
                if (event.isOpen) {
                    reduce { copy(token = TRUE_RESULT) }
                } else {
                    viewModelScope.launch {
                        SessionStartJob(this@LoginViewModel).run()
                    }
                }
            }
        }
    }

    override fun initState(): FaceSettingState = FaceSettingState(EmptyResultState, TRUE_RESULT, TRUE_RESULT)
}
