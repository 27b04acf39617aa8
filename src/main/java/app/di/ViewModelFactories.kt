package app.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

/**
 * The view model factory for a screen's store owner, as hiltViewModel() picks it: a navigation
 * destination gets Hilt's factory (built from the activity's component); any other owner gets
 * null and so its own default factory.
 */
@Composable
fun rememberViewModelScope(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
    if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
