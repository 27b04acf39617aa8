/*
 * Carries a fav flag for one dish identified by name and revision id; FavouriteRestaurantRequest
 * holds a list of these under a restaurant unique id.
 */
package com.lorrara.android.common.beans;

public class FavouriteDishRequest extends ApiBean {
    private static final long serialVersionUID = 6337398562224648622L;
    private String dishName;
    private long dishRevisionId;
    private boolean fav;

    public String getDishName() {
        return this.dishName;
    }

    public long getDishRevisionId() {
        return this.dishRevisionId;
    }

    public boolean isFav() {
        return this.fav;
    }

    public void setDishName(String str) {
        this.dishName = str;
    }

    public void setDishRevisionId(long dishRevisionId) {
        this.dishRevisionId = dishRevisionId;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }
}
