package app.owner;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Something that holds a component (Hilt's GeneratedComponentManager): the application holds the
 * application component, and each BaseActivity builds its own. BaseActivity checks the application
 * for it before it reads the component.
 */
public interface ComponentOwner extends GeneratedComponentManager<Object> {
}
