package com.lorrara.android.common.beans;

/**
 * One row of a restaurant's ingredient table (/restaurants/ingredients): a dish name and its
 * ingredients as one text.
 */
public class FoodIngredientTable extends BaseBean {
    private String name;
    private String ingredients;

    public String getName() {
        return name;
    }

    public String getIngredients() {
        return ingredients;
    }
}
