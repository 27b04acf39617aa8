/*
 * Event carrying the new on/off value and user kind for the account-change reminder switch. The
 * view model sends its mutation and collects the result with type 0. Equality and hashCode use
 * both fields.
 */
package app.login.tips

import api.input.StatusEnum

class ChangeAccountChangeRemindSettingEvent(val on: Boolean, val userKind: StatusEnum) :
    app.login.tips.ViewEventSource {
    override fun equals(other: Any?): Boolean {
        if ((other is ChangeAccountChangeRemindSettingEvent && on == other.on) && userKind == other.userKind) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return (on.hashCode() * 31) + userKind.hashCode()
    }

    override fun toString(): String {
        return "ChangeAccountChangeRemindSettingEvent(on=${on}, userKind=${userKind})"
    }
}
