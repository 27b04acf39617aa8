// Stand-in for koin-core-viewmodel (Koin's view-model module for Android, not served here; only its metadata
// jar is): the view-model lookup that koin-androidx-compose's koinViewModel() calls.
package org.koin.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The view model of [vmClass] kept in [viewModelStore] (under [key], or under the qualifier and class name),
 * made on first request by the scope's definition. The definition gets the caller's parameters and, when it
 * asks for one, a SavedStateHandle made from [extras].
 */
fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String?,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: ParametersDefinition?,
): T {
    val factory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: KClass<VM>, extras: CreationExtras): VM =
            scope.get(vmClass, qualifier) { ExtrasParameters(parameters?.invoke()?.values.orEmpty(), extras) }
    }
    val provider = ViewModelProvider.create(viewModelStore, factory, extras)
    val storeKey = key ?: qualifier?.let { it.value + vmClass.java.canonicalName }
    return if (storeKey != null) provider[storeKey, vmClass] else provider[vmClass]
}

/** The caller's parameters; a SavedStateHandle is made from the extras only when a definition asks for it. */
private class ExtrasParameters(values: List<Any?>, private val extras: CreationExtras) :
    ParametersHolder(values.toMutableList()) {
    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrNull(clazz: KClass<*>): T? =
        super.getOrNull(clazz) ?: if (clazz == SavedStateHandle::class) extras.createSavedStateHandle() as T else null
}
