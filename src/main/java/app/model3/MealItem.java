package app.model3;

import api.input.Meal;

/**
 * time() is a String separate from openTimes(); both calendar types reuse this.
 */
public interface MealItem {
    Meal meal();

    OpenTimeProvider openTimes();

    String time();

    String note();

    String getId();
}
