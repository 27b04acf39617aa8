/*
 * Names a dish and its revision id, together with a favourite flag.
 */
package com.lorrara.android.common.beans;

public class FavouriteDish extends ApiBean {
    private static final long serialVersionUID = 6337398562224648622L;
    private String dishName;
    private long dishRevisionId;
    private boolean isFavourite;

    /**
     * Reads the favourite flag, which is false on a new instance and changes only through
     * updateIsFavourite.
     */
    public boolean fetchIsFavourite() {
        return this.isFavourite;
    }

    public String getDishName() {
        return this.dishName;
    }

    public long getDishRevisionId() {
        return this.dishRevisionId;
    }

    public void setDishName(String str) {
        this.dishName = str;
    }

    public void setDishRevisionId(long dishRevisionId) {
        this.dishRevisionId = dishRevisionId;
    }

    public void updateIsFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }
}
