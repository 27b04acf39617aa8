package app.paycode

import androidx.lifecycle.ViewModel
import app.auth4.AuthManager
import app.auth4.TokenStore
import app.launch.MutableStateHolder
import app.lorrara.model.BrivoRaStateHolder
import app.repo.GraphqlRequests
import tracking.ApiHeaders

/**
 * The pay-code page's session view model as SwitchingProvider builds it (its id 88): the default
 * client's requests, the session, the request headers, the code state, the intent holder and the
 * device store. No screen reads a member of it yet.
 */
class SessionViewModel(
    val graphqlRequests: GraphqlRequests,
    val authManager: AuthManager,
    val apiHeaders: ApiHeaders,
    val codeStateHolder: BrivoRaStateHolder,
    val intentHolder: MutableStateHolder,
    val tokenStore: TokenStore,
) : ViewModel()
