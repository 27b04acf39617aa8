package app.order3

//时间段实体类
data class Period(
    val end: String,//结束时间
    val start: String//开始时间
)
