/*
 * Collects the invitation repository's view data flow into an InvitationAdapter bound to this view
 * model.
 */
package account.join

internal suspend fun JoinViewModel.RefreshSessionFlow() {
    invitationRepository.getViewData().collect(InvitationAdapter(this@RefreshSessionFlow, 2))
}
