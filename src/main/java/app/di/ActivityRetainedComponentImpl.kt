package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import app.auth.repository.AuthRepository
import app.checkout.ui.NotificationRepository
import app.checkout3.OrderApi
import app.navigation2.AuthorizedApiFactory
import app.repo.GraphqlRequests
import app.scan.ScanRepository
import app.ui.contract.ForgetPasswordRepository
import survey.LorraraRepository
import apollo.GraphQlClient
import com.google.android.material.internal.w_2

/**
 * The component of one view model, made with the view model's own SavedStateHandle; SwitchingProvider
 * reads the handle and the application's bindings (singletonCImpl) through it. Hilt's view-model
 * factory builds it with [Builder] and takes the requested class's provider from its map.
 */
class ActivityRetainedComponentImpl(val singletonCImpl: ApplicationComponent, val savedStateHandle: SavedStateHandle) :
    ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /** Each class of [viewModelIds] to the SwitchingProvider of its id. */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        viewModelIds.mapValues { SwitchingProvider<ViewModel>(singletonCImpl, this, it.value) }

    /** No view model here is built with assisted arguments. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** Builds the component of a view model from the handle Hilt's factory makes for it. */
    class Builder(val singletonCImpl: ApplicationComponent) : ViewModelComponentBuilder {
        var savedStateHandle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
            savedStateHandle = handle
            return this
        }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        override fun build(): ViewModelComponent = ActivityRetainedComponentImpl(singletonCImpl, savedStateHandle!!)
    }

    /** Over the user and the default client, as SwitchingProvider builds it in place (case 52). */
    fun getAuthRepository() = AuthRepository(
        singletonCImpl.provideUserApolloClientProvider.get(),
        singletonCImpl.provideApolloClientProvider.get(),
    )

    /** Over the user and the guest client (case 35). */
    fun getForgetPasswordRepository() = ForgetPasswordRepository(
        singletonCImpl.provideUserApolloClientProvider.get(),
        singletonCImpl.provideGuestApolloClientProvider.get(),
    )

    /** Over the guest and the user client (cases 36 and 90). */
    fun getScanRepository() = ScanRepository(
        singletonCImpl.provideGuestApolloClientProvider.get(),
        singletonCImpl.provideUserApolloClientProvider.get(),
    )

    /** Over the user and the default client and the session (case 33). */
    fun getOrderApi() = OrderApi(
        singletonCImpl.provideUserApolloClientProvider.get(),
        singletonCImpl.provideApolloClientProvider.get(),
        singletonCImpl.provideSessionManagerProvider.get(),
    )

    /** Over the user client, as cases 11 and 40 build it in place. */
    fun getNotificationRepository() = NotificationRepository(singletonCImpl.provideUserApolloClientProvider.get())

    /** Over the user client with 4, as cases 24, 89 and 90 build it in place. */
    fun getLorraraRepository() = LorraraRepository(singletonCImpl.provideUserApolloClientProvider.get(), 4)

    /** Over the default client, as case 4 builds it in place. */
    fun getAuthorizedApiFactory() = AuthorizedApiFactory(singletonCImpl.provideApolloClientProvider.get(), 3)

    /** Over the default client with 0, the pair of cases 3 and 30. */
    fun getGraphqlRequests() = GraphqlRequests(singletonCImpl.provideApolloClientProvider.get(), 0)

    /** The device and push repository over the user client, the app's context and the device's store. */
    fun getTypedWorker() = w_2(
        GraphQlClient(singletonCImpl.provideUserApolloClientProvider.get()),
        singletonCImpl.applicationContextModule.context,
        singletonCImpl.provideTokenStoreProvider.get(),
    )
}
