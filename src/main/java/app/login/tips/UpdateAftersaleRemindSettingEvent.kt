package app.login.tips

import api.input.StatusEnum

/**
 * Equality is by value on on and userKind. With on = false the hash is 1237 * 31 +
 * userKind.hashCode() = 38347 + the enum's identity hash, so it can differ between runs.
 */
class UpdateAftersaleRemindSettingEvent(val on: Boolean, val userKind: StatusEnum) :
    app.login.tips.ViewEventSource {
    override fun equals(other: Any?): Boolean {
        if ((other is UpdateAftersaleRemindSettingEvent && on == other.on) && userKind == other.userKind) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return (on.hashCode() * 31) + userKind.hashCode()
    }

    override fun toString(): String {
        return "UpdateAftersaleRemindSettingEvent(on=${on}, userKind=${userKind})"
    }
}
