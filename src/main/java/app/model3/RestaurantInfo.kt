package app.model3

/**
 * rating() is a primitive int; reviews() is a raw List whose elements need casts.
 */
interface RestaurantInfo {
    val alphabet: String
    val cafeteriaId: String
    val cuisines: List<String>?
    val headImage: CdnImagesProvider?
    val logoImage: LogoImageSource?
    val name: String
    val rating: Int
    val snowflakeId: String
}
