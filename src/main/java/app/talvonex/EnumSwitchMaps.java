/*
 * Builds nine int tables once, at class initialization, that map an enum constant's ordinal to a
 * 1-based case number. Each field is named after the type whose switch reads it, while its array
 * is sized and filled from the enum shown in its block. A switch looks up table[value.ordinal()]
 * and branches on the result, with 0 meaning no case. Every entry is set in its own try block, so
 * a constant absent at runtime leaves its slot at 0 rather than failing initialization.
 */
package app.talvonex;

import api.input.QrCodeType;
import api.input.NotificationType;
import api.input.TablewareType;

import app.request.StorageModel;
import app.request.MealType;
import app.request.StorageType;
import app.request.AlternativePriceType;
import app.request.SpecType;
import app.request.Tableware;
import app.request.UserState2;

/**
 * Ordinal-to-case tables used by switches over these enums.
 */
public abstract class EnumSwitchMaps {
    /**
     * Indexed by QrCodeType ordinal; DineInPayment through CafeteriaRestaurantOrder get cases 1 to
     * 5.
     */
    public static final int[] $SwitchMap$api$input$PaymentScene;
    /**
     * Indexed by UserState2 ordinal, holding cases 1 to 7.
     */
    public static final int[] $SwitchMap$api$proto$UserState;
    /**
     * Indexed by MealType ordinal, holding cases 1 to 13.
     */
    public static final int[] $SwitchMap$api$proto$MealTime;
    /**
     * Indexed by StorageModel ordinal, holding cases 1 to 8.
     */
    public static final int[] $SwitchMap$api$proto$CabinetModel;
    /**
     * Indexed by StorageType ordinal, holding cases 1 to 5.
     */
    public static final int[] $SwitchMap$api$proto$PickupPointType;
    /**
     * Indexed by AlternativePriceType ordinal, holding cases 1 to 4.
     */
    public static final int[] $SwitchMap$api$proto$PriceType;
    /**
     * Indexed by SpecType ordinal; only three constants get a case.
     */
    public static final int[] $SwitchMap$api$proto$SpecType;
    /**
     * Indexed by Tableware ordinal, holding cases 1 to 4.
     */
    public static final int[] $SwitchMap$api$proto$TablewareSetting;
    /**
     * Indexed by NotificationType ordinal, holding cases 1 to 7.
     */
    public static final int[] $SwitchMap$api$input$ServingStatus;

