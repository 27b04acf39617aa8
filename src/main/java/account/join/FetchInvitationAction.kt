/*
 * Collects the meal plan repository's fetch flow for the token into a UiStateHandler that carries
 * this view model and the header.
 */
package account.join

import app.checkout.lambda.UiStateHandler

internal suspend fun JoinViewModel.FetchInvitationAction(token: String, header: LoginContinuation) {
    mealPlanRepository.fetch(token).collect(UiStateHandler(this@FetchInvitationAction, header, 7))
}
