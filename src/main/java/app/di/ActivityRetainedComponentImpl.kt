package app.di

import androidx.lifecycle.SavedStateHandle

/**
 * The component of one view model, made with the view model's own SavedStateHandle; SwitchingProvider
 * reads the handle and the application's bindings (singletonCImpl) through it.
 */
class ActivityRetainedComponentImpl(val singletonCImpl: ApplicationComponent, val savedStateHandle: SavedStateHandle)
