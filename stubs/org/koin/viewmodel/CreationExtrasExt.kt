// Stand-in for koin-core-viewmodel (Koin's view-model module for Android, not served here; only its metadata
// jar is): the creation extras that koin-androidx-compose's koinViewModel() hands on.
package org.koin.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** The owner's own extras (an activity's or a navigation entry's carry what a SavedStateHandle is made from). */
fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras =
    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
