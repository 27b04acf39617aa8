/*
 * Builds one object per call, chosen by the integer selector this instance was created with, and
 * takes each input from the component's numbered providers. The OkHttp clients (cases 5, 8, 12,
 * 17, 20) each get the saved proxy, the logging interceptor from provider6 and an AuthInterceptor.
 * The Apollo clients (cases 4, 7, 11, 16, 19) are layered on those clients. The repositories and
 * state holders then take the Apollo clients. Each cast assumes providerN yields what case N here
 * builds, so renumbering a case means changing every providerN reference to it.
 */
package app.di

import android.webkit.WebSettings
import com.apollographql.apollo.ApolloClient
import api.input.GraphqlKeys
import app.aftersales.OrderDetailRepository
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.auth4.TokenStore
import app.auth6.AuthorizedRequestInterceptor
import app.auth6.DeviceHeaderInterceptor
import app.auth6.TokenRefreshInterceptor
import app.balance.NoticeProcessor
import dagger.internal.Preconditions
import app.cart.detail.RequestHelpers
import app.cart2.CartManager
import app.lorrara.model.BrivoRaStateHolder as CodeStateHolder
import app.crypto.CacheInterceptor
import app.delivery2.AddressRepository
import app.talvonex.primaryHelper
import app.talvonex.secondaryHelper
import app.event2.OrderRepository
import app.feed.FeedStore
import app.groups.MealGroupChangedRepository
import app.invitation.InvitationRepository
import app.launch.MutableStateHolder
import app.meal.MealRepository
import app.mealplan.DiningFlags
import app.oauth.LocaleInterceptor
import app.orders.RefreshOrderFlagRepository
import app.settings.ComposeScroll
import app.settings.SuspendRunner
import app.state2.useOkHttpClient
import app.ui6.AppLog
import javax.inject.Provider
import network.auth.AuthInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import survey.SurveyState
import tracking.ApiHeaders

/**
 * The selector is fixed at construction, so one instance always yields the same kind of object;
 * get returns Any, and every caller casts the result itself.
 */
