package components;

/**
 * Something that holds a component, as BaseInjectActivity sees it: the application holds the
 * application component, and BaseInjectActivity checks the application for it.
 */
public interface ComponentOwner {
    Object component();
}
