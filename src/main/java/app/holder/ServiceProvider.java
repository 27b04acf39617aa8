package app.holder;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * The activity-retained component (SubComponentImpl): Hilt's retained manager keeps it across
 * configuration changes and, when the activity finishes, clears the lifecycle it hands out here.
 */
public interface ServiceProvider extends ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
