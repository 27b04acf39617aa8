package app.account

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

// Waits on the session repository's account flow and returns its result.
fun LoginViewModel.clientAccountLoad(): suspend CoroutineScope.() -> Any? = {
  sessionRepository.store.accountFlow.first()
}
