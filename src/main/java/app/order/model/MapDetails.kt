package app.order.model

/** A score line of a cafeteria, as the server gives it. */
data class Assessment(val name: String, val score: String, val count: String, val rank: String, val ratio: String)

/** A button of a merchant's online ordering, with the link it opens. */
data class OrderingButton(val text: String, val link: String)

/** A merchant's online ordering: its title and buttons, and the extra and property rows and remark that come with it. */
data class OnlineOrdering(
    val title: String,
    val buttons: List<OrderingButton>,
    val extras: List<KeyValue>? = null,
    val properties: List<KeyValue>? = null,
    val remark: String = "",
)

/** What the map detail shows of a merchant beyond its place: the online ordering and its rows. */
data class MerchantDetail(
    val onlineOrdering: OnlineOrdering,
    val extras: Map<String, String>,
    val properties: Map<String, String>,
    val remark: String,
)

/** A qualification image of a map detail: its name and image. */
data class MapQualification(val name: String, val image: Image?) {
    data class Image(val url: String)
}

/** A merchant's label rows on the map. */
data class MapLabels(val items: List<KeyValue>)
