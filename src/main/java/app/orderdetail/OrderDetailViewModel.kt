/*
 * Loads the after-sales reason list for one order. setOrderParams stores the order number and type
 * and then sends Load. handleEvent launches fetchOrderDetail, which builds a
 * UserOrderAftersaleReasonListV1Query request and collects its response flow into a MessageHandler
 * bound to this view model.
 */
package app.orderdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import api.input.OrderType
import api.input.PageLocation
import api.input.UserOrderAftersaleReasonListInput
import app.auth4.EmptyResultState
import app.auth4.OptionalEmitter
import app.auth4.ResponseMapper
import app.cart.detail.RequestHelpers
import app.errors.PlainBaseViewModel as BaseViewModel
import app.errors.EventListener
import app.flow.Flow3
import app.flow.MessageHandler
import app.order3.BuilderHelpers
import app.order3.UserOrderAftersaleReasonListV1Query
import app.ui4.BlockLambda
import kotlinx.coroutines.launch
import com.apollographql.apollo.api.ApolloRequest

class OrderDetailViewModel(
  private val repository: OrderDetailRepository
) : BaseViewModel() {

  /**
   * Holds an empty order number and UNKNOWN__ type until setOrderParams is called.
   */
  private val orderNoState = mutableStateOf("")
  private val orderTypeState = mutableStateOf(OrderType.UNKNOWN__)

  /**
   * Same MutableState instance as the repository's, so writes through either one are seen by both.
   */
  val cachedDetail: MutableState<Any?> get() = repository.cachedDetail

  override fun buildState() = SelectAfterSalesReasonState(EmptyResultState)

  /**
   * Only Load is handled; any other event throws NoWhenBranchMatchedException.
   */
  override fun handleEvent(event: EventListener) {
    when (event) {
      SelectAfterSalesReasonEvent.Load -> {
        viewModelScope.launch { fetchOrderDetail() }
      }

      else -> throw NoWhenBranchMatchedException()
    }
  }

  fun setOrderParams(orderNo: String, orderType: OrderType) {
    orderNoState.value = orderNo
    orderTypeState.value = orderType
    // Sent after both states are set, so the launched fetch reads the new values.
    sendEvent(SelectAfterSalesReasonEvent.Load)
  }

  private suspend fun fetchOrderDetail() {
    val orderNo = orderNoState.value
    val orderType = orderTypeState.value

    val input = UserOrderAftersaleReasonListInput(orderNo, orderType)
    // The client is wrapped with the order detail page location before the query is built and
    // sent.
    val apolloClient = RequestHelpers.withPageLocation(repository.apolloClient, PageLocation.Lorrara_Order_Detail)
    val query = UserOrderAftersaleReasonListV1Query(input)
    val request = ApolloRequest.Builder(query)
    val mapper = BlockLambda(9)
    val responses = BuilderHelpers.toFlow(request, apolloClient, false, "<this>")
    Flow3(OptionalEmitter(true, null), ResponseMapper(responses, mapper, 1))
      .collect(MessageHandler(this, 28))
  }
}
