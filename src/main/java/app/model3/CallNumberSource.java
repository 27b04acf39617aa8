package app.model3;

/**
 * length() is a separate int, not derived from getNumber() here.
 */
public interface CallNumberSource {
    String countryCode();

    boolean isVerified();

    int length();

    String prefix();

    boolean isMobile();

    String getNumber();
}
