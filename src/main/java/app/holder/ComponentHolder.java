package app.holder;

import android.app.Activity;

import components.ComponentOwner;

/**
 * An activity's component: the graph of the application, which holds one for the whole app.
 */
public final class ComponentHolder {
    public final Activity activity;

    public ComponentHolder(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        return ((ComponentOwner) activity.getApplication()).generatedComponent();
    }
}
