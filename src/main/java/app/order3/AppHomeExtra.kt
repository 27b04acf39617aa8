package app.order3

data class AppHomeExtra(
    val takeawayEvviDorList: List<Any?>?,
)
