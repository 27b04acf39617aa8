/*
 * Marks one meal plan notice as read. It removes the notice from the repository's cached list for
 * mealPlanId, sends MarkNoticeReadV1Mutation with its id, and collects the result into a
 * CartEventCollector.
 */
package app.mealplan

import api.input.MarkNoticeReadV1Input
import api.input.PageLocation
import app.callback.NoticeRemovedMapper
import app.cart.detail.RequestHelpers
import app.graphql.MarkNoticeReadV1Mutation
import app.auth4.UiError
import app.auth4.UiMessage
import app.result.asRetryingFlow
import kotlinx.coroutines.flow.flowOf

suspend fun MenuViewModel.removeCartItem(index: Int) {
    val repo = this.repository
    val mealPlanSlug = this.mealPlanId
    val notices = repo.notices[mealPlanSlug]
    val flowAb = if (notices == null) {
        // With no cached list for this meal plan, a single UiError is collected instead of a
        // request.
        flowOf(UiError(UiMessage("没有公告可标记")))
    } else {
        // removeAt throws for an out-of-range index.
        val notice = notices.removeAt(index)
        RequestHelpers.withPageLocation(repo.apolloClient, PageLocation.Lorrara_Merchant_List)
            .mutation(MarkNoticeReadV1Mutation(MarkNoticeReadV1Input(listOf(notice.id))))
            .toFlow()
            .asRetryingFlow(false, NoticeRemovedMapper(notices, index, notice, 1), 3)
    }
    flowAb.collect(CartEventCollector(this, 6))
}
