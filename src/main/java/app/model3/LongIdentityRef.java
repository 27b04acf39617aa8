/*
 * Mirrors LongIdentity's accessors without being assignable to LongIdentity or LongIdentityItem.
 */
package app.model3;

public interface LongIdentityRef {
    long value();

    String getId();

    String getName();
}
