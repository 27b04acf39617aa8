package app.order.ui

import app.request.OrderStatus

// Arrived or received orders run onArrived, new orders run onNew, any other status does nothing.
internal fun getOrderStatusAction(
  status: OrderStatus,
  onArrived: () -> Unit,
  onNew: () -> Unit
): () -> Unit = {
  when (status) {
    // Partial arrivals and partial receipts are handled the same as full ones.
    OrderStatus.StatusArrived, OrderStatus.StatusPartialArrived,
    OrderStatus.StatusReceived, OrderStatus.StatusPartialReceived -> onArrived()
    OrderStatus.StatusNew -> onNew()
    else -> {}
  }
}

// Like getOrderStatusAction, but a fully received order does nothing.
internal fun getMealStatusAction(
  status: OrderStatus,
  onArrived: () -> Unit,
  onNew: () -> Unit
): () -> Unit = {
  when (status) {
    // StatusReceived is left out here, so a fully received meal falls to the else branch and does
    // nothing.
    OrderStatus.StatusArrived, OrderStatus.StatusPartialArrived, OrderStatus.StatusPartialReceived -> onArrived()
    OrderStatus.StatusNew -> onNew()
    else -> {}
  }
}
