/*
 * Holds one restaurant entry as a flat set of fields: a uniqueId, name, coordinates, phone text,
 * minimum order, open state, rating, warning and opening-time text, delivery range, online payment
 * and remark switches, and a numeric status, each read and written through a plain accessor.
 */
package com.lorrara.android.common.beans;

public class RestaurantListItem extends ApiBean {

	/** 版本号 */
    private static final long serialVersionUID = -4501038938620403810L;

    private String uniqueId;
	private String name;
	/**
	 * Coordinates are separate doubles that default to 0.0, so an item never filled in reports the
	 * point 0,0 rather than a missing value.
	 */
	private double longitude;
	private double latitude;
	/**
	 * tel is one String here, whereas RestaurantForMap keeps a List<String> for the same name.
	 */
	private String tel;
	/**
	 * minimumOrder, rating, deliveryRangeMeter and restaurantStatus are ints defaulting to 0;
	 * nothing in this class bounds or validates them.
	 */
	private int minimumOrder;
	/**
	 * open and onlinePayment are read through getOpen and getOnlinePayment, while remarkEnabled
	 * uses isRemarkEnabled, so callers and serializers must use each exact accessor name.
	 */
	private boolean open;
	private int rating;
	private String warning;
	private String openingTime;
	private int deliveryRangeMeter;
	private boolean onlinePayment;
	private boolean remarkEnabled;
	private int restaurantStatus;

    public int getDeliveryRangeMeter() {
        return deliveryRangeMeter;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMinimumOrder() {
        return minimumOrder;
    }

    public String getName() {
        return name;
    }

    public boolean getOnlinePayment() {
        return onlinePayment;
    }

    public boolean getOpen() {
        return open;
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public int getRating() {
        return rating;
    }

    public boolean isRemarkEnabled() {
        return remarkEnabled;
    }

    public int getRestaurantStatus() {
        return restaurantStatus;
    }

    public String getTel() {
        return tel;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getWarning() {
        return warning;
    }

    public void setDeliveryRangeMeter(int deliveryRangeMeter) {
        this.deliveryRangeMeter = deliveryRangeMeter;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMinimumOrder(int minimumOrder) {
        this.minimumOrder = minimumOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlinePayment(boolean onlinePayment) {
        this.onlinePayment = onlinePayment;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRemarkEnabled(boolean remarkEnabled) {
        this.remarkEnabled = remarkEnabled;
    }

    public void setRestaurantStatus(int restaurantStatus) {
        this.restaurantStatus = restaurantStatus;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}
