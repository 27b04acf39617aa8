// Not built: androidx.lifecycle's default view-model factory (reflective no-argument construction) under an app name; nothing in the app uses it; see README "Left out".
package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import support.newViewModelInstance

/**
 * Shared `ViewModelProvider.Factory` that creates a new instance of the requested class.
 */
object ViewModelFactory : ViewModelProvider.Factory {
    /**
     * Extras are ignored, and each call builds a brand-new instance from the requested class.
     */
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras,
    ): T =
        newViewModelInstance(modelClass.java)
}
