package app.order.model;

import api.input.MealTime;
import meal.MealTimeType;

/**
 * Ordinal-indexed case tables for two enums. Both give constants with the same name the same
 * number from 1 to 9, so case numbers line up across the two enums.
 */
public abstract class MealTimeSwitchMap {
    public static final int[] $SwitchMap$meal$MealTimeType;
    public static final int[] $SwitchMap$api$input$MealTime;

    static {
        // Slots for constants not listed here stay 0, which no case uses, so those constants fall
        // to the default branch.
        int[] is = new int[MealTimeType.values().length];
        // NoSuchFieldError is caught so that a constant missing from the enum at run time skips
        // its slot instead of failing class initialisation.
        try {
            is[MealTimeType.AllDayMeal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealTimeType.Breakfast.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealTimeType.Brunch.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealTimeType.EarlyBreakfastMeal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealTimeType.LateNightMeal.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealTimeType.Lunch.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealTimeType.NightExtraMeal.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealTimeType.Supper.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealTimeType.TeaTime.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$meal$MealTimeType = is;
        int[] is1 = new int[MealTime.values().length];
        try {
            is1[MealTime.AllDayMeal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MealTime.Breakfast.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MealTime.Brunch.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MealTime.EarlyBreakfastMeal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MealTime.LateNightMeal.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MealTime.Lunch.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MealTime.NightExtraMeal.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MealTime.Supper.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MealTime.TeaTime.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$input$MealTime = is1;
    }
}
