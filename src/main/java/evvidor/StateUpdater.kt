/*
 * Rebuilds screen states from a new UiState for several screens, with one integer code selecting
 * the screen and field. Some codes ignore the current state p1 and build a fresh state from
 * uiState alone. The rest cast p1 to the expected state type and copy it with one component
 * replaced, so a p1 of another type throws ClassCastException.
 */
package evvidor

import app.addface.AddFaceState
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.auth4.unwrapValue
import app.almetro.AlmeTroState
import app.errors.MapStateSource
import app.event.FaceSettingState
import app.invitation.InvitationState
import app.login.tips.NotificationSettingsState
import app.order.HomeState
import app.screen.AppSquareState
import account.join.FillInfoState
import disclaimer.DisclaimerState
import survey.SurveyNoticeState
import survey.SurveyState

// setState reducer: puts uiState into the field of the state selected by action.
class StateUpdater(val uiState: UiState, val action: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (action) {
            0 -> ReceiveEvviDorState(uiState)
            1 -> ReceiveEvviDorState(uiState)
            2 -> AddFaceState(uiState)
            // For FaceSettingState, code 3 replaces the third component, code 4 the first and code
            // 5 the second.
            3 -> (p1 as FaceSettingState).let { it.copy(it.component1(), it.component2(), uiState) }
            4 -> (p1 as FaceSettingState).let { it.copy(uiState, it.component2(), it.component3()) }
            5 -> (p1 as FaceSettingState).let { it.copy(it.component1(), uiState, it.component3()) }
            6 -> (p1 as HomeState).let { it.copy(it.component1(), uiState, it.component3(), it.component4()) }
            7 -> {
                // Codes 7 and 8 keep an unread state that is already loaded: if unreadState is a
                // LoadedResultState, the same instance is returned unchanged. Code 9 replaces it
                // unconditionally.
                val homeState = p1 as HomeState
                if (homeState.unreadState !is LoadedResultState) homeState.copy(unreadState = uiState) else homeState
            }
            8 -> {
                val homeState = p1 as HomeState
                if (homeState.unreadState !is LoadedResultState) homeState.copy(unreadState = uiState) else homeState
            }
            9 -> (p1 as HomeState).copy(unreadState = uiState)
            10 -> (p1 as HomeState).let { it.copy(it.component1(), it.component2(), it.component3(), uiState) }
            11 -> SurveyNoticeState(uiState)
            12 -> SurveyState(uiState)
            // For InvitationState, codes 13, 14, 15 and 17 replace the first component and code 16
            // the second.
            13 -> (p1 as InvitationState).let { it.copy(uiState, it.component2()) }
            14 -> (p1 as InvitationState).let { it.copy(uiState, it.component2()) }
            15 -> (p1 as InvitationState).let { it.copy(uiState, it.component2()) }
            16 -> (p1 as InvitationState).let { it.copy(it.component1(), uiState) }
            17 -> (p1 as InvitationState).let { it.copy(uiState, it.component2()) }
            // For AppSquareState, code 18 replaces the first component, while codes 19 and 20
            // replace the second.
            18 -> (p1 as AppSquareState).let { it.copy(uiState, it.component2()) }
            19 -> (p1 as AppSquareState).let { it.copy(it.component1(), uiState) }
            20 -> (p1 as AppSquareState).let { it.copy(it.component1(), uiState) }
            21 -> NotificationSettingsState.of(uiState)
            22 -> FillInfoState.of(uiState)
            23 -> FillInfoState.of(uiState)
            24 -> FillInfoState.of(uiState)
            25 -> FillInfoState.of(uiState)
            26 -> FillInfoState.of(uiState)
            27 -> DisclaimerState(uiState)
            // The else branch expects uiState's unwrapped value to be a Boolean and stores it as
            // text: for true it gives AlmeTroState(LoadedResultState("true")). A non-Boolean value
            // fails the cast.
            28 -> AlmeTroState(uiState)
            else -> AlmeTroState(LoadedResultState((uiState.unwrapValue() as Boolean).toString()))
        }
    }
}
