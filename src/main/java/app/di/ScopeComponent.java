package app.di;

import dagger.hilt.android.components.ActivityComponent;

/**
 * An activity's component (ComponentImpl), as Hilt's ActivityComponentBuilder returns it.
 */
public interface ScopeComponent extends ActivityComponent {
}
