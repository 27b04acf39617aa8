package app.model3;

/**
 * Single String value; TextWithValue.color() returns this type.
 */
public interface ColorValued {
    String getValue();
}
