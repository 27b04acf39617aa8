package viewmodel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The activity component's view-model factory entry point that DefaultViewModelFactories looks up
 * for an activity's default factory (ComponentImpl implements it).
 */
public interface ViewModelRegistry extends DefaultViewModelFactories.ActivityEntryPoint {
}
