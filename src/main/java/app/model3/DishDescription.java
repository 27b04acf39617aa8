package app.model3;

import java.util.List;

/**
 * isCompact() is primitive; tags() is a raw List whose elements need casts.
 */
public interface DishDescription {
    String name();

    String description();

    boolean isCompact();

    List tags();
}
