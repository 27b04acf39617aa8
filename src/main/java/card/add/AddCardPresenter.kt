/*
 * Turns a card-number request into a card-info lookup whose state becomes the page state.
 * handleEvent starts a coroutine, maps each lookup result to SvgInfo, reduces every emission into
 * AddCardState, and hands the stream to CardInfoCollector with the number.
 */
package card.add

import androidx.lifecycle.viewModelScope
import app.auth4.EmptyResultState
import app.auth4.SessionManager
import app.auth4.asRetryingFlow
import app.errors.BaseViewModel
import app.errors.Event
import app.model4.CardInfoWrapper
import app.order.ApolloClientHolder
import app.order.model.SvgInfo
import app.checkout3.LoginFlowHandler as CardInfoCollector
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AddCardPresenter(
  val session: SessionManager,
  val cardRepository: ApolloClientHolder
) : BaseViewModel<SvgRequestEvent, AddCardState, Event>() {

  /**
   * Every page starts in EmptyResultState, before any lookup has emitted.
   */
  override fun buildState(): AddCardState {
    return AddCardState(
      uiState = EmptyResultState
    )
  }

  override fun handleEvent(event: SvgRequestEvent) {
    if (event is SvgRequestEvent) {
      val cardOutsideNo = event.cardOutsideNo
      viewModelScope.launch {
        // Each request gets its own coroutine, which ends when viewModelScope is cancelled; the
        // mapper yields null when the response has no cardInfo.
        cardRepository.queryCardInfo(cardOutsideNo)
          .asRetryingFlow { (it as CardInfoWrapper).cardInfo?.let { info -> SvgInfo(info.customSvg, info.layout) } }
          // The lookup's state is the page's: a refused number shows the server's message.
          .onEach { lookup -> reduce { AddCardState(lookup) } }
          .collect(CardInfoCollector(this@AddCardPresenter, cardOutsideNo, 12))
      }
    } else {
      throw NoWhenBranchMatchedException()
    }
  }
}
