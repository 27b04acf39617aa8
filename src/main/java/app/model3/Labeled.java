package app.model3;

/**
 * Two separate text accessors; nothing here derives one from the other.
 */
public interface Labeled {
    String label();

    String getTitle();
}
