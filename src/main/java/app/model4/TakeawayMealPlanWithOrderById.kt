/*
 * Carries one takeaway meal plan with the cafeteria and takeaway order ids linked to it, and
 * exposes the MealPlanListItem fields. Data class equality compares the ArrayList contents, so
 * changing a list's contents changes its hash.
 */
package app.model4

import app.fragment.MealPlanListItem

public data class TakeawayMealPlanWithOrderById(
  public val cafeteriaOrderIdList: ArrayList<String>,
  public val clientName: String,
  public val displayName: String,
  public val isLegacy: Boolean,
  public override val isRestaurantAvailable: Boolean,
  public override val managerIds: ArrayList<String>,
  public val mealType: String,
  public override val mealplan: Mealplan2,
  public override val name: String,
  public override val openTimes: ArrayList<OpenTime2>,
  public override val orderRule: String,
  public val remark: String,
  public val restriction: Restriction2?,
  public val takeawayOrderIdList: ArrayList<String>,
) : MealPlanListItem
