package app.di

import about.AboutViewModel
import app.account.delete.DeleteAccountViewModel
import app.addface.AddFaceViewModel
import app.aftersales.AfterSalesViewModel
import app.aftersales.AfterSalesViewModel2
import app.auth.repository.AuthRepository
import app.auth3.PhoneViewModel
import app.auth7.EmailViewModel
import app.authorized.AuthorizedRepository
import app.cafeteria.CafeteriaWaitingViewModel
import app.callback.MenuLocaleRepository
import app.cardadd.CardStore
import app.cardinput.CardInputViewModel
import app.checkout.ui.NotificationRepository
import app.checkout.ui.NotificationViewModel
import app.checkout3.OrderApi
import app.checkout3.OrderConfirmViewModel
import app.delivery2.AddressViewModel
import app.dialog.DeductionOrderViewModel
import app.dialog.PaySettingViewModel
import app.almetro.AlmeTroViewModel
import app.event2.FeedbackViewModel
import app.groups.ui.AddMealplanInMealGroupViewModel
import app.holder.TaggedHolder
import app.invitation.InvitationViewModel
import app.launch.PushSessionViewModel
import app.mealplan.MenuViewModel
import app.map2.MealPlanMapViewModel
import app.maplist.MapListViewModel
import app.meal.CalendarViewModel
import app.lorrara.model.WebSocketObserver
import app.brivora.ui.BrivoRaViewModel
import app.modifypassword.PasswordViewModel
import app.navigation2.AuthorizedApiFactory
import app.navigation2.ThirdAppViewModel
import app.order.AppContextHolder
import app.order.ApolloClientHolder
import app.order.HomeViewModel
import app.order.detail2.ApolloClients
import app.order.detail2.OrderDetailViewModel
import app.orders.OrdersViewModel
import app.overlay.OverlayViewModel
import app.paypassword.PayPasswordViewModel
import app.popup.DialogViewModel
import app.privacy.PrivacyAgreementViewModel
import app.progress.ProgressViewModel
import app.qrpayment.QrPaymentViewModel
import app.qrpayment.TipsViewModel
import app.reason.ReasonListViewModel
import app.regulation.RegulationViewModel
import app.repo.GraphqlRequests
import app.compose.RestoredStateViewModel
import app.scan.ScanRepository
import app.session.PickerViewModel
import app.settings.SettingsViewModel
import app.settings.StateViewModel
import app.startup.LaunchViewModel
import app.tabs.TabsViewModel
import app.ui.action.MealPlanDetailViewModel
import app.ui.contract.ForgetPasswordRepository
import app.ui.contract.ForgetPasswordViewModel
import app.ui.navigation.CardManagerViewModel
import app.webchat.CustomerServiceViewModel
import app.webchat.WebPageViewModel
import app.websocket.SocketManager
import app.cart.detail.requireStateString
import app.account.effect.ClientVerifyViewModel
import account.join.JoinViewModel
import app.auth5.BindPresenter
import app.http.plugin.DiskCacheWriter
import aftersale.AfterSalesDetailViewModel
import sollavia.SollaViaViewModel
import com.amap.api.col._3sl.Z_2
import companylogin.CompanyDomainViewModel
import companylogin.CompanyLoginViewModel
import card.add.AddCardPresenter
import compose.LoginViewModel as ComposeLoginViewModel
import disclaimer.DisclaimerViewModel
import evvidor.ReceiveEvviDorViewModel
import pickup.PickupViewModel
import restaurant.message.RestaurantMessageViewModel
import survey.LorraraRepository
import survey.SurveyNoticeViewModel
import survey.SurveyViewModel

