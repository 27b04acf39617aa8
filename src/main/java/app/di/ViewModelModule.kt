/*
 * Registers one Koin factory per listed view model. Each request builds a fresh view-model
 * component from the application component and a resolved SavedStateHandle. It then asks
 * SwitchingProvider for the instance whose id viewModelIds gives the class.
 */
package app.di

import androidx.lifecycle.ViewModel
import app.addface.AddFaceViewModel
import app.auth3.PhoneViewModel
import app.cardinput.CardInputViewModel
import app.checkout3.OrderConfirmViewModel
import app.delivery2.AddressViewModel
import app.dialog.DeductionOrderViewModel
import app.event2.FeedbackViewModel
import app.lambda.OrderRulesViewModel
import app.order.HomeViewModel
import companylogin.CompanyLoginViewModel
import disclaimer.DisclaimerViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The view models that the Compose screens ask Koin for (koinViewModel()). Each is built as Hilt's factory
 * builds it: by its SwitchingProvider, through a view-model component over the screen's SavedStateHandle.
 */
fun viewModelModule(component: ApplicationComponent): Module = module {
    // Each listed class must be a key of viewModelIds; otherwise getValue throws, but only when
    // that view model is first requested, not when the module is built.
    fromComponent<AddFaceViewModel>(component)
    fromComponent<AddressViewModel>(component)
    fromComponent<CardInputViewModel>(component)
    fromComponent<CompanyLoginViewModel>(component)
    fromComponent<DeductionOrderViewModel>(component)
    fromComponent<DisclaimerViewModel>(component)
    fromComponent<FeedbackViewModel>(component)
    fromComponent<HomeViewModel>(component)
    fromComponent<OrderConfirmViewModel>(component)
    fromComponent<OrderRulesViewModel>(component)
    fromComponent<PhoneViewModel>(component)
    // Two classes share the simple name LoginViewModel, two SessionViewModel and two
    // HomeViewModel, so packages are written out. Keys are Class objects, so they stay apart.
    fromComponent<app.auth2.LoginViewModel>(component)
    fromComponent<app.auth3.HomeViewModel>(component)
    fromComponent<app.login3.LoginViewModel>(component)
    fromComponent<app.session2.SessionViewModel>(component)
    fromComponent<app.scan.SessionViewModel>(component)
}

/**
 * factory means every request gets a new component and view model. get() must resolve a
 * SavedStateHandle when the factory runs.
 */
private inline fun <reified T : ViewModel> Module.fromComponent(component: ApplicationComponent) =
    factory { SwitchingProvider<T>(component, ActivityRetainedComponentImpl(component, get()), viewModelIds.getValue(T::class.java)).get() }
