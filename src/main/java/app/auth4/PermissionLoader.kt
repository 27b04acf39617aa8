/*
 * Reads once whether the named permission flag is set in the account info store.
 */
package app.auth4

import kotlinx.coroutines.flow.first

internal class PermissionLoader(
    private val owner: SessionManager,
    private val name: String
) {
    suspend fun load(): Boolean =
        owner.accountInfoStore.createPreferenceFlow(name, false).first()
}
