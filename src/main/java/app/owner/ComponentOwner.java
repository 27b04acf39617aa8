package app.owner;

/**
 * Something that holds a component: the application holds the application component, and each
 * BaseActivity builds its own. BaseActivity checks the application for it before it reads the
 * component.
 */
public interface ComponentOwner {
    Object generatedComponent();
}
