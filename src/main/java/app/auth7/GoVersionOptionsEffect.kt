/*
 * Effect that EffectHandlerCoroutine turns into a VERSION_FORGET_PASSWORD scene carrying these
 * VersionOptions. Equality, hash and text form depend only on versionOptions.
 */
package app.auth7

import app.order.model.VersionOptions

class GoVersionOptionsEffect(val versionOptions: VersionOptions): PageSelectedEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoVersionOptionsEffect) return false

        if (versionOptions != other.versionOptions) return false

        return true
    }

    override fun hashCode(): Int {
        return versionOptions.hashCode()
    }

    override fun toString(): String {
        return "GoVersionOptionsEffect(versionOptions=$versionOptions)"
    }
}
