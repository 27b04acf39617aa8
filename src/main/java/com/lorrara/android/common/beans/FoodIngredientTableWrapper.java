/*
 * Wraps a single list of FoodIngredientTable entries, which stays null until setIngredients is
 * called.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class FoodIngredientTableWrapper extends BaseBean {
    private List<FoodIngredientTable> ingredients;

    public List<FoodIngredientTable> getIngredients() {
        return this.ingredients;
    }

    public void setIngredients(List<FoodIngredientTable> list) {
        this.ingredients = list;
    }
}
