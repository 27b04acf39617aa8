/*
 * Two lookup tables for switch statements, one keyed by MealType ordinal and one by Meal ordinal.
 * Each maps the same nine meal names to case numbers 1 to 9 in the same order. As a result, code
 * switching on either type picks the same branch for a given name.
 */
package app.order.model;

import api.input.Meal;
import app.request.MealType;

public abstract class MealTimeSwitchMap {
    public static final int[] $SwitchMap$meal$MealTimeType;
    public static final int[] $SwitchMap$api$input$MealTime;

    static {
        // The table is sized from values(), so a constant not listed below keeps slot 0 and falls
        // to the default branch.
        int[] is = new int[MealType.values().length];
        try {
            // Each assignment sits in its own try block. A constant that can't be resolved at run
            // time then leaves only its own slot at 0 while the rest still fill.
            is[MealType.AllDayMeal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealType.Breakfast.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealType.Brunch.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealType.EarlyBreakfastMeal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealType.LateNightMeal.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealType.Lunch.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealType.NightExtraMeal.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealType.Supper.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[MealType.TeaTime.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$meal$MealTimeType = is;
        // Uses the same case numbers as the MealType table. Keep the two tables in step when
        // adding a meal name.
        int[] is1 = new int[Meal.values().length];
        try {
            is1[Meal.AllDayMeal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Meal.Breakfast.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Meal.Brunch.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Meal.EarlyBreakfastMeal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Meal.LateNightMeal.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Meal.Lunch.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Meal.NightExtraMeal.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Meal.Supper.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Meal.TeaTime.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$input$MealTime = is1;
    }
}
