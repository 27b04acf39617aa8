package app.model3;

/**
 * width() and radius() are primitive ints; the other four accessors are Strings.
 */
public interface BorderRateSource {
    String borderColor();

    String style();

    int width();

    String corner();

    String shape();

    int radius();
}
