package app.order3

import app.model3.KeyValueGroup

//支付额外信息实体类
data class ExtraInfo(
    val items: List<*>?,//子项信息
    override val values: List<*>?,//值集合
    override val key: String,//键名
    override val value: String//值
) : KeyValueGroup