class ServiceFactory(
  private val component: ApplicationComponent,
  private val selector: Int,
) : Provider<Any> {
  /**
   * Every call re-runs the chosen branch; only cases 1, 9 and 10 go through a getInstance lookup
   * rather than a constructor.
   */
  override fun `get`(): Any {
    // Both helpers are read on every call but used only by cases 4 and 19, as custom scalar
    // adapters.
    val candidateOrNull = secondaryHelper
    val keyRegistry = primaryHelper
    // A selector outside 0 to 30 reaches the else branch and throws AssertionError carrying the
    // selector value.
    return when (selector) {
      0 -> AuthManager(component.provider1.get() as SessionManager, component.appModule.context)
      // checkNotNullFromProvides throws if getInstance returns null, so a missing SessionManager
      // fails here rather than later at the cast in case 0.
      1 -> Preconditions.checkNotNullFromProvides(SessionManager.getInstance(component.appModule.context))
      2 -> ApiHeaders()
      // Case 3 yields a user-agent string that is empty whenever neither the WebView default nor
      // the http.agent property gives a non-blank value.
      3 -> {
        var userAgent = ""
        val context = component.appModule.context
        var userAgent2: String? = null
        // An exception from WebSettings is logged and swallowed, leaving userAgent2 null so the
        // system-property fallback below runs.
        try {
          userAgent2 = WebSettings.getDefaultUserAgent(context)
        } catch (e: java.lang.Exception) {
          AppLog.logError(ComposeScroll::class.java.getName(), "", e)
        }
        // A blank result is treated like a failure, so the system property can also replace an
        // empty WebView agent.
        if (userAgent2 == null || userAgent2.isBlank()) {
          userAgent2 = java.lang.System.getProperty("http.agent")
        }
        if (userAgent2 != null && !userAgent2.isBlank()) {
          val length = userAgent2.length
          val sb = java.lang.StringBuilder()
          var i = 0
          while (i < length) {
            val charAt = userAgent2.get(i)
            // Only characters from space (0x20) to tilde (0x7E) are copied unchanged; each Char is
            // tested on its own, so each half of a surrogate pair takes the else branch
            // separately.
            if (' ' <= charAt && charAt <= '~') {
              sb.append(charAt)
            } else {
              sb.append(String.format(java.util.Locale.ENGLISH, "\\u%04x", charAt))
            }
            i++
          }
          userAgent = sb.toString()
        }
        userAgent
      }
      4 -> {
        // Case 4 puts an Apollo client on provider5's OkHttp client (case 5), adding an
        // AuthorizedRequestInterceptor with a final argument of 1 and the two scalar adapters.
        val http1Client = component.provider5.get() as OkHttpClient
        val singletonComponentImpl = component
        ApolloClient.Builder().apply {
          addInterceptor(AuthorizedRequestInterceptor(singletonComponentImpl.provider3.get() as String, singletonComponentImpl.appModule.context, singletonComponentImpl.provider1.get() as SessionManager, singletonComponentImpl.provider9.get() as TokenStore, 1))
          // resolves the environment; the value itself is not used
          singletonComponentImpl.provider10.get() as SuspendRunner
          useOkHttpClient(this, http1Client)
          serverUrl("https://fusion-user.example/graphql")
          app.cart.detail.RequestHelpers.configureHashedPost(this)
          addCustomScalarAdapter(GraphqlKeys.primaryKey, keyRegistry)
          addCustomScalarAdapter(GraphqlKeys.secondaryKey, candidateOrNull)
        }.build()
      }
      5 -> {
        // In OkHttp, application interceptors run in the order they are added, so here the logging
        // interceptor sees each request before newInterceptor acts on it, and sees each response
        // after.
        val authClient = component.provider6.get() as HttpLoggingInterceptor
        val singletonComponentImpl = component
        // newInterceptor uses provider7's Apollo client (case 7). That client sits on provider8's
        // OkHttp client (case 8), not this one, so building case 5 does not loop back into itself.
        val newInterceptor = AuthInterceptor(
          singletonComponentImpl.provider7.get() as ApolloClient,
          singletonComponentImpl.provider1.get() as SessionManager,
        )
        OkHttpClient.Builder().apply {
          // Every OkHttp client built here is given the same saved proxy.
          proxy(app.ui4.savedProxy())
          addInterceptor(AuthInterceptor(io.sentry.hints.i(8)))
          addInterceptor(authClient)
          addInterceptor(newInterceptor)
        }.build()
      }
      // At Level.NONE the interceptor passes traffic through without logging. Every client shares
      // this setting because it takes the interceptor from provider6.
      6 -> HttpLoggingInterceptor(app.balance.NoticeProcessor(8)).setLevel(HttpLoggingInterceptor.Level.NONE)
      // Case 7 is a gateway client on case 8's OkHttp client, with a DeviceHeaderInterceptor whose
      // final argument is 1. Hashed-POST configuration is applied to the whole builder before
      // build.
      7 -> component.run {
        app.cart.detail.RequestHelpers.configureHashedPost(
          ApolloClient.Builder()
            .apply {
              useOkHttpClient(this, provider8.get() as okhttp3.OkHttpClient)
              addInterceptor(
                DeviceHeaderInterceptor(
                  provider3.get() as String,
                  appModule.context,
                  provider9.get() as TokenStore,
                  1,
                ),
              )
              // resolves the environment; the value itself is not used
              provider10.get() as SuspendRunner
              serverUrl("https://gateway.example/graphql")
            }
        ).build()
      }
      8 -> {
        val mockClient = component.provider6.get() as HttpLoggingInterceptor
        // Case 8 has only the AuthInterceptor and the logging interceptor. That makes it the base
        // client for case 7, which case 5 and case 11 depend on.
        val profileInstaller = ErrorLogger()
        OkHttpClient.Builder().apply {
          proxy(app.ui4.savedProxy())
          addInterceptor(AuthInterceptor(profileInstaller))
          addInterceptor(mockClient)
        }.build()
      }
      9 -> Preconditions.checkNotNullFromProvides(TokenStore.getInstance(component.appModule.context))
      10 -> Preconditions.checkNotNullFromProvides(SuspendRunner.getInstance(component.appModule.context))
      // Case 11 is a gateway client: an AuthorizedRequestInterceptor with a final argument of 0,
      // followed by a TokenRefreshInterceptor that uses case 7's client and case 1's
      // SessionManager, all on case 12's OkHttp client.
      11 -> component.run {
        app.cart.detail.RequestHelpers.configureHashedPost(
          ApolloClient.Builder()
            .apply {
              addInterceptor(
                AuthorizedRequestInterceptor(
                  provider3.get() as String,
                  appModule.context,
                  provider1.get() as SessionManager,
                  provider9.get() as TokenStore,
                  0,
                ),
              )
              addInterceptor(TokenRefreshInterceptor(provider7.get() as ApolloClient, provider1.get() as SessionManager))
              // resolves the environment; the value itself is not used
              provider10.get() as SuspendRunner
              useOkHttpClient(this, provider12.get() as okhttp3.OkHttpClient)
              serverUrl("https://gateway.example/graphql")
            }
        ).build()
      }
      12 -> {
        val errorHandlingClient = component.provider6.get() as HttpLoggingInterceptor
        // The CacheInterceptor wraps case 0's AuthManager. Because it is added last, it runs
        // inside the logging interceptor.
        val tokenRefresh = CacheInterceptor(component.provider0.get() as AuthManager)
        OkHttpClient.Builder().apply {
          proxy(app.ui4.savedProxy())
          addInterceptor(AuthInterceptor(ErrorLogger()))
          addInterceptor(errorHandlingClient)
          addInterceptor(tokenRefresh)
        }.build()
      }
      // Case 13 uses the gateway client from case 11, while cases 14 and 15 use case 4's client.
      13 -> AddressRepository(component.provider11.get() as ApolloClient)
      14 -> OrderDetailRepository(component.provider4.get() as ApolloClient)
      15 -> app.orderdetail.OrderDetailRepository(component.provider4.get() as ApolloClient)
      // Case 16 matches case 4's server but uses a DeviceHeaderInterceptor with a final argument
      // of 0, on case 17's OkHttp client.
      16 -> component.run {
        app.cart.detail.RequestHelpers.configureHashedPost(
          ApolloClient.Builder()
            .apply {
              addInterceptor(
                DeviceHeaderInterceptor(
                  provider3.get() as String,
                  appModule.context,
                  provider9.get() as TokenStore,
                  0,
                ),
              )
              // resolves the environment; the value itself is not used
              provider10.get() as SuspendRunner
              useOkHttpClient(this, provider17.get() as okhttp3.OkHttpClient)
              serverUrl("https://fusion-user.example/graphql")
            }
        ).build()
      }
      17 -> {
        val deviceApiClient = component.provider6.get() as HttpLoggingInterceptor
        // Case 17 differs from cases 8 and 20 only in the argument passed to AuthInterceptor.
        val timeoutClient = TimeoutInterceptor(0)
        OkHttpClient.Builder().apply {
          proxy(app.ui4.savedProxy())
          addInterceptor(AuthInterceptor(timeoutClient))
          addInterceptor(deviceApiClient)
        }.build()
      }
      18 -> MutableStateHolder()
      // Case 19 adds a DeviceHeaderInterceptor (final argument 1) and a LocaleInterceptor on case
      // 20's OkHttp client. It uses the same server and scalar adapters as case 4.
      19 -> component.run {
        ApolloClient.Builder()
          .apply {
            useOkHttpClient(this, provider20.get() as okhttp3.OkHttpClient)
            addInterceptor(
              DeviceHeaderInterceptor(
                provider3.get() as String,
                appModule.context,
                provider9.get() as TokenStore,
                1,
              ),
            )
            addInterceptor(LocaleInterceptor(appModule.context, 3))
            // resolves the environment; the value itself is not used
            provider10.get() as SuspendRunner
            serverUrl("https://fusion-user.example/graphql")
            app.cart.detail.RequestHelpers.configureHashedPost(this)
            addCustomScalarAdapter(GraphqlKeys.primaryKey, keyRegistry)
            addCustomScalarAdapter(GraphqlKeys.secondaryKey, candidateOrNull)
          }
          .build()
      }
      20 -> {
        val mockClientTwo = component.provider6.get() as HttpLoggingInterceptor
        val interceptor = ErrorLogger()
        OkHttpClient.Builder().apply {
          proxy(app.ui4.savedProxy())
          addInterceptor(AuthInterceptor(interceptor))
          addInterceptor(mockClientTwo)
        }.build()
      }
      // InvitationRepository receives two clients for the same server: case 4's authorized client
      // and case 19's device-header client.
      21 -> InvitationRepository(
        component.provider4.get() as ApolloClient,
        component.provider19.get() as ApolloClient,
      )
      22 -> OrderRepository(component.provider4.get() as ApolloClient)
      // Cases 22, 23 and 28 all reuse case 4's client; CartManager also takes the application
      // context.
      23 -> CartManager(component.provider4.get() as ApolloClient, component.appModule.context)
      24 -> DiningFlags()
      // MealRepository takes both the gateway client (case 11) and case 4's client, in that order.
      25 -> MealRepository(
        component.provider11.get() as ApolloClient,
        component.provider4.get() as ApolloClient,
        component.appModule.context,
      )
      // Cases 18, 24, 26, 27, 29 and 30 take no inputs from the component.
      26 -> RefreshOrderFlagRepository()
      27 -> MealGroupChangedRepository()
      28 -> FeedStore(component.provider4.get() as ApolloClient)
      29 -> SurveyState()
      30 -> CodeStateHolder()
      else -> throw java.lang.AssertionError(selector)
    }
  }
}
