/*
 * Identity made of a long value, a string id and a name.
 */
package app.model3;

public interface LongIdentity {
    long value();

    String getId();

    String getName();
}
