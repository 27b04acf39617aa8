package com.lorrara.android.common.beans;

/**
 * A meal-point entry of UnifiedPaymentInfo.mealPointList; no caller reads a field of it.
 */
public class MealPointPaymentItemModel extends BaseBean {
}
