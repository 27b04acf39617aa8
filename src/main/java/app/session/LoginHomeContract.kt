package app.session

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiState
import app.model4.TermsPayload
import app.order.model.PrivacyAgreement
import app.errors.Event
import app.errors.ViewEvent

/** What the login home sends its SessionViewModel (nothing yet). */
interface LoginHomeEvent : ViewEvent

/** Where the login home goes on a later launch. */
enum class LoginHomeRoute { FlowHome }

/** The login home's effects: straight to [route] on a later launch, or the terms to agree to on the first. */
sealed interface LoginHomeEffect : Event {
    data class FullFlow(val route: LoginHomeRoute) : LoginHomeEffect

    companion object {
        /**
         * The terms query's result once it has come: the privacy agreement page (LoginHomeStateHandler) when the terms
         * ask to be agreed to, else the login home as on a later launch; null while it loads.
         */
        fun WithSheet(resultFuture: UiState): Event? = when (resultFuture) {
            is UiState.Loading, EmptyResultState -> null
            else -> ((resultFuture as? LoadedResultState)?.data as? TermsPayload)?.terms?.takeIf { it.shouldAgree }?.terms
                ?.let { PrivacyAgreementEffect(PrivacyAgreement(it.version, it.summary?.content.orEmpty())) }
                ?: FullFlow(LoginHomeRoute.FlowHome)
        }
    }
}

/** The login home has what it waited for ([effect] is not null): its loader goes, and the effect is sent. */
fun SessionViewModel.loaded(effect: () -> Event?) {
    val sent = effect() ?: return
    reduce { LoginHomeState(false) }
    setEffect { sent }
}

/** The terms query's result as the sheet takes it. */
val UiState.resultFuture: UiState get() = this

/** The login home's name for the sign-in calls (its terms query). */
typealias AuthRepository = app.auth.repository.AuthRepository
