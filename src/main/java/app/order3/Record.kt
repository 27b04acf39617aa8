package app.order3

import app.model3.RecordSource

//订单详情——售后记录
data class Record(
    override val id: String,//记录id
    override val restaurantName: String,//餐厅名称
    override val statusText: String//状态文本
) : RecordSource
