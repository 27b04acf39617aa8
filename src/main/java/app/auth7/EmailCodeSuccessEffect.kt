/*
 * Effect carrying the LoginFlow that EffectHandlerCoroutine passes on as onLoginFlow. Equality,
 * hash and text form use only versionScene, so two effects with the same flow compare equal.
 */
package app.auth7

import app.settings.LoginFlow

class EmailCodeSuccessEffect(val versionScene: LoginFlow): PageSelectedEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailCodeSuccessEffect) return false

        if (versionScene != other.versionScene) return false

        return true
    }

    override fun hashCode(): Int {
        return versionScene.hashCode()
    }

    override fun toString(): String {
        return "EmailCodeSuccessEffect(versionScene=$versionScene)"
    }
}
