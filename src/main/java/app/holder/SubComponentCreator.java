package app.holder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The activity-retained component's entry point that Hilt's ActivityComponentManager looks up to
 * build an activity's component (SubComponentImpl implements it).
 */
public interface SubComponentCreator extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
