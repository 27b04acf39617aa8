package viewmodel;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/**
 * The activity component's view-model keys and view-model component builder, as Hilt's
 * HiltViewModelFactory.createInternal reads them (ComponentImpl implements it).
 */
public interface ViewModelComponent extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