/** Builds the object selected by [id] from the application-wide and view-model-scoped components. */
class SwitchingProvider<T> constructor(val singletonCImpl: ApplicationComponent, val activityRetainedCImpl: ActivityRetainedComponentImpl, val id: Int) : javax.inject.Provider<T> {
  /**
   * Every branch ends in a cast to T. Because T is erased at run time, the cast is not checked
   * inside get. If the id handed to the provider does not match the type the caller expects, the
   * failure appears later, as a ClassCastException where the caller uses the result, rather than
   * here.
   */
  @SuppressWarnings("unchecked")
  override fun `get`(): T {
    // Each id from 0 to 96 selects exactly one construction, and any other id reaches the else
    // branch and throws an AssertionError carrying the id. The id is fixed when the provider is
    // created, so one provider always builds the same type, and every call to get constructs a new
    // instance of it.
    when (id) {
      // Case 0 wraps the default Apollo client in an ApolloClientHolder with 1. Other cases build
      // ApolloClientHolder over the user client with 0, 2, 3, 4 and 6, and over the default client
      // with 5. Both the client and the second argument are part of what each target receives, so
      // keep them per case when editing.
      0 -> {
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val apolloClientHolder = ApolloClientHolder(apolloClient, 1)
        return (AboutViewModel(apolloClientHolder) as T)
      }
      // Case 1 mixes three sources. The saved-state handle and the notification repository come
      // from the retained component, the holder is built here over the user client with 2, and the
      // auth manager comes from the singleton provider.
      1 -> {
        val savedStateHandle = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val apolloClientHolder_3 = ApolloClientHolder(apolloClient, 2)
        val notificationRepository = activityRetainedCImpl.getNotificationRepository()
        val authManager = singletonCImpl.provideAuthManagerProvider.get()
        return (app.account2.AccountViewModel(savedStateHandle, apolloClientHolder_3, notificationRepository, authManager) as T)
      }
      // The presenter gets the session manager and a holder on the user client with 6; no other
      // case builds ApolloClientHolder with 6.
      2 -> {
        val sessionManager = singletonCImpl.provideSessionManagerProvider.get()
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val apolloClientHolder_1 = ApolloClientHolder(apolloClient, 6)
        return (AddCardPresenter(sessionManager, apolloClientHolder_1) as T)
      }
      // GraphqlRequests is built here on the default client with 0, as in cases 30 and 50. The
      // retained getGraphqlRequests that other cases use is not involved, so this view model
      // receives its own newly constructed instance.
      3 -> {
        val sessionManager_1 = singletonCImpl.provideSessionManagerProvider.get()
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val graphqlRequests = GraphqlRequests(apolloClient, 0)
        return (AddFaceViewModel(sessionManager_1, graphqlRequests) as T)
      }
      // The factory is built on the default client with 3, the same arguments case 39 uses for
      // HomeViewModel, yet each case constructs its own factory object.
      4 -> {
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val authorizedApiFactory = AuthorizedApiFactory(apolloClient, 3)
        return (AddMealplanInMealGroupViewModel(authorizedApiFactory) as T)
      }
      // Case 5 takes a single repository straight from the singleton provider and constructs
      // nothing itself; case 33 reads the same provider for its sixth argument.
      5 -> {
        val addressRepository = singletonCImpl.provideAddressRepositoryProvider.get()
        return (AddressViewModel(addressRepository) as T)
      }
      // AfterSalesViewModel2 here and AfterSalesViewModel in case 8 both read
      // provideOrderDetailRepositoryProvider2, and case 60 passes that provider's value as its
      // last argument.
      6 -> {
        val orderDetailRepository = singletonCImpl.provideOrderDetailRepositoryProvider2.get()
        return (AfterSalesViewModel2(orderDetailRepository) as T)
      }
      // The after-sales detail view model receives GraphqlRequests on the default client with 4,
      // the only case that builds GraphqlRequests with that number.
      7 -> {
        val savedStateHandle_1 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val graphqlRequests_1 = GraphqlRequests(apolloClient, 4)
        return (AfterSalesDetailViewModel(savedStateHandle_1, graphqlRequests_1) as T)
      }
      // Case 8 reads the application context twice: once through
      // activityRetainedCImpl.singletonCImpl to build the Z_2 instance with the default client,
      // and once through singletonCImpl for the last constructor argument. The cached and the
      // plain order detail repositories come from distinct providers and are passed third and
      // fourth in that order.
      8 -> {
        val sessionManager_2 = singletonCImpl.provideSessionManagerProvider.get()
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val appContext = activityRetainedCImpl.singletonCImpl.applicationContextModule.context
        val amapHelper = Z_2(apolloClient, appContext)
        val cachedOrderDetailRepository = singletonCImpl.provideCachedOrderDetailRepositoryProvider5.get()
        val orderDetailRepository_1 = singletonCImpl.provideOrderDetailRepositoryProvider2.get()
        val context = singletonCImpl.applicationContextModule.context
        return (AfterSalesViewModel(sessionManager_2, amapHelper, cachedOrderDetailRepository,
            orderDetailRepository_1, context) as T)
      }
      // Cases 9 and 10 pass nothing but the retained saved-state handle, so no network client or
      // repository is injected into these view models from this provider.
      9 -> {
        val savedStateHandle_2 = activityRetainedCImpl.savedStateHandle
        return (CafeteriaWaitingViewModel(savedStateHandle_2) as T)
      }
      // Like case 9, the restaurant message view model receives only the saved-state handle, read
      // from the retained component each time get runs.
      10 -> {
        val savedStateHandle_3 = activityRetainedCImpl.savedStateHandle
        return (RestaurantMessageViewModel(savedStateHandle_3) as T)
      }
      // NotificationRepository is built here on the user client with 9, a number no other case
      // uses, instead of being taken from getNotificationRepository as in case 1.
      11 -> {
        val savedStateHandle_4 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val notificationRepository_1 = NotificationRepository(apolloClient, 9)
        return (CardManagerViewModel(savedStateHandle_4, notificationRepository_1) as T)
      }
      // SollaViaViewModel and CardStore in case 21 both get a holder on the default client with 5,
      // but each call constructs its own holder.
      12 -> {
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val apolloClientHolder_5 = ApolloClientHolder(apolloClient, 5)
        val authManager_1 = singletonCImpl.provideAuthManagerProvider.get()
        return (SollaViaViewModel(apolloClientHolder_5, authManager_1) as T)
      }
      // The view model takes two NotificationRepository values of one type: the guest-client one
      // with 3, passed first, and the default-client one with 0, passed third. Swapping them would
      // still compile but hand each role the other client, so their positions must follow the
      // constructor.
      13 -> {
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideGuestApolloClientProvider.get()
        val notificationRepository_2 = NotificationRepository(apolloClient, 3)
        val authManager_2 = singletonCImpl.provideAuthManagerProvider.get()
        val apolloClient_1 = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val notificationRepository_3 = NotificationRepository(apolloClient_1, 0)
        val apiHeaders = singletonCImpl.provideApiHeadersProvider.get()
        val tokenStore = singletonCImpl.provideTokenStoreProvider.get()
        // The typed worker comes from a retained-component getter; cases 58 and 72 read the same
        // getter.
        val typedWorker = activityRetainedCImpl.getTypedWorker()
        val mutableStateHolder = singletonCImpl.provideMutableStateHolderProvider.get()
        return (PushSessionViewModel(notificationRepository_2, authManager_2, notificationRepository_3,
            apiHeaders, tokenStore, typedWorker, mutableStateHolder) as T)
      }
      // Case 14 passes the auth manager before the retained notification repository. This
      // LoginViewModel, from app.account, is one of several LoginViewModel classes here, told
      // apart only by package in both the branch and viewModelIds.
      14 -> {
        val authManager_3 = singletonCImpl.provideAuthManagerProvider.get()
        val notificationRepository_4 = activityRetainedCImpl.getNotificationRepository()
        return (app.account.LoginViewModel(authManager_3, notificationRepository_4) as T)
      }
      // The saved-state handle is read when get runs, not when the provider is created, and it is
      // the only input StateViewModel receives.
      15 -> {
        val savedStateHandle_5 = activityRetainedCImpl.savedStateHandle
        return (StateViewModel(savedStateHandle_5) as T)
      }
      // Cases 16 and 17 share four inputs: the retained notification repository, the auth manager,
      // the retained Lorrara repository and the retained factory. Case 16 adds the saved-state
      // handle in front of them.
      16 -> {
        val savedStateHandle_6 = activityRetainedCImpl.savedStateHandle
        val notificationRepository_5 = activityRetainedCImpl.getNotificationRepository()
        val authManager_4 = singletonCImpl.provideAuthManagerProvider.get()
        val lorraraRepository = activityRetainedCImpl.getLorraraRepository()
        val authorizedApiFactory_1 = activityRetainedCImpl.getAuthorizedApiFactory()
        return (app.login.LoginViewModel(savedStateHandle_6, notificationRepository_5, authManager_4,
            lorraraRepository, authorizedApiFactory_1) as T)
      }
      // app.login.LoginViewModel2 takes the same inputs as case 16 minus the saved-state handle,
      // in the same relative order.
      17 -> {
        val notificationRepository_6 = activityRetainedCImpl.getNotificationRepository()
        val authManager_5 = singletonCImpl.provideAuthManagerProvider.get()
        val lorraraRepository_1 = activityRetainedCImpl.getLorraraRepository()
        val authorizedApiFactory_2 = activityRetainedCImpl.getAuthorizedApiFactory()
        return (app.login.LoginViewModel2(notificationRepository_6, authManager_5, lorraraRepository_1,
            authorizedApiFactory_2) as T)
      }
      // The company domain view model gets a factory on the guest client with 2; case 74 is the
      // only other case that builds AuthorizedApiFactory on the guest client, there with 6.
      18 -> {
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideGuestApolloClientProvider.get()
        val authorizedApiFactory_3 = AuthorizedApiFactory(apolloClient, 2)
        return (CompanyDomainViewModel(authorizedApiFactory_3) as T)
      }
      // Cases 19 and 27 fetch the same seven inputs in the same order and differ only in the class
      // they build, so a constructor change to one leaves the other branch to be aligned by hand.
      19 -> {
        val savedStateHandle_7 = activityRetainedCImpl.savedStateHandle
        val authRepository = activityRetainedCImpl.getAuthRepository()
        val authManager_6 = singletonCImpl.provideAuthManagerProvider.get()
        // getGraphqlRequests comes from the retained component, unlike the GraphqlRequests
        // instances that cases such as 3 and 7 construct themselves.
        val graphqlRequests_2 = activityRetainedCImpl.getGraphqlRequests()
        val notificationRepository_7 = activityRetainedCImpl.getNotificationRepository()
        val lorraraRepository_2 = activityRetainedCImpl.getLorraraRepository()
        val authorizedApiFactory_4 = activityRetainedCImpl.getAuthorizedApiFactory()
        return (CompanyLoginViewModel(savedStateHandle_7, authRepository, authManager_6,
            graphqlRequests_2, notificationRepository_7, lorraraRepository_2,
            authorizedApiFactory_4) as T)
      }
      // CustomerServiceViewModel receives only the saved-state handle.
      20 -> {
        val savedStateHandle_8 = activityRetainedCImpl.savedStateHandle
        return (CustomerServiceViewModel(savedStateHandle_8) as T)
      }
      // CardStore is listed at index 21 of viewModelIds and is built here over a holder on the
      // default client with 5, so it is looked up the same way as the view models.
      21 -> {
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val apolloClientHolder_6 = ApolloClientHolder(apolloClient, 5)
        return (CardStore(apolloClientHolder_6) as T)
      }
      // DeductionOrderViewModel, like cases 9 and 10, takes only the retained saved-state handle.
      22 -> {
        val savedStateHandle_9 = activityRetainedCImpl.savedStateHandle
        return (DeductionOrderViewModel(savedStateHandle_9) as T)
      }
      // app.session2.SessionViewModel gets only the auth manager. Several SessionViewModel classes
      // from different packages appear in this file, and each needs its fully qualified name both
      // here and in viewModelIds.
      23 -> {
        val authManager_7 = singletonCImpl.provideAuthManagerProvider.get()
        return (app.session2.SessionViewModel(authManager_7) as T)
      }
      24 -> {
        val savedStateHandle_10 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        // Cases 24, 89 and 90 all build LorraraRepository on the user client with 4, and each call
        // gets a separate instance.
        val lorraraRepository = LorraraRepository(apolloClient, 4)
        // DeleteAccountViewModel receives a repository built on the spot rather than the one from
        // getLorraraRepository.
        return (DeleteAccountViewModel(savedStateHandle_10, lorraraRepository) as T)
      }
      // ReasonListViewModel needs nothing beyond the saved-state handle.
      25 -> {
        val savedStateHandle_11 = activityRetainedCImpl.savedStateHandle
        return (ReasonListViewModel(savedStateHandle_11) as T)
      }
      // The disclaimer view model gets GraphqlRequests on the default client with 2, the same
      // arguments case 88 uses, followed by the auth manager and the token store from singleton
      // providers.
      26 -> {
        val savedStateHandle_12 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val graphqlRequests_3 = GraphqlRequests(apolloClient, 2)
        val authManager_8 = singletonCImpl.provideAuthManagerProvider.get()
        val tokenStore_1 = singletonCImpl.provideTokenStoreProvider.get()
        return (DisclaimerViewModel(savedStateHandle_12, graphqlRequests_3, authManager_8,
            tokenStore_1) as T)
      }
      // This auth2 LoginViewModel2 repeats case 19's wiring argument for argument, so the two
      // branches have to be kept in step by hand.
      27 -> {
        val savedStateHandle_13 = activityRetainedCImpl.savedStateHandle
        val authRepository_1 = activityRetainedCImpl.getAuthRepository()
        val authManager_9 = singletonCImpl.provideAuthManagerProvider.get()
        val graphqlRequests_4 = activityRetainedCImpl.getGraphqlRequests()
        val notificationRepository_8 = activityRetainedCImpl.getNotificationRepository()
        val lorraraRepository_3 = activityRetainedCImpl.getLorraraRepository()
        val authorizedApiFactory_5 = activityRetainedCImpl.getAuthorizedApiFactory()
        return (app.auth2.LoginViewModel2(savedStateHandle_13, authRepository_1, authManager_9,
            graphqlRequests_4, notificationRepository_8, lorraraRepository_3,
            authorizedApiFactory_5) as T)
      }
      // TaggedHolder is built with 20 here and in cases 41, 77 and 90, and each of those calls
      // creates a separate holder.
      28 -> {
        val savedStateHandle_14 = activityRetainedCImpl.savedStateHandle
        val invitationRepository = singletonCImpl.provideInvitationRepositoryProvider.get()
        val taggedHolder = TaggedHolder(20)
        return (AlmeTroViewModel(savedStateHandle_14, invitationRepository, taggedHolder) as T)
      }
      // EmailViewModel combines the invitation repository from a singleton provider with the
      // retained auth repository, after the saved-state handle.
      29 -> {
        val savedStateHandle_15 = activityRetainedCImpl.savedStateHandle
        val invitationRepository_1 = singletonCImpl.provideInvitationRepositoryProvider.get()
        val authRepository_2 = activityRetainedCImpl.getAuthRepository()
        return (EmailViewModel(savedStateHandle_15, invitationRepository_1, authRepository_2) as T)
      }
      // app.event.LoginViewModel gets only GraphqlRequests on the default client with 0.
      30 -> {
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val graphqlRequests_5 = GraphqlRequests(apolloClient, 0)
        return (app.event.LoginViewModel(graphqlRequests_5) as T)
      }
      // The order repository is fetched before the saved-state handle but passed after it. Case 91
      // builds app.feedback.OrderViewModel from the same two inputs in that same argument order.
      31 -> {
        val orderRepository = singletonCImpl.provideOrderRepositoryProvider.get()
        val savedStateHandle_16 = activityRetainedCImpl.savedStateHandle
        return (FeedbackViewModel(savedStateHandle_16, orderRepository) as T)
      }
      // JoinViewModel gets, after the handle, the invitation repository and auth manager from
      // singleton providers, then the retained GraphqlRequests and factory.
      32 -> {
        val savedStateHandle_17 = activityRetainedCImpl.savedStateHandle
        val invitationRepository_2 = singletonCImpl.provideInvitationRepositoryProvider.get()
        val authManager_10 = singletonCImpl.provideAuthManagerProvider.get()
        val graphqlRequests_6 = activityRetainedCImpl.getGraphqlRequests()
        val authorizedApiFactory_6 = activityRetainedCImpl.getAuthorizedApiFactory()
        return (JoinViewModel(savedStateHandle_17, invitationRepository_2, authManager_10,
            graphqlRequests_6, authorizedApiFactory_6) as T)
      }
      // OrderConfirmViewModel receives two OrderApi values. One is built here from the user
      // client, the default client and the session manager with 0 and passed second; the other
      // comes from getOrderApi and is passed last. Both have the same type, so swapping them would
      // compile.
      33 -> {
        val savedStateHandle_18 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val apolloClient_1 = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val sessionManager = activityRetainedCImpl.singletonCImpl.provideSessionManagerProvider.get()
        val orderApi = OrderApi(apolloClient, apolloClient_1, sessionManager, 0)
        val authManager_11 = singletonCImpl.provideAuthManagerProvider.get()
        // The cart manager, the dining flags and the address repository come from singleton
        // providers; case 5 reads the same address repository provider.
        val cartManager = singletonCImpl.provideCartManagerProvider.get()
        val diningFlags = singletonCImpl.provideDiningFlagsProvider.get()
        val addressRepository_1 = singletonCImpl.provideAddressRepositoryProvider.get()
        val orderApi_1 = activityRetainedCImpl.getOrderApi()
        return (OrderConfirmViewModel(savedStateHandle_18, orderApi, authManager_11, cartManager,
            diningFlags, addressRepository_1, orderApi_1) as T)
      }
      // checkout.lambda.OrderViewModel draws all three inputs from singleton providers, including
      // provideRefreshOrderFlagRepositoryProvider5, which cases 39, 53, 60 and 62 also read.
      34 -> {
        val mealRepository = singletonCImpl.provideMealRepositoryProvider.get()
        val authManager_12 = singletonCImpl.provideAuthManagerProvider.get()
        val refreshOrderFlagRepository = singletonCImpl.provideRefreshOrderFlagRepositoryProvider5.get()
        return (app.checkout.lambda.OrderViewModel(mealRepository, authManager_12,
            refreshOrderFlagRepository) as T)
      }
      // ForgetPasswordRepository is built with the user client first and the guest client second,
      // with 0. Cases 60, 65 and 67 take getForgetPasswordRepository instead.
      35 -> {
        val savedStateHandle_19 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val apolloClient_1 = activityRetainedCImpl.singletonCImpl.provideGuestApolloClientProvider.get()
        val forgetContractRepository = ForgetPasswordRepository(apolloClient, apolloClient_1, 0)
        return (ForgetPasswordViewModel(savedStateHandle_19, forgetContractRepository) as T)
      }
      // ScanRepository is built with the guest client first and the user client second, with 1,
      // which is the reverse of the client order in case 35. Case 90 repeats these arguments,
      // while cases 39, 75 and 79 use getScanRepository.
      36 -> {
        val savedStateHandle_20 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideGuestApolloClientProvider.get()
        val apolloClient_1 = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val scanRepository_1 = ScanRepository(apolloClient, apolloClient_1, 1)
        val authManager_13 = singletonCImpl.provideAuthManagerProvider.get()
        val authRepository_3 = activityRetainedCImpl.getAuthRepository()
        val sessionManager_3 = singletonCImpl.provideSessionManagerProvider.get()
        return (app.frozenaccount.FrozenAccountViewModel(savedStateHandle_20, scanRepository_1,
            authManager_13, authRepository_3, sessionManager_3) as T)
      }
      // OverlayViewModel here, and RestoredStateViewModel in case 38, each take only the
      // saved-state handle.
      37 -> {
        val savedStateHandle_21 = activityRetainedCImpl.savedStateHandle
        return (OverlayViewModel(savedStateHandle_21) as T)
      }
      38 -> {
        val savedStateHandle_22 = activityRetainedCImpl.savedStateHandle
        return (RestoredStateViewModel(savedStateHandle_22) as T)
      }
      // HomeViewModel from app.order has the longest argument list in this file, twelve inputs,
      // passed in the order they are fetched. The holder is on the user client with 0, and the
      // factory is on the default client with 3.
      39 -> {
        val authRepository_4 = activityRetainedCImpl.getAuthRepository()
        val authManager_14 = singletonCImpl.provideAuthManagerProvider.get()
        val diningFlags_1 = singletonCImpl.provideDiningFlagsProvider.get()
        val refreshOrderFlagRepository_1 = singletonCImpl.provideRefreshOrderFlagRepositoryProvider5.get()
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val apolloClientHolder_7 = ApolloClientHolder(apolloClient, 0)
        val tokenStore_2 = singletonCImpl.provideTokenStoreProvider.get()
        val appContext = activityRetainedCImpl.singletonCImpl.applicationContextModule.context
        // AppContextHolder wraps the application context read through
        // activityRetainedCImpl.singletonCImpl; case 52 passes that context straight to
        // MenuLocaleRepository instead of wrapping it.
        val appContextHolder = AppContextHolder(appContext)
        val scanRepository_2 = activityRetainedCImpl.getScanRepository()
        val apolloClient_1 = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val authorizedApiFactory_7 = AuthorizedApiFactory(apolloClient_1, 3)
        val mealGroupChangedRepository = singletonCImpl.provideMealGroupChangedRepositoryProvider.get()
        val notificationRepository_9 = activityRetainedCImpl.getNotificationRepository()
        val feedStore = singletonCImpl.provideFeedStoreProvider.get()
        return (HomeViewModel(authRepository_4, authManager_14, diningFlags_1,
            refreshOrderFlagRepository_1, apolloClientHolder_7, tokenStore_2, appContextHolder,
            scanRepository_2, authorizedApiFactory_7, mealGroupChangedRepository,
            notificationRepository_9, feedStore) as T)
      }
      // CardInputViewModel gets NotificationRepository on the user client with 8, a number used
      // only in this case.
      40 -> {
        val savedStateHandle_23 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val notificationRepository_10 = NotificationRepository(apolloClient, 8)
        return (CardInputViewModel(savedStateHandle_23, notificationRepository_10) as T)
      }
      // InvitationViewModel builds NotificationRepository on the user client with 6, the same
      // arguments as the second argument of BindPresenter in case 50. It also takes a new
      // TaggedHolder with 20 and three retained values.
      41 -> {
        val invitationRepository_3 = singletonCImpl.provideInvitationRepositoryProvider.get()
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val notificationRepository_11 = NotificationRepository(apolloClient, 6)
        val authManager_15 = singletonCImpl.provideAuthManagerProvider.get()
        val taggedHolder_1 = TaggedHolder(20)
        val lorraraRepository_4 = activityRetainedCImpl.getLorraraRepository()
        val graphqlRequests_7 = activityRetainedCImpl.getGraphqlRequests()
        val authorizedApiFactory_8 = activityRetainedCImpl.getAuthorizedApiFactory()
        return (InvitationViewModel(invitationRepository_3, notificationRepository_11, authManager_15,
            taggedHolder_1, lorraraRepository_4, graphqlRequests_7, authorizedApiFactory_8) as
            T)
      }
      // LoginClientReducer is built with no arguments, so this case reads nothing from either
      // component.
      42 -> {
        return (app.coroutine.LoginClientReducer() as T)
      }
      // Two GraphqlRequests reach this view model: the guest-client one with 5, built here and
      // passed second, and the retained one, passed fourth. They share a type, so only their
      // positions tell them apart.
      43 -> {
        val savedStateHandle_24 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideGuestApolloClientProvider.get()
        val graphqlRequests_8 = GraphqlRequests(apolloClient, 5)
        val authManager_16 = singletonCImpl.provideAuthManagerProvider.get()
        val graphqlRequests_9 = activityRetainedCImpl.getGraphqlRequests()
        val authRepository_5 = activityRetainedCImpl.getAuthRepository()
        return (app.auth.session.LoginViewModel(savedStateHandle_24, graphqlRequests_8,
            authManager_16, graphqlRequests_9, authRepository_5) as T)
      }
      // The token store is fetched third but passed first, ahead of the auth manager and the
      // saved-state handle; case 70 uses the same argument order.
      44 -> {
        val savedStateHandle_25 = activityRetainedCImpl.savedStateHandle
        val authManager_17 = singletonCImpl.provideAuthManagerProvider.get()
        val tokenStore_3 = singletonCImpl.provideTokenStoreProvider.get()
        val authRepository_6 = activityRetainedCImpl.getAuthRepository()
        return (app.session.SessionViewModel(tokenStore_3, authManager_17, savedStateHandle_25, authRepository_6)
            as T)
      }
      // app.login4.SessionViewModel draws all four inputs from retained getters and the auth
      // manager provider, and builds no helper of its own.
      45 -> {
        val authManager_18 = singletonCImpl.provideAuthManagerProvider.get()
        val notificationRepository_12 = activityRetainedCImpl.getNotificationRepository()
        val authRepository_7 = activityRetainedCImpl.getAuthRepository()
        val lorraraRepository_5 = activityRetainedCImpl.getLorraraRepository()
        // lorraraRepository is fetched last but passed second, and authManager is fetched first but
        // passed third.
        return (app.login4.SessionViewModel(notificationRepository_12, lorraraRepository_5,
            authManager_18, authRepository_7) as T)
      }
      // Case 46 is the only one that builds LorraraRepository with 3.
      46 -> {
        val savedStateHandle_26 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val lorraraRepository = LorraraRepository(apolloClient, 3)
        val notificationRepository_13 = activityRetainedCImpl.getNotificationRepository()
        val authManager_19 = singletonCImpl.provideAuthManagerProvider.get()
        val lorraraRepository_6 = activityRetainedCImpl.getLorraraRepository()
        // The second argument is a new LorraraRepository on the user client, and the last comes
        // from the retained component. Both have the same type, so keep their positions.
        return (app.login2.LoginViewModel2(savedStateHandle_26, lorraraRepository, notificationRepository_13,
            authManager_19, lorraraRepository_6) as T)
      }
      // app.login3.LoginViewModel takes six inputs, all from the retained component or singleton
      // providers, passed in the order they are fetched.
      47 -> {
        val savedStateHandle_27 = activityRetainedCImpl.savedStateHandle
        val authManager_20 = singletonCImpl.provideAuthManagerProvider.get()
        val authRepository_8 = activityRetainedCImpl.getAuthRepository()
        val graphqlRequests_10 = activityRetainedCImpl.getGraphqlRequests()
        val notificationRepository_14 = activityRetainedCImpl.getNotificationRepository()
        val authorizedApiFactory_9 = activityRetainedCImpl.getAuthorizedApiFactory()
        return (app.login3.LoginViewModel(savedStateHandle_27, authManager_20, authRepository_8,
            graphqlRequests_10, notificationRepository_14, authorizedApiFactory_9) as T)
      }
      // MapListViewModel gets NotificationRepository on the default client with 5, the same
      // arguments as case 66 and as the fourth argument of case 50.
      48 -> {
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val notificationRepository_15 = NotificationRepository(apolloClient, 5)
        return (MapListViewModel(notificationRepository_15) as T)
      }
      // MealPlanMapViewModel gets the default-client repository with 4, the only
      // NotificationRepository built with that number, plus the session manager.
      49 -> {
        val savedStateHandle_28 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val notificationRepository_16 = NotificationRepository(apolloClient, 4)
        val sessionManager_4 = singletonCImpl.provideSessionManagerProvider.get()
        return (MealPlanMapViewModel(savedStateHandle_28, notificationRepository_16,
            sessionManager_4) as T)
      }
      // BindPresenter takes ten arguments, four of them NotificationRepository: user client with 6
      // second, default client with 5 fourth, the retained one sixth, and default client with 0
      // eighth. Because they share a type the compiler cannot catch a swap, so this order has to
      // track the constructor.
      50 -> {
        val authManager_21 = singletonCImpl.provideAuthManagerProvider.get()
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val notificationRepository_17 = NotificationRepository(apolloClient, 6)
        val authRepository_9 = activityRetainedCImpl.getAuthRepository()
        val apolloClient_1 = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val notificationRepository_18 = NotificationRepository(apolloClient_1, 5)
        val lorraraRepository_7 = activityRetainedCImpl.getLorraraRepository()
        val notificationRepository_19 = activityRetainedCImpl.getNotificationRepository()
        val tokenStore_4 = singletonCImpl.provideTokenStoreProvider.get()
        val apolloClient_2 = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val notificationRepository_20 = NotificationRepository(apolloClient_2, 0)
        val apolloClient_3 = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val authorizedApiFactory_10 = AuthorizedApiFactory(apolloClient_3, 5)
        val apolloClient_4 = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val graphqlRequests_11 = GraphqlRequests(apolloClient_4, 0)
        return (BindPresenter(authManager_21, notificationRepository_17,
            authRepository_9, notificationRepository_18, lorraraRepository_7,
            notificationRepository_19, tokenStore_4, notificationRepository_20,
            authorizedApiFactory_10, graphqlRequests_11) as T)
      }
      // DialogViewModel takes only the saved-state handle.
      51 -> {
        val savedStateHandle_29 = activityRetainedCImpl.savedStateHandle
        return (DialogViewModel(savedStateHandle_29) as T)
      }
      // MenuViewModel gets an AuthRepository built here from the user and the default client, not
      // the one from getAuthRepository. It also gets a MenuLocaleRepository built from the default
      // client and the application context, and a default-client NotificationRepository with 7.
      52 -> {
        val savedStateHandle_30 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val apolloClient_1 = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val authRepository = AuthRepository(apolloClient, apolloClient_1)
        val authManager_22 = singletonCImpl.provideAuthManagerProvider.get()
        val cartManager_1 = singletonCImpl.provideCartManagerProvider.get()
        val apolloClient_2 = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val notificationRepository_21 = NotificationRepository(apolloClient_2, 7)
        val diningFlags_2 = singletonCImpl.provideDiningFlagsProvider.get()
        val apolloClient_3 = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val appContext = activityRetainedCImpl.singletonCImpl.applicationContextModule.context
        val localeRepository = MenuLocaleRepository(apolloClient_3, appContext)
        return (MenuViewModel(savedStateHandle_30, authRepository, authManager_22, cartManager_1,
            notificationRepository_21, diningFlags_2, localeRepository) as T)
      }
      // CalendarViewModel reads all six inputs from singleton providers. The survey state provider
      // is shared with case 84, and the feed store with cases 39 and 97.
      53 -> {
        val mealRepository_1 = singletonCImpl.provideMealRepositoryProvider.get()
        val mealGroupChangedRepository_1 = singletonCImpl.provideMealGroupChangedRepositoryProvider.get()
        val authManager_23 = singletonCImpl.provideAuthManagerProvider.get()
        val refreshOrderFlagRepository_2 = singletonCImpl.provideRefreshOrderFlagRepositoryProvider5.get()
        val surveyState = singletonCImpl.provideSurveyStateProvider.get()
        val feedStore_1 = singletonCImpl.provideFeedStoreProvider.get()
        return (CalendarViewModel(mealRepository_1, mealGroupChangedRepository_1, authManager_23,
            refreshOrderFlagRepository_2, surveyState, feedStore_1) as T)
      }
      // PasswordViewModel gets a holder on the user client with 3, used only in this case.
      54 -> {
        val savedStateHandle_31 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val apolloClientHolder_9 = ApolloClientHolder(apolloClient, 3)
        val authManager_24 = singletonCImpl.provideAuthManagerProvider.get()
        return (PasswordViewModel(savedStateHandle_31, apolloClientHolder_9, authManager_24) as
            T)
      }
      55 -> {
        val savedStateHandle_32 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        // identityRepository is a LorraraRepository on the user client with 5. Cases 58 and 83
        // build the same type on the default client.
        val identityRepository = LorraraRepository(apolloClient, 5)
        val notificationRepository_22 = activityRetainedCImpl.getNotificationRepository()
        val authManager_25 = singletonCImpl.provideAuthManagerProvider.get()
        return (TabsViewModel(savedStateHandle_32, identityRepository, notificationRepository_22,
            authManager_25) as T)
      }
      // TipsViewModel needs the saved-state handle and the auth manager only.
      56 -> {
        val savedStateHandle_33 = activityRetainedCImpl.savedStateHandle
        val authManager_26 = singletonCImpl.provideAuthManagerProvider.get()
        return (TipsViewModel(savedStateHandle_33, authManager_26) as T)
      }
      // app.notification.NotificationViewModel takes only the saved-state handle.
      // NotificationViewModel from app.checkout.ui in case 59 holds the imported name, so this one
      // must keep its package prefix.
      57 -> {
        val savedStateHandle_34 = activityRetainedCImpl.savedStateHandle
        return (app.notification.NotificationViewModel(savedStateHandle_34) as T)
      }
      // RemindSettingsViewModel gets LorraraRepository on the default client with 1, together with
      // the retained typed worker and the token store.
      58 -> {
        val sessionManager_5 = singletonCImpl.provideSessionManagerProvider.get()
        val authManager_27 = singletonCImpl.provideAuthManagerProvider.get()
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val identityRepository_1 = LorraraRepository(apolloClient, 1)
        val typedWorker_1 = activityRetainedCImpl.getTypedWorker()
        val tokenStore_5 = singletonCImpl.provideTokenStoreProvider.get()
        return (app.login.tips.RemindSettingsViewModel(sessionManager_5, authManager_27,
            identityRepository_1, typedWorker_1, tokenStore_5) as T)
      }
      // Case 59 builds its repository on the default client with 0, the same as case 13's third
      // argument and case 50's eighth.
      59 -> {
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val notificationRepository_23 = NotificationRepository(apolloClient, 0)
        return (NotificationViewModel(notificationRepository_23) as T)
      }
      // OrderDetailViewModel gets ApolloClients holding the order client first and the default
      // client second; provideOrderApolloClientProvider is read only in this case. Its
      // NotificationRepository on the default client with 7 matches case 52.
      60 -> {
        val savedStateHandle_35 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideOrderApolloClientProvider.get()
        val apolloClient_1 = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val apolloClients = ApolloClients(apolloClient, apolloClient_1)
        val refreshOrderFlagRepository_3 = singletonCImpl.provideRefreshOrderFlagRepositoryProvider5.get()
        val authManager_28 = singletonCImpl.provideAuthManagerProvider.get()
        val apolloClient_2 = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val notificationRepository_24 = NotificationRepository(apolloClient_2, 7)
        val forgetContractRepository_1 = activityRetainedCImpl.getForgetPasswordRepository()
        val orderDetailRepository_2 = singletonCImpl.provideOrderDetailRepositoryProvider2.get()
        return (OrderDetailViewModel(savedStateHandle_35, apolloClients, refreshOrderFlagRepository_3,
            authManager_28, notificationRepository_24, forgetContractRepository_1,
            orderDetailRepository_2) as T)
      }
      // OrderRulesViewModel gets the default-client repository with 1, used only here.
      61 -> {
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val notificationRepository_25 = NotificationRepository(apolloClient, 1)
        return (app.lambda.OrderRulesViewModel(notificationRepository_25) as T)
      }
      // OrdersViewModel gets a factory on the default client with 4, plus the refresh-order flag
      // repository.
      62 -> {
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val authorizedApiFactory_11 = AuthorizedApiFactory(apolloClient, 4)
        val refreshOrderFlagRepository_4 = singletonCImpl.provideRefreshOrderFlagRepositoryProvider5.get()
        return (OrdersViewModel(authorizedApiFactory_11, refreshOrderFlagRepository_4) as T)
      }
      63 -> {
        activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        return (PayPasswordViewModel() as T)
      }
      64 -> {
        activityRetainedCImpl.getOrderApi()
        return (PaySettingViewModel() as T)
      }
      // app.order5.OrderViewModel takes the retained forget-password repository second, then the
      // token store, the auth manager and the retained notification repository.
      65 -> {
        val savedStateHandle_38 = activityRetainedCImpl.savedStateHandle
        val forgetContractRepository_2 = activityRetainedCImpl.getForgetPasswordRepository()
        val tokenStore_6 = singletonCImpl.provideTokenStoreProvider.get()
        val authManager_29 = singletonCImpl.provideAuthManagerProvider.get()
        val notificationRepository_26 = activityRetainedCImpl.getNotificationRepository()
        return (app.order5.OrderViewModel(savedStateHandle_38, forgetContractRepository_2,
            tokenStore_6, authManager_29, notificationRepository_26) as T)
      }
      // BrivoRaViewModel uses the retained OrderApi and auth repository together with a new
      // default-client NotificationRepository with 5.
      66 -> {
        val authManager_30 = singletonCImpl.provideAuthManagerProvider.get()
        val orderApi_3 = activityRetainedCImpl.getOrderApi()
        val authRepository = activityRetainedCImpl.getAuthRepository()
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val notificationRepository_27 = NotificationRepository(apolloClient, 5)
        val tokenStore_7 = singletonCImpl.provideTokenStoreProvider.get()
        return (BrivoRaViewModel(authManager_30, orderApi_3, authRepository,
            notificationRepository_27, tokenStore_7) as T)
      }
      // QrPaymentViewModel receives six inputs in fetch order, four of them from retained getters.
      67 -> {
        val savedStateHandle_39 = activityRetainedCImpl.savedStateHandle
        val orderApi_4 = activityRetainedCImpl.getOrderApi()
        val forgetContractRepository_3 = activityRetainedCImpl.getForgetPasswordRepository()
        val authManager_31 = singletonCImpl.provideAuthManagerProvider.get()
        val tokenStore_8 = singletonCImpl.provideTokenStoreProvider.get()
        val notificationRepository_28 = activityRetainedCImpl.getNotificationRepository()
        return (QrPaymentViewModel(savedStateHandle_39, orderApi_4, forgetContractRepository_3,
            authManager_31, tokenStore_8, notificationRepository_28) as T)
      }
      // PhoneViewModel gets the saved-state handle and the retained auth repository.
      68 -> {
        val savedStateHandle_40 = activityRetainedCImpl.savedStateHandle
        val authRepository_10 = activityRetainedCImpl.getAuthRepository()
        return (PhoneViewModel(savedStateHandle_40, authRepository_10) as T)
      }
      // PickupViewModel here and SurveyViewModel in case 84 both get a holder on the user client
      // with 4, each its own instance.
      69 -> {
        val savedStateHandle_41 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val apolloClientHolder_11 = ApolloClientHolder(apolloClient, 4)
        return (PickupViewModel(savedStateHandle_41, apolloClientHolder_11) as T)
      }
      // PrivacyAgreementViewModel puts the token store first, as case 44 does, even though it is
      // fetched last.
      70 -> {
        val savedStateHandle_42 = activityRetainedCImpl.savedStateHandle
        val authManager_32 = singletonCImpl.provideAuthManagerProvider.get()
        val authRepository_11 = activityRetainedCImpl.getAuthRepository()
        val tokenStore_9 = singletonCImpl.provideTokenStoreProvider.get()
        return (PrivacyAgreementViewModel(tokenStore_9, authManager_32, savedStateHandle_42,
            authRepository_11) as T)
      }
      // MealPlanDetailViewModel gets GraphqlRequests on the user client with 6, the only case with
      // that number.
      71 -> {
        val savedStateHandle_43 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val graphqlRequests_12 = GraphqlRequests(apolloClient, 6)
        return (MealPlanDetailViewModel(savedStateHandle_43, graphqlRequests_12) as T)
      }
      // PushViewModel receives the retained typed worker first, then the auth manager and the
      // token store.
      72 -> {
        val typedWorker_2 = activityRetainedCImpl.getTypedWorker()
        val authManager_33 = singletonCImpl.provideAuthManagerProvider.get()
        val tokenStore_10 = singletonCImpl.provideTokenStoreProvider.get()
        return (app.coroutines.PushViewModel(typedWorker_2, authManager_33, tokenStore_10) as
            T)
      }
      // WebPageViewModel takes only the saved-state handle.
      73 -> {
        val savedStateHandle_44 = activityRetainedCImpl.savedStateHandle
        return (WebPageViewModel(savedStateHandle_44) as T)
      }
      // AuthorizedRepository is listed in viewModelIds like the view models and gets a factory on
      // the guest client with 6.
      74 -> {
        val savedStateHandle_45 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideGuestApolloClientProvider.get()
        val apiFactory = AuthorizedApiFactory(apolloClient, 6)
        return (AuthorizedRepository(savedStateHandle_45, apiFactory) as T)
      }
      // ReceiveEvviDorViewModel gets GraphqlRequests on the default client with 1 and the retained
      // scan repository.
      75 -> {
        val savedStateHandle_46 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val graphqlRequests = GraphqlRequests(apolloClient, 1)
        val scanRepository_3 = activityRetainedCImpl.getScanRepository()
        val authManager_34 = singletonCImpl.provideAuthManagerProvider.get()
        return (ReceiveEvviDorViewModel(savedStateHandle_46, graphqlRequests,
            scanRepository_3, authManager_34) as T)
      }
      // RegulationViewModel takes only the saved-state handle.
      76 -> {
        val savedStateHandle_47 = activityRetainedCImpl.savedStateHandle
        return (RegulationViewModel(savedStateHandle_47) as T)
      }
      // app.auth3.HomeViewModel, unlike HomeViewModel from app.order in case 39, takes eight
      // inputs, among them a new TaggedHolder with 20 passed sixth.
      77 -> {
        val savedStateHandle_48 = activityRetainedCImpl.savedStateHandle
        val authRepository_12 = activityRetainedCImpl.getAuthRepository()
        val authManager_35 = singletonCImpl.provideAuthManagerProvider.get()
        val graphqlRequests_13 = activityRetainedCImpl.getGraphqlRequests()
        val lorraraRepository_8 = activityRetainedCImpl.getLorraraRepository()
        val taggedHolder_2 = TaggedHolder(20)
        val invitationRepository_4 = singletonCImpl.provideInvitationRepositoryProvider.get()
        val authorizedApiFactory_12 = activityRetainedCImpl.getAuthorizedApiFactory()
        return (app.auth3.HomeViewModel(savedStateHandle_48, authRepository_12, authManager_35,
            graphqlRequests_13, lorraraRepository_8, taggedHolder_2, invitationRepository_4,
            authorizedApiFactory_12) as T)
      }
      78 -> {
        val savedStateHandle_49 = activityRetainedCImpl.savedStateHandle
        val authManager_36 = singletonCImpl.provideAuthManagerProvider.get()
        val pickerViewModel = PickerViewModel()
        // PickerViewModel is built without constructor arguments and then given its query, read by
        // requireStateString from the saved-state handle under "show_message". Because the
        // assignment comes after construction, code run by the view model's initializers cannot
        // see this value.
        pickerViewModel.query = requireStateString(savedStateHandle_49, "show_message")
        return (pickerViewModel as T)
      }
      // app.scan.SessionViewModel gets the session manager, the retained scan repository, the auth
      // manager and the invitation repository, passed in fetch order.
      79 -> {
        val sessionManager_6 = singletonCImpl.provideSessionManagerProvider.get()
        val scanRepository_4 = activityRetainedCImpl.getScanRepository()
        val authManager_37 = singletonCImpl.provideAuthManagerProvider.get()
        val invitationRepository_5 = singletonCImpl.provideInvitationRepositoryProvider.get()
        return (app.scan.SessionViewModel(sessionManager_6, scanRepository_4, authManager_37,
            invitationRepository_5) as T)
      }
      // app.orderdetail.OrderDetailViewModel takes only the cached order detail repository, while
      // OrderDetailViewModel from app.order.detail2 in case 60 takes seven inputs.
      80 -> {
        val cachedOrderDetailRepository_1 = singletonCImpl.provideCachedOrderDetailRepositoryProvider5.get()
        return (app.orderdetail.OrderDetailViewModel(cachedOrderDetailRepository_1) as T)
      }
      // SettingsViewModel here, and ComposeLoginViewModel in case 82, take only the saved-state
      // handle.
      81 -> {
        val savedStateHandle_50 = activityRetainedCImpl.savedStateHandle
        return (SettingsViewModel(savedStateHandle_50) as T)
      }
      82 -> {
        // ComposeLoginViewModel is the import alias of compose.LoginViewModel. It keeps that class
        // apart from the other LoginViewModel classes, and viewModelIds uses the same alias.
        val savedStateHandle_51 = activityRetainedCImpl.savedStateHandle
        return (ComposeLoginViewModel(savedStateHandle_51) as T)
      }
      // SurveyNoticeViewModel gets LorraraRepository on the default client with 0.
      83 -> {
        val savedStateHandle_52 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val identityRepository_2 = LorraraRepository(apolloClient, 0)
        return (SurveyNoticeViewModel(savedStateHandle_52, identityRepository_2) as T)
      }
      // SurveyViewModel reads the application context through singletonCImpl directly and passes
      // it last, after the survey state and the holder.
      84 -> {
        val savedStateHandle_53 = activityRetainedCImpl.savedStateHandle
        val surveyState_1 = singletonCImpl.provideSurveyStateProvider.get()
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val apolloClientHolder_12 = ApolloClientHolder(apolloClient, 4)
        val context_1 = singletonCImpl.applicationContextModule.context
        return (SurveyViewModel(savedStateHandle_53, surveyState_1, apolloClientHolder_12,
            context_1) as T)
      }
      // ThirdAppViewModel gets a factory on the default client with 0.
      85 -> {
        val savedStateHandle_54 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val applet = AuthorizedApiFactory(apolloClient, 0)
        return (ThirdAppViewModel(savedStateHandle_54, applet) as T)
      }
      // app.useraccount.AccountViewModel takes only the auth manager, unlike the AccountViewModel
      // classes in cases 1 and 90.
      86 -> {
        val authManager_38 = singletonCImpl.provideAuthManagerProvider.get()
        return (app.useraccount.AccountViewModel(authManager_38) as T)
      }
      87 -> {
        val notificationRepository_30 = activityRetainedCImpl.getNotificationRepository()
        val authRepository = activityRetainedCImpl.getAuthRepository()
        val authManager_39 = singletonCImpl.provideAuthManagerProvider.get()
        val lorraraRepository_9 = activityRetainedCImpl.getLorraraRepository()
        // lorraraRepository is passed second and authRepository last, which differs from the fetch
        // order.
        return (app.login2.BindCardAdapter(notificationRepository_30, lorraraRepository_9, authManager_39,
            authRepository) as T)
      }
      // app.paycode.SessionViewModel receives GraphqlRequests on the default client with 2, then
      // the auth manager and the API headers; case 13 also reads the API headers provider.
      88 -> {
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideApolloClientProvider.get()
        val graphqlRequests_14 = GraphqlRequests(apolloClient, 2)
        val authManager_40 = singletonCImpl.provideAuthManagerProvider.get()
        val apiHeaders_1 = singletonCImpl.provideApiHeadersProvider.get()
        val brivoRaStateHolder = singletonCImpl.provideBrivoRaStateHolderProvider.get()
        // The mutable state holder and the BrivoRa state holder come from singleton providers,
        // and this case passes both to the view model.
        val mutableStateHolder_1 = singletonCImpl.provideMutableStateHolderProvider.get()
        val tokenStore_11 = singletonCImpl.provideTokenStoreProvider.get()
        return (app.paycode.SessionViewModel(graphqlRequests_14, authManager_40, apiHeaders_1,
            brivoRaStateHolder, mutableStateHolder_1, tokenStore_11) as T)
      }
      // ClientVerifyViewModel gets only the saved-state handle and the repository built on the
      // user client.
      89 -> {
        val savedStateHandle_55 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val lorraraRepository = LorraraRepository(apolloClient, 4)
        return (ClientVerifyViewModel(savedStateHandle_55, lorraraRepository) as T)
      }
      // AccountViewModel from app.account.viewmodel combines three objects built here: a
      // LorraraRepository, a ScanRepository with the guest and then the user client and 1 as in
      // case 36, and a TaggedHolder with 20. It adds the auth manager and the retained auth
      // repository.
      90 -> {
        val savedStateHandle_56 = activityRetainedCImpl.savedStateHandle
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val lorraraRepository = LorraraRepository(apolloClient, 4)
        val apolloClient_1 = activityRetainedCImpl.singletonCImpl.provideGuestApolloClientProvider.get()
        val apolloClient_2 = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        val scanRepository_5 = ScanRepository(apolloClient_1, apolloClient_2, 1)
        val authManager_41 = singletonCImpl.provideAuthManagerProvider.get()
        val authRepository_13 = activityRetainedCImpl.getAuthRepository()
        val taggedHolder_3 = TaggedHolder(20)
        return (app.account.viewmodel.AccountViewModel(savedStateHandle_56, lorraraRepository,
            scanRepository_5, authManager_41, authRepository_13, taggedHolder_3) as T)
      }
      // app.feedback.OrderViewModel takes the saved-state handle first, then the order repository,
      // matching case 31's argument order.
      91 -> {
        val savedStateHandle_57 = activityRetainedCImpl.savedStateHandle
        val orderRepository_1 = singletonCImpl.provideOrderRepositoryProvider.get()
        return (app.feedback.OrderViewModel(savedStateHandle_57, orderRepository_1) as T)
      }
      // ProgressViewModel takes only the saved-state handle.
      92 -> {
        val savedStateHandle_58 = activityRetainedCImpl.savedStateHandle
        return (ProgressViewModel(savedStateHandle_58) as T)
      }
      // SocketManager gets the application context and a DiskCacheWriter over the HTTP logging
      // interceptor with 17. Case 94 builds another writer over the same provider's interceptor
      // with 18, so the two objects hold separate writers.
      93 -> {
        val context_2 = singletonCImpl.applicationContextModule.context
        val httpLoggingInterceptor = activityRetainedCImpl.singletonCImpl.provideHttpLoggingInterceptorProvider.get()
        val diskCacheWriter = DiskCacheWriter(httpLoggingInterceptor, 17)
        return (SocketManager(context_2, diskCacheWriter) as T)
      }
      // WebSocketObserver takes its writer first, then the BrivoRa state holder, the auth manager
      // and the token store.
      94 -> {
        val httpLoggingInterceptor = activityRetainedCImpl.singletonCImpl.provideHttpLoggingInterceptorProvider.get()
        val diskCacheWriter_1 = DiskCacheWriter(httpLoggingInterceptor, 18)
        val brivoRaStateHolder_1 = singletonCImpl.provideBrivoRaStateHolderProvider.get()
        val authManager_42 = singletonCImpl.provideAuthManagerProvider.get()
        val tokenStore_12 = singletonCImpl.provideTokenStoreProvider.get()
        return (WebSocketObserver(diskCacheWriter_1, brivoRaStateHolder_1, authManager_42,
            tokenStore_12) as T)
      }
      // LaunchViewModel takes only the saved-state handle.
      95 -> {
        val savedStateHandle_59 = activityRetainedCImpl.savedStateHandle
        return (LaunchViewModel(savedStateHandle_59) as T)
      }
      // The name-edit page's view model (UnionScreens), over the user client as the other account pages.
      96 -> {
        val savedStateHandle_60 = activityRetainedCImpl.savedStateHandle
        val authManager_43 = singletonCImpl.provideAuthManagerProvider.get()
        val apolloClient = activityRetainedCImpl.singletonCImpl.provideUserApolloClientProvider.get()
        // GraphqlRequests is built inline here on the user client with 5, while case 43 builds it
        // with 5 on the guest client.
        return (app.union.UnionViewModel(savedStateHandle_60, authManager_43, GraphqlRequests(apolloClient, 5)) as T)
      }
      // The app square's (AppSquareContent) and the qualification pages' view models (QualificationScreens).
      97 -> return (app.screen.SessionViewModel(singletonCImpl.provideAuthManagerProvider.get(),
          singletonCImpl.provideUserApolloClientProvider.get(), singletonCImpl.provideFeedStoreProvider.get()) as T)
      // Cases 98 and 99 take the retained saved-state handle and the retained GraphqlRequests,
      // read inline without local variables.
      98 -> return (app.compliance.ComplianceViewModel(activityRetainedCImpl.savedStateHandle, activityRetainedCImpl.getGraphqlRequests()) as T)
      // FillInfoViewModel is wired exactly as ComplianceViewModel in case 98, with the same two
      // retained inputs in the same order.
      99 -> return (app.fillinfo.FillInfoViewModel(activityRetainedCImpl.savedStateHandle, activityRetainedCImpl.getGraphqlRequests()) as T)
      // The pay-code page's view model (CodeScreen).
      100 -> return (app.brivora.ui.PayViewModel(singletonCImpl.provideSessionManagerProvider.get(),
          singletonCImpl.provideUserApolloClientProvider.get()) as T)
      else -> throw AssertionError(id)
    }
  }
}

