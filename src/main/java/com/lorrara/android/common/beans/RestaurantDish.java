/*
 * Extends BaseDish with a flag marking an entry as a section and a dishSectionId.
 */
package com.lorrara.android.common.beans;

/**
 * 餐馆菜品对象
 */
public class RestaurantDish extends BaseDish{
	/** 版本号 */
	private static final long serialVersionUID = -8635439447785632228L;

	/**
	 * Starts false, so every new instance counts as a plain dish until setIsSection(true) is
	 * called.
	 */
	private boolean isSection = false;
	private long dishSectionId;

	public RestaurantDish() {
		super();
	}

	public long getDishSectionId() {
		return dishSectionId;
	}

	public boolean getIsSection() {
		return isSection;
	}

	public void setDishSectionId(long dishSectionId) {
		this.dishSectionId = dishSectionId;
	}

	public void setIsSection(boolean isSection) {
		this.isSection = isSection;
	}
}
