/*
 * Collects LoadState values from a flow and writes them into MealPlanMapViewModel, with kind
 * choosing the path. Kind 0, and any kind other than 0 or 1, put the value into uiState. On
 * Success they publish whether any merchants exist and push the merchants into the ClusterManager
 * held in merchantState. Kind 0 appends to the clusters, while the other kinds replace routeCache
 * and the cluster items. Kind 1 feeds detailState only.
 */
package app.map2

import map.cluster.ClusterManager
import maps.cluster.render.ClusterIconHolder as MerchantClusterItem

import com.amap.api.maps.model.BitmapDescriptor

import kotlinx.coroutines.flow.FlowCollector

import loadstate.Failure
import loadstate.LoadState
import loadstate.Loading
import loadstate.Success
import loadstate.dataOrNull
import merchant.map.MerchantForMap as MapMerchant
import app.order.model.MapMerchantDetail as MerchantDetail

class MapUpdateHandler(val owner: MealPlanMapViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every emitted value must be a LoadState; anything else fails the cast with
        // ClassCastException.
        val v = value as LoadState
        when (kind) {
            0 -> {
                owner.reduce { copy(uiState = v) }
                // Failure and Loading only update uiState; the cluster work below runs for Success
                // alone.
                if (v is Failure || v == Loading) return
                if (v !is Success) throw NoWhenBranchMatchedException()

                val list = v.data as List<MapMerchant>
                owner.loadingState.value = list.isNotEmpty()
                // The list is also stored in routeCacheClear, keyed by the current retryCounter
                // value.
                owner.routeCacheClear.put(owner.retryCounter.intValue, list)
                // If merchantState holds no ClusterManager yet, the list is only cached and no
                // markers are drawn.
                val controller =
                    owner.merchantState.value as ClusterManager?
                if (controller != null) {
                    // Items are added without clearing, so they pile onto earlier ones. Each item
                    // wraps a merchant with owner.detailState's value cast to BitmapDescriptor.
                    controller.addItems(
                        list.map { route -> MerchantClusterItem(route, owner.detailState.value as BitmapDescriptor?) },
                    )
                    controller.refreshClusters()
                    return
                }
                return
            }
            1 -> {
                if (v is Failure) {
                    owner.reduce { copy(detailState = v) }
                } else if (v == Loading) {
                    owner.reduce { copy(detailState = Loading) }
                } else if (v is Success) {
                    // A Success whose data is null is treated as still loading: Success(null)
                    // leaves detailState as Loading, so only a present MerchantDetail counts as
                    // loaded.
                    val id = v.dataOrNull() as MerchantDetail?
                    if (id == null) {
                        owner.reduce { copy(detailState = Loading) }
                    } else {
                        owner.reduce { copy(detailState = Success(id)) }
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                owner.reduce { copy(uiState = v) }
                val cache = owner.routeCache
                when (v) {
                    is Failure -> Unit
                    Loading -> Unit
                    is Success -> {
                        val list = v.data as List<MapMerchant>
                        owner.loadingState.value = list.isNotEmpty()
                        // Clearing before refilling makes routeCache hold exactly the latest list.
                        // The cluster items are then rebuilt from it after clearItems, so stale
                        // markers disappear.
                        cache.clear()
                        cache.addAll(list)
                        val controller: ClusterManager? =
                            owner.merchantState.value as ClusterManager?
                        if (controller != null) {
                            controller.clearItems()
                            controller.addItems(
                                cache.map {
                                    MerchantClusterItem(it, owner.detailState.value as BitmapDescriptor?)
                                },
                            )
                            controller.refreshClusters()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
