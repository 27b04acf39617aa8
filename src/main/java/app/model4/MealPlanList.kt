package app.model4

import app.fragment.MealPlanListItem

/**
 * 方案
 */
public data class MealPlanList(
  public val cafeteriaOrderIdList: ArrayList<String>,
  public val clientName: String,
  /**
   * 顯示名稱
   */
  public val displayName: String,
  /**
   * 是否為舊版方案
   */
  public val isLegacy: Boolean,
  /**
   * 是否有外送
   */
  public override val isRestaurantAvailable: Boolean,
  /**
   * 卡片可管理員工
   */
  public override val managerIds: ArrayList<String>,
  public val mealType: String,
  public override val mealplan: Mealplan,
  /**
   * 顯示名稱
   */
  public override val name: String,
  /**
   * 送餐時間
   */
  public override val openTimes: ArrayList<OpenTime>,
  /**
   * 商家自訂指定文字
   */
  public override val orderRule: String,
  public val remark: String,
  public val restriction: Restriction?,
  public val takeawayOrderIdList: ArrayList<String>,
) : MealPlanListItem
