package app.module;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * The application component's entry point that Hilt's activity-retained manager looks up on the
 * application: ApplicationComponent builds each activity's retained component (SubComponentImpl).
 */
public interface ModuleMarker extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
