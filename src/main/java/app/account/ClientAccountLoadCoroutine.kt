package app.account

import Bh.q
import kotlinx.coroutines.CoroutineScope

// Waits on the session repository's account flow and returns its result.
fun LoginViewModel.clientAccountLoad(): suspend CoroutineScope.() -> Any? = {
  sessionRepository.store.accountFlow.q()
}
