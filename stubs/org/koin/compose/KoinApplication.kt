// Stand-in for koin-compose (Koin's Compose module for Android, not served here; only its metadata jar is):
// the one member that koin-androidx-compose's koinViewModel() calls.
package org.koin.compose

import androidx.compose.runtime.Composable
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/** The scope a composable resolves from: the root scope of the Koin that the application started. */
@OptIn(KoinInternalApi::class)
@Composable
fun currentKoinScope(): Scope = GlobalContext.get().scopeRegistry.rootScope
