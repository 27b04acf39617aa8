package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Something that holds a component (Hilt's GeneratedComponentManager): the application holds the
 * application component, and each BaseActivity and BaseInjectActivity its own; component() is the
 * generated component.
 */
public interface ComponentOwner extends GeneratedComponentManager<Object> {
    Object component();

    @Override
    default Object generatedComponent() {
        return component();
    }
}
