/*
 * Holds the card-add screen state, which starts from an empty result, and answers AddressRemark by
 * running CreateCardCoroutine to load data.
 */
package app.cardadd

import app.order.ApolloClientHolder
import app.auth4.EmptyResultState
import androidx.lifecycle.viewModelScope
import app.errors.EventListener
import app.errors.BaseViewModel
import app.errors.Event
import kotlinx.coroutines.launch

/**
 * 银行卡添加页面的状态与事件管理
 */
class CardStore(val cardRepository: ApolloClientHolder) : BaseViewModel<EventListener, CardAddState, Event>() {
    override fun buildState() = CardAddState(EmptyResultState)

    override fun handleEvent(event: EventListener) {
        when (event as AddressRemark) {
            // viewModelScope ties the query coroutine to the store, so it stops when the store is
            // cleared.
            AddressRemark -> viewModelScope.launch { CreateCardCoroutine(this@CardStore)() }

            else -> throw NoWhenBranchMatchedException()
        }
    }


}
