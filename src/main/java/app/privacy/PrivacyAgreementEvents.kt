package app.privacy

import app.errors.Event
import base.UiEvent

/** What the privacy page sends: Load on entry (the session is logged out), Check when the user agrees. */
enum class PrivacyAgreementEvent : UiEvent { Load, Check }

/** The privacy page's effects: Accept once the agreement is saved (the home page opens). */
sealed interface PrivacyAgreementEffect : Event {
    object Accept : PrivacyAgreementEffect
}
