package app.model3;

/**
 * An enum implementing this type gets name() from Enum directly.
 */
public interface Visibility {
    String name();

    boolean isVisible();
}
