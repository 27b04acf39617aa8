/*
 * Wires Hilt injection into the activity's lifecycle. The constructor registers a listener that
 * calls inject, and component() lazily builds the ActivityComponentManager. inject casts that
 * manager's component to LaunchStarter to inject the MainActivity. onCreate takes a
 * SavedStateHandleHolder from the same manager when the application is a ComponentOwner, and
 * onDestroy clears that holder.
 */
package app.launch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.lorrara.android.v4.MainActivity;

import components.ComponentOwner;

public abstract class BaseInjectActivity extends FragmentActivity implements ComponentOwner {
    public SavedStateHandleHolder clientReportHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        // The androidx activity dispatches context availability inside its own onCreate, so
        // injected fields are set before any subclass code that follows super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                BaseInjectActivity.this.inject();
            }
        });
    }

    @Override
    public final Object component() {
        return getComponentManager().generatedComponent();
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the second check under the lock stops two threads from each creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The injected flag turns repeat calls into no-ops; the cast requires the runtime object to be
     * a MainActivity, or it throws.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LaunchStarter) ((ComponentOwner) this).component()).injectMainActivity((MainActivity) this);
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentOwner) {
            SavedStateHandleHolder createClientReportHolder = getComponentManager().getSavedStateHandleHolder();
            this.clientReportHolder = createClientReportHolder;
            if (createClientReportHolder.isInvalid()) {
                createClientReportHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.clientReportHolder;
        // The holder stays null when the application is not a ComponentOwner, so onDestroy then
        // skips clearing it.
        if (holder != null) {
            holder.clear();
        }
    }
}
