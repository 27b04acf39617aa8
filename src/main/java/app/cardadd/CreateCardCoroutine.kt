/*
 * Queries the debt order list through the store's Apollo client and hands each mapped result of
 * the flow to an ActionHandler built with the store. The loading flag is computed once from the
 * state read at the start, so it stays the same for the whole collection.
 */
package app.cardadd

import app.account.ActionHandler
import app.order3.UserDebtOrderUIListV1Query
import app.auth4.LoadedResultState
import app.auth4.mapOptional
import app.auth4.mapResult
import app.cart.detail.withPageLocation
import api.input.PageLocation
import pickup.PickupStateMapper

/**
 * 查询数据并将结果交给 CardStore 处理
 */
class CreateCardCoroutine(private val store: CardStore) {

    suspend operator fun invoke() {
        val event = store.uiState.value
        // 当前结果尚未加载完成时才需要显示加载状态
        val showLoading = event.resultState !is LoadedResultState

        store.cardRepository.apolloClient.withPageLocation(PageLocation.UNKNOWN__)
            .query(UserDebtOrderUIListV1Query())
            .toFlow()
            .mapResult(PickupStateMapper(1))
            .mapOptional(showLoading)
            .collect(
                ActionHandler(
                    store,
                    9
                )
            )
    }

}
