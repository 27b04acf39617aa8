package app.model3;

import api.input.Meal;
import api.input.TablewareType;

import java.util.List;

/**
 * isDelivery() is primitive; address() is a separate accessor, not tied to it here.
 */
public interface TakeawayDetails {
    Meal meal();

    OpenTimeView openTime();

    MealPlanInfo mealPlan();

    List dishes();

    GiftInfoView giftInfo();

    DeliveryAddressView address();

    boolean isDelivery();

    TablewareType tableware();
}
