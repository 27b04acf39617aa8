package app.owner;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's mark of a generated component, on the hand-kept components (ApplicationComponent,
 * SubComponentImpl, ComponentImpl); Hilt's EntryPoints casts only such a component to an entry
 * point.
 */
public interface ComponentMarker extends GeneratedComponent {
}
