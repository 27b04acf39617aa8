/*
 * Reads the access key from authManager, then collects the token login flow into an
 * InvitationAdapter.
 */
package account.join

internal suspend fun JoinViewModel.FetchSessionByKey() {
    val manager=invitationRepository
    val key=authManager.accessKey()
    manager.loginWithToken(key).collect(InvitationAdapter(this@FetchSessionByKey, 1))
}