    static {
        // Sizing by values().length makes every ordinal a valid index, and Java zero-fills the new
        // array, so a constant with no assignment below reads as 0, the no-case value. Case
        // numbers follow the order of these statements, not necessarily ordinal order: if
        // RestaurantPayment had ordinal 0, slot 0 would still hold 2.
        int[] paymentScenes = new int[QrCodeType.values().length];
        try {
            // Each assignment sits in its own try, so one missing constant raising
            // NoSuchFieldError skips only its own slot and the rest are still filled.
            paymentScenes[QrCodeType.DineInPayment.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentScenes[QrCodeType.RestaurantPayment.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentScenes[QrCodeType.ShangMiPayment.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            paymentScenes[QrCodeType.Cafeteria.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            paymentScenes[QrCodeType.CafeteriaRestaurantOrder.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Published only after all five payment slots are filled.
        $SwitchMap$api$input$PaymentScene = paymentScenes;
        int[] userStates = new int[UserState2.values().length];
        try {
            userStates[UserState2.USER_STATE_DELETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userStates[UserState2.USER_STATE_FROZEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            userStates[UserState2.USER_STATE_UNSPECIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            userStates[UserState2.USER_STATE_UNVERIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            userStates[UserState2.USER_STATE_VERIFIED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Here UNKNOWN__ takes 6 and UNRECOGNIZED takes 7; the cabinet-model table reverses
            // that, so the same kind of special constant does not share a case number across
            // tables.
            userStates[UserState2.UNKNOWN__.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            userStates[UserState2.UNRECOGNIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$proto$UserState = userStates;
        // Unknown and UNKNOWN__ are separate constants and get separate cases, 11 and 12.
        int[] mealTimes = new int[MealType.values().length];
        try {
            mealTimes[MealType.AllDayMeal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealType.Breakfast.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealType.Brunch.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealType.EarlyBreakfastMeal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealType.LateNightMeal.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealType.Lunch.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealType.NightExtraMeal.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealType.OvertimeMeal.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealType.Supper.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealType.TeaTime.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealType.Unknown.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealType.UNKNOWN__.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mealTimes[MealType.UNRECOGNIZED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$proto$MealTime = mealTimes;
        // ClosetEV36 through RackV2 get 1 to 5, and Default gets 6, ahead of the two special
        // constants.
        int[] cabinetModels = new int[StorageModel.values().length];
        try {
            cabinetModels[StorageModel.ClosetEV36.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cabinetModels[StorageModel.ClosetW1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cabinetModels[StorageModel.ClosetW2E.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cabinetModels[StorageModel.RackV1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cabinetModels[StorageModel.RackV2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cabinetModels[StorageModel.Default.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // UNRECOGNIZED is 7 and UNKNOWN__ is 8 here, the reverse of the user-state order.
            cabinetModels[StorageModel.UNRECOGNIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cabinetModels[StorageModel.UNKNOWN__.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$proto$CabinetModel = cabinetModels;
        // Closet, MealArea and Rack get 1 to 3; the two special constants follow as 4 and 5.
        int[] pickupPointTypes = new int[StorageType.values().length];
        try {
            pickupPointTypes[StorageType.Closet.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pickupPointTypes[StorageType.MealArea.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pickupPointTypes[StorageType.Rack.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pickupPointTypes[StorageType.UNRECOGNIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            pickupPointTypes[StorageType.UNKNOWN__.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$proto$PickupPointType = pickupPointTypes;
        // LorraraVipPrice is 1 and OriginPrice 2, with UNKNOWN__ before UNRECOGNIZED as 3 and 4.
        int[] priceTypes = new int[AlternativePriceType.values().length];
        try {
            priceTypes[AlternativePriceType.LorraraVipPrice.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            priceTypes[AlternativePriceType.OriginPrice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            priceTypes[AlternativePriceType.UNKNOWN__.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            priceTypes[AlternativePriceType.UNRECOGNIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$proto$PriceType = priceTypes;
        // Only DefaultType, MultipleMaterialSpecType and MultipleSpecType are assigned; any other
        // SpecType ordinal stays 0 and matches no case.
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
        $SwitchMap$api$proto$SpecType = specTypes;
        int[] tablewareSettings = new int[Tableware.values().length];
        try {
            // None gets 1 and QuantityOfDishes gets 2 in this table, with UNRECOGNIZED 3 and
            // UNKNOWN__ 4.
            tablewareSettings[Tableware.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tablewareSettings[Tableware.QuantityOfDishes.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tablewareSettings[Tableware.UNRECOGNIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tablewareSettings[Tableware.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$proto$TablewareSetting = tablewareSettings;
        // ServeQuick, SubjectToSite and Unknown take 1 to 3, and the three waiting-number colours
        // follow as 4 to 6.
        int[] servingStatuses = new int[NotificationType.values().length];
        try {
            servingStatuses[NotificationType.ServeQuick.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            servingStatuses[NotificationType.SubjectToSite.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            servingStatuses[NotificationType.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            servingStatuses[NotificationType.WaitingNumberWithGreen.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            servingStatuses[NotificationType.WaitingNumberWithRed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            servingStatuses[NotificationType.WaitingNumberWithYellow.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            servingStatuses[NotificationType.UNKNOWN__.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Last assignment; once the static block finishes, every field holds a filled table, and
        // Java runs this block only once per class initialization.
        $SwitchMap$api$input$ServingStatus = servingStatuses;
    }
}
