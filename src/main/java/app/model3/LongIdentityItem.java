/*
 * Declares the same three accessors as LongIdentity but is unrelated to it in the type hierarchy.
 */
package app.model3;

public interface LongIdentityItem {
    long value();

    String getId();

    String getName();
}
