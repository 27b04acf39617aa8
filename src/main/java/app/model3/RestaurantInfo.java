package app.model3;

import java.util.List;

/**
 * rating() is a primitive int; reviews() is a raw List whose elements need casts.
 */
public interface RestaurantInfo {
    String address();

    String phone();

    String city();

    TagList tags();

    LogoImageSource logo();

    int rating();

    List reviews();

    String getName();
}
