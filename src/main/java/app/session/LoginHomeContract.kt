package app.session

import app.auth4.UiState
import app.errors.Event
import app.errors.ViewEvent

/** What the login home sends its SessionViewModel (nothing yet). */
interface LoginHomeEvent : ViewEvent

/** Where the login home goes on a later launch. */
enum class LoginHomeRoute { FlowHome }

/** The login home's effects: straight to [route] on a later launch, or the terms sheet on the first. */
sealed interface LoginHomeEffect : Event {
    data class FullFlow(val route: LoginHomeRoute) : LoginHomeEffect
    data class WithSheet(val resultFuture: UiState) : LoginHomeEffect
}

/** The terms query's result as the sheet takes it. */
val UiState.resultFuture: UiState get() = this

/** The login home's name for the sign-in calls (its terms query). */
typealias AuthRepository = app.auth.repository.AuthRepository
