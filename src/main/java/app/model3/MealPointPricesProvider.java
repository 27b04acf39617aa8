package app.model3;

import java.util.List;

/**
 * price() is a primitive long; priceList() is a raw List.
 */
public interface MealPointPricesProvider {
    long price();

    List priceList();
}
