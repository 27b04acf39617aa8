package app.orderdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import E4.h_2

/**
 * The cached detail starts as null until something writes to it.
 */
class OrderDetailRepository(val apolloClient: h_2) {
  private val _cachedDetail = mutableStateOf<Any?>(null)
  val cachedDetail: MutableState<Any?> get() = _cachedDetail
}
