/*
 * Holds a restaurant's map data and derives a transit time label and level from its distance to a
 * given coordinate. setTransitEstimateTimeByLocation computes the distance from the stored
 * location, stores it, and buckets it into a formatted time range. compareTo orders instances by
 * that stored distance, so sorting a list after the setter has run on each item puts the nearest
 * first.
 */
package com.lorrara.android.common.beans;

import com.lorrara.android.common.MyApplication;

import app.ui5.ComposeLocationUtil;

import java.util.List;

public class RestaurantForMap extends BaseBean implements Comparable<RestaurantForMap>{

	private int id;
	private String name;
	private Location location;
	private String address;
	private String area;
	private String type;
	private List<String> tel;
	private float distance;
	private String transitEstimateTime;
	private String transitType;
	private int transitEstimateLevel;

	public String getAddress() {
		return address;
	}

	public String getArea() {
		return area;
	}

	public int getId() {
		return id;
	}

	public Location getLocation() {
		return location;
	}

	public String getName() {
		return name;
	}

	public List<String> getTel() {
		return tel;
	}

	public String getTransitEstimateTime() {
		return transitEstimateTime;
	}

	public String getTransitType() {
		return transitType;
	}

	public String getType() {
		return type;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTel(List<String> tel) {
		this.tel = tel;
	}

	public void setTransitEstimateTime(String transitEstimateTime) {
		this.transitEstimateTime = transitEstimateTime;
	}

	/**
	 * location must be set first, since its longitude and latitude are read directly. Bands: up to
	 * 332 gives "1-5", up to 664 "5-10", up to 996 "10-15", up to 1382 "15-20", up to 1992
	 * "20-30", and anything larger uses a second format with "30".
	 */
	public void setTransitEstimateTimeByLocation(double blongitude,double blatitude){
		//计算TransitEstimateTime
		float distanceInMeters = ComposeLocationUtil.calculateDistance(this.location.longitude, this.location.latitude, blongitude, blatitude);
		this.distance = distanceInMeters;
		if(distanceInMeters <= 332.0f){
			//1-5min
			this.transitEstimateTime = MyApplication.getStringFormatted(2131952603,"1-5");
		}else if(distanceInMeters <= 664.0f){
			//5-10min
			this.transitEstimateTime = MyApplication.getStringFormatted(2131952603,"5-10");
		}else if(distanceInMeters <= 996.0f){
			//10-15
			this.transitEstimateTime = MyApplication.getStringFormatted(2131952603,"10-15");
		}else if(distanceInMeters <= 1382.0f){
			//15-20
			this.transitEstimateTime = MyApplication.getStringFormatted(2131952603,"15-20");
		}else if(distanceInMeters <= 1992.0f){
			//20-30
			this.transitEstimateTime = MyApplication.getStringFormatted(2131952603,"20-30");
		}else{
			//>30
			this.transitEstimateTime = MyApplication.getStringFormatted(2131952622,"30");
		}
		// The level is the distance divided by 332 and truncated, apart from the bands above: for
		// 700 the band is "10-15" and the level is (int)2.1 = 2; for 1400 the band is "20-30" but
		// the level is (int)4.2 = 4.
		this.transitEstimateLevel = (int)(distance / 332.0f);
	}

	/**
	 * When distance is zero, as before any call to setTransitEstimateTimeByLocation, the level is
	 * rebuilt from the leading text of transitEstimateTime, from 5 for "30" or "More" down to 1
	 * for "5" and 0 otherwise; if distance is not zero, the stored level is returned.
	 */
	private int getTransitEstimateLevel(){
		if(distance == 0){
			if(transitEstimateTime.startsWith("30") || transitEstimateTime.startsWith("More")){
				transitEstimateLevel = 5;
			}else if(transitEstimateTime.startsWith("20")){
				transitEstimateLevel = 4;
			}else if(transitEstimateTime.startsWith("15")){
				transitEstimateLevel = 3;
			}else if(transitEstimateTime.startsWith("10")){
				transitEstimateLevel = 2;
			}else if(transitEstimateTime.startsWith("5")){
				transitEstimateLevel = 1;
			}else{
				transitEstimateLevel = 0;
			}
		}
		return transitEstimateLevel;
	}
	public void setTransitType(String transitType) {
		this.transitType = transitType;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "RestaurantForMap{" +
				"name='" + name + '\'' +
				", transitEstimateTime='" + transitEstimateTime + '\'' +
				'}';
	}

	/**
	 * Orders by distance ascending using Float.compare; instances whose distance was never
	 * computed keep 0 and so sort ahead of all positive distances.
	 */
	@Override
	public int compareTo(RestaurantForMap another) {
		//距离less的靠前
		return Float.compare(this.distance,another.distance);
	}
}
