package app.model3;

import java.util.List;

/**
 * minPrice and maxPrice are boxed Long; unboxing a null throws NullPointerException.
 */
public interface ProductData {
    List options();

    String code();

    Long minPrice();

    Long maxPrice();

    boolean isAvailable();

    String unit();

    String brand();

    int getCount();

    String getName();

    String barcode();
}
