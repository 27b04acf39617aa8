package app.order.model

import app.order3.AftersaleProduct as ProcessedAftersaleProduct
import app.order3.AvailableAftersaleProduct
import app.order3.InProgressAftersaleProduct

/**
 * 售后表单包装
 */
data class AftersaleFormWrapper(
    //餐厅ID
    val restaurantId: String,
    //餐厅名称
    val restaurantName: String,
    //餐厅logo
    val logo: LogoImage?,
    //可用售后商品
    val availableAftersaleProducts: List<AvailableAftersaleProduct>,
    //进行中售后商品
    val inProgressAftersaleProducts: List<InProgressAftersaleProduct>,
    //已处理售后商品
    val processedAftersaleProducts: List<ProcessedAftersaleProduct>
)
