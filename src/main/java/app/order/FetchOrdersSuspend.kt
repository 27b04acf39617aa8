/*
 * Suspending wrapper returning whatever homeViewModel.fetchOrders() returns, adding no logic.
 */
package app.order

suspend fun FetchOrdersSuspend(homeViewModel: HomeViewModel) =
    homeViewModel.fetchOrders()
