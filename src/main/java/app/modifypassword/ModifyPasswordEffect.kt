package app.modifypassword

import app.errors.Event

/** What the modify-password screen is told once a request ends. */
sealed interface ModifyPasswordEffect : Event

/** The outcomes that carry no text of their own. */
enum class ModifyPasswordOutcome : ModifyPasswordEffect {
    Success,
    Failure,
    Navigate;

    /** StateFactory's names for the same outcomes (kinds 25 and 26). */
    companion object {
        @JvmField val Failed = Failure
        @JvmField val Cancelled = Navigate
    }
}
