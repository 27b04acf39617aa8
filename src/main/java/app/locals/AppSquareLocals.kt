/*
 * Declares four static composition locals that default to null, so a read outside any provider
 * yields null; replacing a provided value recomposes the whole provided content.
 */
package app.locals

import androidx.compose.runtime.staticCompositionLocalOf
import app.auth4.AuthManager
import app.feed.FeedStore
import app.screen.SessionViewModel
import com.apollographql.apollo.ApolloClient

/** What AppSquareContent provides to everything inside the app square. */
val LocalAccountRepository = staticCompositionLocalOf<AuthManager?> { null }
val LocalAppRepository = staticCompositionLocalOf<ApolloClient?> { null }
val LocalConfigRepository = staticCompositionLocalOf<FeedStore?> { null }
val LocalSessionViewModel = staticCompositionLocalOf<SessionViewModel?> { null }
