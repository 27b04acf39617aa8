/*
 * Activity-retained component. It holds the application component and one retained lifecycle
 * object, and builds each activity's ComponentImpl over both.
 */
package app.di;

import javax.inject.Provider;
import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import app.holder.ServiceProvider;
import app.holder.SubComponentCreator;

import app.owner.ComponentMarker;

public final class SubComponentImpl implements SubComponentCreator, ServiceProvider, ComponentMarker {
    public final ApplicationComponent parent;
    public final Provider provider;
    public final SubComponentImpl self = this;

    public SubComponentImpl(ApplicationComponent parent) {
        this.parent = parent;
        // DoubleCheck makes ConfigProvider's new RetainedLifecycleImpl on the first get and
        // returns that same object afterwards.
        this.provider = DoubleCheck.provider(new ConfigProvider());
    }

    /** Each activity's component, over the application's and this one. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ComponentImpl(parent, self);
            }
        };
    }

    /** One lifecycle for as long as the activity is retained; Hilt clears it when it finishes. */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because the wrapped provider yields a RetainedLifecycleImpl.
        return (ActivityRetainedLifecycle) provider.get();
    }
}
