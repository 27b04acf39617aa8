package app.model3;

/**
 * level() is a primitive int; many subtypes add nothing beyond it and getId.
 */
public interface Leveled {
    int level();

    String getId();
}
