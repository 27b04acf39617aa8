package app.talvonex;

import api.input.PaymentScene;
import api.input.ServingStatus;
import api.input.TablewareType;

import api.proto.CabinetModel;
import api.proto.MealTime;
import api.proto.PickupPointType;
import api.proto.PriceType;
import app.request.SpecType;
import api.proto.TablewareSetting;
import api.proto.UserState;

/**
 * Ordinal-to-case tables used by switches over these enums.
 */
public abstract class EnumSwitchMaps {
    /**
     * Each array maps an enum's ordinal to the case number a switch uses. An entry left at 0
     * matches no case, so that switch takes its default branch.
     */
    public static final int[] $SwitchMap$api$input$PaymentScene;
    public static final int[] $SwitchMap$api$proto$UserState;
    public static final int[] $SwitchMap$api$proto$MealTime;
    public static final int[] $SwitchMap$api$proto$CabinetModel;
    public static final int[] $SwitchMap$api$proto$PickupPointType;
    public static final int[] $SwitchMap$api$proto$PriceType;
    public static final int[] $SwitchMap$api$proto$SpecType;
    public static final int[] $SwitchMap$api$proto$TablewareSetting;
    public static final int[] $SwitchMap$api$input$ServingStatus;

    static {
        // The size comes from values().length at run time, so every ordinal of the loaded enum is
        // a valid index, even if the enum gained constants.
        int[] paymentScenes = new int[PaymentScene.values().length];
        try {
            // If the loaded enum lacks this constant, NoSuchFieldError is swallowed and the slot
            // stays 0. The class still initialises, and that value falls to default.
            paymentScenes[PaymentScene.DineInPayment.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentScenes[PaymentScene.RestaurantPayment.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentScenes[PaymentScene.ShangMiPayment.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            paymentScenes[PaymentScene.Cafeteria.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            paymentScenes[PaymentScene.CafeteriaRestaurantOrder.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The array is published only after all its slots are set. No reader sees a half-filled
        // table.
        $SwitchMap$api$input$PaymentScene = paymentScenes;
        // Case numbers follow the order listed here, not the ordinals. If USER_STATE_FROZEN had
        // ordinal 4, then userStates[4] would be 2.
        int[] userStates = new int[UserState.values().length];
        try {
            userStates[UserState.USER_STATE_DELETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userStates[UserState.USER_STATE_FROZEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            userStates[UserState.USER_STATE_UNSPECIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            userStates[UserState.USER_STATE_UNVERIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            userStates[UserState.USER_STATE_VERIFIED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            userStates[UserState.UNKNOWN__.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            userStates[UserState.UNRECOGNIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$proto$UserState = userStates;
        // For example, if Breakfast has ordinal 3, mealTimes[3] == 2 and the switch runs its
        // second case. Unset slots stay 0.
        int[] mealTimes = new int[MealTime.values().length];
        try {
            mealTimes[MealTime.AllDayMeal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealTime.Breakfast.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealTime.Brunch.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealTime.EarlyBreakfastMeal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealTime.LateNightMeal.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealTime.Lunch.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealTime.NightExtraMeal.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealTime.OvertimeMeal.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealTime.Supper.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealTime.TeaTime.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealTime.Unknown.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealTime.UNKNOWN__.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealTime.UNRECOGNIZED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$proto$MealTime = mealTimes;
        // UNRECOGNIZED and UNKNOWN__ get their own case numbers, so switches can treat them apart
        // from default.
        int[] cabinetModels = new int[CabinetModel.values().length];
        try {
            cabinetModels[CabinetModel.ClosetEV36.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cabinetModels[CabinetModel.ClosetW1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cabinetModels[CabinetModel.ClosetW2E.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cabinetModels[CabinetModel.RackV1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cabinetModels[CabinetModel.RackV2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cabinetModels[CabinetModel.Default.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cabinetModels[CabinetModel.UNRECOGNIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cabinetModels[CabinetModel.UNKNOWN__.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$proto$CabinetModel = cabinetModels;
        int[] pickupPointTypes = new int[PickupPointType.values().length];
        try {
            pickupPointTypes[PickupPointType.Closet.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pickupPointTypes[PickupPointType.MealArea.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pickupPointTypes[PickupPointType.Rack.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pickupPointTypes[PickupPointType.UNRECOGNIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            pickupPointTypes[PickupPointType.UNKNOWN__.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$proto$PickupPointType = pickupPointTypes;
        int[] priceTypes = new int[PriceType.values().length];
        try {
            priceTypes[PriceType.LorraraVipPrice.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            priceTypes[PriceType.OriginPrice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            priceTypes[PriceType.UNKNOWN__.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            priceTypes[PriceType.UNRECOGNIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$proto$PriceType = priceTypes;
        int[] specTypes = new int[SpecType.values().length];
        try {
            specTypes[SpecType.DefaultType.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            specTypes[SpecType.MultipleMaterialSpecType.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            specTypes[SpecType.MultipleSpecType.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        int[] tablewareTypes = new int[TablewareType.values().length];
        try {
            tablewareTypes[TablewareType.QuantityOfDishes.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tablewareTypes[TablewareType.None.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tablewareTypes[TablewareType.UNKNOWN__.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$proto$SpecType = tablewareTypes;
        int[] tablewareSettings = new int[TablewareSetting.values().length];
        try {
            tablewareSettings[TablewareSetting.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tablewareSettings[TablewareSetting.QuantityOfDishes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tablewareSettings[TablewareSetting.UNRECOGNIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tablewareSettings[TablewareSetting.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$proto$TablewareSetting = tablewareSettings;
        // Unknown gets case 3 and UNKNOWN__ gets case 7. They are separate constants with separate
        // branches.
        int[] servingStatuses = new int[ServingStatus.values().length];
        try {
            servingStatuses[ServingStatus.ServeQuick.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            servingStatuses[ServingStatus.SubjectToSite.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            servingStatuses[ServingStatus.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            servingStatuses[ServingStatus.WaitingNumberWithGreen.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            servingStatuses[ServingStatus.WaitingNumberWithRed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            servingStatuses[ServingStatus.WaitingNumberWithYellow.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            servingStatuses[ServingStatus.UNKNOWN__.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$input$ServingStatus = servingStatuses;
    }
}
