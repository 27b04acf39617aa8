/*
 * Models a dish by id, name, price in cents and restaurant id, and turns these into display text.
 * Prices are formatted through StringUtils.formatPrice, or masked as ** when the corp hides
 * prices. Title and subtitle are split out of the name with JsonConfig regex patterns on first
 * request and then cached in fields. Equality and hashing both rest on id, name and
 * restaurantUniqueId.
 */
package com.lorrara.android.common.beans;

import app.di.JsonConfig;

import app.ui6.HashUtils;

import text.StringConcat;

import com.lorrara.android.common.utils.StringUtils;

import java.util.Objects;
import java.util.regex.Matcher;

public class BaseDish extends ApiBean {

    private static final long serialVersionUID = 5754931088683331623L;

    private boolean isFavourite;
    /**
     * Cached parts of the name filled by parseTitle; getSubTitle returns the raw field, so it is
     * null until generateTitle or generateSubTitle has run.
     */
    private String title;
    private String subTitle;

    protected long id;
    protected String name;
    protected int priceInCent;
    private String priceString;
    private String restaurantUniqueId;

    private String skuType;
    private int boxNumber;
    private boolean userReceived;

    /**
     * When prices are hidden the count is ignored and ** is returned; otherwise the unit price in
     * cents is multiplied by count before formatting, e.g. 1250 cents with count 2 formats 2500.
     */
    public String fetchPriceString(boolean isPublishCorp, int count) {
        if (isPublishCorp) {
            return fetchPriceString(count);
        } else {
            return "**";
        }
    }

    public String fetchPriceStringByCorp(Corp corp) {
        // A null corp counts as showing prices, so prices are masked only when a corp is given and
        // getShowPrice returns false.
        return fetchPriceString(corp == null || corp.getShowPrice(), 1);
    }

    public String fetchPriceStringByCorp(Corp corp, int count) {
        return fetchPriceString(corp == null || corp.getShowPrice(), count);
    }

    private String fetchPriceString(int amount) {
        return StringUtils.formatPrice(priceInCent * amount);
    }

    /**
     * Tries the three-group full pattern first, then the two-group partial pattern, then falls
     * back to the whole name with an empty subtitle; each branch writes both fields.
     */
    private void parseTitle() {
        Matcher fullMatcher = JsonConfig.fullPattern.matcher(name);

        if (fullMatcher.matches()) {
            title = fullMatcher.group(1);

            String assist = fullMatcher.group(2);
            String assist2 = fullMatcher.group(3);
            // The subtitle is group 2, a slash and group 3, passed to StringConcat.concat.
            subTitle = StringConcat.concat(assist, "/", assist2);
        } else {
            Matcher partMatcher = JsonConfig.partPattern.matcher(name);
            if (partMatcher.matches()) {
                title = partMatcher.group(1);
                subTitle = partMatcher.group(2);
            } else {
                title = name;
                subTitle = "";
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseDish dish = (BaseDish) obj;
        if (this.id != dish.id || !this.name.equals(dish.name)) {
            return false;
        }
        return Objects.equals(this.restaurantUniqueId, dish.restaurantUniqueId);
    }

    public boolean fetchFavourite() {
        return this.isFavourite;
    }

    public String generateSubTitle() {
        // Parses only while the cached value is null; setName does not clear title or subTitle, so
        // after a rename they keep the earlier name's parts.
        if (this.subTitle == null) {
            parseTitle();
        }
        return this.subTitle;
    }

    public String generateTitle() {
        if (this.title == null) {
            parseTitle();
        }
        return this.title;
    }

    public int getBoxNumber() {
        return this.boxNumber;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getPriceInCent() {
        return this.priceInCent;
    }

    public String getPriceString() {
        return this.priceString;
    }

    public String getRestaurantUniqueId() {
        return this.restaurantUniqueId;
    }

    public String getSkuType() {
        return this.skuType;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of id into the low ones, mixes in name through
        // HashUtils.combineString, then adds the restaurant id's hash, or 0 when it is null,
        // covering the fields equals compares.
        int result = HashUtils.combineString((int) (this.id ^ (this.id >>> 32)) * 31, 31, this.name);
        return result + (this.restaurantUniqueId != null ? this.restaurantUniqueId.hashCode() : 0);
    }

    public boolean isUserReceived() {
        return this.userReceived;
    }

    public void setBoxNumber(int boxNumber) {
        this.boxNumber = boxNumber;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceInCent(int priceInCent) {
        this.priceInCent = priceInCent;
    }

    public void setPriceString(String priceString) {
        this.priceString = priceString;
    }

    public void setRestaurantUniqueId(String restaurantUniqueId) {
        this.restaurantUniqueId = restaurantUniqueId;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public void setUserReceived(boolean userReceived) {
        this.userReceived = userReceived;
    }

    @Override
    public String toString() {
        return "Dish{id=" + this.id + ", name='" + this.name + "', priceString='" + this.priceString + "', priceInCent=" + this.priceInCent + ", restaurantUniqueId='" + this.restaurantUniqueId + "'} " + super.toString();
    }

    public void updateFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }
}
