package screens

import java.time.LocalTime

/** What the order and restaurant pages show, one holder per block. */
data class DishImage(val imageUrl: String)

data class ErrorInfo(val message: String)

data class ArticleContent(val body: String)

/** The order page's status header (ComposeScreenItems kind 14): the order status info, whose desc is its content. */
typealias NoticeText = app.order.model.OrderStatusInfo

/** Images by size key; name; the image frame's aspect ratio (width / height). */
data class BrandHeader(val images: Map<String, Any?>, val name: String, val frameStyle: Float)

/** One opening period: label (such as the weekdays), start and end; nextDay when it ends after midnight. */
data class OpeningPeriod(val label: String, val start: LocalTime, val end: LocalTime, val nextDay: Boolean)

data class RestaurantInfo(
    val images: Map<String, Any?>,
    val name: String,
    val notice: String,
    val showOpeningHours: Boolean,
    val openingPeriods: List<OpeningPeriod>,
)

/** An order summary: its title and value lines. */
data class SummaryData(val title: String, val lines: List<String>)
