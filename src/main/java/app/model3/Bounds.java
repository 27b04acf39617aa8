package app.model3;

/**
 * Primitive doubles; nothing here checks that minimum is at most maximum.
 */
public interface Bounds {
    double minimum();

    double maximum();
}