/**
 * The view-model classes SwitchingProvider builds, each at its id (the list's order): the
 * view-model component finds a requested class here, as Hilt's view-model map does.
 */
val viewModelIds: Map<Class<*>, Int> = listOf<Class<*>>(
    AboutViewModel::class.java, app.account2.AccountViewModel::class.java,
    AddCardPresenter::class.java, AddFaceViewModel::class.java,
    AddMealplanInMealGroupViewModel::class.java, AddressViewModel::class.java,
    AfterSalesViewModel2::class.java, AfterSalesDetailViewModel::class.java,
    AfterSalesViewModel::class.java, CafeteriaWaitingViewModel::class.java,
    RestaurantMessageViewModel::class.java, CardManagerViewModel::class.java,
    SollaViaViewModel::class.java, PushSessionViewModel::class.java,
    app.account.LoginViewModel::class.java, StateViewModel::class.java,
    app.login.LoginViewModel::class.java, app.login.LoginViewModel2::class.java,
    CompanyDomainViewModel::class.java, CompanyLoginViewModel::class.java,
    CustomerServiceViewModel::class.java, CardStore::class.java,
    DeductionOrderViewModel::class.java, app.session2.SessionViewModel::class.java,
    DeleteAccountViewModel::class.java, ReasonListViewModel::class.java,
    DisclaimerViewModel::class.java, app.auth2.LoginViewModel2::class.java,
    AlmeTroViewModel::class.java, EmailViewModel::class.java, app.event.LoginViewModel::class.java,
    FeedbackViewModel::class.java, JoinViewModel::class.java, OrderConfirmViewModel::class.java,
    app.checkout.lambda.OrderViewModel::class.java, ForgetPasswordViewModel::class.java,
    app.frozenaccount.FrozenAccountViewModel::class.java, OverlayViewModel::class.java,
    RestoredStateViewModel::class.java, HomeViewModel::class.java, CardInputViewModel::class.java,
    InvitationViewModel::class.java, app.coroutine.LoginClientReducer::class.java,
    app.auth.session.LoginViewModel::class.java, app.session.SessionViewModel::class.java,
    app.login4.SessionViewModel::class.java, app.login2.LoginViewModel2::class.java,
    app.login3.LoginViewModel::class.java, MapListViewModel::class.java,
    MealPlanMapViewModel::class.java, BindPresenter::class.java, DialogViewModel::class.java,
    MenuViewModel::class.java, CalendarViewModel::class.java, PasswordViewModel::class.java,
    TabsViewModel::class.java, TipsViewModel::class.java,
    app.notification.NotificationViewModel::class.java,
    app.login.tips.RemindSettingsViewModel::class.java, NotificationViewModel::class.java,
    OrderDetailViewModel::class.java, app.lambda.OrderRulesViewModel::class.java,
    OrdersViewModel::class.java, PayPasswordViewModel::class.java, PaySettingViewModel::class.java,
    app.order5.OrderViewModel::class.java, BrivoRaViewModel::class.java,
    QrPaymentViewModel::class.java, PhoneViewModel::class.java, PickupViewModel::class.java,
    PrivacyAgreementViewModel::class.java, MealPlanDetailViewModel::class.java,
    app.coroutines.PushViewModel::class.java, WebPageViewModel::class.java,
    AuthorizedRepository::class.java, ReceiveEvviDorViewModel::class.java,
    RegulationViewModel::class.java, app.auth3.HomeViewModel::class.java,
    PickerViewModel::class.java, app.scan.SessionViewModel::class.java,
    app.orderdetail.OrderDetailViewModel::class.java, SettingsViewModel::class.java,
    ComposeLoginViewModel::class.java, SurveyNoticeViewModel::class.java,
    SurveyViewModel::class.java, ThirdAppViewModel::class.java,
    app.useraccount.AccountViewModel::class.java, app.login2.BindCardAdapter::class.java,
    app.paycode.SessionViewModel::class.java, ClientVerifyViewModel::class.java,
    app.account.viewmodel.AccountViewModel::class.java, app.feedback.OrderViewModel::class.java,
    ProgressViewModel::class.java, SocketManager::class.java, WebSocketObserver::class.java,
    LaunchViewModel::class.java, app.union.UnionViewModel::class.java, app.screen.SessionViewModel::class.java,
    app.compliance.ComplianceViewModel::class.java, app.fillinfo.FillInfoViewModel::class.java,
    app.brivora.ui.PayViewModel::class.java
).withIndex().associate { it.value to it.index }
