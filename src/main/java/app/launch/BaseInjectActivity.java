package app.launch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.activitybinding.ActivityInjector;
import app.cart.detail.ViewModelFactoryHelper;

import com.lorrara.android.v4.MainActivity;

import components.ComponentOwner;
import extras.ViewModelExtras;
import managers.ActivityComponentHolder;

/**
 * Creates its component holder lazily and injects itself once, as soon as a context is available.
 */
public abstract class BaseInjectActivity extends FragmentActivity implements ComponentOwner {
    public io.sentry.clientreport.a_2 clientReportHolder;
    public volatile ActivityComponentHolder componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        // Registered in the constructor so injection happens when the context becomes available,
        // before code that follows super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                BaseInjectActivity.this.inject();
            }
        });
    }

    @Override
    public final Object component() {
        return getComponentManager().component();
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentHolder getComponentManager() {
        // Double-checked creation. The volatile field ensures other threads see a fully built
        // holder once it is published.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // Injects at most once per instance. The cast below fails for any subclass other than
        // MainActivity.
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) ((ComponentOwner) this).component()).injectMainActivity((MainActivity) this);
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application is not a ComponentOwner, which leaves clientReportHolder
        // null.
        if (getApplication() instanceof ComponentOwner) {
            io.sentry.clientreport.a_2 createClientReportHolder = getComponentManager().extrasHolder();
            this.clientReportHolder = createClientReportHolder;
            if (createClientReportHolder.l()) {
                createClientReportHolder.b = (ViewModelExtras) getDefaultViewModelCreationExtras();
            }
        }
    }

    public final void onDestroy() {
        super.onDestroy();
        io.sentry.clientreport.a_2 holder = this.clientReportHolder;
        // Clears what onCreate stored. The null check covers the case where onCreate skipped
        // setup.
        if (holder != null) {
            holder.b = null;
        }
    }
}
