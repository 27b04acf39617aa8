package app.model3;

/**
 * Shares getKey and getValue with other key-value types, none related by inheritance.
 */
public interface KeyValuePair {
    String getKey();

    String getValue();
}
