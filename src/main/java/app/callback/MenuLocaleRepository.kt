package app.callback

import android.content.Context
import com.apollographql.apollo.ApolloClient

/**
 * The menu's locale repository (MenuViewModel.localeRepository) as SwitchingProvider builds it:
 * the default Apollo client and the application context. MenuViewModel reads nothing from it yet.
 */
class MenuLocaleRepository(val apolloClient: ApolloClient, val context: Context)
