package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Something that holds a component (Hilt's GeneratedComponentManager), as BaseInjectActivity names
 * it: component() is the generated component.
 */
public interface ComponentOwner extends GeneratedComponentManager<Object> {
    Object component();

    @Override
    default Object generatedComponent() {
        return component();
    }
}
